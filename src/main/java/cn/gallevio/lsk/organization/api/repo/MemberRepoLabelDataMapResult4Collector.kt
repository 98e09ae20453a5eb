/*
 * Takes each upstream label-data Result and emits only its data to the wrapped collector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabelData
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Result carrying null data produces no emit, so downstream may get fewer items than upstream
 * emitted.
 */
class MemberRepoLabelDataMapResult4Collector(private val collector: FlowCollector<MemberLabelData>, private val outer:MemberRepoLabelDataMapResult4): FlowCollector<Result<MemberLabelData>> {
    // Passes on only the data of each result
    override suspend fun emit(value: Result<MemberLabelData>) {
        (value.data as MemberLabelData?)?.let { collector.emit(it) }
    }
}
