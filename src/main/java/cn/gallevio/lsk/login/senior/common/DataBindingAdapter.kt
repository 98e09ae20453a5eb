/*
 * Data binding adapters that restyle a TextView's current text: one turns the part inside 《》 into
 * a clickable link, the other resizes the first occurrence of a target substring.
 */
package cn.gallevio.lsk.login.senior.common

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.gallevio.lsk.weblib.WebRount

object DataBindingAdapter {
    @JvmStatic
    @BindingAdapter("protocol",  "ptColor", requireAll = false)
    fun protocol(textView: TextView, path: String?, color: Int?) {
        // The text is trimmed of leading and trailing whitespace and control characters, so span
        // positions refer to the trimmed text.
        val text: String = textView.text.toString().trim { it <= ' ' }
        val span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebRount.toView(textView.context, path ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color ?: Color.parseColor("#222222")
                ds.isUnderlineText = false
            }
        }
        val span1: CharSequence = text
        val ss = SpannableString(span1)

        // Example: for 同意《用户协议》, start is 2 and end is 7, so the span covers positions 3 to 7, the
        // four characters between the marks; only the first pair is used.
        val start: Int = span1.indexOf("《")
        val end: Int = span1.indexOf("》")
        // Without both marks, the text is left as it was.
        if (start == -1 || end == -1) {
            Log.e("tag", "protocol: 协议需要被书名号包着")
            return
        }
        ss.setSpan(span, start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        // A ClickableSpan only receives taps once LinkMovementMethod is set.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    @JvmStatic
    @BindingAdapter(value = ["otherTarget", "otherSize"], requireAll = false)
    fun otherSize(view: TextView, target: String, size: Int) {
        // The size is in dp because dip is true.
        val span = AbsoluteSizeSpan(size, true)
        val text: String = view.text.toString().trim { it <= ' ' }
        val content: CharSequence = text
        if (content.contains(target)) {
            // Example: the text 共12件 with target 12 gives start 1 and end 3.
            val start = content.indexOf(target)
            val end = start + target.length
            val sb = SpannableString(content)
            Log.e("tag", "$text--otherSize: $target")
            sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = sb
        } else {
            Log.e("tag", "$text--otherSize:containsNot $target")
        }
    }


}
