/*
 * Holds one comment message record and converts pages of these records into CommAndLike entries
 * for display, mapping each record field by field inside page.convert.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.api.page.PageResultImpl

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

    companion object {
        /**
         * A page of comments as the comment-and-like list shows them
         * (NotifyRepo.getCommAndLikeMsgList): type 1 without a reply id, else 2.
         */
        fun convert(page: PageResultImpl<CommentMsgPO>): PageResultImpl<CommAndLike> =
            page.convert {
                // Arguments go by position: replyContent becomes comment, summary becomes
                // subTitle, replyId becomes commentId and videoId becomes articleId, while isReply
                // keeps its default false.
                CommAndLike(
                    it.id,
                    it.userAvatar,
                    it.nickname,
                    it.getCreateTime(),
                    it.content,
                    it.replyContent,
                    it.cover,
                    it.title,
                    it.summary,
                    it.userId,
                    it.replyId,
                    it.videoId,
                    if (it.replyId == 0L) 1 else 2
                )
            }
    }
}
