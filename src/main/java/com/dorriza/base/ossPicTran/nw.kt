/*
 * Takes Origin's default value "nw", so Crop appends ",g_nw" with it.
 */
package com.dorriza.base.ossPicTran

object nw: Origin()
