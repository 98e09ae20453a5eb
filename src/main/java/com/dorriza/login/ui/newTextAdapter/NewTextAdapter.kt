/*
 * A data-binding adapter that turns the text between the first pair of title marks in a TextView
 * into a link. Tapping the link opens NewSimpleWebActivity with protocols as its web path; if
 * either mark is missing, the text is left unchanged.
 */
package com.dorriza.login.ui.newTextAdapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dorriza.base.utils.getIntent
import com.dorriza.login.ui.webActivity.NewSimpleWebActivity

/**
 * Makes the text between the book title marks clickable and opens the protocol page.
 */
@BindingAdapter(value = ["protocols", "protocolColors"], requireAll = false)
fun setProtocols(textView: TextView, protocols: String?, protocolColors: Int?) {

    // The displayed text becomes this trimmed copy, so leading and trailing spaces of the original
    // are dropped.
    val s = textView.text.toString().trim()


    val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            textView.context.startActivity(
                getIntent(textView.context, NewSimpleWebActivity::class).apply {
                    putExtra("EXTRA_WEB_PATH", protocols)
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Uses a fixed fallback color when protocolColors is not bound, and removes the
            // underline so only the color marks the link.
            ds.color = protocolColors ?: Color.parseColor("#222222")
            ds.isUnderlineText = false
        }
    }
    val index: Int = s.indexOf("\u300a")
    val index1: Int = s.indexOf("\u300b")
    if (index != -1 && index1 != -1) {
        val spannableString = SpannableString(s)
        // The span leaves out both marks: in "Agree 《Terms》" the indexes are 6 and 12, so
        // characters 7 up to 12, "Terms", become clickable.
        spannableString.setSpan(clickSpan, index + 1, index1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // Without this movement method the TextView does not pass taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    } else Log.e("TAG", "protocol: 协议需要被书名号包着")
}
