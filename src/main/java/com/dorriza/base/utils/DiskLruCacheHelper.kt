package com.dorriza.base.utils

import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

/**
 * The app's disk cache: values are kept as JSON, one file per key, in a DiskLruCache that drops
 * the least recently used entries once it passes MAX_SIZE. Keys may be any string; each is stored
 * under its md5, as DiskLruCache takes only [a-z0-9_-] keys. A stored null reads back as null.
 */
class DiskLruCacheHelper private constructor(private val directory: File, private val appVersion: Int) {

    private var cache: DiskLruCache = open()

    private fun open(): DiskLruCache {
        if (!directory.exists()) directory.mkdirs()
        return DiskLruCache.open(directory, appVersion, 1, MAX_SIZE)
    }

    private fun fileKey(key: String): String = key.md5

    /**
     * An entry being written by another thread at the same moment is not overwritten.
     */
    fun putObject(key: String, value: Any?) {
        val editor = cache.edit(fileKey(key)) ?: return
        try {
            editor.set(0, gson.toJson(value))
            editor.commit()
            cache.flush()
        } catch (e: IOException) {
            editor.abort()
            throw e
        }
    }

    /**
     * null when nothing is stored under key. A stored value that does not parse as type throws.
     */
    fun <T> getObject(key: String, type: Type): T? {
        val json = readString(key) ?: return null
        return gson.fromJson<T>(json, type)
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = readString(key) ?: return null
        return gson.fromJson(json, clazz)
    }

    fun put(key: String, value: Any?) = putObject(key, value)

    fun <T> get(key: String, type: Type): T? = getObject(key, type)

    fun contains(key: String): Boolean = cache.get(fileKey(key))?.use { true } ?: false

    @Throws(IOException::class)
    fun remove(key: String): Boolean = cache.remove(fileKey(key))

    @Throws(IOException::class)
    fun clearCache(key: String) {
        remove(key)
    }

    /**
     * Deletes every entry; the cache stays usable.
     */
    @Synchronized
    fun clear() {
        cache.delete()
        cache = open()
    }

    private fun readString(key: String): String? {
        return cache.get(fileKey(key))?.use { it.getString(0) }
    }

    companion object {
        private const val MAX_SIZE = 20L * 1024 * 1024

        @JvmStatic
        @Throws(IOException::class)
        fun newInstance(directory: File, appVersion: Int): DiskLruCacheHelper {
            return DiskLruCacheHelper(directory, appVersion)
        }
    }
}
