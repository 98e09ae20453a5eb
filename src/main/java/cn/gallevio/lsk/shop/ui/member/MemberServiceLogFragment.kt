/*
 * Shows the paged service log of the member on the hosting detail screen. It shares that screen's
 * MemberDetailModel for the member id, the member and the page requests. The first load waits for
 * the first onResume, and a successful return from adding a log reloads the list. Scrolling is
 * passed to the host's app bar listener, and a bottom bar offers the add action.
 */
package cn.gallevio.lsk.shop.ui.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ViewMemberServiceLogBottomBinding
import cn.gallevio.lsk.shop.model.MemberServiceLog
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.fragments.RecyclerFragment
import com.dorriza.base.utils.dp2px

class MemberServiceLogFragment : RecyclerFragment<MemberServiceLog, MemberDetailModel>(){

    companion object {
        fun newInstance(): MemberServiceLogFragment {
            val args = Bundle()
            val fragment = MemberServiceLogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val model by activityViewModels<MemberDetailModel>()

    /**
     * This flag makes only the first onResume load data, so later resumes keep the current list.
     */
    private var isLoad = false

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        super.onCreateContentView(parent, state)
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoad){
            isLoad = true
            reload()
        }
    }

    override fun loadFromDB(): MutableList<MemberServiceLog>? {
        val serviceType = object : TypeToken<List<MemberServiceLog>>() {}.type
        // The application's disk cache must be non-null here, or the !! throws.
        return baseApplication.diskCache!!.getObject(cacheKey, serviceType) as MutableList<MemberServiceLog>?
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this.requireContext())
    }

    override fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<MemberServiceLog>>> {
        return model.getServiceLogList(page)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.view_item_member_service_log
    }

    override fun getCacheKey(): String {
        // Each member gets a separate cache entry. For example, memberId 42 gives
        // member_service_log_list_42.
        return "member_service_log_list_${model.memberId}"
    }

    override fun obtainViewModel(): MemberDetailModel {
        return model
    }

    override fun onCreateHeaderView(parent: ViewGroup): View {
        val view = View(this.requireContext())
        // The header is a blank 10dp-high spacer above the first log entry.
        val lp = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp2px(10F))
        view.layoutParams = lp
        return view
    }

    override fun onCreateBottomView(parent: ViewGroup): View {
        val topBinding = ViewMemberServiceLogBottomBinding.inflate(layoutInflater, parent, false)
        topBinding.tvAdd.setOnClickListener {
            // The activity is launched from the fragment with request code 100, so its result
            // comes back to this fragment's onActivityResult.
            AddServiceLogActivity.start(this, model.member.value, 100)
        }
        return topBinding.root
    }

    private fun initView(){
        val activity = this.requireActivity() as MemberDetailActivity
        // The host must be a MemberDetailActivity, or the cast throws. recyclerView is only set
        // after super.onCreateContentView, which is why initView runs after it.
        recyclerView!!.addOnScrollListener(activity.getAppBarScrollListener(getPullToRefresh() as ViewGroup, recyclerView))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed add from the code-100 launch reloads, and a cancel leaves the list
        // unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            reload()
        }
    }
}
