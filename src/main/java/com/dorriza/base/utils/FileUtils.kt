/*
 * Reads and writes whole files as strings, Java-serialized objects or byte arrays, opens a fresh
 * output stream, and looks up a child file. The reading and writing methods close the streams they
 * open in finally blocks, while openOutputStream hands its stream to the caller. Failures are
 * printed rather than thrown, so callers get an empty string, an empty array or null instead of an
 * exception.
 */
package com.dorriza.base.utils

import android.content.ContentResolver
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object FileUtils {
    /**
     * Serializes data into the file at path and replaces any earlier contents; an I/O failure is
     * only printed, so the caller cannot tell that the write failed.
     */
    fun writeObject(path: String?, data: Serializable?) {
        var fos: FileOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            val file = File(path)
            fos = FileOutputStream(file)
            oos = ObjectOutputStream(fos)
            oos.writeObject(data)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing oos first flushes its buffered bytes through fos before the file handle is
            // released.
            try {
                oos?.close()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun writeString(path: String?, data: String) {
        var fos: FileOutputStream? = null
        try {
            val file = File(path)
            fos = FileOutputStream(file)
            // Kotlin encodes with UTF-8 here, which matches the UTF-8 decoding in getString.
            val bytes = data.toByteArray()
            fos.write(bytes)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the file's text, or "" on any I/O error, including a missing file, so a missing file
     * and an empty file look the same.
     */
    fun getString(path: String?): String {
        var fis: InputStream? = null
        var baos: ByteArrayOutputStream? = null
        try {
            fis = FileInputStream(path)
            baos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len = -1
            // Each read returns up to 1024 bytes, and -1 at the end; only len bytes are copied, so
            // a 2500-byte file arrives as 1024, 1024 and 452.
            while (fis.read(buffer).also { len = it } != -1) {
                baos.write(buffer, 0, len)
            }
            val data = baos.toByteArray()
            return String(data)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""

    }

    /**
     * Returns the deserialized object for the caller to cast, or null on an I/O failure or an
     * unknown class; that null cannot be told apart from a stored null.
     */
    fun getObject(path: String?): Any? {
        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            val file = File(path)
            fis = FileInputStream(file)
            ois = ObjectInputStream(fis)
            return ois.readObject()

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                ois?.close()
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Deletes any existing file first and returns null if that delete fails or the file cannot be
     * opened; the caller must close the returned stream.
     */
    @JvmStatic
    fun openOutputStream(filePath: String?): FileOutputStream? {
        val file = File(filePath)
        if (file.exists()) {
            val delete = file.delete()
            if (!delete) {
                return null
            }
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return fos
    }

    /**
     * A URI that cannot be opened yields an empty array; if the resolver returns null, the !! in
     * inputStreamToByteArr throws inside its catch-all, which also gives an empty array.
     */
    fun uriToByteArr(resolver: ContentResolver, data: Uri): ByteArray {
        var byteArr = ByteArray(0)
        try {
            byteArr = inputStreamToByteArr(resolver.openInputStream(data))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return byteArr
    }

    fun fileToByteArr(data: File?): ByteArray {
        try {
            return inputStreamToByteArr(FileInputStream(data))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return ByteArray(0)
    }

    fun fileToByteArr(name: String?): ByteArray {
        return fileToByteArr(File(name))
    }

    /**
     * Reads the stream to its end and always closes it; any exception stops the reading and
     * returns the bytes collected so far.
     */
    fun inputStreamToByteArr(stream: InputStream?): ByteArray {
        val baos = ByteArrayOutputStream()
        try {
            val buffer = ByteArray(1024)
            var len = -1
            while (stream!!.read(buffer).also { len = it } != -1) {
                baos.write(buffer, 0, len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return baos.toByteArray()
    }

    /**
     * Returns the named child only when directory is an existing directory and the child exists,
     * whether it is a file or a folder; otherwise returns null.
     */
    fun getFile(directory: File?, name: String?): File? {
        if (directory == null) return null
        if (!directory.isDirectory) return null
        val path = directory.path
        val file = File(path, name)
        return if (file.exists()) file else null
    }
}
