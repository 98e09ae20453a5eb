/*
 * Screen brightness helpers: two read or write the system-wide setting through Settings.System,
 * and two change only the current Activity window's brightness by rewriting its layout attributes.
 */
package com.dorriza.base.utils

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager

//设置屏幕亮度
fun Context.setSysScreenBrightness(light: Int) {
    val contentResolver = contentResolver
    // Clamps to the 0–255 range, e.g. 300 is stored as 255 and -5 as 0.
    val value = if (light < 0) {
        0
    } else if (light > 255) {
        255
    } else {
        light
    }
    Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, value)
}


val Context.sysScreenBrightness: Int
    @Throws(Settings.SettingNotFoundException::class)
    get() {
        val contentResolver = contentResolver
        return Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    }

/**
 * 活动中设置跟随系统
 */
fun Activity.followSysScreenBrightness() {
    val attributes = window.attributes
    attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    window.attributes = attributes
}


fun Activity.setScreenBrightness(brightnessValue: Int) {
    val value = if (brightnessValue < 0) {
        0
    } else if (brightnessValue > 255) {
        255
    } else {
        brightnessValue
    }
    val attributes = window.attributes
    // Maps 0–255 onto the window's 0f–1f scale, e.g. 128 gives about 0.502; the attributes must be
    // assigned back for the window to apply the change.
    val ratio: Float = value / 255f
    attributes.screenBrightness = ratio
    window.attributes = attributes
}
