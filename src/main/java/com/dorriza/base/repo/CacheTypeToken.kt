package com.dorriza.base.repo

import com.google.gson.reflect.TypeToken

/**
 * Gson reads the type argument from this subclass's generic superclass.
 */
internal class CacheTypeToken<T> : TypeToken<T>()
