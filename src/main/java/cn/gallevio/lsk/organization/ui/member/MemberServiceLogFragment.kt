/*
 * Shows a paged list of the shared member's service logs and lets the user add one. Paging is
 * handled by PageFragment, which calls onRequestData, and that delegates to the activity-scoped
 * MemberDetailModel. The top view starts AddServiceLogActivity with request code 100. A RESULT_OK
 * for that code calls finishRefresh, as the first onResume does. The list's scrolling is also
 * wired to the host activity's app bar, so the host must be a MemberDetailActivity.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewMemberServiceLogBottomBinding
import cn.gallevio.lsk.organization.model.MemberServiceLog
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.utils.dp

class MemberServiceLogFragment : PageFragment<MemberServiceLog>() {

    companion object {
        fun newInstance(): MemberServiceLogFragment {
            val args = Bundle()
            val fragment = MemberServiceLogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Same activity-scoped instance the info fragment uses, so both show the same member.
     */
    private val detailModelLazy = activityViewModels<MemberDetailModel>()
    override fun obtainViewModel(): MemberDetailModel {
        return detailModelLazy.value
    }

    val detailModel: MemberDetailModel
        get() = detailModelLazy.value

    /**
     * Only the page number is passed on; the pageSize argument is not forwarded.
     */
    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<MemberServiceLog>> {
        return detailModel.loadServiceLogPage(page)
    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_member_service_log
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            finishRefresh()
        }
    }

    /**
     * Kept as a field on the fragment instance, so it stays true across later resumes of this
     * instance.
     */
    private var loaded = false

    // Load the list only on the first resume
    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            finishRefresh()
        }
    }


    override fun createTopView(group: ViewGroup?): View? {
        val binding = ViewMemberServiceLogBottomBinding
            .inflate(layoutInflater, group, false)
        // The member may still be null here, and it is passed on as is; 100 matches the code
        // checked in onActivityResult.
        binding.addText.setOnClickListener {
            AddServiceLogActivity.start(this, detailModel.getMember().value, 100)
        }
        return binding.run { root }
    }

    override fun createHeaderView(group: ViewGroup?): View? {
        return View(requireContext()).apply {
            // -1 is MATCH_PARENT, so this is a full-width blank spacer 10dp tall above the items.
            layoutParams = AbsListView.LayoutParams(-1, dp(10F))
        }
    }


    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // Runs after super because initView dereferences recyclerView with !!, which would throw
        // before the base class has set it up.
        initView()
    }


    // Let the host activity's app bar follow the list scrolling
    private fun initView() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        recyclerView!!.addOnScrollListener((requireActivity() as MemberDetailActivity).getAppBarScrollListener(getPtrLayout(), recyclerView))
    }
}
