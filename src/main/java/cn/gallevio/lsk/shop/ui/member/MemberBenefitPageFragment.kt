/*
 * Shows a paged list of member benefits inside the member detail screen, with a header bound to
 * the same view model. MemberDetailModel is scoped to the activity, so the list, header and cache
 * key share one memberId and one state. Pages are requested through the model and cached under a
 * per-member key. The first resume starts the load, and list scrolling is forwarded to the host
 * activity's app bar listener.
 */
package cn.gallevio.lsk.shop.ui.member

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ViewMemberBenefitHeaderBinding
import cn.gallevio.lsk.shop.model.MemberBenefit
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.fragments.RecyclerFragment

class MemberBenefitPageFragment(private val itemLayoutId: Int = R.layout.view_item_equity) :
    RecyclerFragment<MemberBenefit, MemberDetailModel>() {

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same instance.
     */
    val model by activityViewModels<MemberDetailModel>()

    // Data is loaded on the first resume only
    private var isLoad = false

    override fun getItemLayoutId(): Int {
        return itemLayoutId
    }

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        super.onCreateContentView(parent, state)
        initView()
        model.memberWallet.observe(this) {




        }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            isLoad = true
            // Later resumes, such as returning from another screen, keep the loaded pages.
            reload()
        }
    }

    override fun onBindData(binding: ViewDataBinding?, data: MemberBenefit, position: Int) {
        super.onBindData(binding, data, position)
        // Runs on every bound row. When dataManager is null, benefitCount becomes null.
        model.benefitCount = dataManager?.totalCount
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getCacheKey(): String {
        // Keeps each member's cache apart: memberId 42 gives "member_benefit_page_42".
        return "member_benefit_page_${model.memberId}"
    }

    override fun loadFromDB(): List<MemberBenefit>? {
        // The anonymous TypeToken subclass keeps the List element type, which erasure would
        // otherwise drop.
        val rawType = object : TypeToken<List<MemberBenefit>>() {}.type
        return baseApplication.diskCache?.getObject<List<MemberBenefit>?>(
            cacheKey, rawType
        )
    }

    override fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<MemberBenefit>>> {
        return model.getMemberBenefitsPage(page)
    }

    override fun obtainViewModel(): MemberDetailModel {
        return model
    }

    private var headerBinding: ViewMemberBenefitHeaderBinding? = null
    override fun onCreateHeaderView(parent: ViewGroup): View? {
        headerBinding =
            ViewMemberBenefitHeaderBinding.inflate(layoutInflater, parent, false).apply {
                // Gives the header layout the shared model and this fragment's lifecycle, so its
                // LiveData bindings update while the fragment lives.
                this.model = this@MemberBenefitPageFragment.model
                this.lifecycleOwner = this@MemberBenefitPageFragment
            }
        return headerBinding?.root
    }

    private fun initView() {
        // The cast throws if the host is not a MemberDetailActivity.
        val actvty = requireActivity() as MemberDetailActivity
        recyclerView?.addOnScrollListener(
            actvty.getAppBarScrollListener(
                pullToRefresh, recyclerView
            )
        )
    }

    companion object {
        fun newInstance(): MemberBenefitPageFragment {
            val args = Bundle()
            // Always uses the default view_item_equity row layout with empty arguments.
            val fragment = MemberBenefitPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
