/*
 * Crop anchor object; Crop writes its value as the ",g_sw" gravity part.
 */
package com.dorriza.base.ossPicTran

object sw:Origin("sw")
