/*
 * Crop anchor object; selecting it makes Crop append ",g_ne" to the step.
 */
package com.dorriza.base.ossPicTran

object ne:Origin("ne")
