/*
 * Policy that decides, from the key and the caller's request, whether a cached result may be used.
 */
package com.dorriza.base.network.data.cache

interface UseCacheStrategy{

    fun useCache(key:String, use: Boolean):Boolean

}
