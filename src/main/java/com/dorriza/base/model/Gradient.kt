/*
 * Model for a two-colour gradient with an orientation, both colours defaulting to white.
 */
package com.dorriza.base.model

import android.graphics.Color

class Gradient : BaseModel() {

    var orientation: Int = 0
    var startColor: Int = Color.WHITE
    var endColor: Int = Color.WHITE
    var isBlack: Boolean = false
}
