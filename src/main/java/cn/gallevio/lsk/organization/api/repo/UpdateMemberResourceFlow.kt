/*
 * Wraps a flow of Results so that collecting it runs the source flow through
 * UpdateMemberResourceCollector and yields one Resource per Result.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description Maps a Result flow to a Resource flow
 */
internal class UpdateMemberResourceFlow(private val flow: Flow<Result<Any>>) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Each call to collect collects the wrapped flow again, with a new adapter around the
        // given collector.
        flow.collect(UpdateMemberResourceCollector(collector, this))
    }

}
