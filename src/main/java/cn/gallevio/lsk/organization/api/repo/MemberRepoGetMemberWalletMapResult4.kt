/*
 * Unwraps a flow of wallet Results into a flow of wallets. Each collect runs the upstream once
 * through a collector that forwards only the data each Result holds.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberWallet
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberRepoGetMemberWalletMapResult4(private val upstream: Flow<Result<MemberWallet>>): Flow<MemberWallet> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<MemberWallet>) {
        upstream.collect(MemberRepoGetMemberWalletMapResult4Collector(collector, this))
    }
}
