/*
 * Wraps an untyped flow as a flow of Resource: each collect call collects the upstream flow and
 * routes every value through a SendSmsResultCollector.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Resource
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendSmsResultFlow(
    private val flow: Flow<Any?>
) :
    Flow<Resource<Any?>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        flow.collect(SendSmsResultCollector(collector))
    }
}
