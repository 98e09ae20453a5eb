/*
 * Groups ImFriendList members under FriendArea headers keyed by firstName, using the shared
 * friend-group and friend-row layouts. The class is open so subclasses can add binding or
 * selection behaviour.
 */
package com.gallevio.message.addressbook.components

import com.dorriza.base.model.Group
import com.gallevio.message.R
import com.gallevio.message.model.FriendArea
import com.gallevio.message.model.ImFriendList

open class MemberChooseAdapter : SingleExpandableAdapter<FriendArea, ImFriendList>() {

    override fun getGroupLayoutId(itemType: Int): Int {
        return R.layout.view_item_friend_group
    }

    override fun getChildLayoutId(groupType: Int, position: Int): Int {
        return R.layout.view_item_friend
    }

    //获取相同的父元素
    override fun getGroupKey(data: ImFriendList?): FriendArea? {
        // Each member gets a new FriendArea named after firstName; a null member is named "null".
        val friend = FriendArea()
        friend.name = data?.firstName.toString()
        return friend
    }

    override fun matchesGroup(data: Group<FriendArea, ImFriendList>?, friendArea: FriendArea?): Boolean {
        return data?.group == friendArea
    }

}
