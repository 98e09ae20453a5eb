/*
 * Adapts a stream of member-benefit Results into a stream of plain lists. Each collect subscribes
 * to the wrapped flow anew and passes every Result through MemberBenefitsMapCollector, which
 * unwraps data or substitutes an empty list.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberBenefit
import com.dorriza.base.model.api.Result
import java.util.ArrayList
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberBenefitsMapFlow(private val flow: Flow<Result<ArrayList<MemberBenefit>>>): Flow<ArrayList<MemberBenefit>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ArrayList<MemberBenefit>>) {
        flow.collect(MemberBenefitsMapCollector(collector, this))
    }
}
