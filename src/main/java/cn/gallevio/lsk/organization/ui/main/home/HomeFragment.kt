/*
 * Builds the organization home screen: a top bar whose title opens a store picker, one list that
 * chains a menu-group section and a data section, a three-tab statistics pager, and a bottom
 * banner driven by HomeModel's enabled flag. StoreModel's organization list decides the selected
 * store, and each switch result then reloads HomeModel and rebuilds the pager, while HomeModel's
 * menu and data groups refill the two list adapters. Whenever the session changes, it is written
 * into session preferences together with the current store. Menu taps are routed by jump type and
 * parameter to native pages, web views or a toast. A camera scan result starts an order lookup
 * that ends in a confirmation dialog. storePopup is assigned in onCreateTop, so the organization
 * observer relies on that having run before its first success.
 */
package cn.gallevio.lsk.organization.ui.main.home

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.FragmentHomeBinding
import cn.gallevio.lsk.organization.databinding.ViewEnterpriseTipsBinding
import cn.gallevio.lsk.organization.databinding.ViewHomeTopBinding
import cn.gallevio.lsk.organization.databinding.ViewItemHomeDataBinding
import cn.gallevio.lsk.organization.databinding.ViewItemHomeMenuBinding
import cn.gallevio.lsk.organization.databinding.ViewItemHomeMenuCategoryBinding
import cn.gallevio.lsk.organization.model.Menu
import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.model.getData
import cn.gallevio.lsk.organization.model.putOrganization
import cn.gallevio.lsk.organization.model.putSession
import cn.gallevio.lsk.organization.ui.common.StoreSelectPopup
import cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity
import cn.gallevio.lsk.organization.ui.main.home.statistics.ComprehensiveFragment
import cn.gallevio.lsk.organization.ui.main.home.statistics.IncomeFragment
import cn.gallevio.lsk.organization.ui.manage.HomepageModel
import cn.gallevio.lsk.organization.ui.manage.StoreModel
import cn.gallevio.lsk.organization.ui.manage.zoneDetails.ZoneDetailsActivity
import cn.gallevio.lsk.organization.ui.member.MemberActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.activity.CaptureActivity
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.base.livedata.observe
import com.dorriza.base.recyclerview.ConcatAdapter
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.observeResume
import com.dorriza.route.sessionPreferences
import com.dorriza.route.web.WebExService
import java.util.Locale

/**
 * HomeModel is both this fragment's own view model and the one handed to BaseFragment through
 * obtainViewModel.
 */
