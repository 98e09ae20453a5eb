/*
 * Data-binding adapters that load images into ImageViews, and into a TextView's bottom drawable,
 * mainly through Glide. Several attribute sets funnel into loadImage. It sends local paths
 * straight to the view as a content URI. Remote URLs go through Glide with an error drawable, a
 * placeholder and an optional circle or rounded-corner crop. bindOssImage handles URLs containing
 * "oss" differently: it encodes rotation, circle, blur, resize, corners and extra marks into the
 * URL through ossTran and leaves shaping to that URL. Other URLs fall back to loadImage's local
 * transforms.
 */
@file:JvmName("ImageAdapterKt")

package com.dorriza.base.ui.bindingAdapter

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorriza.base.R
import com.dorriza.base.ossPicTran.Blur
import com.dorriza.base.ossPicTran.Circle
import com.dorriza.base.ossPicTran.Corners
import com.dorriza.base.ossPicTran.OssMake
import com.dorriza.base.ossPicTran.Resize
import com.dorriza.base.ossPicTran.Rotate
import com.dorriza.base.ossPicTran.ossMark
import com.dorriza.base.ossPicTran.ossTran
import com.dorriza.base.utils.ImageUtils

@BindingAdapter("avatar")
fun loadAvatar(imageView: ImageView, url: String) {
    // Appends the avatar style query and then goes through bindImageUrl, so the default avatar
    // placeholder applies.
    bindImageUrl(imageView, "$url?x-oss-process=style/avatar_medium")
}

@BindingAdapter(
    value = arrayOf("imageUrl", "error", "placeHolder", "shape", "radius"),
    requireAll = false
)
/**
 * With requireAll = false, data binding passes null or 0 for attributes that are not set in the
 * layout.
 */
fun bindImageUrl(
    view: ImageView, url: String?, error: Drawable? = null, placeHolder: Drawable? = null,
    shape: Shape? = null, radius: Int = 0
) {
    loadImage(view, url, error, placeHolder, shape, radius)
}

fun loadImage(
    view: ImageView, url: String?, error: Drawable?, placeHolder: Drawable?,
    shape: Shape?, radius: Int
) {
    // A null or empty url leaves the view unchanged; no placeholder is shown.
    if (url.isNullOrEmpty()) return
    // A leading "/" is treated as a local file path. It is resolved to a content URI and set
    // directly, so error, placeholder and shape are ignored.
    if (url.startsWith("/")) {
        ImageUtils.getImageContentUri(view.context, url).let {
            Log.e("TAG","${" ----------------"+it}")
            view.setImageURI(it)
        }
        return
    }
    var request = Glide.with(view.context)
        .load(url)
    if (error != null) {
        request = request.error(error)
    }
    // Without an explicit placeholder, the default_avatar drawable is used.
    request = if (placeHolder != null) {
        request.placeholder(placeHolder)
    } else {
        request.placeholder(view.context.getDrawable(R.drawable.default_avatar))
    }
    // A null shape leaves the request untransformed. FILLET passes radius to RoundedCorners as
    // pixels.
    when (shape) {
        Shape.CIRCLE -> request.apply(
            RequestOptions.bitmapTransform(CircleCrop())
        )
        Shape.FILLET -> request.apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(radius)
            )
        )
        else -> request
    }.into(view)
}

@BindingAdapter(
    value = arrayOf(
        "ossUrl",
        "ossError",
        "ossPlaceHolder",
        "ossWidth",
        "ossHeight",
        "ossCircle",
        "ossCorners",
        "ossRotate",
        "ossBlur",
        "ossOther",
    ),
    requireAll = false
)
fun bindOssImage(
    view: ImageView,
    url: String?,
    error: Drawable? = null,
    placeHolder: Drawable? = null,
    width: Int? = null,
    height: Int? = null,
    circle: Boolean = false,
    corners: Int = 0,
    rotate: Int = 0,
    blur: Int = 0,
    other: String? = null,
) {
    if (url.isNullOrEmpty()) return
    "oss".toRegex().containsMatchIn(url).apply {
        if (!this) {
            loadImage(view, url, error, placeHolder, if (circle) Shape.CIRCLE else if (corners != 0) Shape.FILLET else null, corners)
            return@bindOssImage
        }
    }

    // Operations are collected in this order: rotate, circle, blur, resize, corners, then the
    // extra mark.
    val operations = mutableListOf<OssMake>()
    if (rotate != 0) operations.add(Rotate(rotate))
    if (circle) operations.add(Circle())
    if (blur != 0) operations.add(Blur(blur))
    // Without explicit sizes, the layout params are used and only positive values are kept. For
    // example, width 300 with WRAP_CONTENT height gives Resize(300, null).
    if (height == null && width == null) {
        val viewWidth = view.layoutParams.width
        val viewHeight = view.layoutParams.height
        operations.add(Resize(width = viewWidth.takeIf { it > 0 }, height = viewHeight.takeIf { it > 0 }))
    } else operations.add(Resize(width = width, height = height))
    if (corners != 0) operations.add(Corners(corners))
    if (other != null) operations.add(other.ossMark())
    // The shape is passed as null, so no local crop is added on top of the URL operations.
    loadImage(view, ossTran(url).makeMore(operations).toString(), error, placeHolder, null, 0)
}

@BindingAdapter("thumbUrl")
fun loadThumb(view: ImageView, url: String) {
    // Thumbnails request an OSS resize to a height of 124.
    bindImageUrl(view, "$url?x-oss-process=image/resize,h_124")
}

@BindingAdapter("preview")
fun loadPreview(view: ImageView, url: String?) {
    // Loads with no placeholder or error handling, and a null url is handed to Glide as is.
    Glide.with(view.context).load(url).into(view)
}

@BindingAdapter("android:src")
fun setSrc(imageView: ImageView, src: Int) {
    imageView.setImageResource(src)
}

@BindingAdapter("android:drawableBottom")
fun loadDrawableBottom(view: TextView, url: String?) {
    // onLoadCleared does nothing, so the last drawable stays on the TextView after the request is
    // cleared.
    Glide.with(view.context).load(url).into(object : CustomTarget<Drawable>() {
        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Sets all four compound drawables, so any left, top or right drawable is removed.
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                resource
            )
        }
    })
}
