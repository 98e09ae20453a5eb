/*
 * Collector that turns each Result from the upstream getUpDataDetails flow into a Resource and
 * emits it downstream. Values are handled one at a time, in the order they arrive.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理 getUpDataDetails 方法的资源映射
 */
internal class UpDataDetailsResourceEmitter(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: UpDataDetailsResourceFlow
) : FlowCollector<com.dorriza.base.model.api.Result<Any>> {

    override suspend fun emit(value: com.dorriza.base.model.api.Result<Any>) {
        // Only code 0 counts as success. Code 0 gives SUCCESS, while -1 or 500 gives ERROR. Data
        // and message are passed through either way.
        val status: Status = if (value.code == 0) SUCCESS else ERROR
        collector.emit(Resource(
            status,
            value.data,
            value.message
        ).apply {
            // The raw code is stored on the Resource as well, so callers can tell different error
            // codes apart, not only the status.
            code = value.code
        })
    }
}
