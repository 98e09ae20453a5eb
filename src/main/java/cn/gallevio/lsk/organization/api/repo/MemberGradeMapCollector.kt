/*
 * Unwraps member-grade Results into plain lists for the downstream collector, emitting exactly one
 * list per Result.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberGrade
import com.dorriza.base.model.api.Result
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class MemberGradeMapCollector(private val collector: FlowCollector<ArrayList<MemberGrade>>,private val outer: MemberRepoGetMemberGradeMapResult4): FlowCollector<Result<ArrayList<MemberGrade>>>{
    override suspend fun emit(value: Result<ArrayList<MemberGrade>>) {
        // The safe cast gives an empty list both when data is null and when it is not an
        // ArrayList. Element types are not checked at runtime.
        collector.emit((value.data as? ArrayList<MemberGrade>) ?: ArrayList())
    }
}
