/*
 * Fixed lookup table from MIME type to file suffixes, filled once when the object is first used.
 * Three queries read it: the first suffix for a type, the extension of a URL's last path segment,
 * and the type for a URL, found by matching that extension against every suffix list.
 */
package com.dorriza.base.utils

import java.util.HashMap

object MimeTypes{
    /**
     * Public and mutable, so entries added or replaced at runtime change every lookup below;
     * suffixes are stored lowercase with the leading dot.
     */
    var mimeTypeAndSuffix: MutableMap<String,Array<String>> = HashMap()
    init {
        //Word
        mimeTypeAndSuffix["application/msword"] = arrayOf(".doc")
        mimeTypeAndSuffix["application/vnd.openxmlformats-officedocument.wordprocessingml.document"] = arrayOf(".docx")
        mimeTypeAndSuffix["application/rtf"] = arrayOf(".rtf")

        //Excel
        mimeTypeAndSuffix["application/vnd.ms-excel"] = arrayOf(".xls")
        mimeTypeAndSuffix["application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"] = arrayOf(".xlsx")

        //Ppt
        mimeTypeAndSuffix["application/vnd.ms-powerpoint"] = arrayOf(".ppt", ".pps")
        mimeTypeAndSuffix["application/vnd.openxmlformats-officedocument.presentationml.presentation"] = arrayOf(".pptx")
        mimeTypeAndSuffix["application/vnd.openxmlformats-officedocument.presentationml.slideshow"] = arrayOf(".ppsx")

        //ZIP&RAR
        mimeTypeAndSuffix["application/pdf"] = arrayOf(".pdf")
        mimeTypeAndSuffix["application/x-shockwave-flash"] = arrayOf(".swf")
        mimeTypeAndSuffix["application/x-msdownload"] = arrayOf(".dll")
        // Several unrelated binary formats share this generic type, so getSuffix returns only .exe
        // for it.
        mimeTypeAndSuffix["application/octet-stream"] = arrayOf(".exe", ".msi", ".chm", ".cab", ".ocx", ".rar")
        mimeTypeAndSuffix["application/x-tar"] = arrayOf(".tar")
        mimeTypeAndSuffix["application/x-compressed"] = arrayOf(".tgz")
        mimeTypeAndSuffix["application/x-zip-compressed"] = arrayOf(".zip")
        mimeTypeAndSuffix["application/x-compress"] = arrayOf(".z")

        //Audio
        mimeTypeAndSuffix["audio/wav"] = arrayOf(".wav")
        mimeTypeAndSuffix["audio/x-ms-wma"] = arrayOf(".wma")
        mimeTypeAndSuffix["video/x-ms-wmv"] = arrayOf(".wmv")
        mimeTypeAndSuffix["audio/mpeg"] = arrayOf(".mp3", ".mp2", ".mpe", ".mpeg", ".mpg")
        mimeTypeAndSuffix["application/vnd.rn-realmedia"] = arrayOf(".rm")
        mimeTypeAndSuffix["audio/mid"] = arrayOf(".mid", ".midi", ".rmi")

        //Picture
        mimeTypeAndSuffix["image/bmp"] = arrayOf(".bmp")
        mimeTypeAndSuffix["image/gif"] = arrayOf(".gif")
        mimeTypeAndSuffix["image/png"] = arrayOf(".png")
        mimeTypeAndSuffix["image/tiff"] = arrayOf(".tif", ".tiff")
        mimeTypeAndSuffix["image/jpeg"] = arrayOf(".jpg", ".jpeg", ".jpg")

        //Text
        mimeTypeAndSuffix["text/plain"] = arrayOf(".txt")
        mimeTypeAndSuffix["text/xml"] = arrayOf(".xml")
        mimeTypeAndSuffix["text/html"] = arrayOf(".html")
        mimeTypeAndSuffix["text/css"] = arrayOf(".css")
        mimeTypeAndSuffix["text/javascript"] = arrayOf(".js")

        //其它
        mimeTypeAndSuffix["message/rfc822"] = arrayOf(".mht", ".mhtml")
    }

    fun getSuffix(mimeType:String?):String? {
        // Returns the first listed suffix, e.g. audio/mpeg gives .mp3 and
        // application/vnd.ms-powerpoint gives .ppt; a null or unknown type gives null.
        return if(mimeTypeAndSuffix.containsKey(mimeType)){
            mimeTypeAndSuffix[mimeType]!![0]
        }else{
            null
        }
    }

    /**
     * The extension (without the dot) of the last path segment, query and fragment left out;
     * null when it has none. Unlike MimeTypeMap's, this also reads names with spaces or
     * non-ASCII characters, e.g. "/a/照片 1.JPG?x=1" gives "JPG".
     */
    fun getExtensionFromUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        // The fragment is cut before the query, so "a/f.tar.gz?v=2#top" becomes "a/f.tar.gz", then
        // "f.tar.gz", yielding "gz".
        val path = url.substringBefore('#').substringBefore('?')
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        // No dot or a trailing dot gives null; a leading dot still counts, so ".bashrc" gives
        // "bashrc", and dots in earlier path segments are ignored.
        if (dot < 0 || dot == name.length - 1) return null
        return name.substring(dot + 1)
    }

    /**
     * The MIME type whose suffixes hold the url's extension (case-insensitive); null when the
     * extension is missing or unknown.
     */
    fun getMimeTypeFromUrl(url: String?): String? {
        // Lowercases the extension and re-adds the dot to match the table, e.g. "x/Photo.JPG"
        // becomes ".jpg" and resolves to image/jpeg; HashMap order would decide ties, though no
        // suffix is listed under two types.
        val suffix = "." + (getExtensionFromUrl(url) ?: return null).lowercase()
        return mimeTypeAndSuffix.entries.firstOrNull { suffix in it.value }?.key
    }

}
