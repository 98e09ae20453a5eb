package com.gallevio.message

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.livedata.SingleMediateLiveEvent
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences
import com.gallevio.message.api.repo.NotifyRepo

class MessageModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {

    object isClickTop {
        var clickTop: Boolean? = null
    }

    val countEvent = SingleMediateLiveEvent<Int>()
    val notifyTypes = arrayOf("interaction", "orderNotify", "profitNotify", "announcementNotify")

    private val notifyRepo = NotifyRepo(app)
    var targetType = app.sessionPreferences().getInt("targetType", 0)
    var targetId = app.sessionPreferences().getLong("targetId", 0)
    var employeeType = app.sessionPreferences().getInt("employeeType", 0)

    //统计信息
    private var countTrans = SimpleTrans.switchMap<Any?, Map<String, Int>> {
        notifyRepo.getCount(targetType, targetId)
    }

    val unreadCounts: LiveData<Map<String, Int>>
        get() = countTrans

    //读某个通知
    private val readTrans = SimpleTrans.switchMap<Long, Resource<Any>> {
        notifyRepo.readNotification(it!!)
    }

    val readResult: LiveData<Resource<Any>>
        get() = readTrans

    // 一键已读结果
    private var readAllTrans = SimpleTrans.switchMap<Long?, Resource<Any>> {
        notifyRepo.readNotifyAll(targetType, targetId)
    }

    val readAllResult: LiveData<Resource<Any>>
        get() = readAllTrans

    fun formatBadge(integer: Int?): String {
        return if (integer == null || integer == 0) "" else if (integer > 99) "..." else "" + integer
    }

    //有未读消息
    fun hasUnread(integer: Int?): Boolean {
        return integer != null && integer != 0
    }

    //读单个
    fun readById(id: Long) {
        readTrans.request(id)
    }

    // 一键已读
    fun readAll() {
        readAllTrans.request(null)
    }

    fun refreshCounts() {
        countTrans.request(null)
    }

    fun postCount(count: Int) {
        countEvent.value = count
    }
}
