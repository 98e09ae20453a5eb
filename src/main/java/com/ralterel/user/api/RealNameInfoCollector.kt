/*
 * Unwraps each Result of real-name info and forwards only its data, which may be null, downstream.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.UserIdCard
import kotlinx.coroutines.flow.FlowCollector

internal class RealNameInfoCollector(
    private val collector: FlowCollector<UserIdCard?>,
    private val outer: RealNameInfoFlow
) : FlowCollector<Result<UserIdCard?>> {

    override suspend fun emit(value: Result<UserIdCard?>) {
        collector.emit(value.data)
    }
}
