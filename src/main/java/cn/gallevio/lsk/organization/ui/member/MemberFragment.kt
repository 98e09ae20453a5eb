/*
 * Shows a paged list of members loaded through an activity-scoped MemberModel and connects it to a
 * filter view and listener handed in by newInstance. The model's grade and label LiveData feed the
 * filter view, and the filter view's onFilter callback writes the chosen ids back into the model.
 * EventBus events either call finishRefresh or patch one shown member in place, and registration
 * follows onCreateView and onDestroyView. Each resume calls finishRefresh, refreshes grades and
 * clears labels on the model.
 */
package cn.gallevio.lsk.organization.ui.member

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewItemMemberBinding
import cn.gallevio.lsk.organization.databinding.ViewStoreMemberTopBinding
import cn.gallevio.lsk.organization.event.MemberEvent
import cn.gallevio.lsk.organization.listener.MemberListener
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.ui.member.search.MemberSearchActivity
import cn.gallevio.lsk.organization.widget.MemberFilterView
import com.jalvolix.exbar.statusBar
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.viewmodel.UIViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberFragment : PageFragment<Member>(), MemberFilterView.OnClickListener {

    /**
     * Scoped to the activity, so the same instance is shared with anything else in that activity
     * using activityViewModels.
     */
    private val memberModel: MemberModel by activityViewModels()

    private lateinit var topBinding: ViewStoreMemberTopBinding

    private var listener: MemberListener? = null

    private var filterView: MemberFilterView? = null

    private var hasLoaded = false

    /**
     * Null emissions are skipped, and observation ends with the view lifecycle, so it is set up
     * again for each new view.
     */
    private fun observeViewModel() {
        memberModel.grades.observe(viewLifecycleOwner) {
            it?.let {
                filterView?.setGrades(it)
            }
        }
        memberModel.labels.observe(viewLifecycleOwner) {
            it?.let {
                filterView?.setLabels(it)
            }
        }
    }

    private fun setListener(listener: MemberListener) {
        this.listener = listener
    }

    private fun setFilterView(filterView: MemberFilterView) {
        this.filterView = filterView
        // The fragment itself receives onFilter from this view.
        filterView.setOnClickListener(this)
    }

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<Member>> {
        return memberModel.loadMembers(page)
    }

    /**
     * The data-binding handler lets this layout call onFilterClick and onSearchClick.
     */
    override fun createBottomView(parent: ViewGroup?): View {
        topBinding = ViewStoreMemberTopBinding.inflate(layoutInflater, parent, false)
        topBinding.clickHandler = ClickHandler(this)
        return topBinding.root
    }

    override fun onBindItem(binding: ViewDataBinding?, data: Member, position: Int) {
        super.onBindItem(binding, data, position)
        // The cast holds because getItemType returns view_item_member for every position.
        binding as ViewItemMemberBinding
        binding.root.setOnClickListener {
            listener?.onClick(data)
        }
    }

    /**
     * Runs on the main thread, so the adapter may be notified directly. ACTION_REFRESH only calls
     * finishRefresh. Any other type with a member copies avatar, name, phone and gradeName onto
     * the first row with the same id, and does nothing if the member is null or not listed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberEvent(event: MemberEvent) {
        val member = event.member
        if (event.type == ACTION_REFRESH) {
            finishRefresh()
        } else {
            member?.let {
                val adapter = getAdapter<RecycleAdapter<Member>>()
                for (data in adapter.getDataList()) {
                    val temp = data as Member
                    if (temp.id == it.id) {
                        temp.avatar = it.avatar
                        temp.name = it.name
                        temp.phone = it.phone
                        temp.gradeName = it.gradeName
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    /**
     * The ids are set on the model before finishRefresh runs, so they are already in place when
     * that call is made.
     */
    override fun onFilter(gradeId: Long, labelId: Long, sourceId: Long) {
        memberModel.setFilters(gradeId, labelId, sourceId)
        finishRefresh()
    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_member
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel()
        // Paired with unregister in onDestroyView so each view registers once; EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        statusBar {
            setBackgroundColor(Color.WHITE)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        finishRefresh()
        memberModel.refreshGrades()
        memberModel.clearLabels()
    }

    override fun obtainViewModel(): UIViewModel {
        return memberModel
    }

    class ClickHandler(var fragment: MemberFragment) {
        fun onFilterClick(view: View?) {
            fragment.listener?.showFilter()
        }

        fun onSearchClick(view: View) {
            // On page 1 the search opens for a result with request code 1000; on any other page it
            // opens without one. Both pass the model's current pageNo.
            if (fragment.memberModel.pageNo == 1) {
                MemberSearchActivity.startForResult(fragment.requireActivity(), fragment.memberModel.pageNo, 1000)
            } else {
                MemberSearchActivity.start(view.context, fragment.memberModel.pageNo)
            }
        }
    }

    companion object {

        const val ACTION_REFRESH = 1

        /**
         * The filter view and listener are held in fields, not in the arguments bundle, which
         * stays empty.
         */
        fun newInstance(filterView: MemberFilterView, listener: MemberListener): MemberFragment {
            val args = Bundle()
            val fragment = MemberFragment()
            fragment.setListener(listener)
            fragment.setFilterView(filterView)
            fragment.arguments = args
            return fragment
        }

    }

}
