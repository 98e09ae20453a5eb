/*
 * Wraps a Flow of Result so its collectors receive Resource values instead. Nothing runs until
 * collect is called, and each call collects the source again through a new ValidSMSCodeCollector.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidSMSCodeFlow(private val source: Flow<Result<Any?>>) : Flow<Resource<Any?>> {

    @InternalCoroutinesApi

    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        return source.collect(ValidSMSCodeCollector(collector, this))
    }
}
