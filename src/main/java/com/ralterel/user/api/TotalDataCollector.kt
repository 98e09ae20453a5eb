/*
 * Forwards only each result's data downstream, dropping code and message, so failed results pass
 * through as whatever data they carry.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TotalDataCollector(
    private val collector: FlowCollector<Int?>,
    private val outer: TotalCountFlow
) : FlowCollector<Result<Int?>> {
    override suspend fun emit(value: Result<Int?>) {
        collector.emit(value.data)
    }
}
