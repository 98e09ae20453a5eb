/*
 * Wraps a flow of comment message pages so that collecting it yields CommAndLike pages, mapped by
 * CommAndLikeMsgListMap2Collector. Nothing runs until collect is called.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.PageResultImpl
import com.gallevio.message.model.CommAndLike
import com.gallevio.message.model.CommentMsgPO
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps pages of [CommentMsgPO] to pages of [CommAndLike].
 */
class CommAndLikeMsgListMap2Flow (private val source: Flow<PageResultImpl<CommentMsgPO>>):Flow<PageResultImpl<CommAndLike>>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<PageResultImpl<CommAndLike>>) {
        // Each collect call subscribes to source again through a new mapping collector.
        source.collect(CommAndLikeMsgListMap2Collector(collector,this))
    }
}
