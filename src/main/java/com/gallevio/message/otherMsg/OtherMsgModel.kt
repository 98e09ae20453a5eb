/*
 * Backs the message lists. It reads the login user and target ids from session preferences once,
 * then passes them to NotifyRepo for the paged queries. Delete, follow and notice lookups go
 * through SimpleTrans switchMap triggers: a request call feeds in a key, and observers read the
 * repo result through the matching LiveData property. Delete and follow also store a pending value
 * for the observer to use when the result arrives.
 */
package com.gallevio.message.otherMsg

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences
import com.gallevio.message.api.repo.NotifyRepo
import com.gallevio.message.model.CommAndLike
import com.gallevio.message.model.FansMsg
import com.gallevio.message.model.NoticeMsg
import com.gallevio.message.model.OtherMsg
import kotlin.Pair

class OtherMsgModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app, stateHandle) {

    var userId: Long = 0//用户id
    var targetType: Int = 0//类型
    var targetId: Long = 0//目标id
    private val repo = NotifyRepo(app)
    /**
     * 内容评论-点赞列表
     */
    var commentAndLikeType = 104

    /**
     * A second value of 2 calls follow, and any other value calls unFollow, so the caller picks
     * the target state rather than this code flipping it.
     */
    private val toggleTrans = SimpleTrans.switchMap<Pair<Long, Int>, Resource<Any>> {
        if (it!!.second == 2) {
            repo.follow(it.first)
        } else {
            repo.unFollow(it.first)
        }
    }

    /**
     * Missing keys fall back to 0, so without a stored session the fans and notification queries
     * run with id 0.
     */
    init {
        val pref = app.sessionPreferences()
        userId = pref.getLong("loginUserId", 0)
        targetType = pref.getInt("targetType", 0)
        targetId = pref.getLong("targetId", 0)
    }

    /**
     * 评论
     *
     */
    fun getCommentAndLikePage(page: Int, pageSize: Int): LiveData<PageResult<CommAndLike>> {
        return repo.getCommAndLikeMsgList(commentAndLikeType, page, pageSize)
    }

    /**
     * 粉丝列表
     *
     */
    fun getFansPage(page: Int, pageSize: Int): LiveData<PageResult<FansMsg>> {
        return repo.getFans(userId, page, pageSize)
    }

    /**
     * 其他消息列表
     *
     */
    fun getOtherPage(type: Int, page: Int, pageSize: Int): LiveData<PageResult<OtherMsg>> {
        // targetType and targetId come from preferences, while the caller chooses type;
        // SystemFragment passes 5.
        return repo.getNotification(targetType, targetId, type, page, pageSize)
    }

    /**
     * 删除消息
     *
     */
    private val deleteTrans = SimpleTrans.switchMap<Long, Resource<Any>> {
        repo.readNotification(it!!)
    }

    val deleteMessageResult: LiveData<Resource<Any>>
        get() {
            return deleteTrans.asLiveData()
        }

    /**
     * 待删除项的位置
     */
    var pendingItemId = -1

    /**
     * The position is kept so the observer of deleteMessageResult can act on that row after the
     * read call reports back; -1 means nothing is pending.
     */
    fun deleteMessage(messageId: Long, position: Int) {
        deleteTrans.request(messageId)
        pendingItemId = position
    }


    /**
     * 点赞
     */
    fun toggleLikeState(itemId: Long, type: Int, successType: Int) {
        // successType is kept in pendingDetailType for whoever observes toggleLikeStateResult.
        toggleTrans.request(Pair(itemId, type))
        pendingDetailType = successType
    }

    val toggleLikeStateResult: LiveData<Resource<Any>>
        get() {
            return toggleTrans
        }

    /**
     * 点赞时记录的详情状态类型
     */
    var pendingDetailType = -1

    private val noticeTrans = SimpleTrans.switchMap<Long, NoticeMsg> {
        repo.getNoticeMsg(it!!)
    }

    fun requestNotice(id: Long) {
        noticeTrans.request(id)
    }

    val noticeResult: LiveData<NoticeMsg>
        get() = noticeTrans

}
