/*
 * Builds a home screen from three inflated parts: a top bar with a store title and a
 * store-selection popup, a content area bound to HomepageModel, and a bottom view bound to the
 * activity-shared StoreModel. A store picked in the popup goes into StoreModel, and its selected
 * organization then sets the title text and calls homepageViewModel.loadStore, whose store data is
 * bound into the content layout. capture asks for camera permission and starts CaptureActivity;
 * onActivityResult passes the scanned text to loadOrder, and a successful order result opens a
 * confirmation dialog that can open the order's detail page. storePopup is created in onCreateTop
 * and must exist before the title is tapped.
 */
package cn.gallevio.lsk.organization.ui.manage

import android.Manifest
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.FragmentHomepageBinding
import cn.gallevio.lsk.organization.databinding.ViewHomeOtherBinding
import cn.gallevio.lsk.organization.databinding.ViewHomePageTopBinding
import cn.gallevio.lsk.organization.model.Order
import cn.gallevio.lsk.organization.model.Organization
import cn.gallevio.lsk.organization.ui.common.StoreSelectPopup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalvolix.exbar.statusBar
import com.google.zxing.activity.CaptureActivity
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.getAppModel
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.route.web.WebExService

import java.util.Locale

@Deprecated("旧的首页")
class HomepageFragment : BaseFragment<HomepageModel>() {

    /**
     * Attaches an empty arguments Bundle, so the fragment reads no arguments from here.
     */
    companion object {
        fun newInstance(): HomepageFragment {
            val args = Bundle()
            val fragment = HomepageFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * updateTitleIcon picks the up or down arrow from these values; STATE_NONE, or any other
         * value, clears the icon.
         */
        const val STATE_NONE = -1
        const val STATE_UP = 0
        const val STATE_DOWN = 1
    }

    /**
     * Handed to the content binding as clickHandler so layout expressions can call these methods.
     */
    class ClickHandler(var fragment: HomepageFragment) {
        fun onItemClick(position: Int) {
        }

        fun onSettingClick(view: View?) {
        }

        fun onScanClick(view: View?) {
        }
    }


    /**
     * Holds the most recent dialog; each successful order result replaces it with a new one.
     */
    private var confirmDialog: ConfirmationDialog? = null


    private lateinit var binding: FragmentHomepageBinding

    /**
     * Declared for ARouter injection under this path; being lateinit, reading it before injection
     * throws.
     */
    @Autowired(name = "/web/service")
    lateinit var webExService: WebExService

    /**
     * activityViewModels shares this instance with other fragments of the same activity, while
     * viewModels below scopes HomepageModel to this fragment.
     */
    private val storeViewModel: StoreModel by activityViewModels()

    private val homepageViewModel: HomepageModel by viewModels()

    private lateinit var storePopup: StoreSelectPopup

    /**
     * Inflates and binds the content layout first, then subscribes to store data, colours the
     * status bar and subscribes to order results, all tied to viewLifecycleOwner.
     */
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView<FragmentHomepageBinding>(parent, R.layout.fragment_homepage).also {
            it.model = homepageViewModel
            it.clickHandler = ClickHandler(this)
        }
        observeStore()
        statusBar {
            setBackgroundColor(android.graphics.Color.WHITE)
        }
        homepageViewModel.getOrders().observe(viewLifecycleOwner, object : Observer<Resource<Order>> {
            override fun onChanged(value: Resource<Order>) {
                if (value.status == SUCCESS) {
                    // A SUCCESS result is assumed to carry data; null data makes the !! throw.
                    val order = value.data!!

                    // last four characters of the order number
                    val number =
                        order.orderNumber?.let { it.substring(it.length - 4) } ?: ""
                    // The remark shows the order number's last four characters, so an order number
                    // ending in 12345678 shows 5678; a null order number shows an empty string.
                    confirmDialog = ConfirmationDialog
                        .newInstance()
                        .setSubmitText("查看订单")
                        .setTitle("核销成功")
                        .setRemark(
                            String.format(
                                Locale.getDefault(),
                                "您的订单尾号%s已经核销成功",
                                number
                            )
                        ).setListener(object :
                                ConfirmationDialog.OnConfirmationListener() {
                                override fun onDismiss() {

                                }

                                // order.id fills the %d placeholder in the detail path, so id 42
                                // opens product/detail/42.
                                override fun onSubmit(): Boolean {
                                    webExService.toFormatView(
                                        requireContext(),
                                        "product/detail/%d",
                                        order.id
                                    )
                                    return true
                                }
                            })
                    // Shown through childFragmentManager, so the dialog belongs to this fragment.
                    confirmDialog!!.show(childFragmentManager)
                }
            }
        })
    }

