/*
 * Base class for bottom popups that show a title and a list of options with cancel and sure
 * buttons. Subclasses supply the adapter and decide what each button does. The buttons reach them
 * through ClickHandler. show() dims the host window and the dismiss listener restores it. This
 * keeps the dimming paired with the popup's lifetime however it closes.
 */
package cn.gallevio.lsk.shop.ui.common

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.PopupBaseOptionBinding
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.dp2px

abstract class BaseOptionPopup<T>(protected var activity: BaseActivity<*>) : PopupWindow() {
    private val binding: PopupBaseOptionBinding =
        PopupBaseOptionBinding.inflate(LayoutInflater.from(activity))

    init {
        binding.clickHandler = ClickHandler(this)

        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        this.setBackgroundDrawable(ColorDrawable(0))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = 400f.dp2px()

        contentView = binding.root
        this.animationStyle = R.style.anim_popup_bottom

        setOnDismissListener(PopupWindow.OnDismissListener
        {
            backgroundAlpha(1f)
        })
        // getAdapter() runs inside the base init, before any subclass property initialisers, so it
        // must not rely on them.
        binding.lvOption.adapter = getAdapter()
    }

    protected abstract fun getAdapter(): SimpleAdapter<T>

    protected abstract fun sure()

    protected abstract fun cancel()

    fun show(parent: View?) {
        backgroundAlpha(0.4f)
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Changes the alpha of the whole activity window, not just the popup.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        activity.window.attributes = lp
    }

    protected fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * Bound to the layout through data binding. Neither handler dismisses the popup, so each
     * subclass must call dismiss() itself in sure() or cancel().
     */
    class ClickHandler(var popup: BaseOptionPopup<*>) {
        fun onClickCancel(v: View?) {
            popup.cancel()
        }

        fun onClickSure(v: View?) {
            popup.sure()
        }
    }

}
