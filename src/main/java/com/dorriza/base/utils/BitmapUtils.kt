package com.dorriza.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object BitmapUtils {

    /**
     * Adds the bitmap to the system gallery and returns the new image's uri string, or null when
     * there is no bitmap or the gallery refused it.
     */
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap?, title: String?, description: String?): String? {
        if (bitmap == null) return null
        @Suppress("DEPRECATION")
        return MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, title, description)
    }
}
