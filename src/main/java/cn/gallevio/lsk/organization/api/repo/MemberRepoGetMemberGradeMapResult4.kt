/*
 * Turns a flow of Result-wrapped grade lists into a flow of plain grade lists. Each call to
 * collect starts a new upstream collection, passing items to a MemberGradeMapCollector built from
 * the downstream collector and this flow.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberGrade
import com.dorriza.base.model.api.Result
import java.util.ArrayList
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberRepoGetMemberGradeMapResult4(private val upstream: Flow<Result<ArrayList<MemberGrade>>>) :
    Flow<ArrayList<MemberGrade>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ArrayList<MemberGrade>>) {
        upstream.collect(MemberGradeMapCollector(collector, this))
    }
}
