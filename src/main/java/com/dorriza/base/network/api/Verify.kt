package com.dorriza.base.network.api

/**
 * The value of a request's "localSession" header that names the page a session is verified for,
 * e.g. `Verify("/app/main").toString()` gives "/app/main".
 */
class Verify(private val path: String) {
    override fun toString(): String = path
}
