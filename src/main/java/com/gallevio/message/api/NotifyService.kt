/*
 * Declares the Retrofit endpoints for several areas: notification counts and lists, fan, like and
 * comment pages, lucky draws and red packets, following users, and IM group chat management. Each
 * method only describes a request. Calling it returns a Flow, through the call adapter the
 * Retrofit instance is configured with, which yields a Result wrapper, or a PageResultImpl for
 * paged lists. Paths have no leading slash, so they resolve under the base URL's path. Paged
 * methods send page and pageSize as query parameters, and the notification calls scope their data
 * with identity and identityId.
 */
package com.gallevio.message.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.gallevio.message.model.Area
import com.gallevio.message.model.CartCount
import com.gallevio.message.model.CommentMsgPO
import com.gallevio.message.model.GroupChat
import com.gallevio.message.model.GroupChatDetails
import com.gallevio.message.model.GroupChatPO
import com.gallevio.message.model.GroupDetails
import com.gallevio.message.model.HasRedPackage
import com.gallevio.message.model.ImFriendListsDataPo
import com.gallevio.message.model.ImGroup
import com.gallevio.message.model.LikeMsgPO
import com.gallevio.message.model.MarketUserLuckDraw
import com.gallevio.message.model.NoticeMsg
import com.gallevio.message.model.OtherMsg
import com.gallevio.message.model.PushContent
import com.gallevio.message.model.ReadTips
import com.gallevio.message.model.User
import com.gallevio.message.model.UserDetailList
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotifyService {

    //通知服务

    //获取未读通知数
    @GET("notification/count")
    fun getNotificationCount(
        @Query("identity")  identity: Int,
        @Query("identityId")  identityId: Long
    ):Flow<Result<Map<String, Int>>>


    //获取分页其他信息通知
    @GET("notification")
    fun getOtherMessages(
        @Query("identity")  identity: Int,
        @Query("identityId")  identityId: Long,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ):Flow<PageResultImpl<OtherMsg>>

    //获取粉丝列表
    @GET("video-api/userfans/fans")
    fun getFansPage(
        @Query("userId") userId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ):Flow<PageResultImpl<User>>

    //获取点赞列表
    @GET("video-api/comment/likeinfo")
    fun getLikeMessages(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ):Flow<PageResultImpl<LikeMsgPO>>


    //获取我的评论列表
    @GET("video-api/comment/me/comments")
    fun getMyCommentMessages(

        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ):Flow<PageResultImpl<CommentMsgPO>>


    //获取推送信息
    @GET("notification/pushContent/{id}")
    fun getPushContent(
        @Path("id")  id: String?
    ):Flow<Result<PushContent>>

    //抽奖
    @FormUrlEncoded
    @POST("lucky/draw.do")
    fun submitLuckyDraw(
        @Field("userId") userId: Long,
        @Field("targetId") targetId: Long
    ):Flow<Result<CartCount>>

    //获取抽奖名单
    @GET("queryLuck/drawNameList.do")
    fun getMarketLuckDrawNames(
        @Query("targetId") targetId: Long
    ):Flow<Result<MarketUserLuckDraw>>?


    //是否有红包
    @GET("lucky/homePagePacket.do")
    fun getHomePageRedPackage():Flow<Result<HasRedPackage>>

    //只是红点信息
    @POST("notification/isReadMsg.do")
    fun getReadTips(
    ):Flow<Result<ReadTips>>

    /**
     * Following and unfollowing share the path video-api/userfans/{id}/attention. Only the HTTP
     * verb, POST here and DELETE in unfollowUser, chooses which action the server takes. The reply
     * is decoded as Result<Any>, so no typed payload is available from it.
     */
    @POST("video-api/userfans/{id}/attention")
    fun followUser(@Path("id") id: Long):Flow<Result<Any>>

    /**
     * Sends DELETE to the same attention path as followUser with no request body, so the id in the
     * path is the only data the request carries.
     */
    @DELETE("video-api/userfans/{id}/attention")
    fun unfollowUser(@Path("id") id: Long):Flow<Result<Any>>

    //获取im群聊消息列表
    @GET("v2/organization-api/im-group/list")
    fun getGroupChatList(): Flow<Result<List<GroupChatPO>>>

    //搜索群聊消息列表
    @GET("v2/organization-api/im-group/list")
    fun searchGroupChats(@Query("name") name: String): Flow<Result<List<GroupChat>>>

    //查询通知消息
    @GET("v2/organization-api/notice/notice/{targetId}")
    fun getNoticeMsg(@Path("targetId") targetId: Long): Flow<Result<NoticeMsg>>

    //修改群信息
    @Headers("Content-Type:application/json")
    @PUT("v2/organization-api/im-group/{id}")
    fun updateImGroup(
        @Body imGroup: ImGroup?,
        @Path("id") id: Int
    ): Flow<Result<Any>>

    //获取群详情
    @GET("v2/organization-api/im-group/detail/{id}")
    fun getGroupChatDetail(
        @Path("id") id: Long
    ): Flow<Result<GroupChatDetails>>

    //批量获取群信息
    @GET("v2/organization-api/im-group/group-list")
    fun getGroupDetailList(
        @Query("groupIdList") groupIdList: List<Long>
    ): Flow<Result<List<GroupDetails>>>

    //创建群聊
    @Headers("Content-Type:application/json")
    @POST("v2/organization-api/im-group/add")
    fun createImGroup(
        @Body body: List<UserDetailList>
    ): Flow<Result<Any>>

    //删除群中好友
    @HTTP(method = "DELETE", path = "v2/organization-api/im-group/part/{id}", hasBody = true)
    @Headers("Content-Type:application/json")
    fun deleteImGroupMembers(@Path("id") id: Int, @Body body: List<Long>): Flow<Result<Any>>


    //新增群中好友
    @Headers("Content-Type:application/json")
    @POST("v2/organization-api/im-group/friend/add/{id}")
    fun addImGroupFriends(@Body body: List<UserDetailList>, @Path("id") id: Int): Flow<Result<Any>>

    //删除群
    @DELETE("v2/organization-api/im-group/{id}")
    fun deleteImGroup(@Path("id") id: Int): Flow<Result<Any>>

    //获取群聊成员
    @GET("v2/organization-api/im-group/friend/list")
    fun getImFriendList(
    ): Flow<Result<List<ImFriendListsDataPo>>>

    //搜索群中人员
    @GET("v2/organization-api/im-group/friend/list")
    fun searchImGroupFriends(
        @Query("nickname") name: String
    ): Flow<Result<List<Area>>>

    //删除群中所有人员和群
    @DELETE("v2/organization-api/im-group/all/{id}")
    fun deleteAllImGroups(
        @Path("id") id: Int
    ): Flow<Result<Any>>


    //删除群用户列表
    @GET("v2/organization-api/im-group/delete-user/list/{imGroupId}")
    fun getDeleteUserList(
        @Path("imGroupId") imGroupId: Int,
        @Query("keyword") keyword: String
    ): Flow<Result<List<Area>>>


    //阅读通知
    @PUT("notification/{id}/read")
    fun markNotificationRead(@Path("id") id: Long): Flow<Result<Any>>

    //标记全部通知已读
    @FormUrlEncoded
    @POST("notification/read_all")
    fun markAllNoticesRead(
        @Field("identity") identity: Int,
        @Field("identityId") identityId: Long
    ):Flow<Result<Any>>



}
