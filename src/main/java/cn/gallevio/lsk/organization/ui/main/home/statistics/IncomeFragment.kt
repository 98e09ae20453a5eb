/*
 * Lists income rows vertically and pairs each row from the first statistics group with the amount
 * at the same index in the second group. It uses its own fragment-scoped StatisticsModel and never
 * sets organizationId, so every load uses the model's default of 0L. The observer refreshes both
 * the adapter rows and the amounts list. The adapter reads amounts by position when it binds each
 * row.
 */
package cn.gallevio.lsk.organization.ui.main.home.statistics

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.FragmentInconmeBinding
import cn.gallevio.lsk.organization.modelPO.OrganGroupData
import com.dorriza.base.livedata.observe
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.BaseFragment

class IncomeFragment : BaseFragment<StatisticsModel>() {

    private var binding: FragmentInconmeBinding? = null

    private val viewModel: StatisticsModel by viewModels()

    override fun obtainViewModel(): StatisticsModel = viewModel

    /**
     * Holds display strings indexed like the adapter's rows. Only the observer below fills it.
     */
    private var amounts = ArrayList<String>()

    private val incomeAdapter = object : HFAdapter<OrganGroupData>(){
        override fun onBindData(binding: ViewDataBinding, item: OrganGroupData, position: Int) {
            super.onBindData(binding, item, position)
            val money = binding.root.findViewById<TextView>(R.id.today_money)
            money.let {
                // Row i shows amounts[i] with a ¥ prefix, so an amount of "12.50" at position 0
                // shows as ¥12.50.
                money?.text = "¥${amounts[position]}"
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_incomes
        }
    }

    companion object {

        fun newInstance():IncomeFragment {
            val args = Bundle()
            val fragment = IncomeFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(container, R.layout.fragment_inconme)

        binding?.categories?.layoutManager = LinearLayoutManager(requireContext())

        binding?.categories?.adapter = incomeAdapter

        viewModel.reloadStatistics()



        // The first group supplies the rows, and the second group supplies one amount per row, in
        // the same order. A result without both groups (a failed load gives none) changes nothing.
        observe(viewModel.statisticsMenus, this) {
            if (size > 1) {
                incomeAdapter.getDataList().clear()
                incomeAdapter.getDataList().addAll(this[0].data)
                incomeAdapter.notifyDataChange()

                amounts.clear()
                // Only the amount field of each second-group entry is kept, and the other fields
                // are dropped.
                this[1].data.forEach {
                    amounts.add(it.amount)
                }
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

}
