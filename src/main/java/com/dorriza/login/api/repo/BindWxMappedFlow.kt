/*
 * A lazy Flow of Resource values built over a WeChat-binding source of Result values. No work
 * happens until collect is called.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 微信绑定
 * 将 Result 转换为 Resource
 * code == 0 为 SUCCESS，否则为 ERROR
 * */
internal class BindWxMappedFlow(private val source: Flow<Result<Any>>) : Flow<Resource<Any>>{

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Every collection collects the source again, converting each Result through a new
        // BindWxMappedCollector.
        source.collect(BindWxMappedCollector(collector,this))
    }

}
