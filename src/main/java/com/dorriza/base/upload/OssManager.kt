/*
 * Turns content URIs into storage object keys and uploads them with WorkManager as a two-step
 * chain: the caller's token request runs first, then OssUploadWorker, which gets the targets as
 * JSON. upload() builds one OssTarget per URI and enqueues the chain, and the worker's progress
 * and output come back through two LiveData fields. Those fields are filled by a
 * Transformations.map that only runs while it is observed. So observe() must be called after an
 * upload() with at least one URI; otherwise uploadLiveData is still uninitialized and throws. Both
 * requests share one tag, so cancel() stops the whole chain.
 */
package com.dorriza.base.upload

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.reflect.TypeToken
import com.dorriza.base.ktx.getUriExtension
import com.dorriza.base.ktx.getUriMimeType
import com.dorriza.base.model.OssTarget
import com.dorriza.base.model.api.Resource
import com.dorriza.base.repo.Status.ERROR
import com.dorriza.base.repo.Status.SUCCESS
import com.dorriza.base.utils.format
import com.dorriza.base.utils.gson
import java.lang.reflect.Type
import java.util.Date
import java.util.UUID

/**
 * 上传工具
 */
class OssManager(private val context: Context, private var path: String = "", private val stsTokenRequest: OneTimeWorkRequest.Builder) {

    private val workManager = WorkManager.getInstance(context)

    /**
     * One builder is reused for every upload, so each call replaces the previous input data before
     * building a request with a new id.
     */
    private val uploadRequestBuilder = OneTimeWorkRequest.Builder(OssUploadWorker::class.java)

    private val uploadTag = "uploadTag"

    /**
     * Holds (uploaded amount, total size), read from the worker's KEY_PROGRESS and KEY_SIZE
     * progress values; each defaults to 0.
     */
    private val progressLiveData = MutableLiveData<Pair<Int, Int>>()

    /**
     * On success this holds the pair list parsed from the worker's KEY_PATH output; on failure or
     * cancellation it holds an empty list and a message.
     */
    private val resultLiveData = MutableLiveData<Resource<List<Pair<String, String>>>>()

    private lateinit var uploadLiveData: LiveData<WorkInfo>
    fun getProgressLiveData(): LiveData<Pair<Int, Int>> {
        return progressLiveData
    }

    fun getResultLiveData(): LiveData<Resource<List<Pair<String, String>>>> {
        return resultLiveData
    }

    /**
     * 生成路径前缀
     */
    private fun buildTypeFolder(uri: Uri): String {
        val mimeType = uri.getUriMimeType(context)
        // Today's date in yyyyMMdd form, with a slash on each side, so files are grouped per day
        // under their type folder.
        val datePath = "/" + Date().format("yyyyMMdd") + "/"
        // The mime type is matched by prefix; a null or unrecognised type falls through to the
        // "file" folder.
        return if (mimeType?.startsWith("image") == true) {
            "image$datePath"

        } else if (mimeType?.startsWith("video") == true) {
            "video$datePath"

        } else if (mimeType?.startsWith("audio") == true) {
            "audio$datePath"
        } else {
            "file$datePath"
        }
    }

    /**
     * 生成oss文件key
     */
    private fun buildObjectKey(uri: Uri): String {
        // Gives a key like "object/image/yyyyMMdd/<uuid>_<millis>.jpg" when no path was given.
        return buildPathPrefix(uri) + UUID.randomUUID() + "_" + System.currentTimeMillis() + getFileExtension(uri)
    }

    private fun buildPathPrefix(uri: Uri): String {
        val typeFolder = buildTypeFolder(uri)
        // An empty path is replaced by "object" and stored, so every later key uses that prefix.
        if (path.isEmpty()) {
            path = "object"
        }
        return "$path/$typeFolder"
    }

    private fun getFileExtension(uri: Uri): String {
        val extension = uri.getUriExtension(context)
        // Turns "jpg" into ".jpg"; a null or empty extension adds no suffix.
        return if (extension.isNullOrEmpty()) "" else ".$extension"
    }

    /**
     * 加入队列 待执行
     *
     * @param ossTargets 上传列表
     */
    private fun enqueueUpload(ossTargets: List<OssTarget>) {
        // Returning here leaves uploadLiveData unassigned, so a following observe() would throw.
        if (ossTargets.isEmpty()) {
            Log.d(OssManager::class.java.name, "没有任何可以上传的数据")
            return
        }
        val uploadData = Data.Builder()
            .putString(KEY_OSS_TARGETS, gson.toJson(ossTargets))
            .build()
        uploadRequestBuilder.setInputData(uploadData)
        val uploadWorkRequest = uploadRequestBuilder.addTag(uploadTag).build()
        val uploadId = uploadWorkRequest.id
        // A new token request is built on each call and runs first; if it fails, WorkManager marks
        // the dependent upload as FAILED too.
        workManager.beginWith(stsTokenRequest.addTag(uploadTag).build())
            .then(uploadWorkRequest)
            .enqueue()
        // Reassigned on every upload, so observe() only follows the most recent chain.
        uploadLiveData = Transformations.map(observeWorkInfo(uploadId)) { workInfo ->
            progressLiveData.setValue(Pair(workInfo!!.progress.getInt(KEY_PROGRESS, 0), workInfo.progress.getInt(KEY_SIZE, 0)))
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    val pathJson = workInfo.outputData.getString(KEY_PATH)
                    val type: Type = object : TypeToken<List<Pair<String, String>>>() {}.type
                    val paths: List<Pair<String, String>> = gson.fromJson<List<Pair<String, String>>>(pathJson, type)
                    resultLiveData.setValue(Resource(SUCCESS, paths, ""))
                }
                WorkInfo.State.FAILED -> {
                    val errorMessage = workInfo.outputData.getString(KEY_MESSAGE) ?: ""
                    resultLiveData.setValue(Resource(ERROR, ArrayList<Pair<String, String>>(), errorMessage))
                }
                WorkInfo.State.CANCELLED -> {
                    resultLiveData.setValue(Resource(ERROR, ArrayList<Pair<String, String>>(), "已取消"))
                }
                else -> {}
            }
            workInfo
        }
    }

    private fun observeWorkInfo(uploadId: UUID): LiveData<WorkInfo> {
        return workManager.getWorkInfoByIdLiveData(uploadId)
    }

    fun cancel() {
        // Cancels the token and upload work of every upload made by this manager, because they all
        // share one tag; an observed chain then reports "已取消".
        workManager.cancelAllWorkByTag(uploadTag)
    }

    fun upload(vararg uris: Uri) {
        val ossTargets = uris.map {
            OssTarget(buildObjectKey(it), it.toString())
        }
        enqueueUpload(ossTargets)
    }

    fun observe(lifecycleOwner: LifecycleOwner) {
        // The empty observer only keeps the mapping active; callers get values from the progress
        // and result LiveData.
        uploadLiveData.observe(lifecycleOwner) {}
    }

    companion object {
        const val KEY_PROGRESS = "progress"
        const val KEY_SIZE = "size"
        const val KEY_PATH = "path"
        const val KEY_MESSAGE = "message"
        const val KEY_TOKEN = "token"
        const val KEY_OSS_TARGETS = "ossTargets"
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
        const val TYPE_AUDIO = "audio"
        const val TYPE_FILE = "file"

        @JvmStatic
        fun isRemoteUrl(url: String?): Boolean {
            if (url == null || url.isEmpty()) return false
            if (url.startsWith("http", false)) return true
            return url.startsWith("ftp", false)
        }
    }
}
