/*
 * Forwards only each Result's data downstream and drops its code and message, so downstream cannot
 * tell failed results from successful ones.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.SessionData
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class SessionFlowCollector(
    private val collector: FlowCollector<SessionData?>,
) : FlowCollector<Result<SessionData?>> {

    override suspend fun emit(value: Result<SessionData?>) {
        collector.emit(
            value.data
        )
    }
}
