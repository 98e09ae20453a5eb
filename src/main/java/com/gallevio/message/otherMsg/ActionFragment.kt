/*
 * Shows a paged list of messages loaded through the activity-scoped view model and handles taps on
 * them. A tap on an item with targetType 9 first requests the notice, and every tap then asks for
 * that message to be deleted. A successful delete result with a pending item id other than -1
 * passes that id to setPage and resets it to -1. A non-null notice result opens its content and
 * title in a web page.
 */
package com.gallevio.message.otherMsg

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.web.WebExService
import com.gallevio.message.R
import com.gallevio.message.model.OtherMsg

class ActionFragment :
    PageFragment<OtherMsg>() {
    companion object {
        fun newInstance(): ActionFragment {
            val args = Bundle()
            val fragment = ActionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<OtherMsg>> {
        // The first argument stays 1 for every page, and only page and pageSize change.
        return viewModel.getOtherPage(1, page, pageSize)
    }
    /**
     * Must be injected before a notice result arrives, or reading this lateinit property throws.
     */
    @Autowired(name = "/web/service")
    lateinit var service: WebExService
    /**
     * Scoped to the hosting activity, so every fragment of that activity shares these results.
     */
    private val viewModel: OtherMsgModel by activityViewModels()

    override fun obtainViewModel(): UIViewModel = viewModel

    override fun onBindItem(binding: ViewDataBinding?, data: OtherMsg, position: Int) {
        super.onBindItem(binding, data, position)
        binding?.root?.setOnClickListener {
            // 系统公告：先请求公告内容
            if (data.targetType == 9){
                viewModel.requestNotice(data.targetId)
            }
            // Runs for every tap, notices included, right after any notice request.
            viewModel.deleteMessage(data.id, position)
        }
    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_action
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        finishRefresh()

        observe(viewModel.deleteMessageResult, this) {
            // -1 marks that nothing is pending, so the reset stops a repeated result from calling
            // setPage again.
            if (this.status == SUCCESS && viewModel.pendingItemId != -1) {
                setPage(viewModel.pendingItemId)
                viewModel.pendingItemId = -1
            }
        }

        observe(viewModel.noticeResult, this) {
            if (null == this) return@observe
            // A notice that arrives while the fragment is not resumed is dropped and does not open
            // later.
            if (this@ActionFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                service.toWeb(requireContext(), this.content, this.title)
            }
        }

    }

}
