/*
 * Shows the teams as a paged list built on PageFragment. Page requests go through onRequestData to
 * the TeamModel shared with the hosting activity, 15 items per page. Every row uses the
 * view_item_team layout, under a header inflated from FragmentTeamTopBinding. After the base
 * content view is built, the fragment keeps the base adapter in adapter4 and paints the container
 * with the team background.
 */
package cn.gallevio.lsk.organization.ui.main.team

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.FragmentTeamTopBinding
import cn.gallevio.lsk.organization.model.OrganizationTeam
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.PageFragment

class TeamPageFragment : PageFragment<OrganizationTeam>() {


    companion object {
        fun newInstance(): TeamPageFragment {

            val bundle = Bundle()

            return TeamPageFragment().apply { arguments = bundle }
        }
    }

    /**
     * Scoped to the activity, so this is the same instance that TeamActivity creates with
     * viewModels().
     */
    private val viewModel: TeamModel by activityViewModels()

    override fun obtainViewModel(): TeamModel = viewModel

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<OrganizationTeam>> =
        viewModel.fetchTeams(page, pageSize)



    override fun onBindItem(binding: ViewDataBinding?, data: OrganizationTeam, position: Int) {
        super.onBindItem(binding, data, position)
    }

    override fun getItemType(position: Int): Int = R.layout.view_item_team

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // Read after super.onCreateContentView so the base class has already built the adapter.
        adapter4 = getAdapter()
        parent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.team_bg))
    }

    /**
     * Stays null until onCreateContentView runs.
     */
    var adapter4: HFAdapter<OrganizationTeam>? = null

    override fun createHeaderView(group: ViewGroup?): View? {
        // Inflated without attaching to group; the caller gets only the root view.
        val binding = FragmentTeamTopBinding.inflate(layoutInflater,group,false)
        return binding.root
    }

    override fun getPageSize(): Int = 15

    override fun onResume() {
        super.onResume()
        finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
