/*
 * Wraps a flow of raw values as a flow of Resource, converting each value as it is collected.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotifyRepoUnFollowMapResource4(private val flow: Flow<Any>) : Flow<Resource<Any>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Nothing runs until collected, and each upstream value passes through the converting
        // collector.
        flow.collect(NotifyRepoUnFollowMapResource4Collector(collector, this))
    }
}
