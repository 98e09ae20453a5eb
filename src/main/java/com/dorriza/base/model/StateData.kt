/*
 * Holds one key with a value of any type, possibly null.
 */
package com.dorriza.base.model

data class StateData(val key: String, val value: Any?)
