/*
 * Passes on only the data of each NoticeMsg Result, dropping its code and message.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.NoticeMsg
import kotlinx.coroutines.flow.FlowCollector

internal class NoticeMsgDataCollector(
    private val collector: FlowCollector<NoticeMsg?>,
    private val outer: NoticeMsgDataFlow,
) : FlowCollector<Result<NoticeMsg>> {
    override suspend fun emit(value: Result<NoticeMsg>) {

        // Emits null whenever the Result has no data, as with an error result.
        collector.emit(value.data)
    }
}
