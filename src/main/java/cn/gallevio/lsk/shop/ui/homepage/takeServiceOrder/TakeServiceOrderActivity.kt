/*
 * Shows one store's service orders as a paged expandable list, with a header offering technician
 * and time-range filters and a dimming overlay while either filter popup is open. The store id
 * comes from the launching intent and is stored in the view model's UI data. Filter choices write
 * artificerId, startDate and endDate into that same UI data and then call reload, which requests
 * pages through onRequestData. Tapping a child row opens billing for that order, and cached orders
 * are read from the disk cache under a fixed key.
 */
package cn.gallevio.lsk.shop.ui.homepage.takeServiceOrder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ViewTopAppointmentBinding
import cn.gallevio.lsk.shop.model.Artificer
import cn.gallevio.lsk.shop.model.ServiceOrder
import cn.gallevio.lsk.shop.ui.appointment.TakeAppointmentAdapter
import cn.gallevio.lsk.shop.ui.common.AppointmentTechnicianPopup
import cn.gallevio.lsk.shop.ui.common.AppointmentTimePopup
import cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity

import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.activies.ExpandableListActivity

import java.util.Date

/**
 * 服务取单
 *
 */
class TakeServiceOrderActivity : ExpandableListActivity<ServiceOrder>() {


    /**
     * One view model instance holds the filter state, serves the paged requests and drives overlay
     * visibility; obtainViewModel hands this same instance to the base class.
     */
    val model: TakeModel by viewModels()

    private val adapter = TakeAppointmentAdapter()

    private var technicianPopup: AppointmentTechnicianPopup? = null

    companion object {

        /**
         * These values tell setCompoundDrawables which arrow to show: up when a popup is opened,
         * down when it is dismissed.
         */
        private const val COMPOUND_UP = 0
        private const val COMPOUND_DOWN = 1

        /**
         * The storeId extra is read back in onCreateContentView, where a missing extra becomes 0.
         */
        fun start(context: Context, storeId: Long) {
            context.startActivity(Intent(context, TakeServiceOrderActivity::class.java).apply {
                putExtra("storeId", storeId)
            })
        }
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // The store id is written to the UI data before the adapter receives it, so both hold the
        // same value.
        model.getUIData().storeId = intent.getLongExtra("storeId", 0)
        adapter.setStoreId(model.getUIData().storeId)

        setAdapter(adapter)

    }

    override fun onResume() {
        super.onResume()
        // The ON_START observer registered in onCreateTopView also calls reload, so a return to
        // the foreground reloads twice: once on start and once on resume.
        reload()
    }

    override fun onCreateTopView(parent: ViewGroup): View {

        val view = ViewTopAppointmentBinding.inflate(layoutInflater, parent, false).apply {
            type = 1
        }

        // The popup must exist before the getArtificers observer below runs, because that observer
        // shows the popup with a non-null assertion.
        technicianPopup = AppointmentTechnicianPopup(this)
        technicianPopup!!.setItemClickListener(object : AppointmentTechnicianPopup.OnItemClickListener {
            override fun onClick(view: View?, bean: Artificer) {
                // The chosen id is stored first. The dismiss then runs the dismiss listener, which
                // resets the arrow and hides the overlay, and reload fetches the list with the new
                // filter.
                this@TakeServiceOrderActivity.model.getUIData().artificerId = bean.id

                technicianPopup!!.dismiss()
                reload()
            }

        })
        technicianPopup!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                setCompoundDrawables(view.person, COMPOUND_DOWN)
                model.setShowOderShadow(false)
            }

        })


        val timePopup = AppointmentTimePopup(this).apply {
            setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    setCompoundDrawables(view.time, COMPOUND_DOWN)
                    model.setShowOderShadow(false)
                }

            })
        }
        timePopup.setOnComfitListener(object : AppointmentTimePopup.OnComfitListener {
            override fun onComfit(start: Date?, end: Date?) {
                this@TakeServiceOrderActivity.model.getUIData().startDate = start!!
                // The end date may be null and is stored as given.
                this@TakeServiceOrderActivity.model.getUIData().endDate = end
                reload()
            }

        })


        view.person.setOnClickListener {

            setCompoundDrawables(view.person, COMPOUND_UP)
            if (view.person.compoundPaddingEnd == R.drawable.ic_pull_down_store) {
                technicianPopup!!.dismiss()
            } else {
                // This only requests the technician list; the popup appears later, when
                // getArtificers emits in the observer below.
                model.requestArtificer()
            }
        }

        // Before showing the popup, each technician whose id equals the current artificerId is
        // marked selected; a null list is ignored.
        model.getArtificers().observe(this, Observer {
            it?.let {
                model.getUIData().artificerId?.let { id ->
                    for (item in it) {
                        if (item.id == id) {
                            item.isSelect = true
                        }
                    }
                }
                technicianPopup!!.show(view.person, it)
                model.setShowOderShadow(true)
            }
        })

        view.time.setOnClickListener {
            setCompoundDrawables(view.time, COMPOUND_UP)
            if (view.time.compoundPaddingEnd == R.drawable.ic_pull_down_store) {
                timePopup.dismiss()
            } else {
                timePopup.show(view.time)
                model.setShowOderShadow(true)
            }
        }

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    reload()
                }
            }

        })
        return view.root
    }


    override fun onCreateContentOrder(parent: ViewGroup): View {
        val view = View(this).apply {
            // The colour is ARGB: alpha 0x66 gives a translucent black shade.
            setBackgroundColor(Color.parseColor("#66000000"))
        }
        // The view is attached only so its layoutParams exist to be set to MATCH_PARENT, then
        // removed again, so it is returned detached.
        parent.addView(view)
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        parent.removeAllViews()

        // The overlay's visibility follows the shadow flag that the popups set on show and clear
        // on dismiss.
        model.getShowOrderShadow().observe(this) {
            if (it) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
        return view
    }

    override fun onItemClick(parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        val isNeedTransfer = super.onItemClick(parent, v, groupPosition, childPosition, id)

        val child = adapter.getChild(groupPosition, childPosition)

        // The tapped child order and the current store id go to billing; the base class's return
        // value is passed through unchanged.
        BillingActivity.start(this, child,model.getUIData().storeId)


        return isNeedTransfer
    }

    private fun setCompoundDrawables(view: TextView, type: Int) {
        var drawable: Drawable? = null
        when (type) {
            COMPOUND_UP -> {
                drawable = this.getDrawable(R.drawable.ic_pull_up_store)
            }
            COMPOUND_DOWN -> {
                drawable = this.getDrawable(R.drawable.ic_pull_down_store)
            }
        }
        // setCompoundDrawables needs bounds, so they are set to the drawable's minimum size; any
        // other type leaves the drawable null and removes the end icon.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }


    override fun obtainViewModel(): TakeModel {

        return model
    }


    override fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<ServiceOrder>>?> {

        return model.getServiceOrders(page)
    }


    override fun loadFromDB(): List<ServiceOrder?>? {
        // The TypeToken keeps the generic List<ServiceOrder?> type for deserialization; the safe
        // call yields null when there is no disk cache.
        return baseApplication.diskCache?.getObject(cacheKey, object : TypeToken<List<ServiceOrder?>?>() {}.type)
    }

    override fun getCacheKey(): String {
        // The key does not include the store id or the filters, so every store shares this cache
        // entry.
        return "service_order"
    }

    override fun getPageTitle(): String {
        return "服务取单"
    }
}
