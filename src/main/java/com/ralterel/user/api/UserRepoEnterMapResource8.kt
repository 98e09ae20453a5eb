/*
 * Adapts a flow of Result values into a flow of Resource values. Collecting it collects the source
 * through a new converting collector bound to the downstream collector.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class UserRepoEnterMapResource8<T>(private val source: Flow<Result<T?>>) : Flow<Resource<T>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        source.collect(UserRepoEnterMapResource8Collector(collector, this))
    }
}
