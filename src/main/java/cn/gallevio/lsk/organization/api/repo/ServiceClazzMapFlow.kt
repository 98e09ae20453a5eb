/*
 * Turns a flow of wrapped class-list results into a flow of plain lists by collecting the source
 * through ServiceClazzMapCollector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Clazz
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServiceClazzMapFlow(private val flow: Flow<Result<List<Clazz>>>) : Flow<List<Clazz>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<Clazz>>) {
        // The source only runs when this flow is collected, and each collect call starts one new
        // collection of it.
        flow.collect(ServiceClazzMapCollector(collector, this))
    }

}
