/*
 * Wraps a flow of `Result` as a flow of `Resource`. On every `collect` call it re-collects the
 * upstream through a new `BookServiceMapResourceCollector` that converts each item.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookServiceMapResourceFlow(private val upstream: Flow<Result<Any>>) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        upstream.collect(BookServiceMapResourceCollector(collector,this))
    }
}
