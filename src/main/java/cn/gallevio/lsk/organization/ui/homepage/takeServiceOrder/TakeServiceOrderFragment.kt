/*
 * Shows a paged list of service orders above a filter bar that narrows the list by technician or
 * by time range. Pages come from the view model shared with the host activity. Each filter popup
 * writes its choice into that view model's takeData and then calls finishRefresh. While a popup is
 * open, refreshStatus is true, which makes the translucent overlay from onCreateOther visible.
 * Dismissing the popup sets refreshStatus back to false.
 */
package cn.gallevio.lsk.organization.ui.homepage.takeServiceOrder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewTopAppointmentBinding
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.ServiceOrder
import cn.gallevio.lsk.organization.ui.appointment.TakeAppointmentAdapter
import cn.gallevio.lsk.organization.ui.common.AppointmentTechnicianPopup
import cn.gallevio.lsk.organization.ui.common.AppointmentTimePopup

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.viewmodel.UIViewModel

import java.util.Date

class TakeServiceOrderFragment : PageFragment<ServiceOrder>(){

    companion object {
        fun newInstance() = TakeServiceOrderFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Scoped to the host activity, so takeData and the artificer list are shared with that
     * activity and outlive this fragment's view.
     */
    val viewModel: TakeModel by activityViewModels()
    private var technicianPopup: AppointmentTechnicianPopup? = null

    private val adapter = TakeAppointmentAdapter()

    override fun obtainViewModel(): UIViewModel = viewModel

    /**
     * Only the page number reaches loadOrders, and pageSize is not forwarded.
     */
    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<ServiceOrder>> {
        return viewModel.loadOrders(page)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // The store id is copied into the adapter before the adapter is attached, so the first
        // bind already sees it.
        adapter.storeId = viewModel.targetId
        setAdapter(adapter)
    }

    override fun onCreateOther(group: ViewGroup?): View? {
        val view = View(requireContext())
        // Translucent black (alpha 0x66) dims the list while a filter popup is open.
        view.setBackgroundColor(Color.parseColor("#66000000"))
        // Adding the view to group gives it layout params that the next two lines can size, and
        // removeAllViews then returns it detached.
        group?.addView(view)
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        group?.removeAllViews()
        // The fragment is the lifecycle owner here, so the overlay follows refreshStatus until the
        // fragment is destroyed.
        viewModel.refreshStatus.observe(this) {
            view.visibility = if (it) View.VISIBLE else View.GONE
        }
        return view
    }

    override fun onCreateTop(group: ViewGroup?): View {
        val binding = ViewTopAppointmentBinding.inflate(layoutInflater, group, false)
        binding.appointmentCount = 1
        // Marks that the next artificer list was asked for by a tap, so a value that LiveData
        // delivers on its own does not open the popup.
        var artificersRequested = false


        binding.appointmentIcon.setOnClickListener {
        }

        technicianPopup = AppointmentTechnicianPopup(requireContext()).apply {
            setItemClickListener(object : AppointmentTechnicianPopup.OnItemClickListener {
                override fun onItemClick(view: View?, artificer: Artificer) {

                    // The chosen technician id becomes the filter, and the list is refreshed after
                    // the popup closes.
                    viewModel.takeData.artificerId = artificer.id
                    technicianPopup!!.dismiss()
                    finishRefresh()
                }
            })
        }
        // Dismissing the popup, whether by a selection or by tapping outside, puts timeText's
        // drawable back to state 1 and hides the overlay.
        technicianPopup!!.setOnDismissListener {
            (requireActivity() as TakeServiceOrderActivity).setCompoundDrawables(binding.timeText, 1)
            viewModel.setRefreshing(false)
        }
        //时间选择
        val popup = AppointmentTimePopup(requireActivity()).apply {
            setOnDismissListener {
                (requireActivity() as TakeServiceOrderActivity).setCompoundDrawables(binding.nameText, 1)
                viewModel.setRefreshing(false)
            }
            setOnComfitListener(object :AppointmentTimePopup.OnComfitListener{
                override fun onComfit(
                    startDate: Date?,
                    endDate: Date?
                ) {
                    // A null start date throws here, while a null end date is stored as given.
                    viewModel.takeData.startDate = startDate!!
                    viewModel.takeData.endDate = endDate
                    finishRefresh()
                }

            })
        }
        // Tapping timeText opens the technician popup, not the time popup.
        binding.timeText.setOnClickListener {
            (requireActivity() as TakeServiceOrderActivity).setCompoundDrawables(
                binding.timeText,
                0
            )

            if (binding.timeText.compoundPaddingEnd == R.drawable.ic_pull_down_store) {
                technicianPopup!!.dismiss()
            } else {
                // Nothing is shown yet; the popup opens in the artificers observer once the reload
                // delivers.
                artificersRequested = true
                viewModel.reloadArtificers()
            }
        }

        viewModel.artificers.observe(this, Observer {

            // Clearing the flag first means a later emission without a new tap is ignored.
            if (it != null && artificersRequested) {
                artificersRequested = false

                val per = it

                // Marks the technician already chosen in the filter before showing the list.
                if(viewModel.takeData.artificerId != null){
                    for (item in per) {
                        if (item.id == viewModel.takeData.artificerId)
                            item.isSelect = true
                    }
                }
                technicianPopup!!.show(
                    binding.timeText,
                    per
                )
                // Shows the overlay while the technician list is open.
                viewModel.setRefreshing(true)
            }
        })

        // Tapping nameText opens the time range popup below it and shows the overlay.
        binding.nameText.setOnClickListener {
            (requireActivity() as TakeServiceOrderActivity).setCompoundDrawables(binding.nameText, 0)
            if (binding.nameText.compoundPaddingEnd == R.drawable.ic_pull_down_store) {
                popup.dismiss()
            } else {
                popup.showBelow(binding.nameText)
                viewModel.setRefreshing(true)
            }
        }
        lifecycle.addObserver(object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // This also runs whenever the fragment returns to the foreground, so any filter
                // changes made elsewhere are applied then.
                if (event == Lifecycle.Event.ON_START){
                    finishRefresh()
                }
            }

        })

        return binding.root
    }
}
