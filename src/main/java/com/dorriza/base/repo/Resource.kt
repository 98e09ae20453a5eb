/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status and an optional message; for example
 * error(null, "timeout") gives status ERROR, null data and that message.
 */
package com.dorriza.base.repo

import com.dorriza.base.network.api.error.ApiError

class Resource<T>
(status: Status, data: T?, message: Any?) {

    var status: Status
    /**
     * Typed Any so it can hold either a String from the factories or an ApiError from setMessage.
     */
    var message: Any? = null
    var data: T? = null
    var code: Int = 0

    init {
        this.status = status
        this.data = data
        this.message = message
    }

    fun setMessage(message: ApiError) {
        this.message = message
    }


    companion object {

        @JvmStatic
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        @JvmStatic
        fun <T> success(data: T?, message: String): Resource<T> {
            return Resource(Status.SUCCESS, data, message)
        }

        @JvmStatic
        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
