/*
 * Builds an explicit Intent that targets the Java class of the given Kotlin class.
 */
@file:JvmName("IntentKt")

package com.dorriza.base.utils

import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

fun <T:Any>getIntent(context: Context,kclass: KClass<T>):Intent{
    return Intent(context, kclass.java)
}
