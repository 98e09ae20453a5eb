package com.jalvolix.exbar

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.view.ViewCompat

import com.jalvolix.exbar.bar.SystemBarsController

/**
 * 是否刘海屏(有显示缺口)。Needs the window attached (API 28+); false before that and below API 28.
 */
fun hasNotch(activity: Activity): Boolean {
    if (Build.VERSION.SDK_INT < 28) return false
    return activity.window.decorView.rootWindowInsets?.displayCutout != null
}

/**
 * Whether the window's soft input adjust mode is [flag] (16 = SOFT_INPUT_ADJUST_RESIZE,
 * 32 = SOFT_INPUT_ADJUST_PAN).
 */
fun Window.hasWindowFlag(flag: Int): Boolean {
    return attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST == flag
}

fun isLogEnabled(): Boolean = ExSystemBar.config.isLogEnabled()

/**
 * The keyboard's height in px as the view's window sees it now, 0 while it is hidden.
 */
fun getImeHeight(view: View): Int {
    val insets = ViewCompat.getRootWindowInsets(view) ?: return 0
    return SystemBarsController.getInsets(insets, SystemBarsController.IME).bottom
}

/**
 * Animates the view's layout height to the room left above a keyboard of [imeHeight] px in its
 * parent.
 */
fun animateHeight(view: View, imeHeight: Int, duration: Long) {
    val parentHeight = (view.parent as? View)?.height ?: view.rootView.height
    val target = parentHeight - view.top - imeHeight
    val from = view.layoutParams.height.takeIf { it >= 0 } ?: view.height
    if (target <= 0 || from == target) return
    ValueAnimator.ofInt(from, target).apply {
        this.duration = duration
        addUpdateListener {
            val params = view.layoutParams
            params.height = it.animatedValue as Int
            view.layoutParams = params
        }
        start()
    }
}
