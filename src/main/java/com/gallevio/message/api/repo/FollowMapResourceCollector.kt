/*
 * Adapts each Result from an upstream flow into a Resource, emitting it at once to the downstream
 * collector with one output per input.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

internal class FollowMapResourceCollector(private val collector: FlowCollector<Resource<Any?>>, private val outer : FollowMapResourceFlow):
    FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        collector.emit(
            Resource<Any?>(
                if (value.code == 0) SUCCESS else ERROR,
                value.data,
                value.message
            ).apply {
                // The raw code is kept as well: code 0 gives SUCCESS with code 0, and code 401
                // gives ERROR with code 401.
                code = value.code
            })
    }
}
