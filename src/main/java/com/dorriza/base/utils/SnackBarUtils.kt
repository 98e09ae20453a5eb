/*
 * Builds the Snackbar on every global layout pass and sets the view's click listener to show it;
 * the short variant uses LENGTH_SHORT.
 */
package com.dorriza.base.utils

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.snackbar.Snackbar

fun View.makeSnackBar(text: String?, duration: Int) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val snackbar = Snackbar.make(this@makeSnackBar, text!!, duration)
            setOnClickListener { snackbar.show() }
        }
    })
}

fun View.makeShortSnackBar(text: String?) {
    this.makeSnackBar(text, Snackbar.LENGTH_SHORT)
}
