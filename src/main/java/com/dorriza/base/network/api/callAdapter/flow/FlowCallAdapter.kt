/*
 * Adapts a Retrofit Call into a Flow that emits at most one body. The call is enqueued inside
 * callbackFlow, and its callback either offers the body and closes the channel or cancels the flow
 * with a CancellationException. awaitClose cancels the HTTP call when the flow ends.
 */
package com.dorriza.base.network.api.callAdapter.flow

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.CallAdapter
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class FlowCallAdapter<R>(private val responseType: Type) : CallAdapter<R, Flow<R>> {

    override fun responseType() = responseType

    @ExperimentalCoroutinesApi
    override fun adapt(call: Call<R>): Flow<R> {
        // Shared by every collection of the returned Flow, so only the first collector enqueues
        // the call; later collectors go straight to awaitClose.
        val hasInvoked = AtomicBoolean(false)
        return callbackFlow {
            if (hasInvoked.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        cancel(CancellationException(throwable.localizedMessage, throwable))
                    }

                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // A successful 204 or a null body never emits: for example, 200
                                // with a body emits it once and closes, while 204 cancels with
                                // "HTTP status code: 204".
                                if (response.code() != 204) {
                                    offer(it)
                                    channel.close()
                                } else cancel(CancellationException("HTTP status code: ${response.code()}"))
                            } ?: cancel(CancellationException("HTTP status code: ${response.code()}"))
                        } else cancel(CancellationException(parseBody(response) ?: "unknown error"))
                    }
                })
            }
            awaitClose { call.cancel() }
        }
    }

    /**
     * Reads and consumes the error body; when it is null or empty, the HTTP reason phrase from
     * message() is used instead.
     */
    private fun parseBody(response: Response<R>): String? {
        val content = response.errorBody()?.string()
        return when {
            content.isNullOrEmpty() -> response.message()
            else -> content
        }
    }
}
