/*
 * Exposes an upstream flow of `Result` as a flow of `Resource`. Each `collect` call collects the
 * upstream again and sends every item through a fresh `BookReviewMapResourceCollector`.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookReviewMapResourceFlow(private val upstream: Flow<Result<Any>>) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        upstream.collect(BookReviewMapResourceCollector(collector,this))
    }
}
