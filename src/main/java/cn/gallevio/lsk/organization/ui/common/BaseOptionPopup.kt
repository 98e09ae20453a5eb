/*
 * A base for bottom popups that list options in lvOption and leave confirm and cancel to
 * subclasses. Construction fills the list from createAdapter. showWithDim dims the activity
 * window, and the dismiss listener restores full opacity. ClickHandler forwards the layout's
 * confirm and cancel clicks to onConfirm and onCancel.
 */
package cn.gallevio.lsk.organization.ui.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.PopupBaseOptionBinding
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.dp

abstract class BaseOptionPopup<T>(var activity: BaseActivity<*>) : PopupWindow() {
    private val binding = PopupBaseOptionBinding.inflate(LayoutInflater.from(activity))

    init {
        binding.clickHandler = ClickHandler(this)
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = dp(400f)
        contentView = binding.root
        animationStyle = R.style.anim_popup_bottom
        // Runs on every dismiss, so the window returns to alpha 1 even when the popup was shown
        // without showWithDim.
        setOnDismissListener { setWindowAlpha(1f) }
        // createAdapter runs while the base class is being constructed, before subclass properties
        // are initialized, so it must not depend on them.
        binding.lvOption.adapter = createAdapter()
    }

    private fun setWindowAlpha(alpha: Float) {
        // Changes the alpha of the activity's whole window, not just the popup.
        val attr = activity.window.attributes
        attr.alpha = alpha
        activity.window.attributes = attr
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun showWithDim(anchor: View?) {
        // The 0.4 alpha is set before showing and stays until the popup is dismissed.
        setWindowAlpha(0.4f)
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }

    abstract fun createAdapter(): SimpleAdapter<T>?
    abstract fun onConfirm()
    abstract fun onCancel()

    class ClickHandler(var popup: BaseOptionPopup<*>) {
        fun onConfirmClick(view: View?) {
            popup.onConfirm()
        }

        fun onCancelClick(view: View?) {
            popup.onCancel()
        }
    }
}
