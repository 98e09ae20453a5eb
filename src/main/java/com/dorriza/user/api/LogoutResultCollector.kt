/*
 * Converts each upstream value, which must be a Result or the cast throws, into a Resource for the
 * wrapped collector, keeping data, message and code.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

class LogoutResultCollector(private val collector: FlowCollector<Resource<Any?>>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as Result<*>).run {
            // Only code 0 maps to SUCCESS; any other code, for example 401, maps to ERROR.
            val status: Status = if (code == 0) SUCCESS else ERROR
            Resource(status, data, message).apply {
                this.code = this@run.code
            }
        }.run {
            collector.emit(this)
        }
    }
}
