/*
 * Maps a flow of member Results to a flow of Member. Every collect re-collects the wrapped flow
 * through MemberGetMapCollector, which drops Results without data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Member
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberGetMapFlow(private val flow: Flow<Result<Member>>): Flow<Member> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Member>) {
        flow.collect(MemberGetMapCollector(collector, this))
    }
}
