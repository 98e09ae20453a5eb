/*
 * Pairs a name with a uri; equality and hashing use both.
 */
package com.dorriza.base.model

data class OssTarget(val name: String, val uri: String)
