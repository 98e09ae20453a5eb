/*
 * Derives file extensions and MIME types for Uris, Files and strings, first through Android's
 * MimeTypeMap or DocumentFile and then through the MimeTypes helpers. Extension lookups try the
 * path first and only then map the MIME type to an extension.
 */
package com.dorriza.base.ktx

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import com.dorriza.base.utils.MimeTypes
import java.io.File

fun Uri.uriToDocumentFile(context: Context? = null): DocumentFile {
    // Without a context, the Uri's string form is treated as a file path.
    return context?.let {
        DocumentFile.fromSingleUri(it, this)
    } ?: File(this.toString()).fileToDocumentFile()
}

fun File.fileToDocumentFile(): DocumentFile {
    return DocumentFile.fromFile(this)
}

fun Uri.getUriExtension(context: Context? = null): String? {
    return toString().getExtensionFromUrl()?.takeIf { it.isNotEmpty() } ?: getUriMimeType(context).getExtensionFromMimeType2()
}

/**
 * 获取后缀
 */
fun File.getFileExtension(): String? {

    return toString().getExtensionFromUrl()?.takeIf { it.isNotEmpty() } ?: getFileMimeType().getExtensionFromMimeType2()

}


fun String.getExtensionFromUrl(): String? {
    return MimeTypeMap.getFileExtensionFromUrl(this)?.takeIf { it.isNotEmpty() }
        ?: MimeTypes.getExtensionFromUrl(this)
}

fun String?.getExtensionFromMimeType2(): String? {
    // removePrefix strips a leading dot from the fallback suffix, so ".png" would become "png".
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(this)?.takeIf { it.isNotEmpty() }
        ?: MimeTypes.getSuffix(this)?.removePrefix(".")
}

/**
 * 优先使用系统的方式来提取mime
 */
fun Uri.getUriMimeType(context: Context? = null): String? {
    return uriToDocumentFile(context).type?.takeIf { it.isNotEmpty() }
        ?: toString().getMimeTypeFromUrl()

}

fun File.getFileMimeType(): String? {
    return fileToDocumentFile().type?.takeIf { it.isNotEmpty() }
        ?: toString().getMimeTypeFromUrl()

}

fun String.getMimeTypeFromUrl(): String? {
    // An empty result from either MimeTypeMap lookup counts as missing, so the MimeTypes fallback
    // runs.
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtensionFromUrl())
        ?.takeIf { it.isNotEmpty() } ?: MimeTypes.getMimeTypeFromUrl(this)

}
