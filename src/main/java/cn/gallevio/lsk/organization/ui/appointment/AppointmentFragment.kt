/*
 * Paged list of bookings for the session's store, backed by AppointmentModel and shown through
 * AppointmentAdapter. The top bar holds two filter triggers: timeText opens a technician list that
 * is loaded on demand, and nameText opens a time-range picker. Choosing a value stores it on the
 * model and calls finishRefresh, and onRequestData then builds each page query from the model's
 * current fields. A dimmed overlay follows the model's popup-visible flag, which each popup sets
 * when it is shown and clears when it is dismissed.
 */
package cn.gallevio.lsk.organization.ui.appointment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer

import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewTopAppointmentBinding
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.ui.common.AppointmentTechnicianPopup
import cn.gallevio.lsk.organization.ui.common.AppointmentTimePopup
import cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity

import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.utils.getDrawable
import com.dorriza.base.viewmodel.UIViewModel

class AppointmentFragment : PageFragment<Book>() {

    private lateinit var technicianPopup: AppointmentTechnicianPopup
    private val adapter2 = AppointmentAdapter()

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<Book>> {
        // The pageSize argument is not used here, because the model fixes 15 rows per page.
        return getAppointmentModel().getBookPage(page)
    }

    /**
     * Fragment-scoped, so every getAppointmentModel call returns the same instance and the filter
     * fields survive configuration changes.
     */
    private val viewModelLazy by viewModels<AppointmentModel>()

    override fun obtainViewModel(): UIViewModel {
        return getAppointmentModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Attached only after super.onCreateView has built the base's views.
        setAdapter(adapter2)
        // Fires on every resume, including the first, so coming back from the details or edit
        // screen calls finishRefresh with the filters still in place.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                finishRefresh()
            }
        })
        return v
    }

    companion object {
        const val ARROW_UP = 0
        const val ARROW_DOWN = 1

        fun newInstance(): AppointmentFragment {
            // The arguments are an empty Bundle, so no parameters are passed.
            val args = Bundle()
            val fragment = AppointmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Dimmed overlay that is shown while one of the filter popups is open
    override fun onCreateOther(parent: ViewGroup?): View? {
        val v = View(requireContext())
        v.setBackgroundColor(Color.parseColor("#66000000"))
        // Adding v to the parent makes the parent create layout params for it, which would
        // otherwise be null. The parent is then emptied, so v is returned with no parent.
        parent?.addView(v)
        val layoutParams = v.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        v.visibility = View.GONE
        parent?.removeAllViews()
        // Observed with the fragment as owner; a null value counts as hidden.
        getAppointmentModel().getPopupVisible().observe(this, Observer {
            v.visibility = if (it == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
        return v
    }

    override fun onCreateTop(parent: ViewGroup?): View {
        val b = ViewTopAppointmentBinding.inflate(layoutInflater, parent, false)
        b.appointmentIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        b.appointmentFlag = getAppointmentModel().isStoreManager()
        b.titleText.setOnClickListener {
            EditReserveActivity.start(requireContext(),1,getAppointmentModel().storeId)
        }
        // Lateinit: this popup can only be used after onCreateTop has run.
        technicianPopup = AppointmentTechnicianPopup(requireContext())
        // Local flag shared by the timeText click listener and the technician observer. The list
        // is shown only in answer to a click, not when LiveData delivers an earlier list again to
        // an observer that has just become active.
        var techniciansRequested = false
        technicianPopup.setItemClickListener(object : AppointmentTechnicianPopup.OnItemClickListener {
            override fun onItemClick(view: View, artificer: Artificer) {
                // The new employeeId goes into the next getBookPage query.
                getAppointmentModel().employeeId = artificer.id
                technicianPopup.dismiss()
                finishRefresh()
            }
        })
        technicianPopup.setOnDismissListener {
            // timeText is the trigger for the technician popup, so its arrow is reset here.
            updateArrowDrawable(b.timeText, ARROW_DOWN)
            getAppointmentModel().setPopupVisible(false)
        }
        val timePopup = AppointmentTimePopup(requireActivity())
        timePopup.setOnDismissListener {
            // nameText is the trigger for this time popup.
            updateArrowDrawable(b.nameText, ARROW_DOWN)
            getAppointmentModel().setPopupVisible(false)
        }
        timePopup.setOnComfitListener { startTime, endTime ->
            if (null != startTime) {
                getAppointmentModel().startDate = startTime
                getAppointmentModel().endDate = endTime
                finishRefresh()
            }
        }
        b.timeText.setOnClickListener {
            updateArrowDrawable(b.timeText, ARROW_UP)
            if (b.timeText.compoundPaddingEnd == R.drawable.ic_pull_down_store) {
                technicianPopup.dismiss()
            } else {
                techniciansRequested = true
                // Nothing is shown here; the popup opens in the technician observer once the list
                // arrives.
                getAppointmentModel().reloadTechnicians()
            }
        }

        // Marks the technician currently filtered on by comparing its id with employeeId. With no
        // filter set, none is marked.
        getAppointmentModel().getTechnicianList().observe(this, Observer {
            it?.takeIf { techniciansRequested }?.let { list ->
                techniciansRequested = false
                val d = getAppointmentModel().employeeId
                d?.let {
                    for (artificer in list) {
                        if (artificer.id == d) {
                            artificer.isSelect = true
                        }
                    }
                }
                technicianPopup.show(b.timeText, list)
                // Shows the dimmed overlay until one of the dismiss listeners clears the flag.
                getAppointmentModel().setPopupVisible(true)
            }
        })
        b.nameText.setOnClickListener {
            updateArrowDrawable(b.nameText, ARROW_UP)
            if (b.nameText.compoundPaddingEnd == R.drawable.ic_pull_down_store) {
                timePopup.dismiss()
            } else {
                timePopup.showBelow(b.nameText)
                getAppointmentModel().setPopupVisible(true)
            }
        }
        return b.root
    }

    /**
     * Any status other than ARROW_UP or ARROW_DOWN leaves drawable null, which clears the end
     * drawable.
     */
    private fun updateArrowDrawable(view: TextView, status: Int) {
        var drawable: Drawable? = null
        if (status == ARROW_UP) {
            drawable = requireContext().getDrawable(R.drawable.ic_pull_up_store)
        } else if (status == ARROW_DOWN) {
            drawable = requireContext().getDrawable(R.drawable.ic_pull_down_store)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size. Without this the bounds would be empty and nothing would show.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    val statusBarDelegate = initStatusBar {
        setBackgroundColor(Color.WHITE)
    }

    fun getAppointmentModel() :AppointmentModel{
        return viewModelLazy
    }

    fun getStatusBar(): Bar {
        return statusBarDelegate.value
    }
}
