/*
 * Forwards only the data of each Result to the wrapped collector, dropping code and message.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result

import kotlinx.coroutines.flow.FlowCollector

//只向下游发送 Result 中的数据
class BindTabDataCollector(private val collector: FlowCollector<List<Int>?>, val outer:BindTabDataFlow) : kotlinx.coroutines.flow.FlowCollector<Result<List<Int>?>>{

    /**
     * Failed results are not filtered out; their data, possibly null, is emitted too.
     */
    override suspend fun emit(value: Result<List<Int>?>) {
          collector.emit( value.data)
    }
}
