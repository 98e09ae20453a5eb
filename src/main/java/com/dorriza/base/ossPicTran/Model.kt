/*
 * Supplies the mode segment that Resize writes straight after "/resize".
 */
package com.dorriza.base.ossPicTran

interface Model {

    fun getModel():String
}
