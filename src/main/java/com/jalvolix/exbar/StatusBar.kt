package com.jalvolix.exbar

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import com.jalvolix.exbar.bar.Bar

/**
 * The status bar of an activity or of a fragment, as [ExStatusBar] hands it out.
 */
interface StatusBar : Bar {

    /**
     * 设置状态栏背景色，图标颜色随背景明暗自动切换
     */
    fun setBackgroundColor(@ColorInt color: Int)

    /**
     * 设置状态栏背景，正常不要去设置它的透明度
     */
    fun setBackground(drawable: Drawable?)

    /**
     * true: 深色文字和图标(浅色背景用)，false: 浅色文字和图标
     */
    fun setTextColor(isDark: Boolean)
}
