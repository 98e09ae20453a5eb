/*
 * Provides data-binding adapters that let layout XML set text appearance (fake bold,
 * strikethrough, HTML, compound drawables), a clickable link between 《 and 》 marks, a length limit
 * with a toast, the cursor position and formatted dates. Several attributes have two overloads;
 * the resource-id or text variant resolves its value and delegates to the other. setDate divides a
 * Date's milliseconds by 1000 and passes the result to setDateMillis, which picks
 * DateUtil.getPostTime or DateUtil.getTime depending on whether a format is given.
 */
package com.dorriza.base.ui.bindingAdapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.getIntent
import com.dorriza.base.utils.showToast
import com.dorriza.base.web.simpleWeb.SimpleWebActivity
import java.util.Date
import java.util.Locale

@BindingAdapter("bold")
fun setBold(view: TextView, bold: Boolean) {
    // Fake bold is applied to the view's paint, so it affects all of the view's text rather than a
    // span of it.
    view.paint.apply {
        isFakeBoldText = bold
    }
}

@BindingAdapter("deleteLine")
fun setDeleteLine(view: TextView, text: String?) {
    // A null text leaves the view's current text unchanged.
    text ?: return

    val spannableString = SpannableString(text)
    spannableString.setSpan(
        StrikethroughSpan(),
        0,
        text.length,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    view.text = spannableString
}

@BindingAdapter("android:drawableTop")
fun setDrawableTopRes(view: TextView, @DrawableRes res: Int) {
    // Resolves the resource and delegates; an unknown id makes getDrawable throw
    // Resources.NotFoundException.
    setDrawableTop(view, view.context.getDrawable(res))
}

@BindingAdapter("android:drawableTop")
fun setDrawableTop(view: TextView, drawable: Drawable?) {
    // Each of these drawable setters replaces all four compound drawables, so binding drawableTop
    // clears any start, end or bottom drawable set earlier.
    view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}

@BindingAdapter("android:drawableBottom")
fun setDrawableBottomRes(view: TextView, @DrawableRes res: Int) {
    setDrawableBottom(view, view.context.getDrawable(res))
}

@BindingAdapter("android:drawableBottom")
fun setDrawableBottom(view: TextView, drawable: Drawable?) {
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
}

@BindingAdapter("html")
fun setHtml(view: TextView, text: String?) {
    view.text = Html.fromHtml(text)
}

@BindingAdapter("android:drawableEnd")
fun setDrawableEndRes(view: TextView, @DrawableRes res: Int) {
    setDrawableEnd(view, view.context.getDrawable(res))
}

@BindingAdapter("android:drawableEnd")
fun setDrawableEnd(view: TextView, drawable: Drawable?) {
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

@BindingAdapter("android:drawableStart")
fun setDrawableStartRes(view: TextView, @DrawableRes res: Int) {
    setDrawableStart(view, view.context.getDrawable(res))
}

@BindingAdapter("android:drawableStart")
fun setDrawableStart(view: TextView, drawable: Drawable?) {
    view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter(value = ["protocol", "protocolColor"], requireAll = false)
fun setProtocolSpan(textView: TextView, protocol: String?, protocolColor: Int?) {
    // Works on the text already shown by the view. If it lacks 《 or 》, an error is logged and the
    // view is left unchanged.
    val protocolText = textView.text.toString()
    // Trims characters whose code is at most a space, covering spaces and control characters at
    // both ends.
    val temp: String = protocolText.trim { it <= ' ' }

    val protocolSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Opens SimpleWebActivity with the bound protocol value under EXTRA_WEB_PATH,
            // including when that value is null.
            val intent = getIntent(textView.context, SimpleWebActivity::class).apply {
                putExtra("EXTRA_WEB_PATH", protocol)
            }
            textView.context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Falls back to a fixed dark grey when no protocolColor is bound. Underlining is
            // turned off so the link looks like plain coloured text.
            ds.color = protocolColor ?: Color.parseColor("#222222")
            ds.isUnderlineText = false
        }
    }

    // Only the first 《 and the first 》 count. For "Agree 《Terms》", start is 6 and end is 12, so
    // the span covers indices 7 to 11, which is the word Terms without the marks.
    val start = temp.indexOf("《")
    val end = temp.indexOf("》")
    if (start == -1 || end == -1) {
        Log.e("TAG", "protocol: 协议需要被书名号包着")
        return
    }
    // The trimmed text replaces the view's text, so any leading or trailing spaces are lost.
    val spannableString = SpannableString(temp)
    spannableString.setSpan(protocolSpan, start + 1, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannableString
    // 在Android中如果TextView使用了ClickableSpan，设置了点击事件，但是点击却无反应，一般是由于没有设置TextView的MovementMethod
    textView.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("selected")
fun setSelectedState(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter(value = ["lengthFilter", "caveat"], requireAll = false)
fun setLengthFilter(editText: EditText, maxLength: Int, caveat: String?) {
    // A zero or negative length binds nothing and keeps the existing filters.
    if (maxLength <= 0) return
    val lengthFilter: InputFilter.LengthFilter = object : InputFilter.LengthFilter(maxLength) {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The parent filter truncates input that would pass maxLength and returns null when
            // all of it fits.
            val res = super.filter(source, start, end, dest, dstart, dend)
            // The toast shows only when the field is already full and the edit is at its end. With
            // maxLength 5 and five characters, typing at position 5 warns, while typing at
            // position 2 is dropped silently.
            if (dest.length == maxLength && dstart == maxLength) {
                editText.context.showToast(caveat ?: String.format(
                    Locale.getDefault(),
                    "文本不能超过%d个字符",
                    maxLength
                ))
            }
            return res
        }
    }
    // Matching on the exact class drops only filters made by this adapter. Other filters,
    // including a plain InputFilter.LengthFilter, stay and still apply.
    val originFilters = editText.filters
        .filterNot { it.javaClass == lengthFilter.javaClass }
        .toTypedArray()
    // Appended after the existing filters; replaces the one added by an earlier call.
    editText.filters = originFilters + lengthFilter
}

@BindingAdapter("setSelection")
fun setSelectionFromText(view: EditText, text: String?) {
    // Null text leaves the cursor where it is. Otherwise the cursor moves to the given text's
    // length, which must not exceed the field's current text or setSelection throws
    // IndexOutOfBoundsException.
    text ?: return
    setSelectionPosition(view, text.length)
}

@BindingAdapter("setSelection")
fun setSelectionPosition(view: EditText, position: Int) {
    view.setSelection(position)
}

@BindingAdapter(value = ["setDate", "format"], requireAll = false)
fun setDateMillis(view: TextView, date: Long, format: String?) {
    // A null or empty format uses DateUtil.getPostTime.
    view.text = if (TextUtils.isEmpty(format)) {
        DateUtil.getPostTime(view.resources, date)
    } else {
        // The !! cannot fail here, because TextUtils.isEmpty returns true for null.
        DateUtil.getTime(date, format!!)
    }
}

@BindingAdapter(value = ["setDate", "format"], requireAll = false)
fun setDate(view: TextView, date: Date?, format: String?) {
    if (date == null) {
        // A null date clears the text rather than keeping the previous value.
        view.text = ""
    } else {
        // Date.time is in milliseconds and is divided by 1000 before being passed on, so 1 500 000
        // becomes 1500.
        setDateMillis(view, date.time / 1000, format)
    }
}
