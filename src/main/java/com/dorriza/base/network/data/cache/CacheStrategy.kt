/*
 * Contract for a key-value cache of T that can store, test, read back by reflected Type, clear,
 * and remove entries.
 */
package com.dorriza.base.network.data.cache

import java.io.IOException
import java.lang.reflect.Type

interface CacheStrategy<T> {

    fun put(key:String,value:T?)

    fun contains(key: String): Boolean

    fun get(key: String,type: Type): T?

    fun clear()

    @Throws(IOException::class)
    fun remove(key: String):Boolean
}
