/*
 * Wraps a flow of Results as a flow of their data lists, doing the unwrapping lazily during
 * collection.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindTabDataFlow public constructor(private val source: kotlinx.coroutines.flow.Flow<Result<List<Int>?>>):Flow<List<Int>?>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<Int>?>) {
        // Each collect call collects the source anew through a new BindTabDataCollector.
        source.collect(BindTabDataCollector(collector,this))
    }
}
