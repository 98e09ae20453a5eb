/*
 * Uploads files and content URIs to an OSS bucket with temporary STS credentials from a StsToken.
 * initClient builds the client and stores it with the token and a soft context reference. The
 * upload methods build an object name from a caller prefix plus an extension and pass a
 * PutObjectRequest to putWithCallback, which relays progress, success or failure to the caller's
 * OSSCallback. putObjectSync uploads a path on the calling thread and returns the raw result.
 */
package com.dorriza.base.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorriza.base.model.StsToken
import java.lang.ref.SoftReference

@Deprecated("请使用OssManager")
class OldOssManager {
    /**
     * All three are set only in initClient, which the constructor runs, so they are ready before
     * any public method is called.
     */
    private lateinit var oss: OSS
    /**
     * The reference is soft, so the context can be reclaimed; uploadFromUri then does nothing when
     * get() returns null.
     */
    private lateinit var reference: SoftReference<Context>
    private lateinit var token: StsToken

    private constructor(context: Context, token: StsToken) {
        initClient(context, token)
    }

    private fun putWithCallback(
        request: PutObjectRequest, path: String, objectName: String,
        callback: OSSCallback,
    ) {
        // Byte counts are forwarded unchanged, and the request argument is ignored.
        request.setProgressCallback { request1: PutObjectRequest?, currentSize: Long, totalSize: Long ->
            callback.onProgressUpdate(
                currentSize,
                totalSize
            )
        }
        (oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // With baseUrl B and object name n1.jpg, the reported URL is B/n1.jpg.
                    callback.onSuccess(path, "${token.baseUrl}/$objectName")
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace()
                        // A client-side error reports a fixed message and returns before the
                        // service branch.
                        callback.onFailure("net work error")
                        return
                    }
                    // A service error logs its identifiers and passes the server's raw message on.
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.errorCode)
                        Log.e("RequestId", serviceException.requestId)
                        Log.e("HostId", serviceException.hostId)
                        Log.e("RawMessage", serviceException.rawMessage)
                        callback.onFailure(serviceException.rawMessage)
                    }
                }
            }))
    }

    private fun initClient(context: Context, token: StsToken) {
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000 // 连接超时，15秒
            socketTimeout = 15 * 1000 // socket超时，15秒
            maxConcurrentRequest = 5 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试数，2次

        }
        OSSLog.enableLog()
        val credentialProvider = OSSStsTokenCredentialProvider(
            token.accessKeyId,
            token.accessKeySecret,
            token.securityToken
        )
        // The client holds the application context, not the one passed in.
        oss = OSSClient(context.applicationContext, token.endpoint, credentialProvider, conf)
        reference = SoftReference(context)
        this.token = token
    }

    fun uploadFromUri(name: String, oldPath: String, uri: Uri, callback: OSSCallback) {
        if (uri.toString().startsWith("content://")) {
            val split = oldPath.substringAfterLast('/').split("\\.".toRegex()).toTypedArray()
            val context = reference.get()
            if (context != null) {
                val mimeType = context.contentResolver.getType(uri)
                // A suffix from MimeTypes is appended as returned. Otherwise the old path's last
                // extension is used, so /x/a.b.png gives name.png and a path with no dot gives
                // just name.
                val ext = com.dorriza.base.utils.MimeTypes.getSuffix(mimeType)
                val objectName = name + (ext ?: if (split.size > 1) ".${split[split.size - 1]}" else "")
                // oldPath, not the URI, is what onSuccess reports back.
                val request = PutObjectRequest(token.bucket, objectName, uri)
                putWithCallback(request, oldPath, objectName, callback)
            }
        } else {
            Log.e("TAG", "upload: 该方法只作用内容提供者的uri")
        }
    }

    fun uploadFromFile(name: String, filePath: String, callback: OSSCallback) {
        var filePath = filePath
        if (isLocalFileUrl(filePath)) {
            filePath = filePath.replace("file://", "")
        }
        val split = filePath.substringAfterLast('/').split("\\.".toRegex()).toTypedArray()
        // The extension is the text after the file name's last dot, so /sdcard/a.png uploads as name.png.
        val objectName = name + (if (split.size > 1) "." + split[split.size - 1] else "")
        // The stripped path is also what onSuccess reports back.
        val request = PutObjectRequest(token.bucket, objectName, filePath)
        putWithCallback(
            request, filePath, objectName, callback
        )
    }

    @Throws(Exception::class)
    fun putObjectSync(objectName: String?, path: String?): PutObjectResult {
        val put = PutObjectRequest(token.bucket, objectName, path)
        return oss.putObject(put)
    }

    interface OSSCallback {
        fun onSuccess(oldPath: String?, url: String?)
        fun onFailure(message: String?)
        fun onProgressUpdate(currentSize: Long, totalSize: Long)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, token: StsToken): OldOssManager =
            OldOssManager(context, token)

        fun isLocalFileUrl(localUrl: String): Boolean =
            !TextUtils.isEmpty(localUrl) && localUrl.startsWith("file:")//判断是否是本地文件

        @JvmStatic
        fun isRemoteUrl(url: String?): Boolean {
            return if (TextUtils.isEmpty(url)) {
                false
            } else url!!.startsWith("http") || url.startsWith("ftp")
        }
    }
}
