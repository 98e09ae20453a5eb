/*
 * Activity reached through the router path "/merchants/take". It hosts TakeServiceOrderFragment
 * and supplies a TakeModel scoped to this activity as its view model. It also offers a helper that
 * puts an up or down arrow drawable on the right side of a TextView.
 */
package cn.gallevio.lsk.organization.ui.homepage.takeServiceOrder

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.gallevio.lsk.organization.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.activies.BaseFragmentActivity

/**
 * Desc:服务取单
 */
@Route(path = "/merchants/take")
class TakeServiceOrderActivity : BaseFragmentActivity<TakeModel>() {
    val statusBar: Bar by initStatusBar { setLightIcons(true) }
    /**
     * obtainViewModel returns this same instance, so the base class and this activity share one
     * model.
     */
    val model: TakeModel by viewModels()
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
    }
    companion object{
        /**
         * These codes select the drawable in setCompoundDrawables, where 0 gives the up arrow and
         * 1 gives the down arrow.
         */
        const val COMPOUND_UP = 0
        const val COMPOUND_DOWN = 1
    }

    override fun onCreateFragment(): Fragment {
        return TakeServiceOrderFragment.newInstance()
    }

    override fun obtainViewModel(): TakeModel {
        return model
    }

    override fun getPageTitle(): String {
        return "服务取单"
    }

    fun setCompoundDrawables(view:TextView,type:Int){
        // Any other type leaves this null, which removes the right drawable from the view.
        var drawable:Drawable? = null
        if(type == COMPOUND_UP){
            drawable = ContextCompat.getDrawable(this,R.drawable.ic_pull_up_store)
        }else if(type == COMPOUND_DOWN){
            drawable = ContextCompat.getDrawable(this,R.drawable.ic_pull_down_store)
        }
        // setCompoundDrawables draws using the bounds already set on the drawable, so they are set
        // to its minimum size first, or it would not appear.
        drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
        view.setCompoundDrawables(null,null,drawable,null)
    }

}
