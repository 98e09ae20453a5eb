/*
 * Receives raw group chat results from GroupChatFlow and, for each one, emits a list of GroupChat
 * objects built field by field from the GroupChatPO entries.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.GroupChat
import com.gallevio.message.model.GroupChatPO
import kotlinx.coroutines.flow.FlowCollector

internal class GroupChatCollector(
    private val collector: FlowCollector<List<GroupChat>>,
    private val outer: GroupChatFlow
) :
    FlowCollector<Result<List<GroupChatPO>?>> {
    override suspend fun emit(value: Result<List<GroupChatPO>?>) {
        val v = ArrayList<GroupChat>()
        // Null data gives an empty list, so downstream still gets exactly one emit per upstream
        // result.
        value.data?.forEach {
            // The new list holds new GroupChat objects, so later changes to them do not touch the
            // source entries.
            val groupChat=GroupChat()
            groupChat.avatar=it.avatar
            groupChat.createTime=it.createTime
            groupChat.id=it.id
            groupChat.isDelete=it.isDelete
            groupChat.name=it.name
            groupChat.updateTime=it.updateTime
            groupChat.userCount=it.userCount
            groupChat.userId=it.userId
            v.add(groupChat)
        }
        collector.emit(v)
    }
}
