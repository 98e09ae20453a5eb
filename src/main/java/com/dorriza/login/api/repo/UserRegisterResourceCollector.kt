/*
 * Maps each Result from the wrapped register flow into a Resource and forwards it downstream, one
 * item at a time.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class UserRegisterResourceCollector(
    private val collector: FlowCollector<Resource<Any>>,
    private val owner: UserRegisterResourceFlow,
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        val resource =
            Resource(if (value.code == 0) SUCCESS else ERROR, value.data, value.message).apply {
                this.code = value.code
            }
        collector.emit(resource)
    }

}
