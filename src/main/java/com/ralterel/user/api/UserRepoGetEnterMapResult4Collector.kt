/*
 * Forwards only the data of each upstream Result. Its code and message are dropped, so downstream
 * cannot tell a failure apart from a success by the value alone.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.UserEnterprise
import kotlinx.coroutines.flow.FlowCollector

open class UserRepoGetEnterMapResult4Collector(private val collector: FlowCollector<UserEnterprise?>, private val outer: UserRepoGetEnterMapResult4) : FlowCollector<Result<UserEnterprise?>> {
    override suspend fun emit(value: Result<UserEnterprise?>) {
        val it = value
        collector.emit(it.data)
    }
}
