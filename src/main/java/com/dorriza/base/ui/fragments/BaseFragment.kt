/*
 * Wraps each screen in a shared layout made of a nav bar, top, bottom and other slots and a
 * content container, and ties it to a UIViewModel. onCreate injects ARouter fields when ARouter is
 * initialized, then obtains the view model and observes its toast, error and loading events.
 * onCreateView inflates the shared layout and fills it through overridable hooks in a fixed order,
 * and the first onResume runs onInitData. It also offers file picking through a LiveData fed by
 * onActivityResult, permission requests with a one-shot callback, and navigation helpers.
 */
package com.dorriza.base.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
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

abstract class BaseFragment<VM : UIViewModel> : Fragment() {
    private lateinit var binding: LayoutBaseBinding
    /**
     * Set after the first onResume so onInitData runs once per fragment instance; it is not reset
     * when the view is recreated.
     */
    private var isLoad: Boolean = false

    private var loading: LoadingFragment? = null

    lateinit var navBar: NavBar
        private set


    /**
     * Assigned in init() during onCreate; showLoading and hideLoading dereference it with !! and
     * so throw if called before onCreate.
     */
    private var viewModel: UIViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before init(), so injected fields are already set when obtainViewModel is
        // called.
        if (BaseApp.isInitARouter) {
            ARouter.getInstance().inject(this)
        }
        init()
    }

    protected fun <T : ViewDataBinding> inflateView(parent: ViewGroup, layoutRes: Int): T {
        // attachToParent is true, so the inflated root is added straight into parent; the caller
        // only keeps the binding.
        return DataBindingUtil.inflate<T>(layoutInflater, layoutRes, parent, true)!!.also {
            it.lifecycleOwner = this
        }
    }

    abstract fun obtainViewModel(): VM

    //region viewModel
    private fun init() {
        // Observers use the fragment itself as owner, not the view lifecycle, so they stay active
        // across view recreation until the fragment is destroyed.
        viewModel = obtainViewModel()
        viewModel!!.toastEvent.observe(this, Observer {
            requireContext().showToast(it)
        })
        viewModel!!.errorEvent.observe(this, Observer {
            handleApiError(it)
        })
        viewModel!!.loadingEvent.observe(this, Observer<Int> {
            setLoading(it)
        })
    }


    //endregion
    //region ui
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: LayoutBaseBinding = DataBindingUtil.inflate<LayoutBaseBinding>(
            inflater, R.layout.layout_base, container, false
        )
        this.binding = binding

        initView(binding, savedInstanceState)

        return binding.root
    }

    private fun initView(binding: LayoutBaseBinding, savedInstanceState: Bundle?) {
        navBar = binding.navBar
        navBar.getLeftView().setOnClickListener { onClickLeft(it) }
        navBar.getRightView().setOnClickListener { onClickRight(it) }

        // A null title hides the header and collapses its height to 0; any non-null title, even an
        // empty one, keeps it and shows that text.
        val pageTitle = getPageTitle()
        if (pageTitle == null) {
            showHeader(false)
        } else {
            navBar.setTitle(pageTitle)
        }


        // Each slot hook returns null by default, and only a non-null view is added. Hooks run in
        // the order top, bottom, other, then content.
        onCreateTop(binding.top)?.run {
            binding.top.addView(this)
        }

        onCreateBottom(binding.bottom)?.run {
            binding.bottom.addView(this)
        }

        onCreateOther(binding.other)?.run {
            binding.other.addView(this)
        }

        // The return value is not used, so implementations must add their own views into parent.
        onCreateContentView(binding.flContainer, savedInstanceState)
    }

    protected open fun getPageTitle(): String? {
        return null
    }

    protected open fun onClickLeft(view: View?) {
        // The default left tap behaves like the system back action of the hosting activity.
        requireActivity().onBackPressed()
    }

    protected open fun onClickRight(view: View?) {

    }

    open fun onCreateTop(parent: ViewGroup?): View? {
        return null
    }

    open fun onCreateBottom(parent: ViewGroup?): View? {
        return null
    }

    open fun onCreateOther(parent: ViewGroup?): View? {
        return null
    }

    protected abstract fun onCreateContentView(parent: ViewGroup, state: Bundle?)

    override fun onResume() {
        super.onResume()
        // Only the first resume loads data; returning from another screen does not call onInitData
        // again.
        if (!isLoad) {
            onInitData()
            isLoad = true
        }
    }

    protected open fun onInitData() {

    }

    fun setNarBarLeftIcon(@DrawableRes drawableRes: Int) {
        navBar.setLeftIcon(drawableRes)
    }

    fun setNarElevation(size: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           navBar.elevation=size
        }
    }

    /**
     * INVISIBLE keeps the left view's space, so the title does not shift.
     */
    fun showLeft(show:Boolean)=navBar.getLeftView().setVisibility(if (show){View.VISIBLE}else{View.INVISIBLE})



    fun showHeader(show: Boolean) {

        navBar.visibility = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // The cast assumes navBar sits in a RelativeLayout and throws otherwise. Height is 48dp
        // when shown and 0 when hidden, so the hidden bar takes no space.
        val layoutParams = navBar.layoutParams as RelativeLayout.LayoutParams
        if (show) {
            layoutParams.height = 48f.dp()
        } else {
            layoutParams.height = 0
        }
        navBar.layoutParams = layoutParams
    }
    //endregion

    protected fun handleApiError(error: ApiError?) {
        // A null error is ignored silently.
        error ?: return
        ApiManager.showError(requireContext(), error)
    }

    fun showLoading() {
        // Loading goes through the view model rather than the dialog; the dialog only reacts to
        // loadingEvent in setLoading.
        viewModel!!.setLoading(true)
    }

    fun hideLoading() {
        viewModel!!.setLoading(false)
    }

    private fun setLoading(count: Int) {
        // One dialog is created lazily and reused for all later show and dismiss calls.
        if (loading == null) {
            loading = LoadingFragment()
        }
        // Any count above 0 shows the dialog, and 0 or a negative count dismisses it. The isShown
        // checks prevent a second show or a dismiss of a hidden dialog.
        if (count > 0) {
            if (!loading!!.isShown)
                loading!!.show(childFragmentManager, "loading")
        } else {
            if (loading!!.isShown) {
                loading!!.dismiss()
            }
        }
    }

    open fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PERMISSION is the code used only by requestPermission, so only those answers reach
        // permissionCallback.
        if (requestCode == PERMISSION) {
            // Taken once: a later answer to another request never reaches this callback.
            permissionCallback?.invoke(PermissionUtils.isPermissionGranted(permissions, grantResults))
            permissionCallback = null
        }
        // onGranted or onDenied runs for every request code, including PERMISSION, after any
        // single-permission callback.
        if (PermissionUtils.isPermissionGranted(permissions, grantResults)) {
            onGranted(requestCode, permissions, grantResults)
        } else {
            onDenied(requestCode, permissions, grantResults)
        }
    }



    protected open fun onGranted(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

    }

    protected open fun onDenied(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

    }


    //region 文件选择与权限
    companion object {
        private const val EXTRA_UIDATA = "UI_UIDATA"
        /**
         * Private request codes; page codes passed to requestPagePermission or toPageForResult
         * should avoid 281 and 282.
         */
        private const val PICK = 281
        private const val PERMISSION = 282
    }

    /**
     * One LiveData is shared by every chooseFile call, so each successful pick replaces the value
     * seen by all observers.
     */
    private val fileUri = MutableLiveData<Uri>()

    fun chooseFile(vararg mimeTypes: String): LiveData<Uri> {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.clone())
        startActivityForResult(intent, PICK)
        return fileUri
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data leaves fileUri unchanged, so observers get no
        // new value.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                PICK -> {
                    fileUri.value = data.data
                }
            }
        }
    }

    fun hasPremissions(requestCode: Int): Boolean {
        val permissons = requirePermissions(requestCode)
        // An empty permission list counts as already granted, so an unoverridden
        // requirePermissions always gives true.
        return if (permissons.isEmpty()) true else hasPermission(permissons)
    }

    fun hasPermission(permission: Array<String>?): Boolean {
        return PermissionUtils.hasPermission(activity, permission)
    }

    fun requestPagePermission(requestCode: Int) {
        // The answer arrives in onRequestPermissionsResult with the same requestCode, which leads
        // to onGranted or onDenied.
        requestPermissions(requirePermissions(requestCode), requestCode)
    }

    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Asks for one permission; [callback] gets whether it was granted, at once when it already is.
     */
    fun requestPermission(permission: String, callback: (Boolean) -> Unit) {
        // When the permission is already held, the callback runs synchronously and no system
        // dialog appears.
        if (hasPermission(arrayOf(permission))) {
            callback(true)
            return
        }
        // A new request overwrites any pending callback, so an earlier caller whose answer has not
        // arrived is never called back.
        permissionCallback = callback
        requestPermissions(arrayOf(permission), PERMISSION)
    }
    //endregion
    //region 工具方法
    val diskCache: DiskLruCacheHelper
        get() = baseApplication.diskCache!!

    /**
     * The cast assumes the app's Application class is BaseApp.
     */
    open val baseApplication: BaseApp get() = requireContext().applicationContext as BaseApp

    fun showToast(text: String) {
        requireContext().showToast(text)
    }

    val aRouter = ARouter.getInstance()
    /**
     * Builds the route, lets body add extras to the Postcard, then navigates; the Postcard itself
     * is returned.
     */
    fun toPage(route: String, body: ((Postcard) -> Unit)? = null): Any = aRouter
        .build(route)
        .also { body?.invoke(it) }
        .also { it.navigation(requireContext()) }

    @JvmOverloads
    fun toLoginPage(requestCode: Int = 0) {
        // Starts an implicit intent whose action is the package name plus ".action_login"; the
        // default request code is 0.
        startActivityForResult(Intent(requireActivity().packageName + ".action_login"), requestCode)
    }

    @JvmOverloads
    fun toPage(clazz: Class<out Activity?>?, bundle: Bundle? = Bundle()) {
        val intent = Intent(requireContext(), clazz)
        // A null bundle starts the activity without extras; the default is an empty Bundle.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun toPageForResult(clazz: Class<out Activity?>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(requireContext(), clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    fun toPageForResult(clazz: Class<out Activity?>?, requestCode: Int) {
        // Delegates with an empty Bundle, so the started activity gets no extras.
        toPageForResult(clazz, Bundle(), requestCode)
    }

    fun toSimpleWeb(title: String?, urlOrData: String?) {
        // The link or inline data and the title travel under the keys EXTRA_LINK and EXTRA_TITLE;
        // either may be null.
        val bundle = Bundle().apply {
            putString("EXTRA_LINK", urlOrData)
            putString("EXTRA_TITLE", title)
        }
        toPage(SimpleWebActivity::class.java, bundle)
    }
    //endregion
}
