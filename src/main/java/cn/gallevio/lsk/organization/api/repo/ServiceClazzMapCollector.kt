/*
 * Adapts a collector of plain class lists so it can receive wrapped results, unwrapping each one
 * before passing it on.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Clazz
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class ServiceClazzMapCollector(private val collector: FlowCollector<List<Clazz>>, private val outer: ServiceClazzMapFlow) : FlowCollector<Result<List<Clazz>>> {

    override suspend fun emit(value: Result<List<Clazz>>) {
        // A null payload is forwarded as an empty list, so downstream never receives null.
        collector.emit(value.data ?: emptyList())
    }

}
