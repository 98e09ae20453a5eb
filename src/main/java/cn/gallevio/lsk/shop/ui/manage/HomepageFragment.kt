/*
 * Drives the store-management home page, with one store chosen as current and the page filled from
 * it. The title in the top bar opens a store popup. The loaded store list fills that popup and
 * picks the current store, and each change of current store renames the title and asks
 * homepageModel for that store's data, which the content layout then shows. Scanning a QR code
 * with the camera sends the scanned text to be verified, and a successful verification opens a
 * dialog that links to the order. ClickHandler is bound into the layout and turns numbered actions
 * into navigation, using whichever store is current at the moment of the click.
 */
package cn.gallevio.lsk.shop.ui.manage

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.FragmentHomepageBinding
import cn.gallevio.lsk.shop.databinding.ViewHomeOtherBinding
import cn.gallevio.lsk.shop.databinding.ViewHomePageTopBinding
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.model.StoreData
import cn.gallevio.lsk.shop.ui.common.StoreSelectPopup
import cn.gallevio.lsk.shop.ui.employee.EmployeeActivity
import cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity
import cn.gallevio.lsk.shop.ui.manage.zoneDetails.ZoneDetailsActivity
import cn.gallevio.lsk.shop.ui.work.WorkActivity
import cn.gallevio.lsk.weblib.WebRount
import com.jalvolix.exbar.statusBar
import com.google.zxing.activity.CaptureActivity
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import java.util.Locale

class HomepageFragment : BaseFragment<HomepageModel>(), StoreSelectPopup.OnStoreSelectListener {
    /**
     * Keeps the most recent verification dialog; each successful verification replaces it with a
     * new one.
     */
    var dialog: ConfirmationDialog? = null
    private lateinit var binding: FragmentHomepageBinding
    /**
     * Scoped to the hosting activity, so the current store and the store list are shared with
     * other fragments of that activity.
     */
    val storeModel by activityViewModels<StoreModel>()
    private val homepageModel by viewModels<HomepageModel>()
    private lateinit var storePopup: StoreSelectPopup

    companion object {
        fun newInstance(): HomepageFragment {
            val args = Bundle()
            val fragment = HomepageFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * COMPOUND_NONE matches neither branch of setCompoundDrawables, so passing it clears the
         * arrow.
         */
        private const val COMPOUND_UP = 0
        private const val COMPOUND_DOWN = 1
        private const val COMPOUND_NONE = -1
    }

    override fun obtainViewModel(): HomepageModel {
        return homepageModel
    }

    /**
     * The arrow goes into the right-hand slot despite the local name. The bounds must be set by
     * hand because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing
     * without them.
     */
    private fun setCompoundDrawables(titleView: TextView, type: Int) {
        var leftDrawable: Drawable? = null
        when (type) {
            COMPOUND_UP -> {
                leftDrawable = resources.getDrawable(R.drawable.ic_pull_up_store)
            }
            COMPOUND_DOWN -> {
                leftDrawable = resources.getDrawable(R.drawable.ic_pull_down_store)
            }
        }
        leftDrawable?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        // The other three slots are passed as null, so this call also clears any drawables they
        // held.
        titleView.setCompoundDrawables(null, null, leftDrawable, null)
    }

    override fun onCreateTop(parent: ViewGroup): View {
        val topBinding = ViewHomePageTopBinding.inflate(layoutInflater, parent, false)


        topBinding.share.setOnClickListener {
            toPage("/store/setting")
        }

        topBinding.title.setOnClickListener {
            storePopup.show(topBinding.title, storeModel.getStore().value)
            storeModel.setShowShadow(true)
            setCompoundDrawables(topBinding.title, COMPOUND_UP)
        }
        // Assigned after the title's click listener is set, but before this method returns, so the
        // popup exists by the time any click can happen.
        storePopup = StoreSelectPopup(requireContext(), this)
        storePopup.setOnDismissListener {
            storeModel.setShowShadow(false)
            setCompoundDrawables(topBinding.title, COMPOUND_DOWN)
        }
        storeModel.requestMyStoreList()
        // With no storeId yet, the first store becomes current. Otherwise every entry whose id
        // matches is set, and the loop stops early only on a match with storeTitleId 1. For
        // example, with ids [3, 5] and storeId 5, store 5 becomes current. If nothing matches, the
        // current store is left unchanged.
        storeModel.myStoreList.observe(viewLifecycleOwner) {
            it?.let {
                storePopup.setStores(it)
                for (i in it) {
                    if (storeModel.storeId == null) {
                        storeModel.setStore(i)
                        break
                    }
                    if (i.id == storeModel.storeId) {
                        storeModel.setStore(i)
                        if (i.storeTitleId == 1L) break
                    }
                }
            }

        }
        // Both the list observer and onSelect end up here. A null store is ignored, so the title
        // keeps its previous text.
        storeModel.getStore().observe(viewLifecycleOwner) { store ->
            if (store != null) {
                topBinding.title.text = store.name
                homepageModel.requestStoreData(store.id)
            }
        }

        return topBinding.root
    }

    /**
     * The same camera permission is asked for whatever the request code is.
     */
    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }


