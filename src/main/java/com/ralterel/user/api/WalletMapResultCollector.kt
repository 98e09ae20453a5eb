/*
 * Forwards each Result's Wallet to the downstream collector and drops results whose data is null,
 * so only wallets reach it.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.Wallet
import kotlinx.coroutines.flow.FlowCollector

class WalletMapResultCollector(
    private val collector: FlowCollector<Wallet>,
    private val outer: WalletMapResultFlow
) : FlowCollector<Result<Wallet>> {

    override suspend fun emit(value: Result<Wallet>) {
        (value.data as Wallet?)?.let { collector.emit(it) }
    }
}
