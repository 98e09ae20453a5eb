/*
 * Shows a paged list of OtherMsg items, each bound to R.layout.view_item_income. Pages come from
 * the activity-shared OtherMsgModel, with 3 passed as its first argument. Clicking an item with
 * targetType 8 opens "MyIncome" through the WebExService and asks the model to delete that
 * message. When the model's delete result reports SUCCESS and pendingItemId is set, the fragment
 * calls setPage with that id and resets it to -1.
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
import com.gallevio.message.model.OtherMsg

class IncomeFragment : PageFragment<OtherMsg>() {

    companion object {
        fun newInstance(): IncomeFragment {
            val args = Bundle()
            val fragment = IncomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by ARouter injection under "/web/service"; as a lateinit it must be set before any
     * item click, or the access throws.
     */
    @Autowired(name = "/web/service")
    lateinit var service: WebExService

    /**
     * Scoped to the host activity, so sibling fragments in the same activity share this instance
     * and its delete result.
     */
    val viewModel by activityViewModels<OtherMsgModel>()

    override fun obtainViewModel(): UIViewModel = viewModel

    override fun onRequestData(page: Int, size: Int): LiveData<PageResult<OtherMsg>> {
        return viewModel.getOtherPage(3, page, size)
    }

    override fun onBindItem(binding: ViewDataBinding?, data: OtherMsg, position: Int) {
        super.onBindItem(binding, data, position)
        binding?.root?.setOnClickListener {
            // Only targetType 8 reacts; any other item ignores the click and is not deleted.
            if (data.targetType == 8) {
                service.toFormatView(requireContext(), "MyIncome")
                viewModel.deleteMessage(data.id, position)
            }
        }

    }

   override fun getItemType(position: Int): Int {
        return R.layout.view_item_income
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        finishRefresh()
        observe(viewModel.deleteMessageResult, this) {
            // -1 marks that no item is pending; resetting it after setPage keeps a repeated
            // SUCCESS emission from being applied twice.
            if (status == SUCCESS && viewModel.pendingItemId != -1) {
                setPage(viewModel.pendingItemId)
                viewModel.pendingItemId = -1
            }
        }
    }
}
