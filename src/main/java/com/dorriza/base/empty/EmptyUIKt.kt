/*
 * Builds placeholder views for empty states: bare image views added to a parent, and the
 * view_empty_normal data-binding layout. showEmptyView attaches that layout to the parent and
 * fills its text and image, with later, more specific arguments overriding earlier ones.
 */
package com.dorriza.base.empty

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorriza.base.R
import com.dorriza.base.databinding.ViewEmptyNormalBinding
import com.dorriza.base.ui.bindingAdapter.bindOssImage

fun addImageResourceView(@DrawableRes resId: Int, viewGroup: ViewGroup): ImageView {
    return ImageView(viewGroup.context).apply {
        setImageResource(resId)
        viewGroup.addView(this)
    }
}

/**
 * The view joins the parent first, and Glide then fills it asynchronously from the URL.
 */
fun addImageUrlView(url: String, viewGroup: ViewGroup): ImageView {
    return ImageView(viewGroup.context).apply {
        viewGroup.addView(this)
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
    }
}

/**
 * Inflates without attaching, because attachToParent is false, so the caller must add the
 * binding's root itself.
 */
fun inflateEmptyBinding(parent: ViewGroup): ViewEmptyNormalBinding {
    return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.view_empty_normal, parent, false) as ViewEmptyNormalBinding
}

fun showEmptyView(
    parent: ViewGroup,
    emptyMsg: CharSequence = "",
    @StringRes emptyTextResource: Int? = R.string.emptyData,
    @DrawableRes emptyImageResource: Int? = R.drawable.ic_default,
    emptyImage: Drawable? = null,
    emptyBitmap: Bitmap? = null,
    emptyUrl: String? = null
) {

    LayoutInflater.from(parent.context).let {
        DataBindingUtil.inflate<ViewDataBinding>(it, R.layout.view_empty_normal, parent, true) as ViewEmptyNormalBinding
    }.apply {
        // The string resource is set first, and a non-empty emptyMsg then replaces it. With a null
        // resource and an empty message, the layout's own text stays.
        emptyTextResource?.let {
            tvEmpty.setText(it)
        }
        if (emptyMsg.isNotEmpty()) {
            tvEmpty.text = emptyMsg
        }

        // Image sources apply in the order resource, Drawable, Bitmap, URL, and each non-null one
        // overwrites the last. For example, passing emptyBitmap shows the bitmap even though the
        // default resource was set first.
        if (emptyImageResource != null) {
            emptyImg.setImageResource(emptyImageResource)
        }
        if (emptyImage != null) {
            emptyImg.setImageDrawable(emptyImage)
        }
        if (emptyBitmap != null) {
            emptyImg.setImageBitmap(emptyBitmap)
        }
        if (emptyUrl != null && emptyUrl.isNotEmpty()) {
            bindOssImage(emptyImg, emptyUrl)
        }
    }
}
