/*
 * Forwards only the data map of each Result to the wrapped collector. A Result whose data is null
 * emits nothing downstream.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class CountResultFlowCollector(
    private var collector: FlowCollector<Map<String, Int>>,
    private val outer: CountResultFlow
) : FlowCollector<Result<Map<String, Int>>> {


    override suspend fun emit(value: Result<Map<String, Int>>) {
        value.data?.let { collector.emit(it) }
    }

}
