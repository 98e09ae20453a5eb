/*
 * List-entry model holding avatar, nickname, target type and id, and inviter id.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class UserDetailList : BaseModel() {
    var targetType = 0
    var targetId = 0
    var avatar = ""
    var nickname = ""
    var inviteUserId = 0L
}
