/*
 * Wraps a flow of User pages so that collecting it yields FansMsg pages; each collect call puts a
 * new NotifyRepoGetFansPageCollector between the upstream flow and the caller.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.PageResultImpl
import com.gallevio.message.model.FansMsg
import com.gallevio.message.model.User

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 粉丝列表流映射
 */
class NotifyRepoGetFansPageFlow(
    private val flow: Flow<PageResultImpl<User>>
) : Flow<PageResultImpl<FansMsg>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<PageResultImpl<FansMsg>>) {
        // Emissions are converted and forwarded one at a time, in upstream order.
        flow.collect(
            NotifyRepoGetFansPageCollector(
                collector,
                this
            )
        )
    }
}
