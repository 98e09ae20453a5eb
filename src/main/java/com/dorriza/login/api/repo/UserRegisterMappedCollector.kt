/*
 * Wraps a Resource collector so it accepts Result values, turning each one into a Resource whose
 * status comes from the result's code.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

internal class UserRegisterMappedCollector(private val collector: FlowCollector<Resource<Any>>) :
    FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        // Only code 0 maps to SUCCESS; for example, code 5 gives ERROR.
        val status: Status = if (value.code == 0) SUCCESS else ERROR
        collector.emit(Resource(status,value.data,value.message).apply {
            code = value.code
        })
    }
}
