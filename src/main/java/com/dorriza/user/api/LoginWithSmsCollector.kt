/*
 * Adapts each upstream Result into a Resource and hands it to the downstream collector, which lets
 * LoginWithSmsFlow expose Result values as Resource values.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

internal class LoginWithSmsCollector(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: LoginWithSmsFlow
) :
    FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        val result = value
        // Only code 0 counts as success; a code such as 500 gives ERROR. Data, message and the
        // original code are copied through unchanged.
        val status = if (result.code == 0) SUCCESS else ERROR
        val resource = Resource(status, result.data, result.message)
        resource.code = result.code
        collector.emit(resource)
    }

}
