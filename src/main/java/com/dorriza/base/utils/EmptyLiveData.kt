package com.dorriza.base.utils

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null: observers get one null value and nothing after it. Stands where a
 * source is required but there is nothing to load (no cache key, no cache).
 */
class EmptyLiveData<T> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        @JvmStatic
        fun <T> create(): LiveData<T> = EmptyLiveData()
    }
}
