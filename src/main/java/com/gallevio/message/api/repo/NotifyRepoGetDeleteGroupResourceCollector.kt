/*
 * Maps each Result that an upstream flow emits into a Resource for a downstream collector, one for
 * one, as the per-item step that NotifyRepoGetDeleteGroupResourceFlow installs.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS

import kotlinx.coroutines.flow.FlowCollector

/**
 * 删除分组响应收集器，将分组删除结果映射为 Resource
 */
class NotifyRepoGetDeleteGroupResourceCollector(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: NotifyRepoGetDeleteGroupResourceFlow
) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        // Only code 0 counts as success; any other code, such as 500 or -1, gives ERROR.
        val status = when (value.code) {
            0 -> SUCCESS
            else -> ERROR
        }

        val res = Resource<Any>(status, value.data, value.message)
        // The raw code is copied as well, so callers can tell apart different failure codes that
        // share ERROR.
        res.code = value.code

        collector.emit(res)
    }
}
