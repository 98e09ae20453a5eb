/*
 * ARouter provider contract for group lookups: one group's chat details by id, and details for a
 * list of ids, both delivered as LiveData.
 */
package com.gallevio.message

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.gallevio.message.model.GroupChatDetails
import com.gallevio.message.model.GroupDetails

interface GroupService : IProvider {
    /**
     * 获取群聊信息
     */
    fun getGroupInfo(groupId: Long): LiveData<GroupChatDetails>
    /**
     * 根据群id获取群信息
     */
    fun getNewGroupInfo(groupId: ArrayList<Long>): LiveData<List<GroupDetails>>
}
