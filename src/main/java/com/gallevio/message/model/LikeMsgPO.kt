package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class LikeMsgPO : BaseModel() {
    //被回复id
    var commentId = 0.toLong()
    var userId = 0.toLong()
    var videoId = 0.toLong()

    //视频封面图
    val cover = ""
    val nickname = ""
    val replyContent = ""
    val summary = ""
    val text = ""
    val title = ""
    /**
     * type defaults to 1, while the numeric ids default to zero.
     */
    val type = 1

    val userAvatar = ""
}
