/*
 * Worker that supplies StsTokenWorker with a token fetched by OSSService.getToken. A null data
 * field yields a null token.
 */
package com.dorriza.uploadoss

import android.content.Context

import androidx.work.WorkerParameters

import com.dorriza.base.model.StsToken
import com.dorriza.base.upload.StsTokenWorker
import com.dorriza.uploadoss.api.OSSService

class MyStsToken(context: Context, workerParam: WorkerParameters):StsTokenWorker(context,workerParam) {
    val ossService = createService(OSSService::class)
    override suspend fun fetchStsToken(): StsToken? {
        return ossService.getToken().data;
    }
}
