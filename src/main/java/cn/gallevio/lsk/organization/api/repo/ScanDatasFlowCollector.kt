/*
 * Builds an insertion-ordered map from InviteTab to scan record for each upstream Result and emits
 * it downstream. Exactly one map is emitted per item, even when the item has no data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.InviteTab
import cn.gallevio.lsk.organization.modelPO.OrganizationScanPO
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedHashMap

class ScanDatasFlowCollector(
    private val collector: FlowCollector<Map<InviteTab, OrganizationScanPO?>?>,
) : FlowCollector<Result<List<OrganizationScanPO>?>> {

    override suspend fun emit(value: Result<List<OrganizationScanPO>?>) {
        // A LinkedHashMap keeps list order, so the tabs come out in the order the records arrived.
        val map = LinkedHashMap<InviteTab, OrganizationScanPO?>()
        // Null data skips the loop, so an empty map is emitted rather than null.
        value.data?.run {
            val size = this.size
            forEachIndexed { index, organizationScanPO ->
                val tab = InviteTab(
                    organizationScanPO.roleName,
                    index == 0,
                    when {
                        // This is the position marker: the first record gets -1, the last gets 1
                        // and the middle records get 0. Three records give -1, 0, 1. A single
                        // record gets -1 because the first branch wins.
                        index == 0 -> {
                            -1
                        }
                        index == size - 1 -> {
                            1
                        }
                        else -> {
                            0
                        }
                    }
                )
                map[tab] = organizationScanPO
            }
        }

        collector.emit(map)
    }

}
