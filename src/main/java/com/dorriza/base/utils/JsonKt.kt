/*
 * Shared Gson helpers. fromJson2 keeps generic type arguments through a TypeToken, while
 * fromJsonAny uses only the erased class.
 */
package com.dorriza.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson= Gson()
fun toJson(value: Any): String = gson.toJson(value)

inline fun<reified T> fromJson2(json: String): T? = gson.fromJson(json,object : TypeToken<T>(){}.type)

inline fun<reified T> fromJsonAny(json: String):T?= gson.fromJson(json,T::class.java)
