/*
 * Clickable text span that applies its underline flag and optional color override when drawn;
 * subclasses supply the click handling.
 */
package com.gallevio.message

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ClickSpan(var content: CharSequence, val color: Int? = null, private val isUnderLine: Boolean) :
    ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isUnderLine
        color?.also {
            ds.color = it
        }
    }
}
