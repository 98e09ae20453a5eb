package com.dorriza.base.ui.dialog

import android.view.ViewGroup

/**
 * Dialog whose window is set up by chained calls made before it is shown (or from onCreateView):
 * gravity, width, animation and whether a tap outside closes it. The values reach the window when
 * the dialog starts, as in [BaseDialogFragment]: bottom-aligned and full width unless changed.
 */
abstract class SettingFragment : BaseDialogFragment() {

    companion object {
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 停靠位置, e.g. Gravity.CENTER
     */
    fun gravity(gravity: Int): SettingFragment {
        setGravity(gravity)
        return this
    }

    /**
     * 点击窗口外是否可关闭
     */
    fun setOutCancel(outCancel: Boolean): SettingFragment {
        setCancelOutside(outCancel)
        return this
    }
}
