/*
 * Shows a member's benefits as a list under a header, both backed by a view model shared with the
 * host activity. The view model is fetched once, on the first onResume. The list itself is filled
 * by the observer set up in onCreateContentView. That observer is tied to the view's lifecycle and
 * replaces the whole adapter list on each non-null emission.
 */
package cn.gallevio.lsk.organization.ui.member

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.FragmentMemberBeBinding
import cn.gallevio.lsk.organization.databinding.ViewMemberBenefitHeaderBinding
import cn.gallevio.lsk.organization.model.MemberBenefit
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.BaseFragment

class MemberBenefitFragment : BaseFragment<MemberDetailModel>() {

    companion object {
        fun newInstance() = MemberBenefitFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var binding: FragmentMemberBeBinding
    lateinit var headerBinding: ViewMemberBenefitHeaderBinding

    private val viewModel: MemberDetailModel by activityViewModels()

    /**
     * Stays true for this fragment instance, so later resumes reuse what the view model already
     * holds instead of fetching again.
     */
    private var dataRequested = false

    /**
     * Every row uses the same layout, whatever its position.
     */
    val adapter = object : HFAdapter<MemberBenefit>() {

        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_member_benefit
        }

    }

    override fun obtainViewModel(): MemberDetailModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()

        if (!dataRequested) {
            dataRequested = true
            viewModel.refreshBenefits()
        }

    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {

        // The `!!` throws here if inflateView returns null.
        binding = inflateView(container, R.layout.fragment_member_be)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Inflated with attachToRoot false because the adapter places the header view itself.
        headerBinding = ViewMemberBenefitHeaderBinding.inflate(layoutInflater, container, false)
        headerBinding.setDetailModel(viewModel)
        headerBinding.lifecycleOwner = viewLifecycleOwner
        // Added after the adapter is attached. The header binds to the same view model as the
        // rows.
        adapter.addHeader(headerBinding.root)

        observeBenefits()

    }


    private fun observeBenefits() {

        viewModel.getBenefits().observe(viewLifecycleOwner) {

            // A null emission leaves the current rows on screen.
            if (it == null) {
                return@observe
            }

            // Clearing before adding replaces the list rather than appending. For example, 3 shown
            // items followed by a 2-item emission leaves 2 rows.
            adapter.getDataList().clear()
            adapter.getDataList().addAll(it)
            adapter.notifyDataChange()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
