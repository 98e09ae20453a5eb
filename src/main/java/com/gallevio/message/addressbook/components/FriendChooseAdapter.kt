/*
 * Shows ImFriendList friends in collapsible groups keyed by firstName. Each friend row opens a
 * chat or a phone call. getItemAt maps a flat list position onto the group-header-then-children
 * layout kept in groupDataList. isFriendItem and isGroupItem use that mapping to tell header rows
 * from friend rows.
 */
package com.gallevio.message.addressbook.components

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import com.dorriza.base.model.Group
import com.dorriza.base.utils.callPhone
import com.dorriza.base.utils.singleClick
import com.gallevio.message.addressbook.AddressBookFragment
import com.gallevio.message.R
import com.gallevio.message.model.FriendArea
import com.gallevio.message.model.ImFriendList

class FriendChooseAdapter : SingleExpandableAdapter<FriendArea, ImFriendList>() {

    override fun getGroupLayoutId(itemType: Int): Int {
        return R.layout.view_item_friend_group
    }

    override fun getChildLayoutId(groupType: Int, position: Int): Int {
        return R.layout.view_item_friend
    }

    //获取相同的父元素
    override fun getGroupKey(data: ImFriendList?): FriendArea? {
        // The key is a new FriendArea named after firstName; a null friend yields the name "null".
        val friend = FriendArea()
        friend.name = data?.firstName.toString()
        return friend
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindGroup(binding: ViewDataBinding?, data: FriendArea?, position: Int) {
        super.onBindGroup(binding, data, position)
        binding?.root?.run {
            val group = findViewById<TextView>(R.id.group)
        }

    }

    override fun onBindData(binding: ViewDataBinding?, data: ImFriendList?, groupPosition: Int, childPosition: Int) {
        super.onBindData(binding, data, groupPosition, childPosition)
        binding?.root?.run {
            val img: ImageView? = findViewById(R.id.img)
            val ringUp: ImageView? = findViewById(R.id.ring_up)
            val privateChat: ImageView? = findViewById(R.id.private_chat)
            val selects: ImageView? = findViewById(R.id.selects)
            // The selection marker in the shared row layout is hidden because this list only opens
            // actions.
            selects?.visibility = View.GONE
            // Both the avatar and the private-chat icon start a chat with toUserId and nickname,
            // each through singleClick(600).
            img?.singleClick(600) {
                AddressBookFragment.startChat(
                    data!!.toUserId.toString(),
                    data.nickname
                )
            }
            ringUp?.singleClick(600) { it?.context?.callPhone(data?.phone) }
            privateChat?.singleClick(600) {
                AddressBookFragment.startChat(
                    data!!.toUserId.toString(),
                    data.nickname
                )
            }
        }
    }

    override fun matchesGroup(data: Group<FriendArea, ImFriendList>?, friendArea: FriendArea?): Boolean {
        return data?.group == friendArea
    }

    fun getItemAt(position: Int, hasHeader: Boolean = false): Any {
        // With hasHeader set, position 0 belongs to the outer header, so positions shift down by
        // one.
        val targetPosition = position + if (hasHeader) -1 else 0

        if (targetPosition < 0) {
            return Any()
        }

        var currentPosition = 0

        groupDataList.forEach { group ->
            val groupSize = group.childs.size

            // Each group takes groupSize + 1 slots. With groups of 2 and 3 children, target 4
            // skips group A (0 + 2 < 4), so currentPosition becomes 3. In group B, 3 + 3 < 4 is
            // false and 3 != 4, so childIndex = 4 - 3 - 1 = 0, the first child of B. Target 3
            // returns B's header instead.
            if (currentPosition + groupSize < targetPosition) {
                currentPosition += groupSize + 1 // +1 for the group header
            } else {
                return if (currentPosition == targetPosition) {
                    group.group ?: Any()
                } else {
                    // The header sits at currentPosition, so the first child is one slot after it.
                    val childIndex = targetPosition - currentPosition - 1
                    if (childIndex < 0) Any() else group.childs[childIndex] ?: Any()
                }
            }
        }

        // Positions past the last child fall through to a bare Any(), which matches neither item
        // type.
        return Any()
    }

    fun findGroupOfFriend(friend: ImFriendList): FriendArea? {
        // Matches by equals and returns the first group holding the friend, or null if none does.
        groupDataList.forEach { group ->
            if (group.childs.contains(friend)) {
                return group.group
            }
        }
        return null
    }

    fun isFriendItem(position: Int, hasHeader: Boolean = false): Boolean {
        return getItemAt(position, hasHeader) is ImFriendList
    }

    fun isGroupItem(position: Int, hasHeader: Boolean = false): Boolean {
        return getItemAt(position, hasHeader) is FriendArea
    }

}
