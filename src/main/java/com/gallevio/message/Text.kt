/*
 * Extension functions that attach Android character styles to a range of text and return the
 * styled text. Most of them go through toSpannableBuilder, while the italic, strikethrough, image
 * and marker helpers copy the text into a new SpannableString instead. Each styling call ends in
 * the Spannable.setSpan overload near the end of the file. That overload clamps the range with
 * clampRange, skips empty ranges through isValidRange, and uses exclusive flags by default. setSub
 * and setSup strip marker strings and derive the span bounds from where the markers were.
 */
package com.gallevio.message

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/*
 * 文本 Span 效果.
 */

fun CharSequence.setBold(
    start: Int = 0,
    end: Int = this.length
): CharSequence =
    this.toSpannableBuilder().setSpan(StyleSpan(Typeface.BOLD), start, end)

/**
 * Copies into a fresh SpannableString even when the receiver is already a builder, so the receiver
 * itself is not modified.
 */
fun CharSequence.setItalic(
    start: Int = 0,
    end: Int = this.length
): CharSequence =
    SpannableString(this).setSpan(StyleSpan(Typeface.ITALIC), start, end)

fun CharSequence.setUnderLine(
    start: Int = 0,
    end: Int = this.length
): CharSequence =
    this.toSpannableBuilder().setSpan(UnderlineSpan(), start, end)

fun CharSequence.setDeleteLine(
    start: Int = 0,
    end: Int = this.length
): CharSequence =
    SpannableString(this).setSpan(StrikethroughSpan(), start, end)

fun CharSequence.setScale(
    scaleX: Float,
    start: Int = 0,
    end: Int = this.length
): CharSequence = this.toSpannableBuilder()
    .setSpan(ScaleXSpan(scaleX), start, end)

/**
 * By default only the last character is raised and shrunk to 0.7 size; "x2" gives the range (1,
 * 2). On empty text the range (-1, 0) clamps to (0, 0) and no span is set.
 */
fun CharSequence.setSuper(
    start: Int = this.length - 1,
    end: Int = this.length
): CharSequence = this.toSpannableBuilder()
    .setSpan(SuperscriptSpan(), start, end)
    .setSpan(RelativeSizeSpan(0.7f), start, end)

fun CharSequence.setSubscript(
    start: Int = this.length - 1,
    end: Int = this.length
): CharSequence = this.toSpannableBuilder()
    .setSpan(SubscriptSpan(), start, end)
    .setSpan(RelativeSizeSpan(0.7f), start, end)

fun CharSequence.setBackGround(
    @ColorInt color: Int,
    start: Int = 0,
    end: Int = this.length
): CharSequence = this.toSpannableBuilder()
    .setSpan(BackgroundColorSpan(color), start, end)

fun CharSequence.setColor(
    @ColorInt color: Int, start: Int = 0,
    end: Int = this.length
): CharSequence = this.toSpannableBuilder()
    .setSpan(ForegroundColorSpan(color), start, end)

fun CharSequence.setRelative(
    proportion: Float,
    start: Int = 0,
    end: Int = this.length
): CharSequence = this.toSpannableBuilder()
    .setSpan(RelativeSizeSpan(proportion), start, end)

/**
 * The true flag makes size a dp value, not pixels.
 */
fun CharSequence.setSize(
    size: Int,
    start: Int = 0,
    end: Int = this.length
): CharSequence = this.toSpannableBuilder()
    .setSpan(AbsoluteSizeSpan(size, true), start, end)

/**
 * 为指定范围设置点击效果
 */
fun CharSequence.setClick(
    start: Int = 0,
    end: Int = this.length,
    @ColorInt color: Int? = null,
    underline: Boolean = false,
    onClick: (View) -> Unit
): CharSequence = this.toSpannableBuilder().setSpan(object : ClickSpan(
    this,
    color,
    underline) {
    // Forwards the tap to the caller's lambda; the outer text, color and underline flag go to the
    // ClickSpan constructor.
    override fun onClick(widget: View) {
        onClick(widget)
    }
}, start, end)

/**
 * @param icon
 * 标记字符串：首次与最后一次出现的位置之间的文本缩小显示；
 * replaceIcon 为 true 时，按正则移除所有匹配的标记
 */
fun CharSequence.setSub(
    icon: String = "v",
    replaceIcon: Boolean = true
): CharSequence {
    // Indices come from the text before the markers are removed; when they are removed, end is moved
    // back by the first marker. Example: "abvcdv" gives (2, 5), then (2, 4), so the span is "cd".
    val start = indexOf(icon)
    var end = lastIndexOf(icon)
    // With one marker, start equals end, so the span runs to the end. "abvc" gives (2, 2), then
    // (2, 4), and clampRange trims it to (2, 3) on "abc". With no marker, (-1, 3) on "abc" clamps
    // to the whole text.
    if (end <= start) end = length else if (replaceIcon) end -= icon.length
    // icon is used as a regular expression, so every match is removed, not just the first and
    // last.
    return SpannableString(if (replaceIcon) replace(icon.toRegex(), "") else this)
        .setSpan(RelativeSizeSpan(.6f), start, end)
}

