/*
 * Turns a flow of Result<UserIdCard?> into a flow of UserIdCard?; each collection collects origin
 * through a RealNameInfoCollector built from the downstream collector and this flow.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.UserIdCard
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RealNameInfoFlow(
    private val origin: Flow<Result<UserIdCard?>>
) : Flow<UserIdCard?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<UserIdCard?>) {
        origin.collect(RealNameInfoCollector(collector, this))
    }
}
