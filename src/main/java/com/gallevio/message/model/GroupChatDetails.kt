/*
 * Group details whose name, id and avatar read through the nested imGroup, falling back to empty
 * or "0" when it or the id is null.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class GroupChatDetails : BaseModel() {
    var imGroup: ImGroup? = null
    var role: Int? = 0
    var userDetailList: List<UserDetailList>? = null
    val groupName: String
        get() = imGroup?.name ?: ""

    val groupId: String
        get() = (imGroup?.id ?: 0L).toString()


    val groupAvatar: String
        get() = imGroup?.avatar ?: ""


}
