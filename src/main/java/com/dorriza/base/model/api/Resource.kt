/*
 * Wraps a load result as a status, optional data and a message for repositories to return. The
 * companion factories fix the status. The IResult overloads copy that result's message and code
 * through of. The other factories leave code at 0.
 */
package com.dorriza.base.model.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status

/**
 * 获得加载状态的封装  在 Repository中使用
 */
class Resource<T>(
    var status: Status,
    var data: T?,
    var message: Any?
) {


    /**
     * Stays 0 unless the Resource is built from an IResult, which sets it to that result's code.
     */
    var code: Int = 0

    companion object {
        @JvmStatic
        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(ERROR, data, message)
        }

        @JvmStatic
        fun <T> success(data: T): Resource<T> {
            return Resource(SUCCESS, data, null)
        }

        @JvmStatic
        fun <T> success(data: T, message: String): Resource<T> {
            return Resource(SUCCESS, data, message)
        }

        /**
         * The next three keep the result's code and message.
         */
        @JvmStatic
        fun <T> success(data: T, result: IResult): Resource<T> = of(SUCCESS, data, result)

        /**
         * A success that carries no data.
         */
        @JvmStatic
        fun <T> Null(result: IResult): Resource<T> = of(SUCCESS, null, result)

        @JvmStatic
        fun <T> error(result: IResult): Resource<T> = of(ERROR, null, result)

        private fun <T> of(status: Status, data: T?, result: IResult) =
            Resource(status, data, result.message).apply { code = result.code }
    }

    /**
     * Replaces the message with an error object, so message may hold either a String or an
     * ApiError.
     */
    fun setMessage(message: ApiError?) {
        this.message = message;
    }
}
