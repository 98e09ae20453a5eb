/*
 * Sets the inherited gravity to Gravity.LEFT; both offsets default to zero.
 */
package com.dorriza.base.utils

import android.view.Gravity

class Left(
    override var xOffset : Int = 0,
    override var yOffset: Int = 0,
    ) : ToastGravity() {
    init {
        gravity = Gravity.LEFT
    }
}
