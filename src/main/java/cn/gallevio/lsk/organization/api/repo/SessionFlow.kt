/*
 * Unwraps a flow of session Results into a flow of bare SessionData. Collecting it collects the
 * upstream flow through a SessionFlowCollector, which forwards each item's data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.SessionData
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionFlow(
    private val flow: Flow<Result<SessionData?>>,
) : Flow<SessionData?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<SessionData?>) {
        flow.collect(SessionFlowCollector(collector))
    }
}
