/*
 * Builds and shows Android toasts from any value, with optional placement. Each show helper turns
 * its argument into text through string interpolation and goes through makeToast, which applies
 * gravity and offsets only when a ToastGravity is given. The Fragment versions do nothing while
 * the fragment has no context.
 */
package com.dorriza.base.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

@JvmOverloads
fun Context.makeToast(toast:String, length:Int, gravity: ToastGravity? = null): Toast {
    return Toast.makeText(this,toast,length).apply {
        gravity?.let {
            setGravity(it.gravity, it.xOffset, it.yOffset)
        }
    }
}

@JvmOverloads
fun <R> Context.showToast(toast: R, gravity: ToastGravity? = null) {
    // Interpolation formats any value, so a null argument shows the text "null".
    makeToast("${toast}",Toast.LENGTH_SHORT,gravity).show()
}

@JvmOverloads
fun <R> Fragment.showToast(toast: R, gravity: ToastGravity? = null) {
    context?.let { it.showToast(toast,gravity) }
}

@JvmOverloads
fun <R> Context.showLongToast(toast: R, gravity: ToastGravity? = null) {
    makeToast("${toast}",Toast.LENGTH_LONG,gravity).show()
}

@JvmOverloads
fun <R> Fragment.showLongToast(toast: R, gravity: ToastGravity? = null) {
    context?.let { it.showLongToast(toast,gravity) }
}

/**
 * Shows the message at once and returns the toast, so the caller can read its duration.
 */
fun showToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, gravity: ToastGravity? = null): Toast {
    return context.makeToast("${message}", duration, gravity).apply { show() }
}
