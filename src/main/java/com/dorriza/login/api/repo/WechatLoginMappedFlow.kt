/*
 * Lazily maps a Result flow to a Resource flow: nothing runs until collect is called, which then
 * collects the source through a WechatLoginMappedCollector.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WechatLoginMappedFlow(private val flow: Flow<Result<Any>>) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        flow.collect(WechatLoginMappedCollector(collector))
    }
}
