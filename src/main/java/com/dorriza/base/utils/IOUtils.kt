/*
 * Reads an entire InputStream into bytes, and can also decode it as UTF-8 text.
 */
package com.dorriza.base.utils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

object IOUtils {
    /**
     * Returns "" on an I/O error and always closes input, unlike readInputStream, which leaves
     * closing to its caller.
     */
    @JvmStatic
    fun toString(input: InputStream?):String {
        return try {
            String(readInputStream(input), Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Passes I/O errors up to the caller instead of catching them.
     */
    @Throws(IOException::class)
    fun readInputStream(input: InputStream?): ByteArray {
        val baos = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len = -1
        while (input!!.read(buffer).also { len = it } != -1) {
            baos.write(buffer, 0, len)
        }
        return baos.toByteArray()
    }
}
