package com.jalvolix.exbar.bar

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px

/**
 * One system bar (status bar or navigation bar) as the app draws it: a placeholder view inside
 * android.R.id.content that sits in the content view's padding, plus the system bar's own
 * visibility and icon appearance.
 */
interface Bar {

    /**
     * Whether the placeholder space was taken away by [hide] (the content then reaches the
     * screen edge, the system bar stays).
     */
    fun isHidden(): Boolean

    /**
     * 隐藏占位空间(不是系统栏)，内容延伸到屏幕边缘
     */
    fun hide()

    /**
     * 恢复 [hide] 隐藏的占位空间
     */
    fun unhide()

    /**
     * 显示系统栏和占位
     */
    fun show()

    /**
     * 全屏：隐藏系统栏，滑动边缘时临时显示
     */
    fun fullScreen(showBar: Boolean = true)

    /**
     * The system's size of this bar in px, whether or not the placeholder is hidden.
     */
    @Px
    fun getDefaultHeight(): Int

    /**
     * The placeholder's current size in px: 0 while hidden.
     */
    @Px
    fun getHeight(): Int

    fun isShowing(): Boolean

    fun getBackground2(): Drawable?

    /**
     * 正常不要去设置它的透明度
     */
    fun setBackground2(background: Drawable?)

    fun setBackgroundRes(@DrawableRes resId: Int)

    /**
     * 占位的背景色
     */
    @get:ColorInt
    val backgroundColor: Int

    /**
     * 窗口的系统栏颜色
     */
    @get:ColorInt
    val barColor: Int

    /**
     * True when the bar uses the light appearance, i.e. its icons and text are dark.
     */
    val contentIsDark: Boolean

    /**
     * true: light bar appearance (dark icons), false: light icons.
     */
    fun setLightIcons(isLight: Boolean)
}
