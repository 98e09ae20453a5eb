/*
 * Uploads a batch of files to Alibaba Cloud OSS as a WorkManager job, using temporary STS
 * credentials. The constructor parses the token from the input data and builds one OSS client from
 * it. doWork then reads the target list and returns at once if every target is already a remote
 * URL. Otherwise it turns each local target into a put request and uploads them one by one,
 * reporting progress after each success. Results go back as Data under the keys "state", "path"
 * and "message".
 */
package com.dorriza.base.upload

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.OssTarget
import com.dorriza.base.model.StsToken
import com.dorriza.base.utils.gson

import java.lang.ref.SoftReference

class OssUploadWorker(context: Context, workerParam: WorkerParameters) :
    CoroutineWorker(context, workerParam) {

    /**
     * Null when the "token" input is missing, because the empty-string fallback parses to null
     * with Gson; doWork checks this before any upload.
     */
    private var stsToken: StsToken? = null

    /**
     * This block must stay above the client init block: Kotlin runs initializers in declaration
     * order, and the OSS client below reads stsToken.
     */
    init {
        val stsString = inputData.getString("token") ?: ""
        stsToken = gson.fromJson(stsString, StsToken::class.java)
    }

    private val oss: OSS
    private val contextRef: SoftReference<Context>

    init {
        val config = ClientConfiguration()
        config.connectionTimeout = 15 * 1000
        config.socketTimeout = 15 * 1000
        config.maxConcurrentRequest = 5
        config.maxErrorRetry = 2 // 失败后最大重试次数
        OSSLog.enableLog()

        val credentialProvider = OSSStsTokenCredentialProvider(
            stsToken?.accessKeyId,
            stsToken?.accessKeySecret,
            stsToken?.securityToken
        )
        oss = OSSClient(
            context.applicationContext,
            stsToken?.endpoint,
            credentialProvider,
            config
        )

        contextRef = SoftReference(context)
    }

    /**
     * The first list holds targets whose URI OssManager treats as already remote; the second holds
     * the ones still to upload.
     */
    private fun partitionByLocalUri(ossTargets: List<OssTarget>): Pair<List<OssTarget>, List<OssTarget>> {
        return ossTargets.partition { OssManager.isRemoteUrl(it.uri.toString()) }
    }

    private suspend fun uploadMore(stsToken: StsToken): Result {
        val ossTargetString = inputData.getString("ossTargets")

        val ossTargets =
            gson.fromJson<List<OssTarget>>(
                ossTargetString,
                object : TypeToken<List<OssTarget>>() {}.type
            )
                ?: return Result.failure()

        val (ossTargetsSucList, requestList) = partitionByLocalUri(ossTargets)

        // This needs at least one target, so an empty list falls through to the "request is empty"
        // failure. When remote and local targets are mixed, the remote ones are left out of the
        // result. Here each path is a JSON pair mapping the URL to itself, stored as a string
        // array, unlike the single JSON list string built after uploads.
        val isAllRemoteUri = ossTargetsSucList.isNotEmpty() && requestList.isEmpty()
        if (isAllRemoteUri) {
            val paths = ossTargetsSucList.map {
                gson.toJson(it.uri.toString() to it.uri.toString())
            }.toTypedArray()
            val successData =
                Data.Builder().putInt("state", 1).putStringArray("path", paths)
                    .build()
            return Result.success(successData)
        }

        val pathRequestList = requestList.map {
            toPutRequest(it)
        }

        if (pathRequestList.isEmpty()) {
            return Result.failure(
                Data.Builder().putString("message", "request is empty")
                    .build()
            )
        }

        val successData1 = Data.Builder().putInt("state", 1)

        val successFiles = mutableListOf<String>();

        // Uploads run one after another on this coroutine. A failed upload copies its state 0 and
        // message into the result and clears the collected paths; state is never set back to 1, so
        // any one failure makes the whole job fail.
        pathRequestList.forEachIndexed { index, request ->
            val data = uploadTask(request, stsToken);
            val state = data.getInt("state", 0)
            if (state == 0) {
                successData1.putAll(data);
                successData1.putInt("state", 0)
                successFiles.clear();
                return@forEachIndexed;
            }
//            进度 - 当前已完成任务的下标
//            大小 - 总共任务数量
            val currentProgressData = Data
                .Builder()
                .putInt("progress", index)
                .putInt("size", pathRequestList.size)
                .build()
            // With 3 requests, progress reports 0, 1 and 2 against size 3, which is the index of
            // the upload just finished.
            setProgress(currentProgressData)
            successFiles.add(data.getString("path") ?: "");
        }

        if (successFiles.isNotEmpty()) {
            val pathPairs = successFiles.map {
                gson.fromJson<Pair<String, String>>(
                    it,
                    object : TypeToken<Pair<String, String>>() {}.type
                ) ?: "" to ""
            }
            successData1.putString("path", gson.toJson(pathPairs))
        }

        val successData = successData1.build()

        if (successData.getInt("state", 0) == 0) {
            return Result.failure(successData)
        }

        return Result.success(successData)
    }

    private fun toPutRequest(ossTarget: OssTarget): PutObjectRequest {
        val urlString = ossTarget.uri.toString();

        if (urlString.startsWith("content://")) {
            return PutObjectRequest(stsToken?.bucket, ossTarget.name, Uri.parse(ossTarget.uri))
        }
        val fileUrl = urlString.replace("file://", "")

        return PutObjectRequest(
            stsToken?.bucket,
            ossTarget.name,
            fileUrl
        )
    }

    /**
     * Runs a blocking putObject call and turns its outcome into Data instead of throwing. On
     * success it returns state 1 with a JSON pair of (local path or content URI, public URL); on
     * failure it returns state 0 with a message.
     */
    private fun uploadTask(request: PutObjectRequest, stsToken: StsToken): Data {
        return try {
            var url = stsToken.baseUrl + "/" + request.objectKey;
            oss.putObject(request);
            Data.Builder().putInt("state", 1)
                .putString("path", getPaths((request.uploadFilePath ?: request.uploadUri.toString()) to url)).build()
        } catch (e: ClientException) {
            e.printStackTrace()
            failureData(e.localizedMessage ?: "client error");
        } catch (e: ServiceException) {
            Log.e(OssUploadWorker::class.java.name, "RequestId," + e.requestId);
            Log.e(OssUploadWorker::class.java.name, "ErrorCode," + e.errorCode);
            Log.e(OssUploadWorker::class.java.name, "HostId," + e.hostId);
            Log.e(OssUploadWorker::class.java.name, "RawMessage," + e.rawMessage);
            failureData("ErrorCode," + e.errorCode + ",RawMessage," + e.rawMessage);
        }
    }

    private fun getPaths(pair: Pair<String, String>): String {
        return gson.toJson(pair)
    }

    private fun failureData(str: String = ""): Data {
        return Data.Builder()
            .putInt("state", 0)
            .putString("message", str)
            .build()
    }

    /**
     * Fails without any network call when no token was parsed.
     */
    override suspend fun doWork(): Result {
        val token = stsToken ?: return Result.failure(failureData("has not token"))
        return uploadMore(token);
    }

}
