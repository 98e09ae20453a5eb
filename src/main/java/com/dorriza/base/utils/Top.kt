/*
 * A ToastGravity fixed to Gravity.TOP, with adjustable offsets.
 */
package com.dorriza.base.utils

import android.view.Gravity

class Top(override var xOffset: Int = 0 , override var yOffset: Int = 0) : ToastGravity(){
    init {
        gravity = Gravity.TOP
    }
}
