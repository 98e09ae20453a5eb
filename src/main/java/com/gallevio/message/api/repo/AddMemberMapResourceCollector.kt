/*
 * Converts each Result coming from an upstream flow into a Resource and emits it right away to the
 * downstream collector, one value out for every value in.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

internal class AddMemberMapResourceCollector(private val collector: FlowCollector<Resource<Any?>>, private val outer : AddMemberMapResourceFlow):
    FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        collector.emit(
            Resource<Any?>(
                if (value.code == 0) SUCCESS else ERROR,
                value.data,
                value.message
            ).apply {
                // The raw code is copied too, so code 0 yields SUCCESS with code 0, while code 404
                // yields ERROR and keeps 404.
                code = value.code
            })
    }
}
