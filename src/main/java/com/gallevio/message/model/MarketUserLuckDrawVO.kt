/*
 * One lucky-draw winner with display fields and a money amount.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

import java.util.Locale

class MarketUserLuckDrawVO : BaseModel() {
    var nickname: String? = null
    var avatar: String? = null
    var money = 0
    var timeStr: String? = null
    fun getMoneyStr(): String {
        // Treats money as hundredths: 1234 gives ¥12.34, with the decimal separator set by the
        // default locale.
        return String.format(Locale.getDefault(), "\u00a5%.2f", money * 1.0f / 100)
    }
}