    fun capture() {
        // onActivityResult does not check request code 1; it only looks at the result code.
        CaptureActivity.startActivityForResult(this, 1, 2000)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 161 is the result code the scanner returns with a scan result
        if (resultCode == 161 && data != null) {
            // getStringExtra returns null when the extra is absent, and that null is passed to
            // verify as is.
            val result = data.getStringExtra("qr_scan_result")
            homepageModel.verify(result)
        }

    }

    override fun onCreateOther(parent: ViewGroup): View {
        val topBinding = ViewHomeOtherBinding.inflate(layoutInflater, parent, false)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not refresh.
        topBinding.lifecycleOwner = this
        topBinding.model = storeModel
        return topBinding.root
    }


    private fun observe() {
        // A null value is skipped, so the layout keeps showing the last store data it received.
        homepageModel.getStoreData().observe(viewLifecycleOwner, Observer<StoreData?> { data ->
            if (data != null) {
                binding.data = data
            }

        })
    }

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        // This must run before observe(), because the observer writes into binding.
        binding = inflateView(parent, R.layout.fragment_homepage) as FragmentHomepageBinding
        binding.model = homepageModel
        binding.clickHandler = ClickHandler(this)
        observe()

        statusBar {
            setBackgroundColor(Color.WHITE)
        }

        // Only SUCCESS opens a dialog; every other status does nothing here.
        homepageModel.verifyResult().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                if (resource.status == Status.SUCCESS) {
                    val order = resource.data!!
                    // Takes the last four characters, for example "SO20231234" gives "1234". A
                    // null order number gives an empty string.
                    val orderNo =
                        if (order.orderNumber != null) order.orderNumber?.substring(
                            order.orderNumber!!.length - 4
                        ) else {
                            ""
                        }
                    dialog = ConfirmationDialog.newInstance()
                        .setSubmitText("查看订单")
                        .setTitle("核销成功")
                        .setRemark(
                            String.format(
                                Locale.getDefault(),
                                "您的订单尾号%s已经核销成功",
                                orderNo
                            )
                        )
                        .setListener(object : ConfirmationDialog.OnConfirmationListener() {

                            override fun onSubmit(): Boolean {
                                // Opens the web order details for the verified order's id.
                                WebRount.orderDetails(requireContext(), order.id)
                                return true
                            }


                            override fun onDismiss() {

                            }

                        })
                    dialog?.show(childFragmentManager)
                }
            }
        }

    }

    /**
     * A null selection is ignored. Setting the store fires the observer in onCreateTop, which
     * reloads the page data.
     */
    override fun onSelect(store: Store?) {
        if (store == null) return
        storeModel.setStore(store)
    }

    /**
     * The layout passes an integer action code, and any code outside 1–8 does nothing.
     */
    class ClickHandler(var fragment: HomepageFragment) {
        fun onClickFunction(type: Int) {

            // The current store is read once per click and may be null. Branches 2, 3, 5, 7 and 8
            // go ahead even when it is null.
            val value = fragment.storeModel.getStore().value
            when (type) {
                1 -> {
                    // The camera opens only when the permission is already held. Otherwise a
                    // request is made with code 100.
                    if (fragment.hasPremissions(100)) {
                        fragment.capture()
                    } else {
                        fragment.requestPagePermission(100)
                    }

                }
                2 -> BillingActivity.start(fragment.requireContext(), value?.id)
                3 -> {
                    fragment.toPage("/merchants/take") {
                        value?.let { withLong("storeId", it.id) }
                    }
                }
                4 -> {
                    val isAuthority =
                        value?.storeTitleId == 1L || value?.storeTitleId == 2L
                    if (isAuthority) {
                        WebRount.storeSaleOrder(fragment.requireContext(), 99, value!!.id)
                    } else {
                        fragment.showToast("对不起，您无权限查看")
                    }
                }
                5 -> {
                    WorkActivity.start(fragment.requireContext(), value)
                }
                6 -> {
                    val isAuthority =
                        value?.storeTitleId == 1L || value?.storeTitleId == 2L
                    if (isAuthority) {
                        ZoneDetailsActivity.start(fragment.requireContext(), 3, value!!.id)
                    } else {
                        fragment.showToast("对不起，您无权限查看")
                    }
                }
                7 -> {

                    // This writes employeeId onto the same Store object that storeModel's LiveData
                    // holds, so the change is visible to everything reading the current store.
                    fragment.storeModel.employeeId?.let { employeeId ->
                        value?.employeeId = employeeId
                    }
                    SchedulingActivity.start(fragment.requireContext(), value)
                }
                8 -> {
                    EmployeeActivity.start(fragment.requireContext(), value)
                }
                else -> {
                }
            }
        }

        fun onClickManage(view: View) {

        }

        fun onClickShop(view: View) {

        }

    }


}
