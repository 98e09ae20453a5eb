/*
 * Unwraps each upstream Result and forwards only its OrganizationWallet data downstream.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.OrganizationWallet
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal class GetWalletMapResultCollector(
    private val collector: FlowCollector<OrganizationWallet>,
    private val outer: GetWalletMapResultFlow,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = (value as Result<OrganizationWallet>).data
        // A Result with null data emits nothing, so downstream never receives a null wallet.
        result?.let { collector.emit(it) }
    }
}
