package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabel
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class GetLabelTopCollector(private val collector: FlowCollector<ArrayList<MemberLabel>>) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Code and message are dropped, so an error result arrives as its data alone.
        val data = (value as Result<ArrayList<MemberLabel>>).data
        collector.emit(data ?: ArrayList())
    }
}
