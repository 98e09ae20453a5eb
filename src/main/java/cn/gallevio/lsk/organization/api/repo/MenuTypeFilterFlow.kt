/*
 * Adapts a flow of Result-wrapped MenuPO lists into a flow of nullable lists by routing each
 * collected item through a new MenuTypeFilterCollector. The output type matches the source that
 * MenuGroupFlow takes.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.modelPO.MenuPO
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuTypeFilterFlow(private val source: Flow<Result<List<MenuPO>>>) : Flow<List<MenuPO>?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<MenuPO>?>) {
        source.collect(MenuTypeFilterCollector(collector, this))
    }
}
