/*
 * A ToastGravity anchored to the bottom whose x and y offsets default to zero and can be changed.
 */
package com.dorriza.base.utils

import android.view.Gravity

class Bottom(override var xOffset: Int = 0, override var yOffset: Int = 0) : ToastGravity() {
    init {
        gravity = Gravity.BOTTOM
    }
}
