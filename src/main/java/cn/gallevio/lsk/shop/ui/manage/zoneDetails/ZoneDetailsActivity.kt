/*
 * Opens a zone product list page. The start helper packs the zone type and an optional store id
 * into the intent. getPageTitle copies both into the shared model and asks it for the zone's
 * classes. The list itself lives in a fragment placed in the content container.
 */
package cn.gallevio.lsk.shop.ui.manage.zoneDetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.viewModels

import cn.gallevio.lsk.shop.R

import com.dorriza.base.ui.activies.BaseActivity

/**
 * 专区商品列表
 * type 1 代理 2 补贴 3 多通道消费
 */
class ZoneDetailsActivity:BaseActivity<ZoneDetailsModel>() {
    companion object {
        /**
         * storeId is only put when non-null; getPageTitle then reads the missing extra as -2.
         */
        fun start(context: Context, type:Int, storeId: Long? = null) {
            val intent = Intent(context, ZoneDetailsActivity::class.java)
            intent.putExtra("type", type)
            if(null != storeId) intent.putExtra("storeId", storeId)

            context.startActivity(intent)
        }
    }

    val model: ZoneDetailsModel by viewModels()

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        navBar.setTitleColor(Color.WHITE)
        navBar.setLeftIcon(R.drawable.ic_return_white)

        supportFragmentManager.beginTransaction().add(R.id.flContainer, ZoneDetailsFragment.newInstance()).commit()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getPageTitle(): String? {
        model.uiData.type = intent.getIntExtra("type", 1)
        model.uiData.storeId = intent.getLongExtra("storeId", -2L)
        // Type 3 is passed on as CHANNELS_CONSUMPTION (4), so the model's observable type becomes
        // 4, not 3.
        model.requestClazz(if ( model.uiData.type == 3) ZoneDetailsModel.CHANNELS_CONSUMPTION else model.uiData.type)
        return when(model.uiData.type) {
            1-> "代理专区"
            2-> "补贴专区"
            else-> null
        }
    }

    override fun obtainViewModel(): ZoneDetailsModel? {
        return model
    }
}
