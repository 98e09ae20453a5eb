/*
 * Crop anchor object; Crop emits it as ",g_center" in the crop segment.
 */
package com.dorriza.base.ossPicTran

object center:Origin("center")
