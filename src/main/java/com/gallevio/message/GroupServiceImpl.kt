/*
 * ARouter-routed implementation that passes both group lookups to a NotifyRepo, which init creates
 * from the application context.
 */
package com.gallevio.message

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.gallevio.message.api.repo.NotifyRepo
import com.gallevio.message.model.GroupChatDetails
import com.gallevio.message.model.GroupDetails

@Route(path = "/message/service", name = "用户服务")
class GroupServiceImpl : GroupService {
    /**
     * Null until ARouter calls init. Before that, or if init never ran, both lookups return a
     * fresh empty MutableLiveData that never emits a value.
     */
    var notifyRepo: NotifyRepo? = null
    override fun init(context: Context) {
        this.notifyRepo = NotifyRepo(context.applicationContext as Application)
    }

    override fun getGroupInfo(groupId: Long): LiveData<GroupChatDetails> {
        return notifyRepo?.getGroupChatDetails(groupId) ?: MutableLiveData()
    }
    override fun getNewGroupInfo(groupId: ArrayList<Long>): LiveData<List<GroupDetails>> {
        return notifyRepo?.getGroupDetails(groupId) ?: MutableLiveData()
    }
}
