/*
 * Exposes a Wallet flow over a Result flow by collecting the upstream through
 * WalletMapResultCollector, so results without data are dropped.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.Wallet
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletMapResultFlow(
    private val flow: Flow<Result<Wallet>>
) : Flow<Wallet> {

    @InternalCoroutinesApi

    override suspend fun collect(collector: FlowCollector<Wallet>) {
        // Each collect call starts a new collection of the upstream flow.
        flow.collect(WalletMapResultCollector(collector, this))
    }
}
