package com.dorriza.base.utils

import android.content.res.Resources

/**
 * Density conversions and screen size. They read the system display metrics, so they need no
 * context. Pixel values are rounded to the nearest whole pixel.
 */
private val metrics get() = Resources.getSystem().displayMetrics

fun dp2px(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

fun dpToPx(dp: Float): Int = dp2px(dp)

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dp2px(this)

fun Int.dpToPx(): Int = dp2px(this)

fun dp(dp: Float): Int = dp2px(dp)

fun dp(dp: Int): Int = dp2px(dp)

@JvmName("floatDp")
fun Float.dp(): Int = dp2px(this)

val Float.dp: Int
    get() = dp2px(this)

fun getScreenWidth(): Int = metrics.widthPixels

fun screenWidth(): Int = getScreenWidth()

fun getScreenHeight(): Int = metrics.heightPixels
