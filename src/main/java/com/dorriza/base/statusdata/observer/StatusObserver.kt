/*
 * Factory for Resource observers. The onX methods wrap a callback in StatusChangeObserver and the
 * hasX methods in StatusStateObserver, passing null for the unused success or error slot. The data
 * and notNullData methods unwrap the payload instead.
 */
package com.dorriza.base.statusdata.observer

import androidx.lifecycle.Observer

import com.dorriza.base.repo.Resource

object StatusObserver {

    fun <T> onSuccess(onSuccess: (data: T) -> Unit): Observer<Resource<T>> {
        return StatusChangeObserver(onSuccess, null)
    }

    fun <T> hasSuccess(hasSuccess: (data: T) -> Unit): Observer<Resource<T>> {
        return StatusStateObserver(hasSuccess, null)
    }

    fun <T> onError(onError: Observer<Resource<T>>): Observer<Resource<T>> {
        return StatusChangeObserver(null, onError)
    }

    fun <T> hasError(hasError: Observer<Resource<T>>): Observer<Resource<T>> {
        return StatusStateObserver(null, hasError)
    }

    /**
     * Null data is passed on here, while notNullData drops it.
     */
    fun <T> data(data: Observer<T>): Observer<Resource<T>> {
        return DataObserver(data)
    }

    fun <T> notNullData(data: NotNullObserver<T>): Observer<Resource<T>> {
        return NotNullDataObserver(data)
    }

}
