/*
 * Builds a Gson Type for List<T>, keeping T through reification.
 */
package com.dorriza.base.ui.fragments

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> getListType(): Type {
     return object : TypeToken<List<T>>() {}.type
}
