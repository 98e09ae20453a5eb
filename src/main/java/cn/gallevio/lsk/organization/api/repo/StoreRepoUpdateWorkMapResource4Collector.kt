/*
 * Converts each upstream item, expected to be a Result, into a Resource and passes it to the
 * downstream collector.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoUpdateWorkMapResource4Collector(private val collector: FlowCollector<Resource<Any?>>, private val outer: StoreRepoUpdateWorkMapResource4) : FlowCollector<Any?> {

    // Wraps each Result in a Resource; code 0 means success
    override suspend fun emit(value: Any?) {
        // An item that is not a Result throws ClassCastException, which fails the collect.
        val result = value as Result<*>
        val t = Resource(if (result.code == 0) SUCCESS else ERROR, result.data, result.message)
        // Keeps the raw code: for example, code 5 gives an ERROR status that still carries code 5.
        t.code = result.code;
        collector.emit(t)
    }
}
