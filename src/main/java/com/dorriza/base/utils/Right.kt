/*
 * Toast gravity anchored to the right edge, with adjustable offsets.
 */
package com.dorriza.base.utils

import android.view.Gravity

class Right(
    override var xOffset: Int = 0,
    override var yOffset: Int = 0
) : ToastGravity() {
    init {
        gravity = Gravity.RIGHT
    }
}
