/*
 * Maps each raw friend group in an incoming Result to a new Area with the same name and friends,
 * then emits the whole list to the downstream collector once per upstream value.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.Area
import com.gallevio.message.model.ImFriendListsDataPo
import kotlinx.coroutines.flow.FlowCollector

internal class GetFriendAreaCollector(
    private val collector: FlowCollector<List<Area>>,
    private val outer: GetFriendAreaFlow
) :
    FlowCollector<Result<List<ImFriendListsDataPo>?>> {
    override suspend fun emit(value: Result<List<ImFriendListsDataPo>?>) {
        val v = ArrayList<Area>()
        // Null data yields an empty list, so the downstream collector still gets one emit for that
        // result.
        value.data?.forEach {
            val area = Area()
            area.name = it.name
            (area.imFriendList as MutableList).clear()
            (area.imFriendList as MutableList).addAll(it.imFriendList)
            v.add(area)
        }
        collector.emit(v)
    }
}
