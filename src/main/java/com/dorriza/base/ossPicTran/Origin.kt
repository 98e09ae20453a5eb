/*
 * Sealed base holding the anchor text that Crop appends as ",g_<value>".
 */
package com.dorriza.base.ossPicTran

sealed class Origin(val value:String="nw")
