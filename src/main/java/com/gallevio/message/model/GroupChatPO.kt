package com.gallevio.message.model

/**
 *
 * @Description: 群信息
 */
data class GroupChatPO(
    var avatar: String,
    var createTime: String,
    var id: Int,
    var isDelete: Int,
    var name: String,
    var updateTime: String,
    var userCount: Int,
    var userId: Int
)
