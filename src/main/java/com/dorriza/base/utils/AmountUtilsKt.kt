/*
 * Converts amounts between yuan floats and integer pennies, and formats doubles as short price
 * strings.
 */
package com.dorriza.base.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

val Float.penny: Int
    get() {
        // Parsing the Float's decimal string keeps 0.29 exact, so it yields 29 pennies.
        return BigDecimal(this.toString()).multiply(BigDecimal(100)).toInt()
    }
val Int.yuan: Float
    get() {
        return (this * 1.0f / 100)
    }
val Double.price: String
    get() {
        val format = DecimalFormat(".00", DecimalFormatSymbols(Locale.ROOT))
        var big = BigDecimal(format.format(this))
        return big.stripTrailingZeros().toPlainString()
    }
