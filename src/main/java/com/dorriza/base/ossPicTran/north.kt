/*
 * Crop anchor object carrying "north", written by Crop as ",g_north" text.
 */
package com.dorriza.base.ossPicTran

object north: Origin("north")
