/*
 * Flow that adapts the getUserDeleteGroup Result flow into a Resource flow. Each collection
 * subscribes to the wrapped flow through its own emitter.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理 getUserDeleteGroup 方法的资源映射
 */
internal class UserDeleteGroupResourceFlow(
    private val flow: Flow<com.dorriza.base.model.api.Result<Any>>
) : Flow<Resource<Any>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Each collect call gets a fresh emitter bound to its collector. Collecting twice runs the
        // wrapped flow twice.
        flow.collect(UserDeleteGroupResourceEmitter(collector, this))
    }
}
