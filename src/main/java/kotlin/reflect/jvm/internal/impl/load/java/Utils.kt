/*
 * Converts a string into a JavaDefaultValue for the receiver type. If the type is an enum class,
 * the result is an EnumEntry, or null when the string names no entry. Otherwise a chain of
 * KotlinBuiltIns checks picks a conversion, and the result is a Constant, or null when no branch
 * matches or the conversion throws.
 */
package kotlin.reflect.jvm.internal.impl.load.java

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.k
import kotlin.reflect.jvm.internal.impl.utils.a
import kotlin.text.A8
import kotlin.text.H0
import kotlin.text.J0
import kotlin.text.W0
import kotlin.text.Y0
import kotlin.text.a1
import kotlin.text.c1

fun KotlinType.lexicalCastFrom(value: String): JavaDefaultValue? {
    val type = U0().c()

    // Enum constants are references to enum entries, not constant literals
    run {
        // For an enum class, a value that names no ENUM_ENTRY yields null instead of falling
        // through to literal parsing.
        if (type is ClassDescriptor && type.c() == ClassKind.ENUM_CLASS) {
            val enumEntry = type.H0().d(Name.identifier(value), NoLookupLocation.FROM_BACKEND)
            if (enumEntry is ClassDescriptor && enumEntry.c() == ClassKind.ENUM_ENTRY) {
                return EnumEntry(enumEntry)
            }

            return null
        }
    }

    val builtInType = k()
    val numberWithRadix = a(value)
    val number = numberWithRadix.a()
    val numberRadix = numberWithRadix.b()

    val result: Any? = try {
        when {
            // The first matching check picks the conversion; toBoolean gives true only for "true"
            // in any letter case, and false for anything else.
            KotlinBuiltIns.h0(builtInType) -> value.toBoolean()
            KotlinBuiltIns.k0(builtInType) -> value.A8()

            KotlinBuiltIns.j0(builtInType) -> number.W0(numberRadix)
            KotlinBuiltIns.F0(builtInType) -> number.c1(numberRadix)
            KotlinBuiltIns.t0(builtInType) -> number.Y0(numberRadix)
            KotlinBuiltIns.v0(builtInType) -> number.a1(numberRadix)
            KotlinBuiltIns.r0(builtInType) -> value.J0()
            KotlinBuiltIns.p0(builtInType) -> value.H0()

            KotlinBuiltIns.H0(builtInType) -> value

            else -> {
                null
            }
        }
    } catch (e: IllegalArgumentException) {
        // Conversion failures give null instead of propagating, including NumberFormatException,
        // which extends IllegalArgumentException.
        null
    }

    // A non-null converted value is wrapped in Constant, and null stays null.
    return result?.let(::Constant)
}
