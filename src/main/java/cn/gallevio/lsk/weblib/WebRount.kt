package cn.gallevio.lsk.weblib

import android.content.Context
import com.dorriza.route.web.WebExService
import java.util.Locale

/**
 * The web pages' entry points; also the /web/service provider (WebExService) that other modules
 * reach through ARouter, by way of [WebExServiceImpl].
 */
object WebRount : WebExService {

    override fun init(context: Context?) {
    }

    override fun toWeb(context: Context, url: String?, title: String?) {
        context.startActivity(WebActivity.getIntent(context, WebActivity::class.java, title, url))
    }

    override fun toWebWithPath(context: Context, path: String?, title: String?) {
        context.startActivity(WebActivity.getIntentWithPath(context, WebActivity::class.java, title, path))
    }

    fun toView(context: Context, path: String, title: String? = null) {
        toWebWithPath(context, path, title)
    }

    override fun toFormatView(context: Context, path: String?, vararg objects: Any?) {
        // A null path throws here. Digits are always ASCII.
        var ret = String.format(Locale.ROOT, path!!, *objects)
        toView(context, ret);
    }

    fun goodsDetails(context: Context,id: Long){
        // For example, id 42 gives "product/detail/42", which is later appended to the web base
        // URL.
        toFormatView(context,"product/detail/%d",id)
    }
    fun goodsDetails(context: Context,id:Long,storeId:Long){
        toFormatView(context,"product/detail/%d?storeId=%d",id,storeId)
    }

    /**
     * 销售门店订单查看
     */
    fun storeSaleOrder(context: Context,type:Int,storeId: Long){
        // For example, type 1 and storeId 7 give "sale/order?type=1&storeId=7".
        toFormatView(context,"sale/order?type=%d&storeId=%d",type,storeId)
    }

    fun orderDetails(context: Context,orderId:Long){
        toFormatView(context,"order/detail/%d",orderId)
    }
}
