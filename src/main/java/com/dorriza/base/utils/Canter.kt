/*
 * A toast gravity fixed at Gravity.CENTER whose x and y offsets can be read or replaced through
 * plain getter and setter methods.
 */
package com.dorriza.base.utils

import android.view.Gravity

class Canter(override var xOffset: Int = 0, override var yOffset: Int = 0): ToastGravity(){
    init {
        gravity = Gravity.CENTER
    }

    fun getOffsetX(): Int = xOffset

    fun getOffsetY(): Int = yOffset

    fun setOffsetX(offset: Int) {
        xOffset = offset
    }

    fun setOffsetY(offset: Int) {
        yOffset = offset
    }
}
