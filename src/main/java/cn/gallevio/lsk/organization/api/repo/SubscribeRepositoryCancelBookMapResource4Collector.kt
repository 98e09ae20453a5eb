/*
 * Receives each upstream Result, converts it into a Resource and forwards it, suspending until the
 * downstream collector has taken it.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS

import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryCancelBookMapResource4Collector(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: SubscribeRepositoryCancelBookMapResource4
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        // A code of 0 gives SUCCESS and any other code gives ERROR; for example, code 404 yields
        // an ERROR Resource whose code is still 404, because apply copies it in after
        // construction.
        collector.emit(
            Resource(if (value.code == 0) SUCCESS else ERROR, value.data, value.message)
                .apply { code = value.code })
    }

}
