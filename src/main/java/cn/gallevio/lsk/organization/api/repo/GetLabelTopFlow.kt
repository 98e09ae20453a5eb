/*
 * Exposes an untyped upstream flow as MemberLabel lists; every collect call wraps the downstream
 * collector in a new GetLabelTopCollector and feeds it the upstream values.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetLabelTopFlow(private val upstream: Flow<Any?>) : Flow<ArrayList<MemberLabel>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ArrayList<MemberLabel>>) {
        upstream.collect(GetLabelTopCollector(collector))
    }
}
