/*
 * Sits between the organization data flow and a menu group collector, turning each incoming result
 * into a list of MenuGroup objects before passing it on.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.modelPO.OrganDataPO
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class OrganizationDataCollector(
        private val collector: FlowCollector<List<MenuGroup>>,
        private val listenerData: OrganizationDataFlow) :
        FlowCollector<Result<List<OrganDataPO>>> {
    override suspend fun emit(value: Result<List<OrganDataPO>>) {
        val list = mutableListOf<MenuGroup>()
        // A null data list still emits an empty list; the result's code and message are not passed
        // downstream.
        value.data?.forEach {
            val menu = MenuGroup()
            menu.name = it.groupName
            // Every group built here gets actionType 1.
            menu.actionType = 1
            menu.type = it.type
            // Clearing first means the group holds only this entry's items, whatever MenuGroup
            // starts with.
            menu.data.clear()
            menu.data.addAll(it.group)
            list.add(menu)
        }
        collector.emit(list)
    }
}
