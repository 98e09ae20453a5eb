/*
 * Draws a plain View, tagged "statusBar", inside the activity's content FrameLayout as the visible
 * background behind the system status bar. It also sets the real bar's visibility, icon tone and
 * cutout mode through a SystemBarsController. The attached SystemBarImpl gives the content its top
 * padding, and a negative top margin of the same size pulls the view up into that padding. Until
 * attachSystemBar runs, systemBar is null, so every padding call does nothing. Setting a
 * ColorDrawable also picks light or dark icons from its luminance.
 */
package com.jalvolix.exbar.bar

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.jalvolix.exbar.R
import com.jalvolix.exbar.hasNotch
import com.jalvolix.exbar.hasWindowFlag
import com.jalvolix.exbar.isLogEnabled
import com.jalvolix.exbar.systemBar.SystemBarImpl

class StatusBarImpl constructor(
    val activity: ComponentActivity
) : Bar {

    private val tag = "statusBar"
    /**
     * Set by hide and cleared by unhide. While it is true, getHeight returns 0, so
     * updateLayoutParams gives the view zero height.
     */
    private var hidden = false
    private val insetsController: SystemBarsController?
    var topMarginOffset = 0
    override fun isHidden(): Boolean {
        return hidden
    }


    private val contentView: FrameLayout
        get() {
            return activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
        }


    /**
     * 隐藏statusBar(注意，是占位空间，不是状态栏)
     */
    override fun hide() {
        hidden = true
        // A custom height of 0 reaches SystemBarImpl.applyPadding with type 0, which uses it
        // directly as the top padding.
        applyPadding(activity, 0)

    }

    private val isVisible: Boolean
        get() = findBarView()?.visibility == View.VISIBLE


    private var barView: View? = null

    /**
     * 获取状态栏UI颜色
     */

    /**
     * 正常不要去设置它的透明度
     */
    @get:ColorInt
    override var backgroundColor: Int
        get() = (ensureBarView(activity).background as? ColorDrawable)?.color ?: Color.WHITE
        set(@ColorInt colorInt) {
            // Goes through setBackground2 so the icon tone follows the colour. The getter reads
            // the colour back and falls back to white when the background is not a ColorDrawable.
            setBackground2(ColorDrawable(colorInt))
        }


    /**
     * Runs while systemBar is still null, so the padding steps inside ensureBarView do nothing
     * until attachSystemBar.
     */
    init {
        insetsController = SystemBarsController(activity.window)
        barView = contentView.findViewWithTag<View>(tag) ?: ensureBarView(activity)
        // Copying the window's status bar colour onto the view also sets the icon tone.
        backgroundColor = resolveStatusBarColor(activity)
    }


    override fun show() {
        insetsController?.show(SystemBarsController.STATUS_BARS)
        findBarView()?.visibility = View.VISIBLE
        applyPadding(activity)
    }


    override fun getDefaultHeight(): Int {
        return getStatusBarHeight(activity)
    }

    override fun unhide() {
        hidden = false
        applyPadding(activity)
    }

    /**
     * The real status bar is always hidden and comes back only briefly on a swipe. With a notch,
     * the layout extends into the cutout: showBar true removes the view, and false paints it
     * black. Without a notch, the cutout mode follows showBar and the view is removed. getTopInset
     * leaves out the status height once the view is GONE.
     */
    override fun fullScreen(showBar: Boolean) {
        insetsController?.setSystemBarsBehavior(SystemBarsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        insetsController?.hide(SystemBarsController.STATUS_BARS)
        if (hasNotch(activity)) {
            //全面屏适配
            setLayoutInDisplayCutoutMode(true)
            if (showBar) {
                findBarView()?.visibility = View.GONE
            } else {
                setBackground2(ColorDrawable(Color.BLACK))
            }

        } else {
            setLayoutInDisplayCutoutMode(showBar)
            findBarView()?.visibility = View.GONE
        }
        applyPadding(activity)
    }


    fun attachSystemBar(systemBar: SystemBarImpl) {
        this.systemBar = systemBar
        // Running ensureBarView again now that systemBar is set applies padding and refreshes the
        // height and margin.
        barView = ensureBarView(activity)
    }


    override fun getBackground2(): Drawable? {
        return findBarView()?.background
    }


    /**
     * 正常不要去设置它的透明度
     */
    override fun setBackground2(background: Drawable?) {
        ensureBarView(activity).background = background

        // Only colour drawables change the icons; any other drawable keeps the current tone.
        if (background is ColorDrawable) {
            setLightIcons(isLightColor(background.color))
        }
    }

    @Deprecated("已经完全由自定义的代替")
    private fun hasBarView(): Boolean {
        return findBarView() != null
    }

    /**
     * 状态栏颜色，API 21 以下使用 colorPrimaryDark
     */
    @ColorInt
    private fun resolveStatusBarColor(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= 21) {
            activity.window.statusBarColor
        } else ContextCompat.getColor(activity, R.color.colorPrimaryDark)
    }

    @get:ColorInt
    override val barColor: Int
        get() = resolveStatusBarColor(activity)

    override fun setBackgroundRes(@DrawableRes resId: Int) {
        setBackground2(ContextCompat.getDrawable(activity, resId))
    }

    /**
     * Returns the controller's light-status-bar appearance flag, or false when there is no
     * controller.
     */
    override val contentIsDark: Boolean
        get() = isControllerVisible

    override fun isShowing(): Boolean {
        return isVisible
    }

    private val isControllerVisible: Boolean
        get() = insetsController?.isAppearanceLightStatusBars()?:false

    override fun setLightIcons(isLight: Boolean) {
        insetsController?.setAppearanceLightStatusBars(isLight)
    }

    private fun setLayoutInDisplayCutoutMode(enableFinal: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = activity.window.attributes
            lp.layoutInDisplayCutoutMode = if (enableFinal) WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            // The mode takes effect only when the attributes are assigned back. Below API 28
            // nothing changes.
            activity.window.attributes = lp
        }
    }


    @Deprecated("已经完全有自定义的代替，所以没必要清除")
    private fun removeBarView() {
        findBarView()?.let {
            it.background = null
            contentView.removeView(it)
            barView = null
        }

    }

    private fun findBarView(): View? {
        return barView ?: contentView.findViewWithTag(tag)
    }

    private fun ensureBarView(activity: Activity): View {
        // Padding is applied before updateLayoutParams so the margin is taken from the current
        // paddingTop.
        return findBarView()?.apply {
            tag = this@StatusBarImpl.tag
            applyPadding(activity)
            updateLayoutParams()
        } ?: View(activity).apply {
            tag = this@StatusBarImpl.tag
            applyPadding(activity)
            // The view must be added before updateLayoutParams, because addView gives it the
            // FrameLayout.LayoutParams that the cast there needs.
            contentView.addView(this)
            updateLayoutParams()
        }
    }


    private fun applyPadding(activity: Activity, @Px customHeight: Int = -1) {
        systemBar?.applyPadding(activity, customHeight, 0)
    }


    private fun updateLayoutParams() {
        findBarView()?.let {
            (it.layoutParams as FrameLayout.LayoutParams).apply {
                height = getHeight()
                // The view sits in the content's top padding. For example, with paddingTop 96 and
                // no flag 32 it gets topMargin -96 and, when not hidden, the status bar height.
                topMargin = if (activity.window.hasWindowFlag(32)) {
                    (-1) * contentView.paddingTop + topMarginOffset
                } else {
                    //这里大于0,留给systemBar
                    (-1) * contentView.paddingTop
                }
                if (isLogEnabled()) Log.e(FrameLayout.LayoutParams::class.java.simpleName, "update ${-contentView.paddingTop} + $hidden")
                it.layoutParams = this
            }
        }

    }


    private fun getActionBarSize(activity: Activity): Int {
        val tv = TypedValue()
        // Gives the theme's actionBarSize in pixels, or 0 when the attribute does not resolve.
        return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics) else 0
    }





    private fun isLightColor(@ColorInt color: Int): Boolean {
        // White has luminance 1.0 and gives true; black has 0 and gives false.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }


    private var systemBar: SystemBarImpl? = null




    override fun getHeight(): Int {
        return if (hidden) 0 else getStatusBarHeight(activity)
    }

    fun getTopInset(): Int {
        val decor = activity.getWindow().getDecorView()
        val actionBar: View? = decor.findViewById(R.id.action_mode_bar_stub)
        // The status height counts only while the view is VISIBLE. The action bar size is added
        // unless the action-mode stub exists and is GONE, so with no stub, status 72 and action
        // bar 168 give 240.
        return (if (actionBar != null && actionBar.getVisibility() == View.GONE) {
            if (isVisible) getHeight() else 0
        } else {
            (if (isVisible) getHeight() else 0) + getActionBarSize(activity)
        })
    }

    companion object {
        fun getStatusBarHeight(activity: Activity): Int {
            // Reads the platform dimension status_bar_height, or returns 0 if its identifier is
            // not found.
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
        }
    }

    fun View.computeVisibleDisplayHeight(): Int {
        val r = Rect()
        /**
         * 获取程序显示的区域，包括标题栏，但不包括状态栏。
         */
        getWindowVisibleDisplayFrame(r)
        if (isLogEnabled()) Log.e(View::class.java.getSimpleName(), r.bottom.toString())
        /**
         * 计算视图可视高度
         */
        return r.bottom - r.top
    }


}
