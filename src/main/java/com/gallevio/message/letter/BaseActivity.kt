/*
 * Abstract base activity that builds a shared screen frame (a nav bar plus top, bottom, other and
 * content slots) and gives subclasses hooks for intent extras, a loading dialog, runtime
 * permissions and hiding the keyboard. onCreate runs in a fixed order: optional ARouter injection,
 * then init, which ties the view model's loading event to toggleLoading. Next comes onIntent, then
 * initView, which sets the base layout and calls the onCreate* hooks, and last the permission
 * launchers are registered. Permission requests go through hasPermissions, which records a request
 * code, then requestPagePermission, whose result reaches onPermissionsGranted or
 * onPermissionsDenied. The recorded request code lives in the companion object, so every instance
 * of every subclass shares it.
 */
package com.gallevio.message.letter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.BaseApp
import com.dorriza.base.R
import com.dorriza.base.databinding.LayoutBaseBinding
import com.dorriza.base.model.getAppModel
import com.dorriza.base.ui.components.NavBar
import com.dorriza.base.ui.dialog.LoadingFragment
import com.dorriza.base.utils.DiskLruCacheHelper
import com.dorriza.base.utils.dp
import com.dorriza.base.utils.hasAllPermissions
import com.dorriza.base.utils.showToast
import com.dorriza.base.viewmodel.UIViewModel

