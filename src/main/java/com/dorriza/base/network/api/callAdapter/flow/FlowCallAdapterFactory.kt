/*
 * Supplies FlowCallAdapter for service methods whose return type is Flow<T>, passing T as the
 * adapter's response type.
 */
package com.dorriza.base.network.api.callAdapter.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import retrofit2.CallAdapter
import retrofit2.Retrofit

class FlowCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            // Returning null lets Retrofit try its other adapter factories for return types that
            // are not Flow.
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        return FlowCallAdapter<Any>(observableType)
    }

}
