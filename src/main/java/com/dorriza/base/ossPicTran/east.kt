/*
 * Crop anchor object whose value "east" appears as ",g_east" in Crop.
 */
package com.dorriza.base.ossPicTran

object east: Origin("east")
