/*
 * Wraps a flow of Result values so collectors receive Resource values; each collection runs the
 * wrapped flow through a fresh WeChatCollector.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeChatFlow(private val flow: Flow<Result<Any>>) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        flow.collect(WeChatCollector(collector, this))
    }
}
