/*
 * Coordinates the status and navigation bars of one activity. It turns off decor fitting, forwards
 * navigation insets from the decor view to NavigationBarImpl, and then attaches itself to both
 * bars. Setters go to both bars, while getters pick one bar by id. applyPadding is the shared step
 * that sets the content view's padding from the status bar's top inset and the navigation bar's
 * padding. StatusBarImpl calls it whenever its state changes.
 */
package com.jalvolix.exbar.systemBar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.jalvolix.exbar.ExSystemBar
import com.jalvolix.exbar.animateHeight
import com.jalvolix.exbar.getImeHeight
import com.jalvolix.exbar.hasWindowFlag
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.bar.LifeCycleBar
import com.jalvolix.exbar.bar.NavigationBarImpl
import com.jalvolix.exbar.bar.StatusBarImpl
import com.jalvolix.exbar.bar.SystemBarsController

class SystemBarImpl(activity: Activity, val navigationBar: LifeCycleBar, val statusBar: LifeCycleBar) : SystemBar {

    init {
        SystemBarsController.setDecorFitsSystemWindows(activity.window, false)
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView, OnApplyWindowInsetsListener { v, insets ->
            val navigationInsets = SystemBarsController.getInsets(insets, SystemBarsController.NAVIGATION_BARS)
            (navigationBar.getBar() as NavigationBarImpl).applyInsets(navigationInsets)
            // The insets are returned unconsumed, so the decor's children still receive them.
            insets
        })
        // Attached last, after the listener is set. StatusBarImpl.attachSystemBar stores this
        // instance, and only then do its padding calls reach applyPadding.
        statusBar.attachSystemBar(this)
        navigationBar.attachSystemBar(this)
    }

    private val Activity.contentView: FrameLayout
        get() = window.decorView.findViewById(android.R.id.content)

    private fun imeAnim(activity: Activity) {
        if (activity.getWindow().hasWindowFlag(16)) {
            ViewCompat.setOnApplyWindowInsetsListener(activity.contentView, object : OnApplyWindowInsetsListener {
                var imeVisible: Boolean = false
                var layoutPending: Boolean = true
                override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                    val isKeyboardVisible = SystemBarsController.isVisible(insets, SystemBarsController.IME)
                    if (!ExSystemBar.config.isImeAnimationEnabled()) {
                        return insets
                    }
                    //延迟加一次,否则第一次没动画
                    if (layoutPending) {
                        v.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (layoutPending) {
                                    val params = v.getLayoutParams() as ViewGroup.LayoutParams
                                    params.height = v.measuredHeight
                                    v.setLayoutParams(params)
                                    layoutPending = false
                                }
                            }
                        })
                    }
                    if (imeVisible != isKeyboardVisible) {
                        animateHeight(v, getImeHeight(v), 100);
                        imeVisible = isKeyboardVisible
                    }
                    return insets
                }
            })
        }

    }

    override fun show() {
        navigationBar.show()
        statusBar.show()
    }


    override fun setBackgroundRes(@DrawableRes id: Int) {
        statusBar.setBackgroundRes(id)
        navigationBar.setBackgroundRes(id)
    }

    override fun setLightIcons(isLight: Boolean) {
        navigationBar.setLightIcons(isLight)
        statusBar.setLightIcons(isLight)
    }

    /**
     * Any id other than STATUS_BAR_ID, not only NAVIGATION_BAR_ID, returns the navigation bar.
     */
    override fun getBar(bar: Int): Bar {
        return if (bar == SystemBar.STATUS_BAR_ID) {
            statusBar
        } else {
            navigationBar
        }
    }


    /**
     * 正常不要去设置它的透明度
     */
    override fun setBackground(drawable: Drawable) {
        statusBar.setBackground2(drawable)
        navigationBar.setBackground2(drawable)
    }

    override fun getContentIsDark(bar: Int): Boolean {
        return getBar(bar).contentIsDark
    }

    override fun getBackground(bar: Int): Drawable? {
        return getBar(bar).getBackground2()
    }

    override fun fullScreen(showBar: Boolean) {
        statusBar.fullScreen(showBar)
        // Only the status bar receives showBar; the navigation bar uses its own default.
        navigationBar.fullScreen()
    }

    override fun getBackgroundColor(bar: Int): Int {
        return getBar(bar).backgroundColor

    }

    @Px
    override fun getHeight(bar: Int): Int {
        return getBar(bar).getHeight()
    }


    /**
     * t of -1 puts the status inset on top. Type 0 uses t as the top. Other types put t in the
     * bottom if navigation has bottom padding, else the left if it has left padding, else the
     * right, and use the status inset as top.
     * E.g. nav padding (0, 0, 126), t 0, type 1 gives (0, inset, 0, 0).
     */
    fun applyPadding(activity: Activity, @Px t: Int, type: Int) {
        var t = t
        // Includes the action bar size when the action-mode stub is missing or not GONE. The
        // status part is 0 while the bar view is not visible.
        val statusBarHeight = (statusBar.getBar() as StatusBarImpl).getTopInset()
        // Takes the first three components of the navigation padding as left, right and bottom.
        // Both getBar calls must return the Impl classes cast here.
        var (l, r, b) = (navigationBar.getBar() as NavigationBarImpl).getPadding()
        // StatusBarImpl.hide passes t 0 with type 0, so navigation padding (0, 0, 126) gives
        // content padding (0, 0, 0, 126).
        if (t != -1) {
            if (type != 0) {
                if (b != 0) {
                    b = t
                } else if (l != 0) {
                    l = t
                } else {
                    r = t
                }
                t = statusBarHeight
            }
        } else {
            t = statusBarHeight
        }
        // Lets children draw inside the padding, where the status bar view sits through its
        // negative top margin.
        activity.contentView.clipToPadding = false
        activity.contentView.setPadding(l, t, r, b)

    }

    /**
     * Sets the colour on both bars; StatusBarImpl also picks its icon tone from it.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        statusBar.setBackgroundColor(color)
        navigationBar.setBackgroundColor(color)
    }

}
