/*
 * Base screen for an app upgrade prompt driven by the Bugly Beta SDK. onCreate picks up any
 * existing download task and registers a listener whose callbacks all go to updateStatus. It also
 * binds the subclass's control view to a click handler that stops, installs or starts the download
 * depending on the task status. updateStatus publishes the status through LiveData and turns byte
 * counts into a 0-100 value for downloadProgress. Back cancels the download and fades the window
 * before finishing, and onDestroy unregisters the listener.
 */
package com.dorriza.base.ui.activies

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.BaseApp
import com.dorriza.base.R
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import java.io.File

/**
 * 升级弹窗基类
 */
abstract class BuglyUpgradeBaseActivity : AppCompatActivity() {

    /**
     * Null until Bugly has a strategy task or the first click starts a download through checkTask.
     */
    private var task:DownloadTask? = null

    /**
     * Set with postValue in updateStatus, so download callbacks on a background thread can update
     * it.
     */
    private val downloadStatus = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is added, so this comes before
        // super.onCreate and onContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        // The subclass sets its layout here; the findViewById for controlViewId below depends on
        // it.
        onContentView()
        //退出动画
        overridePendingTransition(R.anim.close_enter,R.anim.close_exit)
        task = Beta.getStrategyTask()
        // Bugly has no download task before its strategy is kept; the start button asks for one.
        task?.let { updateStatus(it) }
        //设置监听
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                updateStatus(task)
            }

            override fun onCompleted(task: DownloadTask) {
                updateStatus(task)
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String) {
                updateStatus(task)
            }
        })

        // If the layout has no view with this id, findViewById returns null and no click handler
        // is attached.
        findViewById<View>(controlViewId())?.apply {
            setOnClickListener {
                checkTask()?.apply {
                    // Status 2 stops, 1 installs the saved file, and 3, 0 or 5 start a download;
                    // any other status only refreshes through updateStatus.
                    if(status == 2){
                        stop()
                        Log.e("tag", "onCreate: stop" )
                    }else if(status == 1){
                        //安装
                        val fileUrl = saveFile
                        installApp(fileUrl)
                    }else if(status == 3
                            || status == 0
                            || status == 5){
                        //开始下载
                        download()
                        Log.e("tag", "onCreate: download" )
                    }
                    updateStatus(this)
                }
            }
        }
    }



    /**
     * Falls back to the upgradeInfo kept on BaseApp when Bugly returns none; the !! throws if that
     * is null too.
     */
    fun getUpgradeInfo(): UpgradeInfo = Beta.getUpgradeInfo() ?: (application as BaseApp).upgradeInfo!!

    abstract fun onContentView()

    override fun onBackPressed() {
        //取消下载
        Beta.cancelDownload()
        //退出动画
        window.decorView.animate()
            .alpha(0F).apply {
                duration = 300
            }
        // The 300 ms delay matches the fade duration, so the activity finishes once the window is
        // transparent.
        Handler().postDelayed({
            super.onBackPressed()
        },300)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the listener from onCreate calling into a destroyed activity.
        Beta.unregisterDownloadListener()
    }



    protected fun installApp(targetFile: File){
        if(targetFile.exists()){
            val intent = Intent(Intent.ACTION_VIEW)
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                val uri = FileProvider.getUriForFile(this,applicationContext.packageName + ".fileProvider",targetFile)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri,"application/vnd.android.package-archive")
            }else{
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setDataAndType(Uri.fromFile(targetFile),"application/vnd.android.package-archive")
            }
            startActivity(intent)
        }else{
            // A missing file only shows a toast; the status is not changed.
            Toast.makeText(applicationContext,"apk 文件不存在",Toast.LENGTH_SHORT).show()
        }
    }



    fun updateStatus(task: DownloadTask){
        // computeProgress runs right away, on whatever thread called updateStatus, so
        // downloadProgress can run off the main thread.
        downloadStatus.postValue(task.status)
        computeProgress(task)
    }

    fun getDownloadStatus(): LiveData<Int> = downloadStatus

    /**
     * Creates the download lazily: with no cached task, the task from Beta.startDownload is kept
     * and reused on later clicks.
     */
    private fun checkTask():DownloadTask?{
        if(task == null){
            task = Beta.startDownload()
        }
        return task
    }

    private fun computeProgress(task: DownloadTask){
        // Multiplying by 1F forces float division, so 512 of 2048 bytes gives 25. If totalLength
        // is not yet known (0), progress is 0.
        val progress = if(task.totalLength > 0) (task.savedLength*1F/task.totalLength*100).toInt() else 0
        downloadProgress(progress)
    }

    /**
     * 下载进度 0-100
     */
    protected abstract fun downloadProgress(progress:Int)

    /**
     * 更新安装按钮
     * @return R.id.？
     */
    abstract fun controlViewId():Int
}
