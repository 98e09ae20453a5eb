package com.dorriza.base.ui.activies

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvolix.exbar.getStatusBar
import com.dorriza.base.BaseApp
import com.dorriza.base.R
import com.dorriza.base.databinding.LayoutBaseBinding
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.ui.components.NavBar
import com.dorriza.base.ui.dialog.LoadingFragment
import com.dorriza.base.utils.DiskLruCacheHelper
import com.dorriza.base.utils.PermissionUtils
import com.dorriza.base.utils.dp
import com.dorriza.base.utils.showToast
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.base.web.simpleWeb.SimpleWebActivity
import kotlin.reflect.KClass

/**
 * 基础Activity作为所有Activity集合,
 * 定义导航,以及统一的跳转方式
 */
abstract class BaseActivity<VM : UIViewModel> : AppCompatActivity() {

    companion object {

        private const val PICK = 6425

        private const val EXTRA_UIDATA = "UI_UIDATA"

        /**
         * These values mirror WindowManager.LayoutParams and are passed unchanged to
         * setSoftInputMode. The low nibble holds the state and the next nibble the adjust mode, so
         * SOFT_INPUT_STATE_HIDDEN or SOFT_INPUT_ADJUST_RESIZE gives 0x12.
         */
        const val SOFT_INPUT_MASK_STATE = 0x0f
        /**
         * Visibility state for the soft input area: unspecified state.
         */
        const val SOFT_INPUT_STATE_UNSPECIFIED = 0
        /**
         * Visibility state for the soft input area: do not change the state of
         * the soft input area.
         */
        const val SOFT_INPUT_STATE_UNCHANGED = 1
        /**
         * Visibility state for the soft input area: hide any soft input
         * area when appropriate (appropriate means that user is
         * navigating forward into the window).
         */
        const val SOFT_INPUT_STATE_HIDDEN = 2
        /**
         * Visibility state for the soft input area: always hide the soft
         * input area when the window receives focus
         */
        const val SOFT_INPUT_STATE_ALWAYS_HIDDEN = 3
        /**
         * Visibility state for the soft input area: show the soft
         * input area when appropriate (appropriate means that user is
         * navigating forward into the window).
         */
        const val SOFT_INPUT_STATE_VISIBLE = 4
        /**
         * Visibility state for the soft input area: always show the soft
         * input area when the window receives focus
         */
        const val SOFT_INPUT_STATE_ALWAYS_VISIBLE = 5

        /**
         * Adjustment option for the soft input area: nothing specified.
         * The system will try to pick one or
         * the other depending on the contents of the window.
         */
        const val SOFT_INPUT_ADJUST_UNSPECIFIED = 0x00
        /**
         * Adjustment option for the soft input area: physically adjust the
         * overall layout of the window to make room for the soft input area.
         */
        const val SOFT_INPUT_ADJUST_RESIZE   = 0x10
        /**
         * Adjustment option for the soft input area: leave the
         * window alone, and instead pan the contents within it to make room for
         * the soft input area.
         */
        const val SOFT_INPUT_ADJUST_PAN            = 0x20
        /**
         * Adjustment option for the soft input area: the window does not
         * adjust for a shown soft input area.
         */
        const val SOFT_INPUT_ADJUST_NOTHING        = 0x30

        const val SOFT_INPUT_MASK_ADJUST = 0xf0
        /**
         * Bit for soft input mode: the user has navigated forward to the window.
         */
        const val SOFT_INPUT_IS_FORWARD_NAVIGATION = 0x100
        /**
         * Bit for soft input mode: the soft input mode has been changed.
         */
        const val SOFT_INPUT_MODE_CHANGED = 0x200

    }

    //路由
    val aRouter = ARouter.getInstance()
    private lateinit var navBar: NavBar
    private lateinit var binding: LayoutBaseBinding
    //输入法输入管理器
    private var mImm: InputMethodManager? = null
    //加载loading的ui框
    private var loading: LoadingFragment? = null
    //是否隐藏键盘,默认是true
    private val mHideKeyboard = true
    //当前页的ViewModel
    private lateinit var mUiViewModel: VM
    //文件选择uri
    private val fileUri = MutableLiveData<Uri?>()

