/*
 * One friend entry: target and user ids, invitation flag, and display fields such as name,
 * nickname and phone.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class ImFriendList : BaseModel() {
    var toTargetType = 0
    var invitation = false
    var toUserId:Long = 0
    var toTargetId = 0
    var name = ""
    var avatar = ""
    var nickname = ""
    var phone = ""
    var firstName = ""
    var userId = 0
}
