/*
 * Shows a paged list of OtherMsg items, each bound to R.layout.view_item_order_msg. Pages come
 * from the activity-shared OtherMsgModel with 2 as its first argument. Clicking an item may open
 * an order or after-sale detail view through the WebExService, then always asks the model to
 * delete that message. A SUCCESS delete result with a pending item id triggers setPage for that id
 * and clears the id back to -1.
 */
package com.gallevio.message.otherMsg

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.web.WebExService
import com.gallevio.message.R
import com.gallevio.message.databinding.ViewItemOrderMsgBinding
import com.gallevio.message.model.OtherMsg

class OrderMsgFragment: PageFragment<OtherMsg>() {

    companion object {
        fun newInstance(): OrderMsgFragment {
            val args = Bundle()
            val fragment = OrderMsgFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Autowired(name = "/web/service")
    lateinit var service: WebExService

    val viewModel by activityViewModels<OtherMsgModel>()

    override fun obtainViewModel(): UIViewModel = viewModel

    override fun onRequestData(page: Int, size: Int): LiveData<PageResult<OtherMsg>> {
        // Same paging call as the income list, but with 2 instead of 3 as the first argument.
        return viewModel.getOtherPage(2, page, size)
    }

    /**
     * The click listener is attached only when the binding casts to ViewItemOrderMsgBinding, so a
     * null or different binding leaves the row unclickable.
     */
    override fun onBindItem(binding: ViewDataBinding?, data: OtherMsg, position: Int) {
        super.onBindItem(binding, data, position)
        (binding as? ViewItemOrderMsgBinding)?.root?.setOnClickListener {
            // targetType 1 opens order/detail/<targetId> and 4 opens after/detail/<targetId>; for
            // example targetId 57 with type 4 opens after/detail/57. Any other type opens no view.
            when(data.targetType) {
                1 -> {
                    service.toFormatView(requireContext(), "order/detail/${data.targetId}")
                }
                4 -> {
                    service.toFormatView(requireContext(), "after/detail/${data.targetId}")
                }
            }
            // Runs for every click, whatever the targetType, unlike the income list.
            viewModel.deleteMessage(data.id, position)
        }
    }

   override fun getItemType(position: Int): Int {
        return R.layout.view_item_order_msg
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        finishRefresh()
        observe(viewModel.deleteMessageResult, this) {
            // The -1 reset stops a later SUCCESS emission from calling setPage again with a stale
            // id.
            if (status == SUCCESS && viewModel.pendingItemId != -1) {
                setPage(viewModel.pendingItemId)
                viewModel.pendingItemId = -1
            }
        }
    }
}
