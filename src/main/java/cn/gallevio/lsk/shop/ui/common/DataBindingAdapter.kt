/*
 * Data binding adapter that changes the text size of one substring inside a TextView's current
 * text.
 */
package cn.gallevio.lsk.shop.ui.common

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object DataBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["otherTarget", "otherSize"], requireAll = false)
    fun otherSize(view: TextView, otherTarget: String, otherSize: Int) {
        //创建 AbsoluteSizeSpan
        val span = AbsoluteSizeSpan(otherSize, true)

        // The text is trimmed and then replaced by the styled copy, so leading and trailing
        // whitespace and any earlier spans are lost.
        val s = view.text.toString().trim { it <= ' ' }

        if (s.contains(otherTarget)) {
            // Only the first match is sized. With the text "¥ 12.50" and the target "12", the span
            // covers indices 2 to 4.
            val start: Int = s.indexOf(otherTarget)
            val end: Int = start + otherTarget.length
            val style = SpannableString(s)
            Log.e("tag", "$s--otherSize: $otherTarget")
            style.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = style
        } else {
            Log.e("tag", "$s--otherSize:containsNot ${otherTarget}")
        }


    }
}
