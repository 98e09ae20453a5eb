package cn.gallevio.lsk.shop.ui.appointment.collection

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityCollectionBinding
import cn.gallevio.lsk.shop.model.OrderItem
import cn.gallevio.lsk.shop.ui.common.Constants
import com.jalvolix.exbar.getStatusBar
import com.google.zxing.encoding.EncodingHandler
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.dp2px
import java.util.Locale

class CollectionActivity : BaseActivity<CollectionModel>() {

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        val binding = inflateView<ActivityCollectionBinding>(parent, R.layout.activity_collection)
        initView(binding)

        val orderNumber = intent.getStringExtra("orderNumber")
        val storeId = intent.getLongExtra("storeId", 0)
        val orderId = intent.getLongExtra("orderId", 0)
        try {
            // For example, storeId 12 and order number A1 give the h5 base URL followed by
            // "/paymentBusiness/12?orderNumber=A1". A missing storeId extra becomes 0.
            val contents =
                String.format(Locale.getDefault(), Constants.h5Url.getBaseUrl() + "/paymentBusiness/%d?orderNumber=%s", storeId, orderNumber)
            val bitmap = EncodingHandler.createQRCode(
                contents,
                dp2px(200f),
                dp2px(200f),
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            )
            binding.qrCode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.projects.layoutManager = LinearLayoutManager(this)
        // The observer is tied to this activity's lifecycle. A null order is ignored, and each new
        // order replaces the list contents rather than adding to them.
        model.getQrCodeMsg(orderId).observe(this){
            if(it != null){
                binding.order = it
                adapter.dataList.clear()
                adapter.dataList.addAll(it.orderItem)
                adapter.notifyDataChange()
            }
        }
        binding.projects.adapter = adapter
    }

    /**
     * The adapter is created with the activity, so it already exists when the observer fills it.
     */
    private val adapter = object : RecycleAdapter<OrderItem>() {
        override fun getLayoutId(position: Int): Int = R.layout.view_item_take_project
    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderId: Long, orderNumber: String?, storeId: Long) {
            val intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("storeId", storeId)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    fun initView(
        binding: ActivityCollectionBinding,
    ) {
        // The left and right views forward their clicks to the base activity's onClickLeft and
        // onClickRight.
        with(binding.navBar) {
            setLeftIcon(R.drawable.ic_return_white)

            leftView.setOnClickListener {
                onClickLeft(it)
            }
            rightView.setOnClickListener {
                onClickRight(it)
            }
            setTitle("二维码收款")
            // The page runs immersive, so the nav bar is moved down by the status bar height to
            // sit below it.
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = this@CollectionActivity.getStatusBar().height
            layoutParams = lp
        }
    }

    override fun onResume() {
        super.onResume()
        // Immersive mode is applied again on each resume.
        getStatusBar().immersive()
    }

    /**
     * The title is set on the nav bar in initView instead.
     */
    override fun getPageTitle(): String? {
        return null
    }

    val model: CollectionModel by viewModels()
    override fun obtainViewModel(): CollectionModel {
        return model
    }

}
