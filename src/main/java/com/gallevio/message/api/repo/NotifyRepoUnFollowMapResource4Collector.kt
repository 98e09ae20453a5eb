/*
 * Converts each upstream Result into a Resource and hands it to the downstream collector.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

class NotifyRepoUnFollowMapResource4Collector(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: NotifyRepoUnFollowMapResource4
) : FlowCollector<Any> {

    override suspend fun emit(originValue: Any) {
        // Any upstream value that is not a Result fails here with ClassCastException.
        val originValue1 = originValue as com.dorriza.base.model.api.Result<Any>
        // Only code 0 counts as success, and any other code, such as the unknown-error code, gives
        // ERROR.
        val status: Status = if (originValue1.code == 0) SUCCESS else ERROR
        val res = Resource(status, originValue1.data, originValue1.message)
        res.code = originValue1.code
        collector.emit(res)
    }
}
