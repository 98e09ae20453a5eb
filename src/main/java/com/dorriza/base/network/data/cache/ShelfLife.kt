/*
 * Decides per key whether cached data may be used. It stamps each key's last load time, taken from
 * SystemClock uptime, in private SharedPreferences and checks that stamp against a timeout of five
 * minutes by default.
 */
package com.dorriza.base.network.data.cache

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import java.util.concurrent.TimeUnit

class ShelfLife (context: Context,private val timeout: Long =defaultTimeout): UseCacheStrategy {

    companion object {
        private val defaultTimeout = TimeUnit.MINUTES.toMillis(5)
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences("${context.packageName}.cacheKey",Context.MODE_PRIVATE)

    private fun currentTime(): Long {
        return SystemClock.uptimeMillis()
    }

    /**
     * isFresh runs first, so a false use still restamps the key; the result is true only for a
     * fresh key with use true.
     */
    override fun useCache(key: String, use: Boolean): Boolean {
        if (!use) invalidate(key)
        // 只要在缓存期内，则使用缓存
        return  isFresh(key,timeout) && use
    }

    @Synchronized
    fun clear3() {
        prefs.edit().clear().apply()
    }

    @Synchronized
    fun invalidate(key: String) {
        prefs.edit().putLong(key, -1).apply()
    }

    /**
     * A missing stamp, an age over the timeout, or a stamp ahead of now (uptime restarts at boot)
     * each restamp the key and return false. For example, with timeout 300000 and stamp 1000, now
     * 200000 is fresh, while now 400000 restamps and returns false.
     */
    @Synchronized
    fun isFresh(key: String,timeout: Long):Boolean{
       val lastLoadTime=  prefs.getLong(key, -1)
        val now= currentTime()
        if (lastLoadTime==-1L) {
            prefs.edit().putLong(key, now).apply()
            return false
        }
        if ((now -lastLoadTime)>timeout || now < lastLoadTime) {
            prefs.edit().putLong(key, now).apply()
            return false
        }
        return true
    }
}
