/*
 * Abstract application base that, on startup, gives secondary processes their own WebView data
 * directory, sets up libraries only in the process named after the application id, and initialises
 * ARouter in every process. That setup registers the AppState callbacks, runs the subclass's
 * onInitData on the disk-IO executor, opens a disk cache and configures Bugly upgrade checks.
 * Subclasses supply the Bugly key and may add an upgrade screen and a dialog layout; the upgrade
 * listener stores each offered strategy in upgradeInfo before opening that screen.
 */
package com.dorriza.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.model.AppModel
import com.dorriza.base.model.AppModelDelegate
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.repo.SessionRepository
import com.dorriza.base.ui.activies.BuglyUpgradeBaseActivity
import com.dorriza.base.utils.AppUtils
import com.dorriza.base.utils.DiskLruCacheHelper
import com.dorriza.base.utils.WebViewUtils
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * 集成第三方
 */

abstract class BaseApp : MultiDexApplication() {


    companion object {

        /**
         * Set only by checkUpgrade and cleared once the no-update toast shows, so automatic checks
         * stay silent.
         */
        private var isCheckUpgrade = false

        @JvmStatic
        public var isInitARouter: Boolean = false

        fun checkUpgrade() {
            isCheckUpgrade = true
            Beta.checkUpgrade()
        }
    }

    /**
     * Stays null outside the application-id process, where initDiskCache never runs.
     */
    var diskCache: DiskLruCacheHelper? = null

    private var web: WebView? = null

    open val webBaseUrl: BaseUrl? = null

    /**
     * The backend's base URLs; release builds use releaseBaseUrl, debug builds testBaseUrl.
     */
    open val releaseBaseUrl: BaseUrl? = null

    open val testBaseUrl: BaseUrl? = null

    // 监听应用是否在前台
    private val appState: AppState = AppState()

    /**
     * Its applicationId, isDebug and versionCode drive process matching, ARouter debug mode and
     * the disk cache version.
     */
    val appModel: AppModel by appModel()

    open val upgradeActivity: Class<out BuglyUpgradeBaseActivity>? = null

    /**
     * The upgrade Bugly last reported to the listener; the upgrade screen reads it when Bugly
     * keeps no strategy of its own.
     */
    var upgradeInfo: UpgradeInfo? = null

    val appExecutor = AppExecutors()

    /**
     * 初始化内置类库放这里面，在diskIO线程中异步执行
     */
    protected abstract fun onInitData()

    /**
     * 在所属进程中初始化，启动进程时执行
     */
    protected open fun initAtOwnerProcess() {}


    /**
     * Creates the WebView on the first call and reuses it afterwards; h5Url is only read on
     * creation, so later calls ignore a different URL.
     */
    fun getWebView(h5Url: String?): WebView {
        return web ?: initWebView(h5Url)
    }

    private fun initWebView(h5Url: String?): WebView {
        web = WebView(this)
        WebViewUtils.initDefaultSettings(web!!)
        if (h5Url != null) {
            // Preloads the blank page under h5Url; a null h5Url leaves the view empty.
            web!!.loadUrl("$h5Url/blank")
        }
        return web!!
    }


    override fun onCreate() {
        super.onCreate()
        // setDataDirectorySuffix exists from API 28 and must run before any WebView is created,
        // hence it precedes initApp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webViewSetPath()
        }
        initApp()
        initARouter()
    }


    fun webViewSetPath() {
        val processAppName = AppUtils.getProcessName(this)
        // WebView data directories cannot be shared between processes, so each secondary process
        // uses its own suffix.
        if (packageName != processAppName) {//判断不等于默认进程名称
            WebView.setDataDirectorySuffix(processAppName)
        }
    }


    private fun initApp() {
        val processAppName = AppUtils.getProcessName(this)
        Log.e("TAG", "initApp: ${appModel.applicationId},${appModel.isDebug},${appModel.versionCode}")
        // A null name or any other process skips initLibs, so the disk cache, Bugly and the
        // lifecycle callbacks exist only in this process.
        if (processAppName != null && processAppName == appModel.applicationId) {
            initLibs()
            initAtOwnerProcess()
        }
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }

    fun initARouter() {
        if (appModel.isDebug) {           // 这两行必须写在init之前
            ARouter.openLog()               // 打印日志
            ARouter.openDebug()          // 开启调试模式
        }

        ARouter.init(this)
        isInitARouter = true
    }

    private fun initLibs() {
        registerActivityLifecycleCallbacks(appState)
        // Asynchronous, so initDiskCache and initCrashReport below do not wait for onInitData.
        appExecutor.diskIO().execute {
            this.onInitData()
        }

        initDiskCache()
        initCrashReport()
    }


    private fun initDiskCache() {
        val cacheDir = filesDir
        // Lives in the internal files directory, not the cache directory; the version code is
        // passed as the cache version.
        val path = cacheDir.absoluteFile.toString() + "/disk_cache"
        diskCache = DiskLruCacheHelper.newInstance(File(path), appModel.versionCode)
    }

    protected open val upgradeLayout: Int?
        get() = null

    abstract val buglyKey: String

    private fun initCrashReport() {
        val buglyKey = buglyKey
        val baseApp = this
        val upgradeLayout = upgradeLayout
        val upgradeActivity = upgradeActivity

        /*** 统一在这里初始化Bugly产品 */
        Beta.autoCheckUpgrade = true

        /*** 设置升级检查周期为60s  */
        Beta.upgradeCheckPeriod = 60 * 1000.toLong()

        /*** 设置是否显示apk信息  */
        Beta.canShowApkInfo = true

        Beta.initDelay = 2 * 1000.toLong()

        if (upgradeLayout != null) {
            Beta.upgradeDialogLayoutId = upgradeLayout
        }
        // Without an upgrade activity, neither the upgrade listener nor the state listener is
        // installed.
        if (upgradeActivity != null) {
            Beta.upgradeListener = UpgradeListener { ret, strategy, isManual, isSilence ->
                if (strategy != null) {
                    upgradeInfo = strategy
                    val intent = Intent()
                    intent.setClass(baseApp.applicationContext, upgradeActivity)
                    // NEW_TASK is required because the start comes from the application context,
                    // not an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    baseApp.startActivity(intent)
                } else {
                    if (isCheckUpgrade) {
                        isCheckUpgrade = false
                        Toast.makeText(baseApp, "没有更新", Toast.LENGTH_LONG).show()
                    }
                }
            }
            Beta.upgradeStateListener = object : UpgradeStateListener {
                override fun onUpgradeFailed(b: Boolean) {

                }

                override fun onUpgradeSuccess(b: Boolean) {

                }

                override fun onUpgradeNoVersion(b: Boolean) {

                }

                override fun onUpgrading(b: Boolean) {

                }

                override fun onDownloadCompleted(b: Boolean) {

                }
            }
        }

        // 调试时，将第三个参数改为true
        Bugly.init(this, buglyKey, false)
    }


    /**
     * In processes other than the application-id one, AppState is never registered, so this stays
     * false there.
     */
    val isForeground: Boolean
        get() = appState.isInForeground()

    val isBackground: Boolean
        get() = !isForeground


    /**
     * MultiDex.install runs before onCreate so secondary dex classes load during startup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


    open val cookieKey: Array<String>? = null

    /**
     * Each read builds a new SessionRepository.
     */
    val sessionRepo: SessionRepository
        get() = SessionRepository(this)

    private fun appModel() = AppModelDelegate(this)

}
