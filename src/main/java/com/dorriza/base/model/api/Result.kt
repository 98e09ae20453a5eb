/*
 * Holds a server reply as code, message and data. errorCode builds a new ApiError from message and
 * code on every read.
 */
package com.dorriza.base.model.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import java.io.Serializable

/**
 * The server's envelope {code, message, data}; code 0 means success.
 */
open class Result<T> : IResult, Serializable {
    override var code: Int = 0

    override var data: T? = null

    override var message: String? = null

    override val errorCode: ErrorCode
        get() = ApiError(message, code).error

    val errorMsg: String?
        get() = message
}
