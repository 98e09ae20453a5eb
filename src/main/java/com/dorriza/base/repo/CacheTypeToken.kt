package com.dorriza.base.repo

import com.google.gson.reflect.TypeToken

/**
 * Gson reads the type argument from the generic superclass, so it is made as an anonymous
 * subclass (object : CacheTypeToken<X>() {}) that names X.
 */
internal abstract class CacheTypeToken<T> : TypeToken<T>()
