/*
 * Models one like notification, with comment, video and user ids plus display text, and turns a
 * page of them into CommAndLike items through convert.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.api.page.PageResultImpl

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
     * Defaults to 1 and is passed unchanged as CommAndLike's last argument.
     */
    val type = 1

    val userAvatar = ""

    companion object {
        /**
         * A page of likes as the comment-and-like list shows them
         * (NotifyRepo.getCommAndLikeMsgList).
         */
        fun convert(page: PageResultImpl<LikeMsgPO>): PageResultImpl<CommAndLike> =
            page.convert {
                // Arguments are positional, so their order must match CommAndLike's constructor;
                // swapping userId, commentId or videoId would still compile.
                CommAndLike(
                    it.id,
                    it.userAvatar,
                    it.nickname,
                    it.getCreateTime(),
                    it.text,
                    it.replyContent,
                    it.cover,
                    it.title,
                    it.summary,
                    it.userId,
                    it.commentId,
                    it.videoId,
                    it.type
                )
            }
    }
}