@Suppress("unused", "UNUSED_VARIABLE")
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Assigned in initView. Reading it earlier, for example inside onIntent during onCreate,
     * throws because it is lateinit.
     */
    private lateinit var binding: LayoutBaseBinding

    /**
     * Taken from the base binding in initView, so it has the same timing rule as binding.
     * Subclasses can read it but cannot replace it.
     */
    lateinit var navBar: NavBar
        private set

    //*********非布局变量*********

    private var viewModel: UIViewModel? = null//用于全局控制
    /**
     * Fetched in init and used only by dispatchTouchEvent to hide the keyboard.
     */
    private var inputMethodManager: InputMethodManager? = null//输入法
    /**
     * Created on the first toggleLoading call and reused after that, so the isShown checks always
     * refer to the same dialog.
     */
    private var loadingFragment: LoadingFragment? = null

    /**
     * Both launchers are assigned at the very end of onCreate. Launching one before then throws
     * for an uninitialized lateinit.
     */
    private lateinit var singlePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var multiplePermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Holds only one callback, so each new single request replaces the previous one and only the
     * newest caller is notified.
     */
    private var singlePermissionCallback: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * -1 means no hasPermissions call is pending. It is reset to -1 after each
         * multiple-permission result, and because it sits in the companion object it is shared
         * across activities.
         */
        private var pendingRequestCode = -1
    }

    /**
     * Set by setOnIntent and called by the default onIntent.
     */
    private var intentHandler: ((Bundle) -> Unit)? = null


    private val enabled: Boolean = true
    val aRouter: ARouter = ARouter.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //如果application添加了ARouter支持才能使用注入
        if (BaseApp.isInitARouter) {
            ARouter.getInstance().inject(this)
        }
        init()
        // A missing extras bundle becomes an empty Bundle, so onIntent never receives null.
        intent.extras?.let {
            onIntent(it)
        } ?: onIntent(Bundle())
        // onIntent has already run at this point, so navBar and binding are not yet available to
        // it during onCreate.
        initView(savedInstanceState)
        registerPermissionLaunchers()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.apply {
            onIntent(this)
        } ?: onIntent(Bundle())
    }


    /**
     * 需要重写，该方法是activity接受到的数据，在onCreate中init之后调用，onNewIntent时也会调用
     */
    open fun onIntent(extras: Bundle) {
        intentHandler?.invoke(extras)
    }

    /**
     * Replaces any earlier handler. If this is called from a hook that runs after onIntent in
     * onCreate, such as onCreateContent, the handler only sees later onNewIntent calls.
     */
    fun setOnIntent(body: (Bundle) -> Unit) {
        intentHandler = body
    }

    /**
     * 设置界面方向
     */
    fun setOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

    /**
     * 初始化viewModel和输入法
     */
    private fun init() {
        // Null by default, in which case nothing is observed and the loading dialog is never
        // shown.
        viewModel = obtainViewModel()
        viewModel?.let {
            // Any value above 0 shows the dialog, and 0 or less hides it.
            it.loadingEvent.observe(this, Observer<Number> { p ->
                toggleLoading(p.toInt())
            })
        }

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    open fun obtainViewModel(): UIViewModel? = null

    private fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.layout_base)
        navBar = binding.navBar

        // Method references route the clicks to the overridable onClickLeft and onClickRight.
        navBar.getLeftView().setOnClickListener(::onClickLeft)
        navBar.getRightView().setOnClickListener(::onClickRight)

        // A null title hides the header, which also collapses it to zero height.
        provideTitle()?.let { navBar.setTitle(it) } ?: run { showHeader(false) }

        // The hook gets the parent only for inflation. The returned view is added here, so a view
        // the hook has already attached would make addView throw.
        onCreateTop(binding.top)?.let { binding.top.addView(it) }


        onCreateBottom(binding.bottom)?.let {
            binding.bottom.addView(it)
        }

        onCreateOther(binding.other)?.let {
            binding.other.addView(it)
        }


        val flContainer = binding.flContainer
        //使用databing填充界面时，bing对象会在onCreate中创建自定义的布局，所以相关的内容初始化只能在onCreate中进行

        onCreateContent(flContainer, savedInstanceState)
    }

    /**
     * 界面标题
     */
    open fun provideTitle(): String? = null

    /**
     * 创建自定义界面
     */
    abstract fun onCreateContent(container: ViewGroup, savedInstanceState: Bundle?)

    /**
     * 创建父布局顶部的界面，比如可以创建一个头布局，用来覆盖状态栏或者其它的消息能力
     */
    open fun onCreateTop(parent: ViewGroup?): View? = null

    /**
     * 创建父布局底部的界面，比如可以创建apitoolbar被键盘弹出的时候展示键盘顶部
     */
    open fun onCreateBottom(parent: ViewGroup?): View? = null

    /**
     * 创建其它界面
     */
    open fun onCreateOther(parent: ViewGroup?): View? = null


    //-------------------界面参数定义--------------------



    fun showHeader(isShow: Boolean) {
        // INVISIBLE together with a height of 0 makes the bar take up no space. The cast requires
        // the bar's parent to be a RelativeLayout.
        navBar.visibility =
            if (isShow) View.VISIBLE else View.INVISIBLE
        val lpt = navBar.layoutParams as RelativeLayout.LayoutParams
        if (isShow) lpt.height = dp(48f) else lpt.height = 0
        navBar.layoutParams = lpt
    }

    fun showLeft(isShow: Boolean) {
        // INVISIBLE keeps the button's space, so the title does not shift.
        navBar.getLeftView().visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }


    fun setNarBarLeftIcon(@DrawableRes bg: Int) {
        navBar.setLeftIcon(bg)//设置返回键图标
    }

    fun setNarElevation(height: Float) {
        // elevation exists only from Lollipop, and on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            navBar.elevation = height
        }
    }

    /**
     * 点击左面按钮
     */
    open fun onClickLeft(v: View?) {
        // By default the left button closes the activity.
        finish()
    }

    /**
     * 点击右面按钮
     */
    open fun onClickRight(v: View?) {}

    /**
     * 获取应用
     */
    open fun getBaseApplication(): BaseApp {
        // Throws ClassCastException if the application class does not extend BaseApp.
        return application as BaseApp
    }

    /**
     * 获取数据缓存
     */
    fun getDiskCache(): DiskLruCacheHelper? {
        return getBaseApplication().diskCache
    }


    /**
     * 显示隐藏加载框
     */
    private fun toggleLoading(show: Int) {
        if (loadingFragment == null) loadingFragment = LoadingFragment()
        // For example, an event of 2 shows the dialog once and a repeat is ignored through
        // isShown, while a following 0 dismisses it.
        if (show > 0) {
            if (loadingFragment!!.isShown) return
            loadingFragment!!.show(supportFragmentManager, "loading")
        } else {
            if (loadingFragment!!.isShown) loadingFragment!!.dismiss()
        }
    }

    /****
     * 使用dataBinding填充布局
     * @param parent 填充对象的父布局 通常用[onCreateContent]方法中的 [container]
     * @param layoutId 需要填充的布局的layoutId
     */
    fun  <T : ViewDataBinding> inflateBinding(parent: ViewGroup, @LayoutRes layoutId: Int): T {
        // attachToParent is true, so the inflated root is added to parent. The lifecycle owner
        // lets LiveData in the binding update the views.
        return (DataBindingUtil.inflate<T>(
            layoutInflater,
            layoutId, parent, true
        )
                ).apply {
            setLifecycleOwner(this@BaseActivity)
        }
    }


    /**
     * 注册权限申请的回调
     */
    private fun registerPermissionLaunchers() {
        // Forwards the grant result to whichever callback was stored most recently.
        singlePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            singlePermissionCallback?.invoke(isGranted)
        }
        multiplePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { it ->
            val denied = mutableListOf<String>()//被拒绝的权限
            // For example, {CAMERA=true, RECORD_AUDIO=false} gives denied=[RECORD_AUDIO], which
            // leads to onPermissionsDenied(code, [RECORD_AUDIO]).
            it.forEach { (k, v) ->
                if (!v) denied.add(k)//不同意给添加到拒绝列表中
            }
            if (denied.isEmpty()) {//没有拒绝的权限
                onPermissionsGranted(pendingRequestCode)
            } else {//存在拒绝的权限
                onPermissionsDenied(pendingRequestCode, denied.toTypedArray())
            }
            // Reset after the callback, so the next requestPagePermission needs a new
            // hasPermissions call.
            pendingRequestCode = -1
        }
    }

    /**
     * 请求权限
     */
    open fun requirePermissions(requestCode: Int): Array<String> {
        // An empty array marks a screen that needs no permissions.
        return arrayOf()//默认为0，用于判断无需权限的界面
    }

    open fun onPermissionsGranted(requestCode: Int) {}
    open fun onPermissionsDenied(requestCode: Int, denied: Array<String>) {}

    //自动判断当前界面是否拥有所需权限
    fun hasPermissions(requestCode: Int): Boolean {
        // The code is stored even when the method returns true, so a later requestPagePermission
        // uses it.
        pendingRequestCode = requestCode
        val permissions = requirePermissions(requestCode)
        return if (permissions.isNotEmpty()) {//需要检查权限
            //存在需要检查的权限
            hasAllPermissions(permissions)
        } else true//无需权限
    }

    fun requestPagePermission() {
        //如果requestCode为-1则表示没有调用hasPermissions来审核权限，调试模式下需要提示
        if (pendingRequestCode == -1) {
            getAppModel()?.let {
                if (it.isDebug) {
                    showToast(
                        "\u5148\u8c03\u7528hasPermissions\u65b9\u6cd5\u68c0\u67e5\u662f\u5426\u62e5\u6709\u8be5\u7c7b\u6743\u9650"
                    )
                    return
                }
            }
        }
        val permissions = requirePermissions(pendingRequestCode)
        // In debug builds an empty list shows a hint and stops. Otherwise the code goes on to
        // launch.
        if (permissions.isNullOrEmpty()) {
            getAppModel()?.let {
                if (it.isDebug) {
                    showToast(
                        "\u8bf7\u91cd\u5199requirePermissions\u65b9\u6cd5\uff0c\u52a0\u5165\u4f60\u60f3\u8981\u7533\u8bf7\u7684\u6743\u9650"
                    )
                    return
                }
            }
        }
        multiplePermissionLauncher.launch(permissions)
    }

    /**
     * 请求单个权限，权限为""或者不传时申请requirePermissions(0)中的权限，只能获得最新的回调
     */
    fun requestSinglePermission(
        permission: String? = "", callback: (isGrantedNew: Boolean) -> Unit
    ) {
        // A null or empty name falls back to the single permission listed under request code 0.
        if (permission.isNullOrEmpty()) requestSinglePermission(0, callback)
        else {
            singlePermissionCallback = callback
            singlePermissionLauncher.launch(permission)
        }
    }

    /**
     * 根据requestCode请求单个权限，requirePermissions中该requestCode只能有一个权限，只能获得最新的回调
     */
    fun requestSinglePermission(
        requestCode: Int,
        callback: (isGrantedNew: Boolean) -> Unit
    ) {
        // The callback is stored before the size check, so it is replaced even when the request
        // stops here.
        singlePermissionCallback = callback
        val permissions = requirePermissions(requestCode)
        // The hint-and-return happens only in debug builds. When isDebug is false or there is no
        // app model, the code continues to permissions[0].
        if (permissions.size != 1) {
            getAppModel()?.let {
                if (!it.isDebug) return@let
                showToast(
                    "\u5f53\u524d\u4f7f\u7528singlePermission\uff0c\u8bf7\u786e\u4fddrequirePermissions\u65b9\u6cd5\u4e2dcode=$requestCode \u7684\u6743\u9650\u53ea\u6709\u4e00\u4e2a"
                )
                return
            }
        }
        val permission = permissions[0]
        singlePermissionLauncher.launch(permission)
    }


    //**************************关于Loading的处理*********************

    /**
     * 显示加载框
     */
    fun showLoading() {
        // Only warns in debug builds. With no view model, the setLoading call below does nothing.
        if (viewModel == null) {
            getAppModel()?.let {
                if (it.isDebug) {
                    showToast(
                        "\u8bf7\u91cd\u5199obtainViewModel\u65b9\u6cd5\u8bbe\u7f6eviewModel"
                    )
                }
            }
        }
        // The dialog is shown only through the loadingEvent observer set up in init, not directly
        // from here.
        viewModel?.setLoading(true)
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        viewModel?.setLoading(false)
    }

    /**
     * 是否需要隐藏输入框
     */
    open fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        // Example: an EditText at window position (100,200) with size 300x50 covers x 100–400 and
        // y 200–250. A touch at (150,220) returns false and keeps the keyboard, while (50,220)
        // returns true. Because the comparisons are strict, a touch exactly on an edge counts as
        // outside.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // Returns false when the focus is not on an EditText, so the keyboard stays open.
        return false
    }

    /**
     * 触摸界面时取消已打开的输入法
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //被点击到输入框的时候
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_POINTER_UP) {
            // The keyboard is tied to the focused view's window token, so nothing happens when no
            // view has focus.
            val v = currentFocus
            if (v != null && isShouldHideInput(v, ev)) {
                inputMethodManager?.hideSoftInputFromWindow(
                    v.windowToken, 0
                )
            }
            // The touch is still delivered normally after the keyboard is hidden.
            return super.dispatchTouchEvent(ev)
        }
        // Other actions go straight to the window and then, if the window does not handle them, to
        // onTouchEvent, so onUserInteraction is not called for them here.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    fun setSoftInputMode(modeFlags: Int) {
        // Takes the WindowManager.LayoutParams SOFT_INPUT_* flags and applies them to this
        // activity's window.
        window.setSoftInputMode(modeFlags)
    }


}
