/*
 * Extension functions on Context that look up drawables, colors, text, strings and arrays by
 * resource id, passing each to ContextCompat or to the context's Resources, plus a lookup of a
 * system service chosen by type parameter.
 */
package com.dorriza.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * ContextCompat returns null when no drawable can be loaded, hence the nullable result.
 */
fun Context.getDrawable(@DrawableRes drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableId)
}

fun Context.getColor(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

fun Context.getText(@StringRes stringId: Int): CharSequence {
    return resources.getText(stringId)
}

fun Context.getString(@StringRes stringId: Int): String {
    return resources.getString(stringId)
}

fun Context.getTextArray(@ArrayRes arrayId: Int): Array<CharSequence> {
    return resources.getTextArray(arrayId)
}

fun Context.getStringArray(@ArrayRes arrayId: Int): Array<String> {
    return resources.getStringArray(arrayId)
}

fun Context.getIntArray(@ArrayRes arrayId: Int): IntArray {
    return resources.getIntArray(arrayId)
}

/**
 * T must be reified so that T::class.java is available; the service ContextCompat returns is then
 * cast to T.
 */
inline fun <reified T> Context.getSystemService(): T {
    return ContextCompat.getSystemService(this, T::class.java) as T
}
