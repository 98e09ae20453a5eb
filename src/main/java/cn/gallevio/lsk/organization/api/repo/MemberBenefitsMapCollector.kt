package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberBenefit
import com.dorriza.base.model.api.Result
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class MemberBenefitsMapCollector(private val collector: FlowCollector<ArrayList<MemberBenefit>>,private val outer: MemberBenefitsMapFlow): FlowCollector<Result<ArrayList<MemberBenefit>>>{
    /**
     * Emits value.data, or an empty list when it is absent; any failure code the Result carries is not checked here.
     */
    override suspend fun emit(value: Result<ArrayList<MemberBenefit>>) {
        collector.emit((value.data as ArrayList<MemberBenefit>?) ?: ArrayList())
    }
}