    /**
     * Order matters: injected fields exist before onIntent, and the view model and its observers
     * exist before any view is built. onIntent runs before initView, so an override must not touch
     * the nav bar there, because the lateinit field is still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection is skipped when ARouter is not initialized, so injected fields keep their
        // defaults.
        if (BaseApp.isInitARouter) aRouter.inject(this)
        //初始化
        init()
        //        页面处理意图
        this.intent.extras?.also {
            onIntent(it)
        }
        initView(savedInstanceState)
        //设置状态栏颜色
        getStatusBar(this).setBackgroundColor(resources.getColor(R.color.colorPrimary))
    }

    /**
     * The binding is attached to parent, and lifecycleOwner is set so LiveData bound in the layout
     * keeps updating.
     */
    protected fun <T : ViewDataBinding> inflateView(parent: ViewGroup, @LayoutRes layoutRes: Int): T {
        val binding = DataBindingUtil.inflate<T>(layoutInflater, layoutRes, parent, true)
        binding.lifecycleOwner = this
        return binding
    }

    /**
     * onCreate进行数据初始化
     */
    private fun init() {
        //obtainViewModel-抽象方法，用于子类
        mUiViewModel = obtainViewModel()
        mUiViewModel.toastEvent.observe(this, Observer<String> {
            showToast(it)
        })
        mUiViewModel.errorEvent.observe(this, Observer<ApiError?> {
            handleApiError(it)
        })
        mUiViewModel.loadingEvent.observe(this, Observer<Int> {
            setLoading(it)
        })
        mImm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * init阶段初始化View
     */
    private fun initView(state: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.layout_base)

        this.navBar = binding.navBar
        this.navBar.getLeftView().setOnClickListener { onClickLeft(it) }
        this.navBar.getRightView().setOnClickListener { onClickRight(it) }

        //如果没有页面标题,则隐藏页头
        getPageTitle()?.also {
            this.navBar.setTitle(it)
        } ?: showHeader(false)

        onCreateTop(binding.top)?.also {
            binding.top.addView(it)
        }

        onCreateBottom(binding.bottom)?.also {
            binding.bottom.addView(it)
        }

        onCreateOther(binding.other)?.also {
            binding.other.addView(it)
        }

        val container = binding.flContainer

        onCreateContentView(container, state)
    }

    fun getNavBar() = navBar

    protected abstract fun onCreateContentView(parent: ViewGroup, state: Bundle?)

    open fun onCreateTop(parent: ViewGroup): View? {
        return null
    }

    open fun onCreateBottom(parent: ViewGroup): View? {
        return null
    }

    /**
     * 创建其他视图元素，如popuwindow
     */
    open fun onCreateOther(parent: ViewGroup): View? {
        return null
    }

    /**
     * 获取当前页面的标题,如果不提供标题,将隐藏页头
     */
    protected open fun getPageTitle(): String? = null

    abstract fun obtainViewModel(): VM

    private fun handleApiError(error: ApiError?) {
        error?.also {
            ApiManager.showError(this, it)
        }
    }

    /**
     * Loading goes through the view model, so only the observed loadingEvent decides whether the
     * dialog is visible.
     */
    fun showLoading() = mUiViewModel.setLoading(true)

    fun hideLoading() = mUiViewModel.setLoading(false)


    /**
     * The count comes from loadingEvent: above zero shows the dialog, and zero or below dismisses
     * it. One LoadingFragment is created lazily and reused, and isShown guards against showing or
     * dismissing it twice.
     */
    private fun setLoading(count: Int) {
        if (this.loading == null) {
            this.loading = LoadingFragment()
        }
        this.loading?.also {
            if (count > 0) {
                if (!it.isShown) {
                    it.show(supportFragmentManager, "loading")
                }
            } else {
                if (it.isShown) {
                    it.dismiss()
                }
            }
        }
    }

