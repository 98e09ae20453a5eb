/*
 * Builds a service of kclass through baseRepo on the first read of value and keeps it, and
 * isInitialized reports whether that has happened.
 */
package com.dorriza.base.repo

import kotlin.Lazy
import kotlin.reflect.KClass

class ServiceDelegate<T : Any>(val baseRepo: BaseRepo, val kclass: KClass<T>) : Lazy<T> {

    var cached: T? = null
    override val value: T
        get() {
            if (cached == null){
                cached = baseRepo.createService<T>(kclass)
            }
            return cached as T
        }

    override fun isInitialized(): Boolean {
        return cached != null
    }


}
