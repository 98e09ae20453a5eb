/*
 * Holds the pager's state for the image viewer: the page count, the current index and a "current /
 * total" label in pageInfo, numbered from one. It also loads single bitmaps through Glide for the
 * save action.
 */
package com.dorriza.base.ui.activies.image

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorriza.base.viewmodel.UIViewModel

/**
 * Throws a NullPointerException if it is built with a null Application.
 */
class ImageViewerViewModel(app: Application?) : UIViewModel(app!!) {

    @JvmField
    var pageInfo = MutableLiveData<String>()
    private var pageSize: Int = 0
    private var position: Int = 0

    fun getPageSize(): Int {
        return pageSize
    }

    /**
     * Changes only the count; position and pageInfo stay as they are.
     */
    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun setPageSize(pageSize: Int, position: Int) {
        this.pageSize = pageSize
        this.position = position
        // With a single image no label is set, so pageInfo stays empty; position 0 of 3 gives "1 /
        // 3".
        if (pageSize > 1) {
            pageInfo.value = String.format("%s / %s", position + 1, pageSize)
        }
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
        // Unlike the two-argument setter, this always writes the label, whatever the page count.
        this.pageInfo.value = String.format("%s / %s", position + 1, pageSize)
    }

    /**
     * Each call starts a new load and returns a new LiveData, so earlier observers get nothing
     * from it.
     */
    fun getImage(url: String): LiveData<Bitmap> {
        val data = MutableLiveData<Bitmap>()
        // Loads through the application context. The returned LiveData stays empty until the
        // bitmap is ready, and receives null if loading fails.
        Glide.with(getApplication<Application>()).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                data.value = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                data.value = null
            }
        })
        return data
    }

}