    fun chooseFile(vararg mimeTypes: String): LiveData<Uri?> {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
        //加入所有可能的文件类型
        @Suppress("UNCHECKED_CAST")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.clone() as Array<String>)
        startActivityForResult(intent, PICK)
        return fileUri
    }


    /**
     * Only RESULT_OK with non-null data reaches the hook or fileUri. A cancelled pick leaves
     * fileUri at its last value. The hook runs for every request code, including PICK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            data?.also {
                onActivityResult(requestCode, it)
                if (requestCode == BaseActivity.PICK) {
                    fileUri.value = it.data
                }
            }
        }
    }

    /**
     * 成功返回结果时的处理
     */
    protected open fun onActivityResult(requestCode: Int, data: Intent) {

    }

    fun getDiskCache(): DiskLruCacheHelper {
        return getBaseApplication().diskCache!!
    }

    /**
     * The cast throws unless the application class is BaseApp.
     */
    open fun getBaseApplication(): BaseApp {
        return application as BaseApp
    }


    /**
     * 处理返回的权限请求,请勿修改此方法
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Each result calls exactly one of onGranted or onDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PermissionUtils.isPermissionGranted(permissions, grantResults)) {
            onGranted(requestCode, permissions, grantResults)
        } else {
            onDenied(requestCode, permissions, grantResults)
        }
    }

    protected open fun onGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    protected open fun onDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {


    }

    //横屏方向
    fun setOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /**
     * On ACTION_UP or ACTION_POINTER_UP, the keyboard is hidden when the focused view is an
     * EditText and the touch lands outside it. All other events go straight to the window, so
     * onUserInteraction is not called for them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_POINTER_UP) {
            currentFocus?.let {
                if (isShouldHideInput(it, ev) && mImm != null) {
                    mImm?.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * 判断用户单击事件是否落在EditText内
     */
    fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        // Bounds come from window coordinates and use strict comparisons, so a touch on the edge
        // counts as outside. With an EditText at (0,100) sized 200x50, a touch at (50,120) returns
        // false and one at (50,160) returns true. A focused view that is not an EditText always
        // returns false.
        if (v is EditText) {
            val source = intArrayOf(0, 0)
            v.getLocationInWindow(source)
            val leftTopX = source[0]
            val leftTopY = source[1]
            val rightTopX = leftTopX + v.width
            val rightBottomY = leftTopY + v.getHeight()
            return !(event.x > leftTopX && event.x < rightTopX && event.y > leftTopY &&
                    event.y < rightBottomY)
        }
        return false
    }

    /**
     * 显示键盘
     *
     * @param editText 目标输入框
     * @param delay    延时显示
     */
    fun showKeyboard(editText: EditText, delay: Int) {
        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // with a looper. The delay is in milliseconds. mImm is set in init, so it is non-null
        // after onCreate.
        val handler = Handler()
        handler.postDelayed({
            editText.requestFocus()
            mImm!!.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }, delay.toLong())
    }

    open fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf()
    }

    fun hasPermissions(requestCode: Int): Boolean {
        val permissions = requirePermissions(requestCode)
        // When no permissions are required for the code, it returns true without checking.
        return if (permissions.isEmpty()) true else hasPermission(permissions)
    }

    private fun hasPermission(permission: Array<String>): Boolean {
        return PermissionUtils.hasPermission(this, permission)
    }

    fun requestPagePermission(requestCode: Int) {
        PermissionUtils.requestPermissions(this, requestCode, requirePermissions(requestCode))
    }

    protected open fun onClickLeft(view: View) {
        finish()
    }

    protected open fun onClickRight(view: View) {

    }

    fun setNarBarLeftIcon(@DrawableRes drawableRes: Int) {
        navBar.setLeftIcon(drawableRes)
    }

    fun setNarElevation(size: Float) {
        // Below Lollipop this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            navBar.setElevation(size)
        }
    }

    /**
     * Hiding both makes the bar invisible and sets its height to zero, so the content moves up
     * instead of leaving a gap. Its layout params must be RelativeLayout params, or the cast
     * throws.
     */
    fun showHeader(show: Boolean) {
        navBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
        val lp = navBar.layoutParams as RelativeLayout.LayoutParams
        if (show) {
            lp.height = dp(48f)
        } else {
            lp.height = 0
        }
        navBar.layoutParams = lp
    }

    fun setSoftInputMode(softInputMode: Int) {
        window.setSoftInputMode(softInputMode)
    }

    fun showLeft(show: Boolean) {
        // INVISIBLE keeps the left view's space, so the title does not shift.
        navBar.getLeftView().visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 进行action抓取
     * toLoginPage
     */
    @JvmOverloads
    fun toLoginPage(requestCode: Int = 0) {
        // The implicit action is built from the package name, for example
        // "com.example.app.action_login". NEW_TASK together with CLEAR_TASK clears the current
        // task.
        val intent = Intent(packageName + ".action_login")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityForResult(intent, requestCode)
    }

    open fun onIntent(extras: Bundle) {
    }

    private var onNewIntentBody: ((Bundle) -> Unit)? = null

    /**
     * Runs body with the extras of each new intent this activity receives (onNewIntent), e.g. the
     * redirect that login sends back to the page that asked for it.
     */
    fun setOnIntent(body: (Bundle) -> Unit) {
        onNewIntentBody = body
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.extras?.also { onNewIntentBody?.invoke(it) }
    }

    /**
     * 进行intent页面跳转
     */
    @JvmOverloads
    fun toPage(clazz: KClass<out Activity>, bundle: Bundle? = Bundle()) {
        val intent = Intent(this, clazz.java)
        bundle?.also {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 进行intent页面跳转
     */
    fun toPageForResult(clazz: KClass<out Activity>, bundle: Bundle? = Bundle(), requestCode: Int) {
        val intent = Intent(this, clazz.java)
        bundle?.also {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * 进行intent页面跳转
     */
    fun toPageForResult(clazz: KClass<out Activity>, requestCode: Int) {
        toPageForResult(clazz, Bundle(), requestCode)
    }

    /**
     * 带Activity转场动画的跳转
     * @param clazz
     * @param view
     * 转场动画
     */
    fun toPage(clazz: KClass<out Activity>, view: View) {
//        进行判断，如果该view不具有transforname转场动画名字就会报错了
        if (TextUtils.isEmpty(view.transitionName)) {
            val message = String.format("please set transitionName to %s in layout",
                    view.javaClass.simpleName)
            showToast(message)
            return
        }
        val bundle = ActivityOptions.makeSceneTransitionAnimation(this, view, view.transitionName)
                .toBundle()
        startActivity(Intent(this, clazz.java), bundle)
    }

    /**
     * 路由页面跳转
     * @ param route
     * requestCode 为-1 相当于正常路由跳转，其他结果返回路由
     * navCallback 页面跳转回调
     * body 路由的配置
     */
    fun toPage(route: String, requestCode: Int = -1, navCallback: NavigationCallback? = null, body: (Postcard.() -> Unit)? = null): Any? {
        val postcard = aRouter.build(route)
        body?.let { postcard.it() }
        return if (requestCode != -1) {
            postcard.navigation(this, requestCode, navCallback)
        } else {
            postcard.navigation(this, navCallback)
        }
    }

    /**
     * The cast throws if the route does not resolve to a Fragment instance.
     */
    fun toFragmentPage(route: String, body: (Postcard.() -> Unit)? = null): Fragment {
        val postcard = aRouter.build(route)
        body?.let { postcard.it() }
        return postcard.navigation() as Fragment
    }


    /**
     * 跳转到简单的网页
     * @param title  网页title
     * @param urlOrData  直接传页面数据或加载链接
     */
    fun toSimpleWeb(title: String, urlOrData: String) {
        val bundle = Bundle()
        bundle.putString("EXTRA_LINK", urlOrData)
        bundle.putString("EXTRA_TITLE", title)
        toPage(SimpleWebActivity::class, bundle)
    }
}
