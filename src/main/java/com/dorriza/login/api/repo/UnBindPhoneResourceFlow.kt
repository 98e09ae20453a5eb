/*
 * Adapts a Flow of Result into a Flow of Resource. Each collect call collects the wrapped flow
 * again through a new UnBindPhoneResourceCollector, so items reach the caller already mapped.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnBindPhoneResourceFlow(private val flow: Flow<Result<Any>>) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        flow.collect(
            UnBindPhoneResourceCollector(
                collector,
                owner = this
            )
        )
    }
}
