package com.ralterel.user.model

import com.dorriza.base.model.BaseModel

/**
 * A way to pay in the pay dialog: its id is its position in the list, icon a drawable resource.
 */
class PayWay : BaseModel() {
    var icon: Int = 0
    var name: String? = null
    var isSelect: Boolean = false
}
