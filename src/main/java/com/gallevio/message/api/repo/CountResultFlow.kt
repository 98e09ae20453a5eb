/*
 * Presents a flow of count Results as a flow of their data maps alone. Each collect wraps the
 * downstream collector in a CountResultFlowCollector, which does the unwrapping.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountResultFlow(
    private var flow: Flow<Result<Map<String, Int>>>
) : Flow<Map<String, Int>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Map<String, Int>>) {
        flow.collect(CountResultFlowCollector(collector, this))
    }

}
