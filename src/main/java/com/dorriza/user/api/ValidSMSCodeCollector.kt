/*
 * Turns each Result from the server into a Resource and passes it to the downstream collector,
 * which lets ValidSMSCodeFlow emit Resource values.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class ValidSMSCodeCollector(
    private val collector: FlowCollector<Resource<Any?>>,
    private val outer: ValidSMSCodeFlow
) : FlowCollector<Result<Any?>> {

    override suspend fun emit(value: Result<Any?>) {
        // Code 0 maps to SUCCESS, and any other code, such as 401, maps to ERROR; data and message
        // pass through unchanged.
        val status = if (value.code == 0) {
            SUCCESS
        } else {
            ERROR
        }
        val resource = Resource<Any?>(
            status,
            value.data,
            value.message
        )
        // Keeps the raw code beside the status, so an ERROR resource still shows which code caused
        // it.
        resource.code = value.code
        collector.emit(resource)
    }
}
