/*
 * Receives each upstream wallet Result for the unwrapping flow and emits just its data to the
 * wrapped collector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberWallet
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Result whose data is null is dropped without an emit, so downstream can see fewer items than
 * upstream produced.
 */
class MemberRepoGetMemberWalletMapResult4Collector(private val collector: FlowCollector<MemberWallet>, private val outer:MemberRepoGetMemberWalletMapResult4): FlowCollector<Result<MemberWallet>> {
    // Passes on only the data of each result
    override suspend fun emit(value: Result<MemberWallet>) {
        (value.data as MemberWallet?)?.let { collector.emit(it) }
    }
}
