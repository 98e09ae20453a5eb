/*
 * Turns a flow of wrapped Result values into a flow of their ServiceGetOrder payloads. Each
 * collect subscribes to the upstream flow once, through a collector that unwraps every item.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.ServiceGetOrder
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetQrCodeMapResult4(
  private val flow: Flow<Result<ServiceGetOrder>>,
) : Flow<ServiceGetOrder?> {
  @InternalCoroutinesApi
  override suspend fun collect(collector: FlowCollector<ServiceGetOrder?>) {
    flow.collect(
      SubscribeRepositoryGetQrCodeMapResult4Collector(
        collector,
        this
      )
    )
  }
}
