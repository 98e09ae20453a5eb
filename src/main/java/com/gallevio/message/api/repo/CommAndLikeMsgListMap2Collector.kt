/*
 * Repackages each page of comment messages as a page of CommAndLike items. The mapping matches the
 * like mapper, except that content fills the text slot and the type is derived, not read.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.PageResultImpl
import com.gallevio.message.model.CommAndLike
import com.gallevio.message.model.CommentMsgPO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each comment message page into a [CommAndLike] page; type is 1 without a reply id, else 2.
 */
class CommAndLikeMsgListMap2Collector (private val collector: FlowCollector<PageResultImpl<CommAndLike>>, private val owner: CommAndLikeMsgListMap2Flow):FlowCollector<PageResultImpl<CommentMsgPO>>{
    override suspend fun emit(value: PageResultImpl<CommentMsgPO>) {
        val result = PageResultImpl<CommAndLike>()
        // A null data list stays null. Type comes from replyId: 0 gives 1 and any other value,
        // such as 57, gives 2. The replyId also fills the slot where the like mapper puts
        // commentId.
        result.data = value.data?.map { CommAndLike(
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
        ) }
        // Pagination, message and code pass through unchanged.
        result.pagination = value.pagination
        result.message = value.message
        result.code = value.code

        collector.emit(result)
    }
}
