package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.ralterel.user.model.User
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each upstream Result, emitting its data in order, one item per Result that holds data.
 */
class UserRepoGetUserInfoMapResult4 (private val source: Flow<Result<User>>) : Flow<User> {

    @InternalCoroutinesApi

    override suspend fun collect(collector: FlowCollector<User>) {

        //转换返回Result
        source.collect(object : FlowCollector<Result<User>> {
            override suspend fun emit(value: Result<User>) {
                // The code and message are not passed on.
                (value.data as User?)?.let { collector.emit(it) }
            }
        })
    }
}
