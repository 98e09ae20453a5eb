/*
 * Backs the address book screens. Each operation is a SimpleTrans whose switchMap lambda turns a
 * requested input into a NotifyRepo call: friend and area lists, searches, group chat lists and
 * details, adding and removing members, and creating, deleting and quitting groups. Each result is
 * exposed as LiveData. Callers start work through the plain functions, which pass their arguments
 * to request, and then observe the matching result property. Some lambdas also read mutable fields
 * (group, selectedPosition) when they run, so those fields must be set first. Invite selection is
 * kept locally in two parallel lists, inviteUserIds and memberList.
 */
package com.gallevio.message.addressbook

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.utils.convertToType
import com.dorriza.base.viewmodel.UIViewModel
import com.gallevio.message.api.repo.NotifyRepo
import com.gallevio.message.model.Area
import com.gallevio.message.model.ChooseUser
import com.gallevio.message.model.GroupChat
import com.gallevio.message.model.GroupChatDetails
import com.gallevio.message.model.ImGroup
import com.gallevio.message.model.UserDetail
import com.gallevio.message.model.UserDetailList

class AddressBookModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app){

    /**
     * This is a nested object, so value is a single slot shared by every AddressBookModel instance
     * rather than held per model; the same holds for SoleType and Size.
     */
    object DataType {
        var value: Int? = null
    }

    object SoleType {
        var value: Int? = null
    }

    object Size {
        var value: Int? = null
    }

    var selectType = 0

    var selectedPosition = 0

    val notifyRepo = NotifyRepo(app)

    /**
     * Read by the update-details lambda when it runs, so it must hold the edited group before
     * updateDetails is called.
     */
    var group = ImGroup()

    var chosenUsers = arrayListOf<ChooseUser>()

    // 邀请的人
    var inviteUserIds = arrayListOf<Long>()

    /**
     * Kept parallel to inviteUserIds by addUserDetail: memberList[i] is the row whose inviteUserId
     * is inviteUserIds[i], as long as neither list is changed elsewhere.
     */
    var memberList = arrayListOf<UserDetailList>()

    var pageIndex = 1

    /**
     * The input is ignored; any request reloads friends and converts each entry to Area, with a
     * null repo result becoming an empty list.
     */
    private val areaTrans: SimpleTrans<Any, List<Area>> = SimpleTrans.switchMap {
        notifyRepo.getFriend().map { friends ->
            friends.orEmpty().map { it.convertToType<Area>() }
        }
    }

    val areas: LiveData<List<Area>>
        get() = areaTrans

    /**
     * Same repo search as areaSearchTrans but fed by searchFriends, so the two keep separate
     * results; this one is exposed through asLiveData().
     */
    private val friendListTrans: SimpleTrans<String, Resource<List<Area>>> = SimpleTrans.switchMap { it->
        notifyRepo.getAreaSearch(it!!)
    }

    val friendList: LiveData<Resource<List<Area>>>
        get() = friendListTrans.asLiveData()

    fun loadAreas() {
        areaTrans.request(Any())
    }

    fun searchAreas(name: String) {
        areaSearchTrans.request(name)
    }

    private val areaSearchTrans: SimpleTrans<String, Resource<List<Area>>> = SimpleTrans.switchMap { it ->
        notifyRepo.getAreaSearch(it!!)
    }

    val areaSearchResult: LiveData<Resource<List<Area>>>
        get() = areaSearchTrans

    /**
     * Reads selectedPosition when the lambda runs, so the position must be set before
     * searchAreasForDelete is called.
     */
    private val deleteAreaTrans: SimpleTrans<String, Resource<List<Area>>> = SimpleTrans.switchMap { it ->
        notifyRepo.getDeleteFriend(selectedPosition, it!!)
    }

    val deleteAreaResult: LiveData<Resource<List<Area>>>
        get() = deleteAreaTrans

    fun searchAreasForDelete(keyword: String){
        deleteAreaTrans.request(keyword)
    }

    private val groupChatTrans: SimpleTrans<Any, List<GroupChat>> = SimpleTrans.switchMap {
        notifyRepo.getGroupChat().map { chats ->
            chats.orEmpty().map { it.convertToType<GroupChat>() }
        }
    }

    val groupChats: LiveData<List<GroupChat>>
        get() = groupChatTrans

    private val groupChatDetailsTrans: SimpleTrans<Long, GroupChatDetails> = SimpleTrans.switchMap {
        notifyRepo.getGroupChatDetails(it!!)
    }

    val groupChatDetails: LiveData<GroupChatDetails>
        get() = groupChatDetailsTrans

