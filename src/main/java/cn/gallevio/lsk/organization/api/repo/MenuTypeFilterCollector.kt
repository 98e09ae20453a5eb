/*
 * Unwraps each Result and keeps only the MenuPO entries whose menuType equals 0x01, then emits the
 * filtered list downstream. A null data field is emitted as null, not as an empty list.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.modelPO.MenuPO
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class MenuTypeFilterCollector(private val collector: FlowCollector<List<MenuPO>?>, private val outer: MenuTypeFilterFlow) : FlowCollector<Result<List<MenuPO>>> {

    override suspend fun emit(value: Result<List<MenuPO>>) {
        collector.emit(value.data?.filter {

            it.menuType == 0x01
        })
    }
}
