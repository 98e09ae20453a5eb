/*
 * Crop anchor object; passing it to Crop adds ",g_se" to output.
 */
package com.dorriza.base.ossPicTran

object se:Origin("se")