    /**
     * Null values are skipped, so the binding keeps the last store it received.
     */
    private fun observeStore() {
        homepageViewModel.getStoreData().observe(viewLifecycleOwner, {
            it?.also { binding.storeData = it
            }
        })
    }

    override fun onCreateBottom(parent: ViewGroup?): View? {
        // Setting lifecycleOwner lets LiveData used by the bottom layout's expressions update the
        // view.
        val binding = ViewHomeOtherBinding.inflateWithParent(layoutInflater, parent, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.storeModel = storeViewModel
        }
        return binding.root
    }

    override fun onCreateTop(parent: ViewGroup?): View {
        val binding = ViewHomePageTopBinding.inflate(layoutInflater, parent, false)
        "home + ${context?.getAppModel()?.applicationId}".also {
            Log.e(HomepageFragment::class.java.name, it)
        }
        binding.shareView.setOnClickListener { v ->
            toPage("/store/setting")
        }
        // Opens the popup with the current selection, sets the shared loading state and flips the
        // arrow up; the dismiss listener below reverses both.
        binding.titleView.setOnClickListener {
            storePopup.showForStore(binding.titleView, storeViewModel.getSelectedOrganization().value)
            storeViewModel.setLoadingState(true)
            updateTitleIcon(binding.titleView, STATE_UP)
        }
        // A store picked in the popup goes to the shared StoreModel, which the
        // selected-organization observer below then picks up.
        storePopup = StoreSelectPopup(requireContext()) {
            storeViewModel.selectStore(it)
        }
        storePopup.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                storeViewModel.setLoadingState(false)
                updateTitleIcon(binding.titleView, STATE_DOWN)
            }

        })
        // Loading organizations can set a selected organization, which updates the title and loads
        // that store's data.
        storeViewModel.loadOrganizations()
        storeViewModel.getSelectedOrganization().observe(viewLifecycleOwner, object : Observer<Organization> {
            override fun onChanged(value: Organization?) {
                value?.also {
                    binding.titleView.text = it.name
                    homepageViewModel.loadStore(it.targetId)
                }
            }
        })
        return binding.root
    }


    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are first set to its minimum
     * size; a null drawable removes the right-hand icon.
     */
    private fun updateTitleIcon(titleView: TextView, state: Int) {
        val drawable: Drawable? = when (state) {
            STATE_UP -> {
                resources.getDrawable(R.drawable.ic_pull_up_store)
            }
            STATE_DOWN -> {
                resources.getDrawable(R.drawable.ic_pull_down_store)
            }
            else -> {
                null
            }
        }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        titleView.setCompoundDrawables(null, null, drawable, null)
    }


    /**
     * Starts the scanner only when camera permission is granted; a denial shows a toast instead.
     */
    fun capture() {
        requestPermission(Manifest.permission.CAMERA) {
            if (!it)
                showToast("请授权")
            else
                CaptureActivity.startActivityForResult(this, 1, 2000)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun obtainViewModel(): HomepageModel {
        return homepageViewModel
    }

    /**
     * Returns the camera permission for every request code.
     */
    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Shows the raw resultCode as a toast, then reads the scan text only when resultCode is 161
     * and data is present; a missing extra gives null, which is passed to loadOrder as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "$resultCode".also {
            showToast(it)
        }
        if (resultCode == 161) {
            data?.also {
                val result = data.getStringExtra("qr_scan_result")
                homepageViewModel.loadOrder(result)
            }

        }
    }


}
