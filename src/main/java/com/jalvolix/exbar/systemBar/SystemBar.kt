/*
 * Declares the operations on a window's status and navigation bars: setters act on both bars, and
 * getters read one bar chosen by id, which defaults to the status bar.
 */
package com.jalvolix.exbar.systemBar

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

import com.jalvolix.exbar.bar.Bar

interface SystemBar {

    fun fullScreen(showBar: Boolean = true)
    fun getHeight(bar: Int = STATUS_BAR_ID): Int
    fun getContentIsDark(bar: Int = STATUS_BAR_ID): Boolean
    fun getBackgroundColor(bar: Int = STATUS_BAR_ID): Int
    fun getBackground(bar: Int = STATUS_BAR_ID): Drawable?
    fun getBar(bar: Int = STATUS_BAR_ID): Bar
    fun setBackgroundColor(color: Int)
    fun setBackground(drawable: Drawable)
    fun setBackgroundRes(@DrawableRes id: Int)
    fun setLightIcons(isLight: Boolean)
    fun show()
    /**
     * Bar ids for the getters. SystemBarImpl treats any id other than 0 as the navigation bar.
     */
    companion object {
        const val STATUS_BAR_ID: Int = 0
        const val NAVIGATION_BAR_ID = 1

    }
}
