/*
 * Gson helpers that use reified type parameters: each builds an anonymous TypeToken subclass so
 * the full generic type T, element types included, reaches Gson. convertToType serializes any
 * object to JSON and reads it back as T.
 */
package com.dorriza.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// 通过 Json 序列化再反序列化，将对象转换为 T 类型
inline fun <reified T> Any.convertToType(): T {
    val gson = gson
    val json = gson.toJson(this)
    val type = (object : TypeToken<T>() {}).type
    // For T = List<String>, List has no parameterized superclass, the size is null, and the else
    // branch keeps the String argument.
    when ((T::class.java.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.size) {
        0 -> return gson.fromJson(json, T::class.java)
        else -> return gson.fromJson(json, type)
    }
}

inline fun <reified T> Gson.fromJson(json: String): T {
    val type = (object : TypeToken<T>() {}).type
    when ((T::class.java.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.size) {
        0 -> return this.fromJson(json, T::class.java)
        else -> return this.fromJson(json, type)
    }
}

inline fun <reified T> getTypeToken(): Type {
    return object : TypeToken<T>() {}.type
}
