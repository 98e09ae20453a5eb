/*
 * Passes only each upstream Result's data downstream, so its code and message are dropped.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.ServiceGetOrder
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetQrCodeMapResult4Collector(

  private val collector: FlowCollector<ServiceGetOrder?>,
  private val outer: SubscribeRepositoryGetQrCodeMapResult4,
) : FlowCollector<Result<ServiceGetOrder>> {
  override suspend fun emit(value: Result<ServiceGetOrder>) {
    // Nothing is filtered: if a result holds no data, collectors receive null.
    collector.emit(value.data)
  }

}
