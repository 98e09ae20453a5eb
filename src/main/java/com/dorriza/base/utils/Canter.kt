package com.dorriza.base.utils

import android.view.Gravity

/**
 * Toast gravity is fixed at center; both offsets start at zero and can be changed later.
 */
class Canter(private var xOffset: Int = 0,private var yOffset: Int = 0): ToastGravity(){
    init {
        setGravity(Gravity.CENTER)
    }

    override fun getOffsetX(): Int = xOffset

    override fun getOffsetY(): Int = yOffset

    override fun setOffsetX(offset: Int) {
        xOffset = offset
    }

    override fun setOffsetY(offset: Int) {
        yOffset = offset
    }
}
