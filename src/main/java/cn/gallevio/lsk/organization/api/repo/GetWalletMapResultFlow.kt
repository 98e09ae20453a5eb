/*
 * Exposes an untyped source flow as a flow of OrganizationWallet. Each collect call runs the
 * source through a new GetWalletMapResultCollector, which skips results with null data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.OrganizationWallet
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetWalletMapResultFlow(
    private val source: Flow<Any?>,
) : Flow<OrganizationWallet> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<OrganizationWallet>) {
        source.collect(GetWalletMapResultCollector(collector, this))
    }
}
