/*
 * Adapts a set-password flow of Result values into Resource values, handing each one to the
 * wrapped downstream collector as soon as it arrives.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设置密码
 * 将 Result 转换为 Resource
 * code == 0 为 SUCCESS，否则为 ERROR
 * */
internal class SetPasswordMappedCollector(private val collector: FlowCollector<Resource<Any>>, private val outer: SetPasswordResourceFlow) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        // Status is decided by code alone: 0 gives SUCCESS and any other value, e.g. 1, gives
        // ERROR. Data, message and code are copied onto the Resource.
        collector.emit(
            Resource(if (value.code == 0) SUCCESS else ERROR, value.data,value.message).also { it.code = value.code }
        )
    }

}
