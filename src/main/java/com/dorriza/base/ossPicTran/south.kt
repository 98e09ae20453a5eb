/*
 * Crop anchor object whose "south" value becomes ",g_south" in the Crop segment.
 */
package com.dorriza.base.ossPicTran

object south: Origin("south")
