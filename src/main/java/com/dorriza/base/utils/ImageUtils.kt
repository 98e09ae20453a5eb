package com.dorriza.base.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object ImageUtils {

    /**
     * The media store's content uri for a local image path ("/..." or "file://..."). A file the
     * media store does not know yet is added to it; when that is not possible the file's own
     * uri is returned. A content uri is returned as it is.
     */
    @JvmStatic
    fun getImageContentUri(context: Context, path: String): Uri {
        if (path.startsWith("content://")) return Uri.parse(path)
        val filePath = path.removePrefix("file://")
        val imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(
            imagesUri, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=?", arrayOf(filePath), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return ContentUris.withAppendedId(imagesUri, cursor.getLong(0))
            }
        }
        val file = File(filePath)
        if (file.exists()) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, filePath)
            context.contentResolver.insert(imagesUri, values)?.let { return it }
        }
        return Uri.fromFile(file)
    }
}
