/*
 * Shows one statistics group as a three-column grid, using a StatisticsModel scoped to this
 * fragment. The type argument passed to newInstance decides which organizationId the model loads
 * for. Each result replaces the grid's items with the entries of the first group.
 */
package cn.gallevio.lsk.organization.ui.main.home.statistics

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.FragmentComprehensiveBinding
import cn.gallevio.lsk.organization.modelPO.OrganGroupData
import com.dorriza.base.livedata.observe
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.BaseFragment

class ComprehensiveFragment : BaseFragment<StatisticsModel>() {

    private var binding: FragmentComprehensiveBinding? = null

    private val viewModel: StatisticsModel by viewModels()

    override fun obtainViewModel(): StatisticsModel = viewModel

    companion object {

        fun newInstance(type: Int):ComprehensiveFragment {
            val args = Bundle()
            val fragment = ComprehensiveFragment()
            args.putInt("type",type)
            fragment.arguments = args
            return fragment
        }

    }


    override fun onResume() {
        super.onResume()
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(container, R.layout.fragment_comprehensive)

        viewModel.reloadStatistics()

        // This is null when the fragment has no arguments, and Bundle.getInt gives 0 when the key
        // is absent. Only 1 maps to -1000L, so newInstance(1) loads -1000L, while newInstance(2),
        // a missing key or missing arguments all give -1001L.
        val type = arguments?.getInt("type")

        if (type == 1) {
            viewModel.organizationId = -1000L
        } else {
            viewModel.organizationId = -1001L
        }

        binding?.categoriesRecycler?.layoutManager = GridLayoutManager(requireContext(), 3)

        binding?.categoriesRecycler?.adapter = adapter

        observe(viewModel.statisticsMenus, this) {
            // An empty result leaves the grid unchanged, and any groups after the first are
            // ignored.
            if (isNotEmpty()) {
                adapter.getDataList().clear()
                adapter.getDataList().addAll(this[0].data)
                adapter.notifyDataChange()

            }
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when onCreateContentView
     * attaches it above.
     */
    private val adapter = object : HFAdapter<OrganGroupData>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_home_data_category
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()

    }

}
