/*
 * Adapts a flow of Result values into a flow of Resource values. Collecting it collects the
 * wrapped flow, and each element goes through the paired collector class, which converts and
 * forwards it downstream.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryCancelBookMapResource4(
    private val flow: Flow<Result<Any>>
) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // The upstream is collected again on every collect call, so a cold upstream runs once per
        // downstream collector.
        flow.collect(
            SubscribeRepositoryCancelBookMapResource4Collector(
                collector,
                this@SubscribeRepositoryCancelBookMapResource4
            )
        )
    }
}
