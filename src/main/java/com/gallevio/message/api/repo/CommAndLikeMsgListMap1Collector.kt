/*
 * Repackages each page of like messages as a page of CommAndLike items and passes it downstream as
 * soon as it arrives. Each incoming page leads to one downstream emit.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.PageResultImpl
import com.gallevio.message.model.CommAndLike
import com.gallevio.message.model.LikeMsgPO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each like message page into a [CommAndLike] page, keeping pagination, message and code.
 */
class CommAndLikeMsgListMap1Collector (private val collector: FlowCollector<PageResultImpl<CommAndLike>>, private val owner: CommAndLikeMsgListMap1Flow):FlowCollector<PageResultImpl<LikeMsgPO>>{
    override suspend fun emit(value: PageResultImpl<LikeMsgPO>) {
        val result = PageResultImpl<CommAndLike>();
        // A null data list stays null and an empty one stays empty. Each item becomes one
        // CommAndLike: commentId fills the slot where the comment mapper puts replyId, and the
        // item's own type is passed through unchanged.
        result.data = value.data?.map { CommAndLike(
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
        ) }
        // Pagination, message and code are carried over so callers can still page and check
        // status.
        result.pagination = value.pagination
        result.message = value.message
        result.code = value.code

        collector.emit(result)
    }
}
