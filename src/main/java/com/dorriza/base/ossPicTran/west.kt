/*
 * Crop anchor object carrying "west", which Crop renders as ",g_west" there.
 */
package com.dorriza.base.ossPicTran

object west: Origin("west")
