/*
 * Uploads a list of files supplied by the subclass to OSS, after first fetching an STS token.
 * upload() clears earlier state and requests a token through stsTokenTran. The forever-observed
 * startUpload keeps the first token that arrives and runs the private upload. That method counts
 * already-remote paths as done and starts one OssManager upload per local file. Each Callback
 * feeds the synchronized onUploadSuccess, which collects (old path, url) pairs and calls the
 * subclass once their count reaches the list size.
 */
package com.dorriza.base.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.livedata.singleMap
import com.dorriza.base.model.StsToken
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.utils.ImageUtils
import com.dorriza.base.utils.OssManager

abstract class UploadOSSModel(app:Application) : UIViewModel(app) {

    private lateinit var stsTokenTran: SimpleTrans<Any?, StsToken?>
    private lateinit var startUpload: LiveData<Any>
    /**
     * Null until a token arrives after upload(); once set, later token deliveries are ignored
     * until upload() resets it.
     */
    private var stsToken: StsToken? = null
    /**
     * Results of the current batch; this same list is handed to the subclass and is cleared by the
     * next upload().
     */
    private val paths: MutableList<Pair<String?, String?>> = ArrayList()
   private lateinit var observer: Observer<Any?>

    init {
        init(app)
    }
    protected fun init(app:Application){
        stsTokenTran = SimpleTrans.mapResponse(this){getStsToken()}
         startUpload = stsTokenTran.singleMap {
            if (stsToken == null) {
                stsToken = it
                upload(app)
            }
        }
        // Keeps startUpload active so the token request triggers the upload.
        observer = Observer {  }
        startUpload.observeForever(observer)
    }

    protected abstract fun getStsToken(): LiveData<ApiResponse<Result<StsToken?>>>
    protected abstract fun uploadList(): List<UploadEntity>?
    protected abstract fun onUploadSuccess(paths: List<Pair<String?,String?>>, type: Int)
    protected open fun onUploadFailure(message: String?) {}
    protected fun onUploadProgress(currentSize: Long, totalSize: Long) {}

    /**
     * Resets the token and results before the request, so a new batch counts from zero.
     */
    fun upload() {
        stsToken = null
        paths.clear()
        stsTokenTran.request(null)
    }

    private fun upload(context: Context) {
        stsToken?.let { token->
            try {
                val uploadList = uploadList()
                // A null or empty list ends here, and the subclass gets no callback.
                if (uploadList==null|| uploadList.isEmpty()) return
                for (entity in uploadList) {
                    // Remote paths need no upload: they count toward the batch at once, with the
                    // old path equal to the url.
                    if (OssManager.isNet(entity.filePath)) {
                        onUploadSuccess(entity.filePath, entity.filePath, entity.type, uploadList.size)
                        continue
                    }
                    // From Android P the path is replaced by a content URI, which the next check
                    // then sends through the Uri overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        entity.filePath = ImageUtils.getImageContentUri(context, entity.filePath).toString()
                    }
                    if (entity.filePath.startsWith("content://")) {
                        OssManager.build(context, token)
                            .upload(entity.name, Uri.parse(entity.filePath), Callback(entity.type, uploadList.size))
                    } else {
                        OssManager.build(context, token)
                            .upload(entity.name, entity.filePath, Callback(entity.type, uploadList.size))
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop; uploads already started go on and may still report
                // back.
                Log.e("==============", "上传出错")
                e.message?.let { dispatchToast(it) }
            }
        }
    }

    // Synchronized: the uploads report on the OSS SDK's threads, several at once.
    @Synchronized
    private fun onUploadSuccess(oldPath: String?, url: String?, type: Int, size: Int) {
        paths.add(Pair(oldPath, url))
        // Example: with three entities and one of them remote, the count reaches 3 after two
        // callbacks; the type passed is that of the call that completes the batch. Failures add no
        // entry.
        if (paths.size == size) {
            this.onUploadSuccess(paths, type)
        }
    }


    override fun onCleared() {
        super.onCleared()
        // observeForever is not tied to a lifecycle, so without this the observer would stay
        // registered after the model is cleared.
        startUpload.removeObserver(observer)
    }

    /**
     * path is the remote folder chosen by type; filePath is a var because upload may swap it for a
     * content URI. name calls nextStamp on every read. For example, an IMAGE at /sdcard/a/b.jpg
     * gives picture/1700.jpg, while a content URI gives picture/1701 with no extension.
     */
    class UploadEntity(var type: Int, private val path: String, var filePath: String) {
        companion object {
            const val IMAGE = 0
            const val VIDEO = 1
            const val FILE = 2

            private fun getEntity(filePath: String, type: Int): UploadEntity {
                return UploadEntity(type, getPath(type), filePath)
            }

            @JvmStatic
            fun getEntities(filePaths: List<String>, type: Int): List<UploadEntity> {
                val entities: MutableList<UploadEntity> = ArrayList()
                for (filePath in filePaths) {
                    entities.add(getEntity(filePath, type))
                }
                return entities
            }

            @JvmStatic
            fun simpleEntity(filePath: String, type: Int): List<UploadEntity> {
                val entities: MutableList<UploadEntity> = ArrayList()
                entities.add(UploadEntity(type, getPath(type), filePath))
                return entities
            }

            @JvmStatic
            fun simpleUpload(paths: List<Pair<String?, String?>>?): String? {
                // Yields a url only for a single remote result; the !! throws if that url is null.
                if (paths == null || paths.size != 1) return null
                return if (OssManager.isNet(paths[0].second!!)) paths[0].second else null
            }

            @JvmStatic
            fun getPath(type: Int): String {
                // An unknown type gives an empty folder, so the name then begins with a slash.
                return when (type) {
                    IMAGE -> "picture"
                    VIDEO -> "video"
                    FILE -> "file"
                    else -> ""
                }
            }

            private var lastStamp = 0L

            /**
             * Example: with lastStamp 1000 and the clock at 1000 this returns 1001, so names made
             * in the same millisecond still differ. Locked so that concurrent callers never get
             * the same stamp.
             */
            @Synchronized
            private fun nextStamp(): Long {
                lastStamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
                return lastStamp
            }

        }

        // Local files keep their extension in the remote name.
        val name: String
            get() = if (filePath.startsWith("file://") || filePath.startsWith("/")) path + "/" + nextStamp() + filePath.substringAfterLast('/').let { f -> if ('.' in f) "." + f.substringAfterLast('.') else "" } else this.path + "/" + nextStamp()
    }

    /**
     * Inner, so it can reach this model's handlers; each upload gets its own instance carrying the
     * batch type and size.
     */
    inner class Callback(private val type:Int, private val size:Int) : OssManager.OSSCallback {
        override fun onSuccess(oldPath: String, url: String) {
            onUploadSuccess(oldPath, url, type, size)
        }

        override fun onFailure(message: String) {
            onUploadFailure(message)
        }

        override fun onProgressUpdate(currentSize: Long, totalSize: Long) {
            onUploadProgress(currentSize, totalSize)
        }
    }
}
