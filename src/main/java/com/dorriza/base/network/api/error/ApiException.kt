package com.dorriza.base.network.api.error

/**
 * A failed result (non-zero code) thrown through a flow.
 */
class ApiException(val code: Int, message: String?) : Exception(message)
