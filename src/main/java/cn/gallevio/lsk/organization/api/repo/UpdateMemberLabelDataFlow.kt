/*
 * Wraps a flow of member-label Results so that collecting it runs the source flow through
 * UpdateMemberLabelDataCollector and yields only the data lists.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabel
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description Maps a Result flow to its data
 */
internal class UpdateMemberLabelDataFlow(private val flow:Flow<Result<ArrayList<MemberLabel>>>):Flow<ArrayList<MemberLabel>>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ArrayList<MemberLabel>>) {
        // Each call to collect collects the wrapped flow again, with a new adapter around the
        // given collector.
        flow.collect(UpdateMemberLabelDataCollector(collector,this))
    }

}
