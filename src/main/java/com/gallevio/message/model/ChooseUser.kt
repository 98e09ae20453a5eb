/*
 * A user entry with selection state: isSelect starts false, canSelect starts true, and
 * createGroupParam stays null until assigned.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class ChooseUser : BaseModel() {

    // 用户昵称
    var name: String? = ""
    var nickname: String? = ""

    var firstName: String? = ""
    var avatar: String? = ""

    var isSelect: Boolean = false
    var canSelect: Boolean = true // 是否可选择

    var invitation = false // 是否要直邀请先将用户拉进聊天，

    var createGroupParam: UserDetailList? = null


}
