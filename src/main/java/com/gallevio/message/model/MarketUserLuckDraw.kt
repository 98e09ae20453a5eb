/*
 * Holds a list of lucky-draw entries, which may be null, and a count.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class MarketUserLuckDraw:BaseModel() {
    var list: List<MarketUserLuckDrawVO>?=null
    var count = 0
}
