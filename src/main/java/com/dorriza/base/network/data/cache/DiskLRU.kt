/*
 * Adapts the application's shared disk cache to CacheStrategy by forwarding every call to it. When
 * that cache is null, reads give null or false and writes do nothing.
 */
package com.dorriza.base.network.data.cache

import android.content.Context
import com.dorriza.base.BaseApp
import java.io.IOException
import java.lang.reflect.Type

class DiskLRU<T>(context: Context) : CacheStrategy<T>{

    /**
     * The cast requires the application context to be a BaseApp; otherwise construction throws
     * ClassCastException.
     */
    private val diskCache = (context.applicationContext as BaseApp).diskCache

    override fun put(key: String, value: T?) {
        diskCache?.put(key, value)
    }

    override fun contains(key: String): Boolean = diskCache?.contains(key)?: false

    override fun get(key: String,type: Type): T? =  diskCache?.get(key, type)

    override fun clear() =  diskCache?.clear()?:Unit

    @Throws(IOException::class)
    override fun remove(key: String): Boolean = diskCache?.remove(key)?: false


}
