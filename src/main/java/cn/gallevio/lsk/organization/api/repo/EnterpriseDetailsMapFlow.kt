/*
 * Turns a stream of Result envelopes into a stream of UserEnterprise values, emitting each
 * element's data in upstream order.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.UserEnterprise
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnterpriseDetailsMapFlow(val source: Flow<Result<UserEnterprise?>>) : Flow<UserEnterprise?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<UserEnterprise?>) {
        source.collect(object : FlowCollector<Result<UserEnterprise?>> {
            override suspend fun emit(value: Result<UserEnterprise?>) {
                // Code and message are discarded here, so downstream code cannot tell a failed
                // Result from one whose data is null.
                collector.emit(value.data)
            }
        })
    }
}
