/*
 * Unwraps a flow of UserEnterprise results into a flow of the bare, possibly null, payloads. It
 * collects the source through a collector that forwards only each result's data.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.UserEnterprise
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class UserRepoGetEnterMapResult4(private val source: Flow<Result<UserEnterprise?>>) : Flow<UserEnterprise?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<UserEnterprise?>) {
        source.collect(UserRepoGetEnterMapResult4Collector(collector, this))
    }
}
