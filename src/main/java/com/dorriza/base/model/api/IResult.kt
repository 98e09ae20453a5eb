/*
 * Common shape of an API reply: status code, payload, message and error code.
 */
package com.dorriza.base.model.api

import com.dorriza.base.network.api.error.ErrorCode

interface IResult {
    val code: Int

    val data: Any?

    val message: String?

    val errorCode: ErrorCode?
}
