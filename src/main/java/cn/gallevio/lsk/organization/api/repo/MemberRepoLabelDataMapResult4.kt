/*
 * Unwraps a flow of label-data Results into a flow of label data. Every collect starts the
 * upstream afresh, using a collector that forwards only non-null data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabelData
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberRepoLabelDataMapResult4(private val upstream: Flow<Result<MemberLabelData>>): Flow<MemberLabelData> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<MemberLabelData>) {
        upstream.collect(MemberRepoLabelDataMapResult4Collector(collector, this))
    }
}
