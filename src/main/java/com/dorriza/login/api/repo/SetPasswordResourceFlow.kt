package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 Result 流转换为 Resource 流
 * */
class SetPasswordResourceFlow(private val flow: Flow<Result<Any>>) : Flow<Resource<Any>> {
    /**
     * Each collect call re-collects the wrapped flow and passes every Result to a fresh
     * SetPasswordMappedCollector.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        flow.collect(
            SetPasswordMappedCollector(
                collector = collector,
                outer = this
            )
        )
    }
}
