package com.jalvolix.exbar.bar

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets

import com.jalvolix.exbar.isLogEnabled
import com.jalvolix.exbar.systemBar.SystemBarImpl

/**
 * The navigation bar counterpart of [StatusBarImpl]: a tagged placeholder View inside
 * android.R.id.content, placed in the content view's bottom padding (or its left or right padding
 * when the navigation bar is at that side, as in landscape). Its size comes from the navigation
 * bar insets that [SystemBarImpl] passes to [applyInsets].
 */
class NavigationBarImpl constructor(
    val activity: ComponentActivity
) : Bar {

    private val tag = "navigationBar"
    private var hidden = false
    private val insetsController = SystemBarsController(activity.window)
    private var systemBar: SystemBarImpl? = null

    /**
     * The navigation bar insets last received; both 0 until the first insets pass.
     */
    private var insetLeft = 0
    private var insetRight = 0
    private var insetBottom = 0

    private var barView: View? = null

    private val contentView: FrameLayout
        get() = activity.window.decorView.findViewById(android.R.id.content)

    @get:ColorInt
    override var backgroundColor: Int
        get() = (ensureBarView(activity).background as? ColorDrawable)?.color ?: Color.BLACK
        set(@ColorInt colorInt) {
            setBackground2(ColorDrawable(colorInt))
        }

    init {
        barView = contentView.findViewWithTag<View>(tag) ?: ensureBarView(activity)
        backgroundColor = resolveNavigationBarColor(activity)
    }

    fun attachSystemBar(systemBar: SystemBarImpl) {
        this.systemBar = systemBar
        barView = ensureBarView(activity)
    }

    /**
     * Takes the navigation bar insets of the latest insets pass and pads the content again.
     */
    fun applyInsets(insets: Insets) {
        if (insetLeft == insets.left && insetRight == insets.right && insetBottom == insets.bottom) return
        insetLeft = insets.left
        insetRight = insets.right
        insetBottom = insets.bottom
        if (isLogEnabled()) Log.e(NavigationBarImpl::class.java.simpleName, "insets left $insetLeft right $insetRight bottom $insetBottom")
        barView = ensureBarView(activity)
    }

    /**
     * The (left, right, bottom) padding the content needs for this bar: (0, 0, 0) while the
     * placeholder is hidden or gone.
     */
    fun getPadding(): Triple<Int, Int, Int> {
        return if (hidden || findBarView()?.visibility == View.GONE) {
            Triple(0, 0, 0)
        } else {
            Triple(insetLeft, insetRight, insetBottom)
        }
    }

    override fun isHidden(): Boolean {
        return hidden
    }

    override fun hide() {
        hidden = true
        applyPadding(activity, 0)
        updateLayoutParams()
    }

    override fun unhide() {
        hidden = false
        applyPadding(activity)
        updateLayoutParams()
    }

    override fun show() {
        insetsController.show(SystemBarsController.NAVIGATION_BARS)
        findBarView()?.visibility = View.VISIBLE
        applyPadding(activity)
        updateLayoutParams()
    }

    override fun fullScreen(showBar: Boolean) {
        insetsController.setSystemBarsBehavior(SystemBarsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        insetsController.hide(SystemBarsController.NAVIGATION_BARS)
        findBarView()?.visibility = View.GONE
        applyPadding(activity)
    }

    override fun getDefaultHeight(): Int {
        return getNavigationBarHeight(activity)
    }

    override fun getHeight(): Int {
        if (hidden) return 0
        return if (insetBottom != 0) insetBottom else maxOf(insetLeft, insetRight)
    }

    override fun isShowing(): Boolean {
        return findBarView()?.visibility == View.VISIBLE
    }

    override fun getBackground2(): Drawable? {
        return findBarView()?.background
    }

    /**
     * 正常不要去设置它的透明度
     */
    override fun setBackground2(background: Drawable?) {
        ensureBarView(activity).background = background
        // As for the status bar, only a ColorDrawable decides the button colour.
        if (background is ColorDrawable) {
            setLightIcons(ColorUtils.calculateLuminance(background.color) >= 0.5)
        }
    }

    override fun setBackgroundRes(@DrawableRes resId: Int) {
        setBackground2(ContextCompat.getDrawable(activity, resId))
    }

    @get:ColorInt
    override val barColor: Int
        get() = resolveNavigationBarColor(activity)

    override val contentIsDark: Boolean
        get() = insetsController.isAppearanceLightNavigationBars()

    override fun setLightIcons(isLight: Boolean) {
        insetsController.setAppearanceLightNavigationBars(isLight)
    }

    @ColorInt
    private fun resolveNavigationBarColor(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= 21) activity.window.navigationBarColor else Color.BLACK
    }

    private fun findBarView(): View? {
        return barView ?: contentView.findViewWithTag(tag)
    }

    private fun ensureBarView(activity: Activity): View {
        return findBarView()?.apply {
            tag = this@NavigationBarImpl.tag
            applyPadding(activity)
            updateLayoutParams()
        } ?: View(activity).apply {
            tag = this@NavigationBarImpl.tag
            applyPadding(activity)
            contentView.addView(this, FrameLayout.LayoutParams(0, 0))
            updateLayoutParams()
        }
    }

    /**
     * -1 pads for the current insets; 0 takes this bar's padding away.
     */
    private fun applyPadding(activity: Activity, customHeight: Int = -1) {
        systemBar?.applyPadding(activity, customHeight, 1)
    }

    /**
     * Puts the placeholder into the content view's bottom (or side) padding with a negative
     * margin, sized to the inset.
     */
    private fun updateLayoutParams() {
        findBarView()?.let {
            (it.layoutParams as FrameLayout.LayoutParams).apply {
                // getHeight() is 0 while hidden, so a hidden placeholder takes no room.
                if (insetBottom == 0 && (insetLeft != 0 || insetRight != 0)) {
                    width = getHeight()
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    gravity = if (insetLeft != 0) Gravity.START else Gravity.END
                    bottomMargin = 0
                    leftMargin = -contentView.paddingLeft
                    rightMargin = -contentView.paddingRight
                } else {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = getHeight()
                    gravity = Gravity.BOTTOM
                    leftMargin = 0
                    rightMargin = 0
                    bottomMargin = -contentView.paddingBottom
                }
                it.layoutParams = this
            }
        }
    }

    companion object {
        fun getNavigationBarHeight(activity: Activity): Int {
            val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // 0 when the platform dimen is not found.
            return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
        }
    }
}
