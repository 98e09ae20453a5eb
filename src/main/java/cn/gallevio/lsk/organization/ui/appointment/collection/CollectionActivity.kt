/*
 * Shows a payment QR code for one order together with that order's details and items. Callers open
 * it through start, which puts the order id, order number and store id into extras that
 * onCreateContentView reads back under the same keys. The store id and order number form the
 * encoded payment URL. The order id drives a load through CollectionModel, and each delivered
 * result fills the binding and the item adapter.
 */
package cn.gallevio.lsk.organization.ui.appointment.collection

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityCollectionBinding
import cn.gallevio.lsk.organization.model.OrderItem
import cn.gallevio.lsk.organization.ui.common.Constants
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.getStatusBar
import com.jalvolix.exbar.initStatusBar
import com.google.zxing.encoding.EncodingHandler
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.dp
import java.util.Locale

class CollectionActivity : BaseActivity<CollectionModel>() {

    private val statusBar: Bar by initStatusBar { hide() }

    val model: CollectionModel by viewModels()

    override fun getPageTitle(): String? {
        return null
    }

    override fun obtainViewModel(): CollectionModel {
        return model
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        val binding = inflateView<ActivityCollectionBinding>(parent, R.layout.activity_collection)
        initView(binding)
        // Missing numeric extras fall back to 0. A null order number is formatted by %s as the
        // text "null".
        val orderNumber = intent.getStringExtra("orderNumber")
        val storeId = intent.getLongExtra("storeId",0)
        val orderId = intent.getLongExtra("orderId",0)
        // Any failure while building the URL or encoding the image is only printed. The image view
        // stays empty, while the order details below still load.
        try {
            // The path is appended to the selected base URL, with %d taking the store id and %s
            // the order number. For example, store 12 and number A1 give
            // ".../paymentBusiness/12?orderNumber=A1".
            val url = String.format(
                Locale.getDefault(),
                Constants.selectUrl(getBaseApplication()).getBaseUrl() + "paymentBusiness/%d?orderNumber=%s",
                storeId,
                orderNumber
            )

            // Width and height are both 200dp converted to pixels, and the launcher icon bitmap is
            // passed along with the URL.
            val bitmap = EncodingHandler.createQRCode(
                url, 200.0f.dp(), 200.0f.dp(),
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            )

            binding.imageView.setImageBitmap(bitmap)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Observing with this activity as owner ties updates to its lifecycle. A null result is
        // skipped, and each non-null one replaces the whole item list.
        model.loadOrder(orderId).observe(this){
            it?.let {
                binding.setServiceGetOrder(it)
                projectAdapter.getDataList().clear()
                projectAdapter.getDataList().addAll(it.orderItem)
                projectAdapter.notifyDataChange()
            }
        }

        binding.recyclerView.adapter = projectAdapter
    }

    /**
     * This property is initialized when the activity is constructed, so it already exists when
     * onCreateContentView fills and attaches it.
     */
    private val projectAdapter = object : RecycleAdapter<OrderItem>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_take_project
        }
    }


    fun initView(binding: ActivityCollectionBinding) {
        val navBar = binding.navBar
        navBar.setLeftIcon(R.drawable.ic_return_white)
        navBar.getLeftView().setOnClickListener(View.OnClickListener { view: View -> onClickLeft(view) })
        navBar.getRightView().setOnClickListener(View.OnClickListener { v: View -> onClickRight(v) })
        navBar.setTitle("二维码收款")
        // The status bar delegate is set up with hide(), so the nav bar's top margin is set to the
        // status bar's default height to push it below that area.
        val navParam = navBar.layoutParams as ViewGroup.MarginLayoutParams
        navParam.topMargin = getStatusBar(this).getDefaultHeight()
        navBar.layoutParams = navParam
    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderId:Long,orderNumber: String?,storeId:Long){
            context.startActivity(Intent(context,CollectionActivity::class.java).apply {
                putExtra("orderNumber",orderNumber)
                putExtra("storeId",storeId)
                putExtra("orderId",orderId)
            })
        }
    }
}
