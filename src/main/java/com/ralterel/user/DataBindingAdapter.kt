/*
 * Binding adapter for the payIcon attribute: draws the drawable for a resource id at a TextView's
 * start edge, at the drawable's own intrinsic size.
 */
package com.ralterel.user

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object DataBindingAdapter {

    @BindingAdapter("payIcon")
    @JvmStatic
    fun setPayIcon(textView: TextView, resId: Int) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(textView.context, resId), null, null, null)
    }
}
