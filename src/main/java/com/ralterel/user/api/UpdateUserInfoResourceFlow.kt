/*
 * Presents a Result flow as a Resource flow by routing every upstream value through
 * UpdateUserInfoResourceCollector.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserInfoResourceFlow(
    private val flow: Flow<Result<Any>>
) : Flow<Resource<Any>> {

    @InternalCoroutinesApi

    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Nothing runs until collect is called, and each call collects the upstream flow again.
        flow.collect(UpdateUserInfoResourceCollector(collector, this))
    }
}
