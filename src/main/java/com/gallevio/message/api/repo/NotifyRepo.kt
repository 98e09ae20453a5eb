/*
 * Wraps the notification and group-chat service calls for callers that observe results. Each
 * method hands its arguments to NotifyService and adapts the reply, most through the mapResult,
 * mapPage or mapResource helpers. The list methods first turn each service item into a message
 * model type, so that pages hold CommAndLike or FansMsg. The two friend and group-list queries
 * skip those helpers and build their LiveData directly from the flow.
 */
package com.gallevio.message.api.repo

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import com.gallevio.message.api.NotifyService
import com.gallevio.message.model.CommAndLike
import com.gallevio.message.model.CommentMsgPO
import com.gallevio.message.model.FansMsg
import com.gallevio.message.model.ImGroup
import com.gallevio.message.model.LikeMsgPO
import com.gallevio.message.model.OtherMsg
import com.gallevio.message.model.UserDetailList

import java.util.ArrayList

import kotlinx.coroutines.flow.map

class NotifyRepo(app: Application) : BaseRepo(app) {
    /**
     * The delegate is given this repo and the interface class, and it supplies the service object
     * that every method below calls.
     */
    private val service: NotifyService by ServiceDelegate(this, NotifyService::class)

    //未读消息数
    fun getCount(type: Int, userId: Long) = service.getNotificationCount(type, userId)
        .mapResult()


    //查询点赞信息列表
    fun getCommAndLikeMsgList(
        messageType: Int,
        curPage: Int,
        pageSize: Int
    ): LiveData<PageResult<CommAndLike>> {
        // 104 selects like messages, any other type selects comment messages
        if (messageType == 104) {

            // Each emitted like-message response is converted to a CommAndLike model before
            // mapPage pages it. The return type fixes the page's element type as CommAndLike.
            return service.getLikeMessages(curPage, pageSize)
                .map {
                    LikeMsgPO.convert(it)
                }
                .mapPage()

        } else {

            // Comment messages are converted the same way, so both branches return pages of the
            // same element type.
            return service.getMyCommentMessages(curPage, pageSize)
                .map {
                    CommentMsgPO.convert(it)
                }
                .mapPage()
        }
    }


    //查询关注信息
    fun getFans(userId: Long, curPage: Int, pageSize: Int) =
        service.getFansPage(userId, curPage, pageSize).map {
            // convert rebuilds every item in the received page as a FansMsg. Inside this lambda,
            // `it` is the item, not the outer response.
            it.convert {
                // A null createTime becomes an empty string, so FansMsg always gets a non-null
                // time.
                FansMsg(
                    avatar = it.avatar,
                    nickname = it.nickname,
                    id = it.id,
                    createTime = it.createTime.orEmpty(),
                    followStatus = it.followStatus
                )
            }
        }
            .mapPage<FansMsg, PageResult<FansMsg>>()


    //查询通知
    fun getNotification(
        identity: Int,
        identityId: Long,
        type: Int,
        page: Int,
        pageSize: Int
    ): LiveData<PageResult<OtherMsg>> {
        // The identity, identityId and type filters go to the service unchanged, together with the
        // page and pageSize values.
        return service.getOtherMessages(
            identity,
            identityId,
            type,
            page,
            pageSize
        )
            .mapPage {

            }
    }


    //标记通知已读
    fun readNotification(notifyId: Long) = service.markNotificationRead(notifyId)
        .mapResource()

    /**
     * Follow and unfollow both send only the target user id, and each returns a mapResource
     * result.
     */
    fun follow(user_id: Long) = service.followUser(user_id)
        .mapResource()


    fun unFollow(user_id: Long) = service.unfollowUser(user_id)
        .mapResource()

    // 标记通知所有已读
    fun readNotifyAll(notificationType: Int, userId: Long) =
        service.markAllNoticesRead(notificationType, userId)
            .mapResource()


    //查询聊天设置 群ID
    fun getGroupDetails(groupIdList: ArrayList<Long>) =
        service.getGroupDetailList(groupIdList).mapResult()

    //查询群头像昵称
    fun getGroupChatDetails(groupId: Long) = service.getGroupChatDetail(groupId).mapResult()

    //修改群聊昵称
    fun getUpDataDetails(
        imGroup: ImGroup,
        imGroupType: Int,
    ) = service.updateImGroup(imGroup, imGroupType).mapResource()

    //群聊邀请好友
    fun getAddMember(forms: MutableList<UserDetailList>, groupId: Int) =
        service.addImGroupFriends(forms, groupId).mapResource()


    //删除群聊成员
    fun getDeleteMember(userIdList: MutableList<Long>, groupId: Int) =
        service.deleteImGroupMembers(groupId, userIdList).mapResource()

    //          创建群聊
    fun getCreateGroup(forms: MutableList<UserDetailList>) =
        service.createImGroup(forms).mapResource()


    //用户查询群聊信息
    fun getGroupChat() = service.getGroupChatList()
        .onError {
            // The error is logged with the repo's class name as the tag and the exception message
            // as the text. Because of toString, a null message is logged as "null".
            Log.e(NotifyRepo::class.java.name, it.message.toString())
        }
        .map {
            // Only the data field of each response is kept. asLiveData then exposes the flow as
            // LiveData.
            it.data
        }.asLiveData()


    //搜索加入群聊
    fun getGroupSearchChat(name: String) = service.searchGroupChats(name).mapResource()

    //    用户查询好友信息 加入某个群聊
    fun getFriend() = service.getImFriendList()
        .onError {
            // The error is logged the same way as in getGroupChat.
            Log.e(NotifyRepo::class.java.name, it.message.toString())
        }
        .map {
            // Only the response's data field is passed on, so callers receive the friend data
            // without its wrapper.
            it.data
        }.asLiveData()

    // 用户删除群组
    fun getUserDeleteGroup(groupId: Int) = service.deleteImGroup(groupId).mapResource()

    //创建群查询好友
    fun getAreaSearch(name: String) = service.searchImGroupFriends(name).mapResource()

    //删除群查询好友
    fun getDeleteFriend(groupId: Int, keyword: String) =
        service.getDeleteUserList(groupId, keyword).mapResource()

    //拥有者删除群聊
    fun getDeleteGroup(groups: Int) = service.deleteAllImGroups(groups).mapResource()

    //查询消息列表
        fun getNoticeMsg(noticeId:Long)=service.getNoticeMsg(noticeId).mapResult()


}
