/*
 * Top-level adapters that map a boolean to visibility. visible and invisible switch between
 * VISIBLE and INVISIBLE, which keeps layout space; gone and show switch with GONE, which frees it.
 * background sets a drawable resource.
 */
package com.dorriza.base.ui.bindingAdapter

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("visible")
fun visible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("gone")
fun gone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun invisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("show")
fun isShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

@BindingAdapter("background")
fun setBackgroundRes(view: View, resource: Int) {
    view.setBackgroundResource(resource)
}
