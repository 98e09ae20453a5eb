/*
 * Converts each employee result into a list of new Artificer objects, copying their fields, then
 * emits that list to the wrapped collector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

open class EmployeesMapCollector(private val collector: FlowCollector<List<Artificer>>) : FlowCollector<Result<List<Employee>>> {

    override suspend fun emit(value: Result<List<Employee>>) {
        val array = arrayListOf<Artificer>()
        // A null data payload gives an empty list, and that empty list is still emitted downstream
        // with no item selected.
        value.data?.forEach {
            array.add(Artificer().apply {
                this.id = it.id
                this.name = it.name
                this.avatar = it.avatar
                this.gender = it.gender
                this.storeId = it.storeId
                this.positionName = it.positionName
                this.positionId = it.positionId
                this.remark = it.remark
            })
        }
        // The first artificer starts out selected
        array.firstOrNull()?.isSelect = true
        collector.emit(array)
    }

}
