/*
 * Base worker that gets STS credentials from a subclass and returns them as JSON under "token",
 * the same key OssUploadWorker reads its token from.
 */
package com.dorriza.base.upload

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.StsToken
import com.dorriza.base.repo.ServiceManager
import com.dorriza.base.utils.gson

import kotlin.reflect.KClass

abstract class StsTokenWorker(val context: Context, workerParam: WorkerParameters) : CoroutineWorker(context, workerParam) {

    abstract suspend fun fetchStsToken(): StsToken?

    override suspend fun doWork(): Result {

        // A null token ends the work as a failure with state 0 and a message, the same shape
        // OssUploadWorker uses for its errors.
        val token = fetchStsToken() ?: return Result.failure(Data.Builder().putInt("state", 0).putString("message", "get stsToken fail").build())

        val data = Data.Builder().putString("token", gson.toJson(token)).build()

        return Result.success(data)
    }

    open fun getStsBaseUrl(): BaseUrl? {
        return null
    }

    open fun getRepoBaseUrl(): BaseUrl? {
        return null
    }

    /**
     * Writes both base URLs into the shared ServiceManager before creating the service, so each
     * call overwrites whatever an earlier caller set. Subclasses choose the URLs by overriding the
     * two getters, which default to null.
     */
    fun <T : Any> createService(kClass: KClass<T>): T {
        ServiceManager.testBaseUrl = getStsBaseUrl()
        ServiceManager.releaseBaseUrl = getRepoBaseUrl()
        return ServiceManager.createService(context, kClass)
    }

}
