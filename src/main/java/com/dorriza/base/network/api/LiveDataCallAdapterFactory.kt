/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>. The factory pulls T out of the
 * return type and hands it to LiveDataCallAdapter.
 */
package com.dorriza.base.network.api

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {
  override fun get(
    returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit,
  ): CallAdapter<*, *>? {
    // Returning null lets Retrofit try the next registered adapter factory, such as the Flow one.
    if (getRawType(returnType) != LiveData::class.java) {
      return null
    }

    val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
    val rawObservableType: Class<*> = getRawType(observableType)

    if (rawObservableType != ApiResponse::class.java) {
      throw IllegalArgumentException("type must be a resource")
    }
    if (observableType !is ParameterizedType) {
      throw IllegalArgumentException("resource must be parameterized")
    }

    // For LiveData<ApiResponse<User>> the observable type is ApiResponse<User> and bodyType is
    // User.
    val bodyType = getParameterUpperBound(0, observableType)

    return LiveDataCallAdapter<Any?>(bodyType)
  }
}
