/*
 * Uploads data to an OSS bucket using temporary STS credentials. build configures a client with
 * 15-second timeouts, five concurrent requests and two retries. upload, given a file path or a
 * content Uri, builds a PutObjectRequest, and callback() runs it asynchronously. It forwards
 * progress and reports either the URL baseUrl + "/" + object name or a fixed failure message.
 * uploadSync blocks and returns the raw result instead. The token stored at construction supplies
 * the bucket and base URL for every request, while the Context is held only through a soft
 * reference for resolving content Uris.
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
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.lang.ref.SoftReference

class OssManager private constructor(context: Context, token: OSSStsToken) {
    private lateinit var reference: SoftReference<Context>
    private lateinit var oss: OSS

    init {
        init(context, token)
    }

    /**
     * Declared after the init block but still set there by init(): a lateinit property has no
     * initializer, so reaching this declaration does not reset it.
     */
    private lateinit var token: OSSStsToken

    private fun init(context: Context, token: OSSStsToken) {
        val configuration = ClientConfiguration()
        configuration.connectionTimeout = 15 * 1000 // 连接超时15秒
        configuration.socketTimeout = 15 * 1000 // socket超时15秒
        configuration.maxConcurrentRequest = 5 // 最大并发请求数5个
        configuration.maxErrorRetry = 2 // 失败后最大重试次数2次
        OSSLog.enableLog()

        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            token.accessKeyId, token.accessKeySecret, token.securityToken
        )
        // The client receives the application context; the caller's context is kept only through
        // the soft reference below.
        oss = OSSClient(context.applicationContext, token.endpoint, credentialProvider, configuration)
        this.reference = SoftReference(context)
        this.token = token
    }

    fun upload(name: String, filePath: String, callback: OSSCallback) {
        var path = filePath
        if (isFile(path)) {
            path = path.replace("file://", "")
        }
        val put = PutObjectRequest(token.bucket, name, path)
        callback(put, path, name, callback)
    }

    fun upload(name: String, uri: Uri, callback: OSSCallback) {
        if (uri.toString().startsWith("content://")) {
            val path = uri.toString()
            val end = path.lastIndexOf(".")

            val context = reference.get()
            // If the soft reference has been cleared, the method returns without notifying the
            // listener.
            if (context == null) return

            val type = context.contentResolver.getType(uri)

            // The object key is name followed by whatever MimeTypes.getSuffix returns for the
            // resolver's MIME type, and the success URL ends with this combined key.
            val rName = name + MimeTypes.getSuffix(type)

            val put = PutObjectRequest(token.bucket, rName, FileUtils.uriToByteArr(context.contentResolver, uri))
            callback(put, uri.toString(), rName, callback)

        } else {
            Log.e("TAG", "upload: 该方法只作用内容提供者的uri")
        }
    }

    /**
     * oldPath is passed back unchanged in onSuccess so the caller can match the returned URL to
     * the file or Uri it started from.
     */
    private fun callback(request: PutObjectRequest, oldPath: String, requestName: String, listener: OSSCallback) {
        request.progressCallback = object : OSSProgressCallback<PutObjectRequest> {

            override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                listener.onProgressUpdate(currentSize, totalSize)
            }
        }
        oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(putRequest: PutObjectRequest?, result: PutObjectResult?) {
                // The URL is built locally rather than read from the result, e.g. key "avatar.png"
                // gives "<baseUrl>/avatar.png".
                val url = "${token.baseUrl}/$requestName"
                listener.onSuccess(oldPath, url)
            }

            override fun onFailure(
                putRequest: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Client and service errors both reach the listener as the same fixed message;
                // only the client exception's stack trace is printed.
                clientException?.printStackTrace()
                listener.onFailure("net work error")
            }

        })
    }

    @Throws(Exception::class)
    fun uploadSync(name: String, filePath: String): PutObjectResult {
        val put = PutObjectRequest(token.bucket, name, filePath)
        return oss.putObject(put)
    }

    interface OSSCallback {
        fun onSuccess(oldPath: String, url: String)
        fun onProgressUpdate(currentSize: Long, totalSize: Long)
        fun onFailure(message: String)
    }

    /**
     * The credentials are nullable, as a token parsed from the server's JSON may lack any of them.
     */
    interface OSSStsToken {
        val baseUrl: String
        val securityToken: String?
        val endpoint: String?
        val accessKeySecret: String?
        val accessKeyId: String?
        val bucket: String?
    }

    companion object {
        @JvmStatic
        fun isNet(url: String?): Boolean {
            if (TextUtils.isEmpty(url)) return false
            return url!!.startsWith("http") || url.startsWith("ftp")
        }


        fun isFile(localUrl: String): Boolean {
            return if (!TextUtils.isEmpty(localUrl)) localUrl.startsWith("file:") else false
        }

        @JvmStatic
        fun build(context: Context, token: OSSStsToken): OssManager {
            return OssManager(context, token)
        }

    }
}
