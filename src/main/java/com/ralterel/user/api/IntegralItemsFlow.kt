/*
 * Wraps an upstream flow of Result-wrapped integral items so that collectors receive bare lists.
 * Each collect call starts one upstream collection through IntegralItemsCollector, which does the
 * unwrapping.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.IntegralItem
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntegralItemsCachedFlow(private val flow: Flow<Result<List<IntegralItem>>>) :
    Flow<List<IntegralItem>> {

    @InternalCoroutinesApi

    override suspend fun collect(collector: FlowCollector<List<IntegralItem>>) {
        flow.collect(IntegralItemsCollector(collector, this))
    }
}
