package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

/**
 * Ids default to 0 and text fields to empty strings until set.
 */
class CommentMsgPO : BaseModel() {
    var userId: Long = 0L
    var videoId: Long = 0L
    var replyId: Long = 0L
    var content: String = ""
    var cover: String = ""
    var nickname: String = ""
    var replyContent: String = ""
    var summary: String = ""
    var title: String = ""
    var userAvatar: String = ""
}
