package com.dorriza.base.utils

import android.content.res.Resources

/**
 * Density conversions and screen size. They read the system display metrics, so they need no
 * context. Pixel values are rounded to the nearest whole pixel.
 */
private val metrics get() = Resources.getSystem().displayMetrics

fun dp(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

fun dp(dp: Int): Int = dp(dp.toFloat())

fun Int.dpToPx(): Int = dp(this)

@JvmName("floatDp")
fun Float.dp(): Int = dp(this)

fun getScreenWidth(): Int = metrics.widthPixels

fun getScreenHeight(): Int = metrics.heightPixels
