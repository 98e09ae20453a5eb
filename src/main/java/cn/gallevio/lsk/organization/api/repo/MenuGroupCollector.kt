/*
 * Groups each emitted list of MenuPO into MenuGroup entries by groupName, copies each item into a
 * Menu, then sorts the groups by sortIndex before emitting them. A null list yields an empty list.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Menu
import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.modelPO.MenuPO
import com.dorriza.base.utils.gson
import kotlinx.coroutines.flow.FlowCollector

class MenuGroupCollector(private val collector: FlowCollector<List<MenuGroup>>, private val outer: MenuGroupFlow) : FlowCollector<List<@JvmSuppressWildcards MenuPO>?> {

    override suspend fun emit(value: List<MenuPO>?) {
        val menuList = mutableListOf<MenuGroup>()
        value?.forEach {

            // The MenuPO becomes a Menu by a round trip through JSON, so only fields whose JSON
            // names match carry over.
            val menu = gson.fromJson(gson.toJson(it), Menu::class.java)
            var menuGroup : MenuGroup? = null
            // Scans every existing group, and any group whose name matches this item's groupName
            // gets the menu appended.
            menuList.forEach { inner ->

                if(it.groupName == inner.name) {

                    inner.menu.add(menu)
                    menuGroup = inner
                }
            }

            // A new group takes its sortIndex from the first item seen with that groupName, and
            // later items' sortIndex values are ignored.
            if(menuGroup == null) {
                menuList.add(MenuGroup().apply {
                    name = it.groupName
                    sortIndex = it.sortIndex
                    this.menu.add(menu)
                })
            }
        }

        // Sorting runs only for two or more groups, so groups A(sortIndex 2) and B(sortIndex 1)
        // are emitted as B, A.
        if(menuList.isNotEmpty() && menuList.size > 1) {

            menuList.sortWith(MenuGroupComparator())
        }

        collector.emit(menuList)
    }
}
