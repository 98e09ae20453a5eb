package com.gallevio.message.model

import com.dorriza.base.utils.format
import java.util.Date

data class CommAndLike(
    var id: Long,
    /***头像*/
    var avatar: String,
    /***昵称*/
    var name: String,
    var createTime: Date?,
    /***消息内容*/
    var content: String,
    /***评论内容*/
    var comment: String,
    var cover: String,
    /***小视频主题*/
    var title: String,
    var subTitle: String,
    var userId: Long = 0L,
    var commentId: Long = 0L,
    /***小视频id*/
    var articleId: Long = 0L,
    /**
     * 点赞 type == 1
     * @see[超话 type == 3]
     */
    var type: Int = 1,
    /**是否被回复*/
    var isReply: Boolean = false,
) {
    /**
     * Empty when createTime is null; otherwise a 24-hour timestamp
     * down to seconds.
     */
    val createTimeStr: String
        get() {
            return if (null != createTime) createTime!!.format("yyyy-MM-dd HH:mm:ss") ?: "" else ""
        }

}
