/*
 * Unwraps each member Result for the downstream collector. A Result whose data is null emits
 * nothing, so a failed Result produces no element.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Member
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class MemberGetMapCollector(private val collector: FlowCollector<Member>,private val outer: MemberGetMapFlow): FlowCollector<Result<Member>>{
    override suspend fun emit(value: Result<Member>) {
        (value.data as Member?)?.let { collector.emit(it) }
    }
}