class HomeFragment : BaseFragment<HomeModel>() {
    /**
     * Both services are filled by the generated injector class, which looks up these same paths;
     * they are lateinit, so they must be injected before any dialog or menu uses them.
     */
    @Autowired(name = "/login/service")
    lateinit var service: LoginService
    @Autowired(name = "/web/service")
    lateinit var webExService: WebExService
    val homeModel: HomeModel by viewModels()
    /**
     * storeModel is scoped to the host activity, so the selected store is shared with anything
     * else that reads the activity's StoreModel, while the other two models live only as long as
     * this fragment.
     */
    val storeModel: StoreModel by activityViewModels()
    private val homepageModel: HomepageModel by viewModels()
    /**
     * Each MenuGroup row gets its own grid adapter, built inside every bind and filled from
     * group.menu; tapping a grid cell routes through toPageWithMenu.
     */
    private val menuAdapter = object : RecycleAdapter<MenuGroup>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_home_menu
        }

        override fun onBindData(binding: ViewDataBinding, item: MenuGroup, position: Int) {
            super.onBindData(binding, item, position)

            val menuGroup = item
            val menuBinding = binding as ViewItemHomeMenuBinding

            // A fresh inner adapter is made on every bind, so a recycled row shows only the new
            // group's menus and never keeps cells from the group it showed before.
            val adapter = object : SimpleAdapter<Menu>() {
                override fun getLayoutId(position: Int, viewType: Int): Int {
                    return R.layout.view_item_home_menu_category
                }

                override fun onBindData(binding: ViewDataBinding?, item: Menu, position: Int) {
                    super.onBindData(binding, item, position)
                    val menu = item
                    (binding as ViewItemHomeMenuCategoryBinding).rootLayout.setOnClickListener {
                        toPageWithMenu(menu)
                    }
                }
            }

            menuBinding.gridView.adapter = adapter
            adapter.getDataList().clear()
            adapter.getDataList().addAll(menuGroup.menu)
            adapter.notifyDataChange()
        }
    }

    companion object {
        /**
         * Values for setTitleDrawable: up and down pick an arrow icon, while ARROW_NONE or any
         * other value clears the title's right-hand drawable.
         */
        const val ARROW_UP = 0
        const val ARROW_DOWN = 1
        const val ARROW_NONE = -1
        /**
         * Returns a fragment with an empty arguments bundle; nothing is read from it here.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * CAMERA is the only permission reported to the base class, whatever requestCode is asked
     * about.
     */
    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(android.Manifest.permission.CAMERA)
    }

    override fun obtainViewModel(): HomeModel {
        return homeModel
    }

    /**
     * Asks for the camera and, if granted, opens the scanner; the scan comes back through
     * onActivityResult, and a denial only shows a toast.
     */
    fun capture() {
        requestPermission(android.Manifest.permission.CAMERA) { result: Boolean ->
            if (result) {
                CaptureActivity.startActivityForResult(this, 1, 2000)
            } else {
                showToast("请授权")
            }
        }
    }

    lateinit var binding: FragmentHomeBinding
    private lateinit var storePopup: StoreSelectPopup
    /**
     * Holds the latest order dialog; it is replaced each time an order loads successfully.
     */
    private var confirmDialog: ConfirmationDialog? = null

    /**
     * Same pattern as menuAdapter, but each row's categories come from group.data and its cells
     * have no click handling.
     */
    private val dataAdapter = object : RecycleAdapter<MenuGroup>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_home_data
        }

        override fun onBindData(binding: ViewDataBinding, item: MenuGroup, position: Int) {
            super.onBindData(binding, item, position)

            val menuGroup = item
            val menuBinding = binding as ViewItemHomeDataBinding

            val adapter = object : SimpleAdapter<Any>() {
                override fun getLayoutId(position: Int, viewType: Int): Int {
                    return R.layout.view_item_home_data_category
                }
            }

            menuBinding.categoriesView.adapter = adapter
            adapter.getDataList().clear()
            adapter.getDataList().addAll(menuGroup.data)
            adapter.notifyDataChange()
        }
    }

    /**
     * Menu rows come first, then data rows, all within the one RecyclerView.
     */
    private val concatAdapter = ConcatAdapter(menuAdapter, dataAdapter)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding =
            inflateView(
                parent,
                R.layout.fragment_home,
            )
        binding.setHomeModel(homeModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.setNestedScrollingEnabled(false)
        // Starts the fetch handled by the organizations observer below; the loading indicator
        // shown next is hidden there on both success and error.
        storeModel.loadOrganizations()

        showLoading()
        // No cancel button and no dismissal by an outside touch, so the only way out is the submit
        // button, which sends the user to login with "/app/main" as the route argument.
        val unLoginDialog = ConfirmationDialog.newInstance().setTitle("温馨提示")
            .setRemark("登录已失效，请重新登录").setCancelText(null).setSubmitText("我知道了")
            .setSubmitListener {
                service.toLogin(requireActivity(), "/app/main")
                true
            }
            .setCancelOutside(false)


        // The wording depends on whether getSystemType() returns 1, and it is fixed once, when
        // this dialog is built.
        val logoutDialog = ConfirmationDialog.newInstance().setTitle("温馨提示")
            .setRemark("当前登录账号无${if (storeModel.getSystemType() == 1) "门店" else "机构"}管理权限，请更换账号重新登录")
            .setCancelText(null)
            .setSubmitText("我知道了")
            .setSubmitListener {
                service.toLogin(requireActivity(), "/app/main")
                true
            }
            .setCancelOutside(false)

        observe(
            storeModel.getOrganizations(),
            this
        ) {
            // On success, an empty or null list shows logoutDialog and stops. Otherwise the loop
            // selects the first organization when no target is selected yet, or else the one whose
            // targetId matches the saved one. Example: with organizations with targetIds 5 and 7
            // and a saved id of 7, the first is skipped and the second is selected; if no id
            // matches, nothing is selected and the title stays unchanged.
            if (status == SUCCESS) {
                hideLoading()
                val organizations = data

                if (organizations == null || organizations.isEmpty()) {
                    logoutDialog.show(childFragmentManager)
                    return@observe
                }
                storePopup.updateStores(organizations)
                for (organization in organizations) {
                    if (storeModel.getSelectedTargetId() == null) {
                        storeModel.selectStore(organization)
                        homeModel.title.set(organization.name)
                        break
                    }
                    if (organization.targetId == storeModel.getSelectedTargetId()) {
                        storeModel.selectStore(organization)
                        homeModel.title.set(organization.name)
                        break
                    }
                }
            } else if (status == ERROR) {
                // Only error code 1001 brings up the login dialog; other errors just hide the
                // loading indicator.
                if (code == 1001) {
                    unLoginDialog.show(childFragmentManager)
                }
                hideLoading()
            }
        }

        observe(
            storeModel.getSwitchResult(),
            this
        ) {
            // Runs on every switch result: the flag lets the resume hook reload, the three reloads
            // refresh session, data and enabled state, and the pager is rebuilt for the new store.
            homeModel.hasLoaded = true
            homeModel.reloadSession()
            homeModel.reloadAll()
            homeModel.reloadEnabled()
            showFragment()
        }

        observe(
            homeModel.menuGroups,
            this
        ) {
            // The list is replaced, never merged, so the section shows exactly the latest groups.
            menuAdapter.getDataList().clear()
            menuAdapter.getDataList().addAll(this)
            menuAdapter.notifyDataChange()
        }

        observe(
            homeModel.organizationMenus,
            this
        ) {
            dataAdapter.getDataList().clear()
            dataAdapter.getDataList().addAll(this)
            dataAdapter.notifyDataChange()
        }

        // A null session writes nothing. Otherwise the individual fields are written, then
        // putSession and putOrganization add the session and current store, and apply() saves them
        // all together.
        observe(homeModel.session, this) {
            if (this != null) {
                val editor = requireContext().sessionPreferences().edit()
                    .putLong("targetId", targetId)
                    .putLong("userId", userId)
                    .putLong("loginUserId", loginUserId)
                    .putInt("targetType", targetType)
                    .putLong("employeeId", employeeId)
                    .putInt("employeeType", employeeType)
                    .putString("targetTypeName", targetTypeName)
                editor.putSession(this).putOrganization(storeModel.store).apply()
            }
        }

        observe(homepageModel.getOrders(), viewLifecycleOwner) {
            // Only SUCCESS is handled; loading and error states are ignored.
            when (status) {
                SUCCESS -> {
                    val order = data
                    // Keeps the last four characters of the order number, for example "A0012345"
                    // gives "2345"; a null order or number gives an empty string.
                    val endCode = order?.orderNumber?.run {
                        substring(length - 4)
                    }.orEmpty()
                    val msg =
                        String.format(
                            Locale.getDefault(),
                            "您的订单尾号%s已经核销成功",
                            endCode
                        )
                    confirmDialog = ConfirmationDialog.newInstance().setSubmitText("查看订单").setTitle("核销成功")
                        .setRemark(msg).setListener(object : ConfirmationDialog.OnConfirmationListener() {
                            override fun onSubmit(): Boolean {
                                //跳转到服务详情页面
                                webExService.toFormatView(requireContext(),"product/detail/%d",order?.id)
                                return true
                            }

                            override fun onDismiss() = Unit
                        })
                    confirmDialog?.show(childFragmentManager)
                }
                else -> {}
            }
        }

        // On each resume, enabled state reloads only when the stored targetId is non-zero (missing
        // data counts as zero), and the full reload waits until a store switch has set hasLoaded.
        observeResume {
            val data = requireContext().sessionPreferences().getData()
            if ((data?.targetId ?: 0L) != 0L) {
                homeModel.reloadEnabled()
            }
            if (homeModel.hasLoaded) {
                homeModel.reloadAll()
            }
        }
    }

    /**
     * Dispatches on appJumpType: "1" opens a native page, "2" a web view and "3" a toast, while
     * any other type does nothing.
     */
    private fun toPageWithMenu(menu: Menu) {
        when (menu.appJumpType) {
            // 跳原生
            "1" -> {
                // The suffix checks run before the "b" prefix check, so a parameter such as
                // "b_employee" opens employee management, not the prefix branch.
                if (menu.appParameter.endsWith("employee")) {
                    //员工管理
                    toPage("/organization/employeeManager")
                } else if (menu.appParameter.endsWith("invitation")) {
                    //邀请会员
                    toPage("/organization/invite") {
                        it.withString("title", "邀请会员")
                    }
                } else if (menu.appParameter.endsWith("binding")) {
                    //会员绑定
                    toPage("/organization/bind") {
                        it.withInt("type", 0)
                    }
                } else if (menu.appParameter.endsWith("certification")) {
                    //企业认证
                    toPage("/organization/companyAttest")
                } else if (menu.appParameter.endsWith("team")) {
                    //团队管理
                    toPage("/organization/team")
                } else if (menu.appParameter.startsWith("b")) {
                    //菜单 b_${appParameter}
                    val ps = menu.appParameter.split("_")
                    if (ps.size == 2) {
                        val p = ps[1]
                        when(p){
                            "extract"->{
                                toPage("/merchants/take")
                            }
                            "enable" ->{
                                ZoneDetailsActivity.start(requireContext(),10)
                            }
                            "member"->{
                                MemberActivity.launch(requireContext())
                            }
                            "bill"->{
                                BillingActivity.launch(requireContext())
                            }
                            "scan"->{
                                // Permission is asked here and again inside capture(); the scanner
                                // opens only when both grants succeed.
                                requestPermission(android.Manifest.permission.CAMERA) { result: Boolean ->
                                    if (result) {
                                        capture()
                                    }
                                }
                            }
                            "works"->{
                                toPage("/organization/work")
                            }
                            "subscribe"->{
                                toPage("/organization/subscribe")
                            }
                            "purchase"->{
                                ZoneDetailsActivity.start(requireContext(),3)
                            }
                            "schedul"->{
                                toPage("/organization/scheduling")
                            }
                        }
                    } else {
                        showToast("参数错误")
                    }
                }
            }
            // 跳h5
            "2" -> {
                // Parameters starting with "http" are opened as a URL, and any other value is
                // passed to toFormatView as a view path.
                if (menu.appParameter.startsWith("http")) {
                    webExService.toWeb(requireContext(),menu.appParameter,null)
                } else {
                    webExService.toFormatView(requireContext(),menu.appParameter)
                }
            }
            "3" -> {
                showToast("建设中")
            }
        }
    }

    /** The banner sits at the bottom of the home, below its content, so it covers no control. */
    override fun onCreateBottom(parent: ViewGroup?): View {
        val binding = ViewEnterpriseTipsBinding.inflateWithParent(layoutInflater, parent, false)
        // The banner starts hidden.
        binding.rootView.visibility = View.GONE
        // An empty listener still makes the banner clickable, so taps on it are used up rather
        // than reaching views underneath.
        binding.rootView.setOnClickListener { }
        observe(
            homeModel.enabled,
            this
        ) {
            // A null value leaves the current visibility, true hides the banner and false shows
            // it.
            if (this == null) return@observe
            if (this) {
                binding.rootView.visibility = View.GONE
            } else {
                binding.rootView.visibility = View.VISIBLE
            }
        }
        binding.tipsText.setOnClickListener {
            //企业认证
            toPage("/organization/companyAttest")
        }
        return binding.root
    }

    override fun onCreateTop(parent: ViewGroup?): View {
        val binding = ViewHomeTopBinding.inflate(layoutInflater, parent, false)
        binding.setModel(homeModel)
        // Opens the picker under the title with the current selection, flags loading and flips the
        // arrow up; the dismiss listener below reverses both.
        binding.titleView.setOnClickListener {
            storePopup.showForStore(
                binding.titleView,
                storeModel.getSelectedOrganization().value
            )
            storeModel.setLoadingState(true)
            setTitleDrawable(binding.titleView, ARROW_UP)
        }
        // A pick from the popup selects that store and sets the title; the organizations observer
        // also uses this popup to list stores.
        storePopup = StoreSelectPopup(requireContext()) { organization ->
            storeModel.selectStore(organization)
            homeModel.title.set(organization.name)
        }
        storePopup.setOnDismissListener {
            storeModel.setLoadingState(false)
            setTitleDrawable(binding.titleView, ARROW_DOWN)
        }
        return binding.root
    }

    /**
     * Bounds are set to the drawable's minimum size, since setCompoundDrawables draws with
     * whatever bounds the drawable already has; a null drawable clears the right side.
     */
    private fun setTitleDrawable(view: TextView, drawableType: Int) {
        var drawable: Drawable? = null
        if (drawableType == ARROW_UP) {
            drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_pull_up_store
            )
        } else if (drawableType == ARROW_DOWN) {
            drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_pull_down_store
            )
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        view.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * A new adapter is attached on every call, and showFragment runs on each store switch, so
     * every switch rebuilds all three tab pages.
     */
    private fun showFragment() {
        //给ViewPager添加适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return createTabFragment(position)
            }

            override fun getItemCount(): Int {
                return 3
            }
        }

        // 将TabLayout和ViewPager2关联起来
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText("综合统计")
                1 -> tab.setText("收入统计")
                2 -> tab.setText("成本统计")
            }
        }.attach()
    }

    /**
     * Positions 0 and 2 both build ComprehensiveFragment, with arguments 1 and 2; any position out
     * of range also gets argument 2.
     */
    fun createTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> ComprehensiveFragment.newInstance(1)
            1 -> IncomeFragment.newInstance()
            2 -> ComprehensiveFragment.newInstance(2)
            else -> ComprehensiveFragment.newInstance(2)
        }
    }

    /**
     * Only result code 161 with non-null data is handled, and the request code is not checked; the
     * order lookup's result arrives in the getOrders observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 161 && data != null) {
            val orderNumber = data.getStringExtra("qr_scan_result")
            homepageModel.loadOrder(orderNumber)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
