/*
 * Reduces a stream of Result envelopes to their Boolean data, emitting one value per upstream
 * element and ignoring each element's code and message.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnterPriseFlagMapFlow(val source: Flow<Result<Boolean?>>) : Flow<Boolean?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(object : FlowCollector<Result<Boolean?>> {
            override suspend fun emit(value: Result<Boolean?>) {
                // A Result built by the catch handler arrives here as its default data.
                collector.emit(value.data)
            }
        })
    }
}
