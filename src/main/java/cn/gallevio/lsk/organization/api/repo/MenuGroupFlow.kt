/*
 * Wraps a flow of nullable MenuPO lists so that collecting it subscribes to the source and passes
 * each list through a new MenuGroupCollector, which yields grouped, sorted MenuGroup lists.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.modelPO.MenuPO
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuGroupFlow(private val source: Flow<List<MenuPO>?>) : Flow<List<MenuGroup>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<MenuGroup>>) {
        source.collect(MenuGroupCollector(collector, this))
    }
}
