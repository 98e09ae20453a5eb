/*
 * Adapts a stream of Result-wrapped integral items into plain lists, passing on each result's
 * data, or an empty list when data is null.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.IntegralItem
import kotlinx.coroutines.flow.FlowCollector

internal class IntegralItemsCollector(
    private val collector: FlowCollector<List<IntegralItem>>,
    private val outer: IntegralItemsCachedFlow
) :
    FlowCollector<Result<List<IntegralItem>>> {

    override suspend fun emit(value: Result<List<IntegralItem>>) {
        collector.emit(value.data ?: emptyList())
    }
}