    // 删除群成员
    private val deleteMemberTrans: SimpleTrans<Pair<Int, List<Long>>, Resource<Any>> = SimpleTrans.switchMap {
        // The pair carries the group id first and the user ids second; the repo takes them in the
        // reverse order, with the ids copied into a mutable list.
        notifyRepo.getDeleteMember(it!!.second.toMutableList(),it.first)
    }

    val deleteMemberResult: LiveData<Resource<Any>>
        get() = deleteMemberTrans

    fun deleteMembers(groupId:Int,deleteUsers:List<Long>){
        deleteMemberTrans.request(groupId to deleteUsers)
    }

    fun deleteGroup(groupId: Int){
        deleteGroupTrans.request(groupId)
    }

    private val updateDetailsTrans: SimpleTrans<Int, Resource<Any>> = SimpleTrans.switchMap {
        // group is read at this point, not at the moment updateDetails was called.
        notifyRepo.getUpDataDetails(group,it!!)
    }

    val updateDetailsResult: LiveData<Resource<Any>>
        get() = updateDetailsTrans

    fun updateDetails(groupId: Int) {
        updateDetailsTrans.request(groupId)
    }

    private val userDeleteGroupTrans: SimpleTrans<Int, Resource<Any>> = SimpleTrans.switchMap {
        notifyRepo.getUserDeleteGroup(it!!)
    }

    val userDeleteGroupResult: LiveData<Resource<Any>>
        get() = userDeleteGroupTrans

    fun quitGroup(groupId: Int) {
        userDeleteGroupTrans.request(groupId)
    }

    fun loadGroupChats() {
        groupChatTrans.request(Any())
    }

    fun loadGroupChatDetails(id: Long) {
        groupChatDetailsTrans.request(id)
    }

    fun addUserDetail(item:UserDetail) {
        // Appends to both lists together so their indices stay aligned; duplicates are not
        // filtered here, so containsInviteUser can be checked first.
        val chosenUser = UserDetailList()
        chosenUser.avatar = item.avatar
        chosenUser.nickname = item.nickname
        chosenUser.targetId = item.targetId
        chosenUser.targetType = item.targetType
        chosenUser.inviteUserId = item.inviteUserId
        inviteUserIds.add(item.inviteUserId)
        memberList.add(chosenUser)
    }
    /**
     * Linear scan returning the first matching index after widening id to Long; e.g. with
     * inviteUserIds [7, 12], id 12 gives 1 and id 5 gives null, as does an empty list.
     */
    fun findInviteUserIndex(id:Int):Int? {
        if(inviteUserIds.size == 0) return null
        for (index in 0 until inviteUserIds.size){
            if(id.toLong() == inviteUserIds[index]) return index
        }
        return null
    }

    // 根据额 id 查找
    fun containsInviteUser(item: UserDetail): Boolean {
        if(inviteUserIds.size == 0) return false
        for (index in 0 until inviteUserIds.size) {
            // Matches on inviteUserId only, so a different UserDetail with the same id counts as
            // already contained.
            if (item.inviteUserId == inviteUserIds[index]) return true
        }
        return false
    }

    fun searchGroupChats(name: String) {
        groupSearchTrans.request(name)
    }


    private val groupSearchTrans: SimpleTrans<String, Resource<List<GroupChat>>> = SimpleTrans.switchMap {
            notifyRepo.getGroupSearchChat(it!!)

    }

    val groupSearchResult: LiveData<Resource<List<GroupChat>>>
        get() = groupSearchTrans

    fun addMembers(groupId:Int,datas:List<UserDetailList>) {
        addMemberTrans.request(groupId to datas)
    }

    private val addMemberTrans: SimpleTrans<Pair<Int, List<UserDetailList>>, Resource<Any>> = SimpleTrans.switchMap {
        // Same pair layout as deleteMemberTrans: group id first, members second.
        notifyRepo.getAddMember(it!!.second.toMutableList(),it.first)
    }

    val addMemberResult: LiveData<Resource<Any>>
        get() = addMemberTrans

    private val deleteGroupTrans: SimpleTrans<Int, Resource<Any>> = SimpleTrans.switchMap {
        notifyRepo.getDeleteGroup(it!!)
    }

    val deleteGroupResult: LiveData<Resource<Any>>
        get() = deleteGroupTrans

    // 创建群组
    private val createGroupTrans: SimpleTrans<List<UserDetailList>, Resource<Any>> = SimpleTrans.switchMap {
        // A null request value is treated as an empty member list.
        notifyRepo.getCreateGroup((it?: emptyList()).toMutableList())
    }

    val createGroupResult: LiveData<Resource<Any>>
        get() = createGroupTrans

    // 创建群
    fun createGroup(list:List<UserDetailList>) {
        createGroupTrans.request(list)
    }

    fun searchFriends(keyword: String) {
        friendListTrans.request(keyword)
    }
}
