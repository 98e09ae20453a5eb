package com.dorriza.base.utils

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

/**
 * Tells whether the data for a key should be fetched: only if it was never fetched before
 * or if the timeout has passed since the last fetch.
 */
class RateLimiter<KEY> {

    private val timestamps = ArrayMap<KEY, Long>()


    @Synchronized
    fun shouldFetch(key: KEY): Boolean {
        return shouldFetch(key, TIMEOUT)
    }

    /**
     * The first call for a key records now and returns true. Later calls return true only when
     * strictly more than timeout ms have passed, and each true resets the stamp. uptimeMillis
     * excludes deep sleep.
     */
    @Synchronized
    fun shouldFetch(key: KEY, timeout: Long): Boolean {
        val lastFetched = timestamps[key]
        val now = now()
        if (lastFetched == null) {
            timestamps[key] = now
            return true
        }
        if (now - lastFetched > timeout) {
            timestamps[key] = now
            return true
        }
        return false
    }

    private fun now() = SystemClock.uptimeMillis()

    @Synchronized
    fun reset(key: KEY) {
        timestamps.remove(key)
    }

    @Synchronized
    fun clear() {
        timestamps.clear()
    }

    companion object {
        /**
         * 5 minutes = 300000 ms.
         */
        private val TIMEOUT = TimeUnit.MINUTES.toMillis(5)
    }
}
