/*
 * Data-binding adapters that load images into views with Glide. Every ImageView image path ends in
 * loadImageImpl, which clears the view for an empty url, sets local paths directly and sends other
 * urls through a Glide request with a placeholder, an optional error drawable and an optional
 * crop. loadOssImage first adds an image-processing query to OSS urls, built from its attributes,
 * and passes everything else on with a Glide-side shape instead.
 */
package com.dorriza.base.ui.bindingAdapter

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.module.AppGlideModule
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

object ImageAdapter : AppGlideModule() {

    @JvmStatic
    @BindingAdapter("thumbUrl")
    fun loadThumb(view: ImageView, url: String) {
        // Asks the image service for a copy 124 pixels high, then loads it with no error drawable,
        // the default placeholder and no shape.
        loadImage(view, "$url?x-oss-process=image/resize,h_124")
    }

    @JvmStatic
    @BindingAdapter("avatar")
    fun avatar(imageView: ImageView, url: String) {
        loadImage(imageView, "$url?x-oss-process=style/avatar_medium")
    }

    @JvmStatic
    @BindingAdapter(
        value = ["imageUrl", "error", "placeHolder", "shape", "radius"],
        requireAll = false
    )
    /**
     * With requireAll false, a layout may set only some of these attributes. Data binding passes
     * null or 0 for the ones left out, and the Kotlin defaults serve direct calls such as
     * loadThumb.
     */
    fun loadImage(
        view: ImageView,
        url: String?,
        error: Drawable? = null,
        placeHolder: Drawable? = null,
        shape: Shape? = null,
        radius: Int = 0
    ) {
        loadImageImpl(view, url, error, placeHolder, shape, radius)
    }


    private fun loadImageImpl(
        view: ImageView,
        url: String?,
        error: Drawable?,
        placeHolder: Drawable?,
        shape: Shape?,
        radius: Int,
    ) {
        // A null or empty url cancels any pending load and shows the given placeholder, or nothing.
        if (url.isNullOrEmpty()) {
            Glide.with(view.context).clear(view)
            view.setImageDrawable(placeHolder)
            return
        }
        // A url starting with "/" is taken as a local file path and turned into a content uri, so
        // error, placeholder and shape are not used on this path.
        if (url.startsWith("/")) {
            val uri = ImageUtils.getImageContentUri(view.context, url)
            Log.e(ImageAdapter::class.java.name, " ----------------$uri")
            view.setImageURI(uri)
        } else {
            var tmp = Glide.with(view.context).load(url)
            error?.let {
                tmp = tmp.error(it)
            }
            (if (placeHolder != null) {
                tmp.placeholder(placeHolder)
            } else {
                tmp.placeholder(view.context.getDrawable(R.drawable.default_avatar))
            }).let { builder ->
                shape?.let {
                    // CIRCLE crops the bitmap to a circle, FILLET rounds its corners by radius
                    // pixels, and no shape leaves the request as it is.
                    if (it == Shape.CIRCLE) {
                        builder.apply(RequestOptions.bitmapTransform(CircleCrop()))
                    } else if (it == Shape.FILLET) {
                        builder.apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                    } else {
                        builder
                    }
                } ?: builder
            }.into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["ossUrl", "ossError", "ossPlaceHolder", "ossWidth", "ossHeight", "ossCircle", "ossCorners", "ossRotate", "ossBlur", "ossOther"],
        requireAll = false
    )
    fun loadOssImage(
        view: ImageView,
        url: String?,
        error: Drawable? = null,
        placeHolder: Drawable? = null,
        ossWidth: Int? = null,
        ossHeight: Int? = null,
        isCircle: Boolean = false,
        ossCorners: Int = 0,
        ossRotate: Int = 0,
        ossBlur: Int = 0,
        ossOther: String? = null
    ) {
        // Unlike loadImageImpl, an empty url returns here and leaves the view as it is.
        if (url.isNullOrEmpty()) return

        // Any url with "oss" anywhere in it takes the processing-query path.
        if (url.contains(Regex("oss"))) {

            val testOssUrl = ossTran("图片的原地址")
                .make(Circle())
                .make(Resize(width = 200))
                .toString()

            // Steps go into the list in a fixed order: rotate, circle, blur, resize, corners, then
            // the extra mark from ossOther. makeMore receives them in that order.
            val list = ArrayList<OssMake>()
            if (ossRotate != 0) {
                list.add(Rotate(ossRotate))
            }
            if (isCircle) {
                list.add(Circle())
            }
            if (ossBlur != 0) {
                list.add(Blur(ossBlur))
            }
            // With neither size given, the view's layout size is used. MATCH_PARENT and
            // WRAP_CONTENT are not positive and become null; for example, width 300 with height
            // WRAP_CONTENT gives Resize(width = 300, height = null).
            if (ossHeight == null && ossWidth == null) {
                view.layoutParams.apply {
                    val width = this.width
                    val height = this.height
                    list.add(Resize(width = if (width <= 0) null else width, height = if (height <= 0) null else height))
                }
            } else {
                // If only one size is given, the other is passed as null.
                list.add(Resize(width = ossWidth, height = ossHeight))
            }
            if (ossCorners != 0) {
                list.add(Corners(ossCorners))
            }
            if (ossOther != null) {
                list.add(ossOther.ossMark())
            }

            // Shape null and radius 0 keep Glide from cropping again. Circle and corners are asked
            // for only through the list.
            val tmpUrl = ossTran(url).makeMore(list).toString()
            Log.e(ImageAdapter::class.java.name, tmpUrl)
            loadImageImpl(view, tmpUrl, error, placeHolder, null, 0)
        } else {
            // For other urls, isCircle wins over corners. For example, isCircle false with
            // ossCorners 8 gives FILLET with an 8-pixel radius, and neither set gives no shape.
            loadImageImpl(view, url, error, placeHolder, if (isCircle) Shape.CIRCLE else if (ossCorners != 0) Shape.FILLET else null, ossCorners)
        }
    }

    enum class Shape {
        CIRCLE,
        FILLET
    }

    @JvmStatic
    @BindingAdapter("preview")
    fun preview(view: ImageView, url: String?) {
        // Loads with no placeholder, error drawable or crop.
        Glide.with(view.context).load(url).into(view)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageResource(imageView: ImageView, resource: Int) {
        // Handles android:src when the bound value is an int resource id.
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @BindingAdapter("android:drawableBottom")
    fun setImageToDrawPindding(view: TextView, imageUri: String?) {
        // A custom target puts the drawable in the bottom compound position at its intrinsic size.
        // onLoadCleared does nothing, so the last drawable stays set.
        Glide.with(view.context).load(imageUri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

}
