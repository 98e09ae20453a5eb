/*
 * Profile model for a user or an organization, with its target type and id, role, organization
 * name and the id of the inviting user.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

/**
 * 用户详情
 *
 * @properties[userId] 用户id
 * @properties[nickname] 昵称
 * @properties[avatar] 头像
 */
class UserDetail : BaseModel() {
    var userId = 0
    var nickname = ""
    var avatar = ""
    var type = false//true为用户，false为组织
    var targetType = 0
    var targetId = 0
    var firstName = ""
    var role = 0
    var inviteUserId = 0L
    var organizationName = ""
}
