/*
 * Holds the window settings for a dialog fragment (gravity, width or side margin, window animation
 * and whether an outside touch cancels) and applies them to the dialog window. Chained setters set
 * plain fields before the dialog is shown. The fields are written to the saved-state Bundle and
 * read back in onCreate, so they survive recreation. applyWindowParams pushes them onto the window
 * in onStart, so a setter called after onStart only takes effect at the next onStart.
 */
package com.dorriza.base.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorriza.base.R
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.getScreenWidth

abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        private const val keyGravity = "GRAVITY"
        private const val keyOutCancel = "OUT_CANCEL"
        private const val keyAnimStyle = "ANIMSTYLE"
        private const val keyWidth = "WIDTH"
        private const val keyHorizontalMargin = "HORIZONTAL_MARGIN"

        // 默认宽度
        var defaultWidth = ViewGroup.LayoutParams.MATCH_PARENT

        // 默认高度
        var defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private var gravity = Gravity.BOTTOM

    private var cancelOutside: Boolean = true // 点击窗口外是否可取消

    private var width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度

    /**
     * -1 means no margin is set. Any other value is a per-side margin in dp, and it overrides
     * width.
     */
    private var horizontalMargin = -1

    private var animStyle = 0 // 动画

    /**
     * 配置窗口参数
     */
    private fun applyWindowParams() {
        dialog?.window?.let {

            // Window parameter
            val params = it.attributes.apply {
                gravity = this@BaseDialogFragment.gravity
                if (this@BaseDialogFragment.horizontalMargin != -1) {
                    // Example: if 16dp comes out as 48px, a 1080px-wide screen gives 1080 - 48 * 2
                    // = 984px.
                    width = getScreenWidth() - this@BaseDialogFragment.horizontalMargin.dpToPx() * 2
                } else {
                    width = this@BaseDialogFragment.width
                }
            }

            // 0 leaves the window's default animation alone.
            if (animStyle != 0) {
                // Animation
                it.setWindowAnimations(animStyle)
            }
            // The modified params are assigned back so the window takes up the new gravity and
            // width.
            it.attributes = params
        }

        // Dialog
        isCancelable = true
        // Back-key cancelling is turned on again at every onStart. Only outside touches follow
        // cancelOutside.
        dialog?.setCanceledOnTouchOutside(cancelOutside)
    }

    /**
     * 设置停靠位置
     */
    fun setGravity(gravity: Int)  = apply {
        this.gravity = gravity
    }

    /**
     * 动画
     */
    fun setAnimStyle(@StyleRes animStyle: Int)  = apply {
        this.animStyle = animStyle
    }

    /**
     * 左右各侧外边距
     */
    fun setHorizontalMargin(marginDp: Int) = apply {
        this.horizontalMargin = marginDp
    }

    /**
     * 是否可点击空白区域
     */
    fun setCancelOutside(cancel: Boolean) = apply {
        this.cancelOutside = cancel
    }

    /**
     * 设置窗口宽度
     */
    fun setWidth(width: Int) = apply {
        this.width = width
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gravity, outside-cancel, animation, width and margin are restored here.
        if (savedInstanceState != null) {
            // These three reads have no fallback, so a missing key gives 0 or false. width and
            // horizontalMargin fall back to their current field values.
            gravity = savedInstanceState.getInt(keyGravity)
            cancelOutside = savedInstanceState.getBoolean(keyOutCancel)
            animStyle = savedInstanceState.getInt(keyAnimStyle)
            width = savedInstanceState.getInt(keyWidth, width)
            horizontalMargin = savedInstanceState.getInt(keyHorizontalMargin, horizontalMargin)
        }
        // setStyle runs here, before the dialog is built, so the no-title style and theme apply to
        // it.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogFragment) // 去除Dialog的标题栏
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(keyGravity, gravity)
        outState.putInt(keyAnimStyle, animStyle)
        outState.putBoolean(keyOutCancel, cancelOutside)
        outState.putInt(keyWidth, width)
        outState.putInt(keyHorizontalMargin, horizontalMargin)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        applyWindowParams()
    }

    fun show(fm: FragmentManager): BaseDialogFragment {
        // Every instance uses the same fixed tag, "Dialog".
        super.show(fm, "Dialog")
        return this
    }

    open fun initView() {}

}
