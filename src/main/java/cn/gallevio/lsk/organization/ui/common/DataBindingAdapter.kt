/*
 * Provides a data-binding attribute that resizes the first occurrence of a target substring inside
 * a TextView's current text. It wraps that range in an absolute-size span whose size is given in
 * dp.
 */
package cn.gallevio.lsk.organization.ui.common

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.util.Log
import android.widget.TextView
import androidx.databinding.BindingAdapter

object DataBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["otherTarget", "otherSize"], requireAll = false)
    fun setOtherTextSize(view:TextView, target:String, size:Int){
        val sizeSpan: CharacterStyle = AbsoluteSizeSpan(size, true)
        val origin = view.text.toString()
        // Characters up to and including the space are cut from both ends, so the span offsets are
        // computed on the trimmed text and the view ends up showing it. With no match, the text is
        // left as it was.
        val trimmed = origin.trim { it <= ' ' }

        if (trimmed.contains(target)) {
            val start = trimmed.indexOf(target)
            val end = start + target.length
            val spannableString = SpannableString(trimmed)
            Log.e("tag", "$trimmed--otherSize: $target")
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannableString
        }else{
            Log.e("tag", "$trimmed--otherSize:containsNot $target")
        }
    }

}
