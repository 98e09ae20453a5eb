/*
 * Converts each upstream Result into a Resource and passes it straight to the downstream
 * collector, one for one, in order.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

open class UserRepoEnterMapResource8Collector<T>(private val collector: FlowCollector<Resource<T>>, private val outer: UserRepoEnterMapResource8<T>) : FlowCollector<Result<T?>> {
    override suspend fun emit(value: Result<T?>) {
        val it = value
        // Code 0 maps to SUCCESS, and any other code, such as 404 or -1, maps to ERROR.
        val status: Status = if (value.code == 0) SUCCESS else ERROR
        val resource = Resource(status, it.data, it.message)
        // The exact code is copied after construction, so callers can still see it beside the
        // coarse status.
        resource.code = it.code
        collector.emit(resource)
    }
}
