/*
 * Shows a member's benefits page by page, with loading driven by PageFragment. PageFragment calls
 * onRequestData with a page number, and the shared view model returns that page as LiveData. The
 * header binds to the same activity-scoped model. On the first resume, finishRefresh is called
 * once. Scrolling of the list is forwarded to a listener from the host activity, which must be a
 * MemberDetailActivity.
 */
package cn.gallevio.lsk.organization.ui.member

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewMemberBenefitHeaderBinding
import cn.gallevio.lsk.organization.model.MemberBenefit
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment

class MemberBenefitPageFragment : PageFragment<MemberBenefit>() {

    companion object {
        fun newInstance() = MemberBenefitPageFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var headerBinding: ViewMemberBenefitHeaderBinding

    val viewModel: MemberDetailModel by activityViewModels()

    /**
     * Ensures finishRefresh in onResume runs only on the first resume of this instance.
     */
    private var dataRequested = false

    override fun obtainViewModel(): MemberDetailModel {
        return viewModel
    }

    override fun onBindItem(binding: ViewDataBinding?, obj: MemberBenefit, position: Int) {
        super.onBindItem(binding, obj, position)
    }

    override fun getItemType(position: Int): Int {
        // Every item, whatever its position, uses this layout.
        return R.layout.view_item_equity
    }

    override fun onResume() {
        super.onResume()

        if (!dataRequested) {
            dataRequested = true
            finishRefresh()
        }

    }

    override fun createHeaderView(parent: ViewGroup?): View {

        headerBinding = ViewMemberBenefitHeaderBinding.inflate(layoutInflater, parent, false)
        headerBinding.setDetailModel(viewModel)
        headerBinding.lifecycleOwner = this

        return headerBinding.root

    }

    override fun onRequestData(page: Int, size: Int): LiveData<PageResult<MemberBenefit>> {
        // Only the page number is passed on, and the size argument is not used here.
        return viewModel.loadBenefitPage(page)
    }


    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        // initView reads recyclerView, so it runs after the base class has built the content view.
        super.onCreateContentView(container, savedInstanceState)

        initView()

        viewModel.getWallet().observe(this) {
        }

    }

    private fun initView() {

        // This cast throws if the fragment is hosted by any other activity.
        val activity = requireActivity() as MemberDetailActivity

        // If recyclerView is null, no scroll listener is added.
        recyclerView?.addOnScrollListener(
            activity.getAppBarScrollListener(
                getPtrLayout(),
                recyclerView
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
