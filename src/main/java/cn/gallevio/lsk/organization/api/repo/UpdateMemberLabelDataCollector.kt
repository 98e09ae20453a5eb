/*
 * Unwraps each upstream Result and passes only its data list downstream, using a new empty list
 * when data is null.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabel
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description Convert to real data
 */
internal class UpdateMemberLabelDataCollector(
    private val collector: FlowCollector<ArrayList<MemberLabel>>,
    private val outer: UpdateMemberLabelDataFlow
) : FlowCollector<Result<ArrayList<MemberLabel>>> {
    /**
     * Code and message are dropped here, so an error Result arrives downstream as an empty list.
     */
    override suspend fun emit(value: Result<ArrayList<MemberLabel>>) {
        collector.emit(value.data ?: ArrayList())
    }
}
