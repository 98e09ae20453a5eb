/*
 * Cache policy that always refuses the cache, whatever key or flag is passed.
 */
package com.dorriza.base.network.data.cache

object UnUseCache: UseCacheStrategy {
    override fun useCache(key: String, use: Boolean): Boolean {
        return false
    }
}
