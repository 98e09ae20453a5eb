/*
 * Fixed set of session header markers whose key defaults to "local_session".
 */
package com.dorriza.base.network.api

sealed class SessionHead(val key: String = "local_session", val value: String) {
  /**
   * Joins key and value with a colon, e.g. DELETE prints "local_session:delete".
   */
  override fun toString(): String {
    return key + ":" + value
  }
}
