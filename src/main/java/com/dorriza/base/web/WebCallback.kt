/*
 * Receives each encoded bridge message that WebJSInterface posts to the main thread.
 */
package com.dorriza.base.web

interface WebCallback {
    fun onCall(param: String)
}
