/*
 * Defines a view-event callback carrying typed extras: getExtra wraps a value in the Extra
 * subclass matching its runtime type, and getExtraValue or getFirstValue unwrap it with an
 * unchecked cast.
 */
package com.dorriza.base.clickHandler

import android.os.Parcelable
import android.view.View
import java.io.Serializable

interface ClickHandler {
    fun onEvent(view: View, type: Int, vararg any: Extra)


    data class StringExtra(override val value: String) : Extra()

    data class IntExtra(override val value: Int) : Extra()

    data class LongExtra(override val value: Long) : Extra()

    data class FloatExtra(override val value: Float) : Extra()

    data class DoubleExtra(override val value: Double) : Extra()

    data class ShortExtra(override val value: Short) : Extra()

    data class CharExtra(override val value: Char) : Extra()

    data class BooleanExtra(override val value: Boolean) : Extra()

    data class SerializableExtra(override val value: Serializable) : Extra()

    data class ParcelableExtra(override val value: Parcelable) : Extra()


    open class Extra() {

        open val value: Any = Any()

    }

    companion object {

        @JvmStatic
        fun <T> getExtra(value: T): Extra {
            // Primitive checks come first because boxed primitives are Serializable; a String
            // becomes a SerializableExtra, and only values that are neither Serializable nor
            // Parcelable, such as null, become StringExtra of toString().
            return when (value) {
                is Int -> IntExtra(value)
                is Long -> LongExtra(value)
                is Float -> FloatExtra(value)
                is Double -> DoubleExtra(value)
                is Short -> ShortExtra(value)
                is Char -> CharExtra(value)
                is Boolean -> BooleanExtra(value)
                is Serializable -> SerializableExtra(value)
                is Parcelable -> ParcelableExtra(value)
                else -> return StringExtra(value.toString())
            }
        }

        @JvmStatic
        fun <T : Any?> getExtraValue(extra: Extra): T {
            // Erasure makes this cast unchecked, so a wrong T surfaces where the caller uses the
            // value.
            return extra.value as T
        }

        @JvmStatic
        fun <T> getFirstValue(vararg extra: Extra): T? {
            // An empty vararg gives null instead of an index error.
            if (extra.isEmpty()) return null
            return getExtraValue(extra[0])

        }


    }
}
