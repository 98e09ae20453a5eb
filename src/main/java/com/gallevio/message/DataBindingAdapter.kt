/*
 * Binding adapter for app:localImage: a null value or one containing a slash goes to the OSS image
 * binder; any other string is treated as a drawable name.
 */
package com.gallevio.message

import android.content.Context
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dorriza.base.ui.bindingAdapter.bindOssImage

fun Context.getDrawableId(resName: String): Int {
    // getIdentifier returns 0 when no drawable has that name.
    return resources.getIdentifier(resName, "drawable", packageName)
}

@BindingAdapter("app:localImage")
fun bindLocalImage(view: ImageView, image: String?) {
    if (image == null || image.contains("/")) {
        bindOssImage(view, image)

    } else {
        view.setImageResource(view.context.getDrawableId(resName = image))
    }
}
