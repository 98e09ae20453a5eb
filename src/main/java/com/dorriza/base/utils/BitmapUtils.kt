package com.dorriza.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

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

    @JvmStatic
    fun saveToAlbum(context: Context, bitmap: Bitmap?, title: CharSequence?, description: CharSequence?): String? {
        return saveImageToGallery(context, bitmap, title?.toString(), description?.toString())
    }

    /**
     * Lays the view out at exactly width x height pixels and draws it into a new bitmap, so a
     * view that is not on screen can be captured too.
     */
    @JvmStatic
    fun viewToBitmap(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Decodes the image file scaled down by a power of two until it is no larger than
     * reqWidth x reqHeight; null when the file cannot be decoded.
     */
    @JvmStatic
    fun decodeFromPath(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }
}
