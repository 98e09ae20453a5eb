/*
 * Shows ChooseUser entries in collapsible groups headed by a FriendArea, using the delete-friend
 * row layout for each user. Users are keyed to a group by firstName, and getSelectedUsers collects
 * every user flagged isSelect across all groups.
 */
package com.gallevio.message.addressbook.components

import com.dorriza.base.model.Group
import com.gallevio.message.R
import com.gallevio.message.model.ChooseUser
import com.gallevio.message.model.FriendArea

open class ChooseFriendAdapter : SingleExpandableAdapter<FriendArea, ChooseUser>() {

    override fun getGroupLayoutId(itemType: Int): Int {
        return R.layout.view_item_friend_group
    }

    override fun getChildLayoutId(groupType: Int, position: Int): Int {
        return R.layout.view_item_delete_friend_group
    }

    //获取相同的父元素
    override fun getGroupKey(data: ChooseUser?): FriendArea? {
        // A new FriendArea named after firstName acts as the key, so a null user gets the name
        // "null".
        val friend = FriendArea()
        friend.name = data?.firstName.toString()
        return friend
    }

    override fun matchesGroup(data: Group<FriendArea, ChooseUser>?, friendArea: FriendArea?): Boolean {
        return data?.group == friendArea
    }

    fun getSelectedUsers(): List<ChooseUser> {
        val selectedUserList = mutableListOf<ChooseUser>()
        for (group in groupDataList) {
            // Null children fail the isSelect == true test and are skipped; the result keeps group
            // order.
            val users = group.childs.filter { it?.isSelect == true }.toMutableList()
            selectedUserList.addAll(users)
        }
        return selectedUserList
    }
}