fun CharSequence.setUrl(
    url: String,
    start: Int = 0,
    end: Int = this.length
): CharSequence = this.toSpannableBuilder()
    .setSpan(URLSpan(url), start, end)

fun CharSequence.setSup(): CharSequence {
    val start = indexOf("^")
    var end = lastIndexOf("^")
    // Subtracting 1 accounts for the one-character caret before the last one. "a^2^" gives (1, 3),
    // then (1, 2) on "a2". A single caret in "x^2" gives (1, 3), which clamps to (1, 2).
    if (end <= start) end = length else end -= 1
    return replace("\\^".toRegex(), "")
        .setSuper(start, end)
}

/**
 * 设置图片
 */
fun CharSequence.setImage(
    drawable: Drawable,
    start: Int = 0,
    end: Int = this.length
): CharSequence =
    SpannableString(this)
        .setSpan(ImageSpan(drawable), start, end)

/**
 * The bitmap is wrapped using the given context; the uri overload below works the same way.
 */
fun CharSequence.setImage(
    context: Context,
    bitmap: Bitmap,
    start: Int = 0,
    end: Int = this.length
): CharSequence =
    SpannableString(this)
        .setSpan(ImageSpan(context, bitmap), start, end)

fun CharSequence.setImage(
    context: Context,
    uri: Uri,
    start: Int = 0,
    end: Int = this.length
): CharSequence =
    SpannableString(this)
        .setSpan(ImageSpan(context, uri), start, end)


fun TextView.setClick(
    start: Int = 0,
    end: Int = this.text.length,
    @ColorInt color: Int? = null,
    underline: Boolean = false,
    onClick: (View) -> Unit
) {
    // Sets a link movement method so that touches on the span reach its onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
    // Reads the current text and assigns the clickable copy back, so earlier spans on the text
    // carry over.
    this.text = this.text.setClick(start, end, color, underline, onClick)
}

/**
 * When the receiver is already a builder, it is appended to in place.
 */
fun CharSequence.append(other: CharSequence): CharSequence =
    this.toSpannableBuilder().append(other)

/**
 * Returns the same instance for a builder, so styling a builder mutates it and chained calls
 * accumulate spans on one object.
 */
fun CharSequence.toSpannableBuilder(): SpannableStringBuilder =
    when (this) {
        is SpannableStringBuilder -> this
        else -> SpannableStringBuilder(this)
    }

/**
 * 这里的文本效果都是使用 [Spannable.setSpan] 方法，
 * 此方法中的参数 flags 使用 [Spanned.SPAN_EXCLUSIVE_EXCLUSIVE] 时，
 * 当扩充文本时，后续添加的文本不会采用已设置的效果；
 * 当使用 [Spanned.SPAN_INCLUSIVE_INCLUSIVE] 时，
 * 后续添加的文本会采用已设置的效果
 */
fun Spannable.setSpan(
    span: CharacterStyle,
    start: Int,
    end: Int,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
): Spannable {
    // 将 start 和 end 的范围修正到有效区域 [0, this.length]
    val (validStart, validEnd) = clampRange(this, start, end)

    // 检查修正后的范围是否有效
    return if (isValidRange(validStart, validEnd)) {
        // The four-argument call resolves to the platform member, not to this extension.
        this.setSpan(span, validStart, validEnd, flags)
        this
    } else {
        // 范围无效，不执行任何操作
        this
    }
}

/**
 * 将指定的 start 和 end 修正到文本的有效范围内 [0, spannable.length]。
 *
 * @param spannable 要检查范围的 Spannable 对象。
 * @param start 起始位置。
 * @param end 结束位置。
 * @return 一个 Pair<Int, Int>，包含修正后的 start 和 end。
 */
private fun clampRange(spannable: Spannable, start: Int, end: Int): Pair<Int, Int> {
    // 将 start 修正为不小于 0
    val validStart = start.coerceAtLeast(0)

    // 将 end 修正到 [validStart, spannable.length]
    val validEnd = if (end < validStart || end > spannable.length) {
        // An end that is out of bounds or before start becomes the full length. For example, (2,
        // 1) on length 5 becomes (2, 5). start is not capped, so (7, 9) becomes (7, 5) and is then
        // skipped.
        spannable.length
    } else {
        end
    }

    return Pair(validStart, validEnd)
}

/**
 * 检查范围是否有效 (end > start)。
 */
private fun isValidRange(start: Int, end: Int): Boolean {
    // Equal bounds fail this check, so zero-width spans are never set.
    return end > start
}
