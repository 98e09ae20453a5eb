/*
 * Presents a flow of NoticeMsg Results as a flow of nullable NoticeMsg values by routing each item
 * through a NoticeMsgDataCollector.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.NoticeMsg
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NoticeMsgDataFlow(
    private val upstream: Flow<Result<NoticeMsg>>,
) : Flow<NoticeMsg?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<NoticeMsg?>) {
        // Every collect call starts a new collection of upstream.
        upstream.collect(NoticeMsgDataCollector(collector, this))
    }
}
