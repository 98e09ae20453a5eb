/*
 * Unwraps each Result from upstream and emits only its data field to the downstream collector.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result

import kotlinx.coroutines.flow.FlowCollector

class SaveSessionCollector(
    private val collector: FlowCollector<Any?>,
    private val outer: SaveSessionFlow
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // SaveSessionFlow's upstream is typed Flow<Result<*>>, so this cast holds for values it
        // passes.
        val result = value as Result<*>
        val data = result.data
        collector.emit(data)
    }
}
