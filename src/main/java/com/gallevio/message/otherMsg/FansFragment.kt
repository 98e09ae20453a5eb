/*
 * Shows a paged list of FansMsg items with a follow control on each row, backed by the
 * OtherMsgModel scoped to the host activity. Tapping followText passes the item's id, followStatus
 * and row position to toggleLikeState. When toggleLikeStateResult reports SUCCESS, the list calls
 * setPage with pendingDetailType, which is then reset to -1.
 */
package com.gallevio.message.otherMsg

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.viewmodel.UIViewModel
import com.gallevio.message.R
import com.gallevio.message.databinding.ViewItemFansBinding
import com.gallevio.message.model.FansMsg

class FansFragment : PageFragment<FansMsg>() {

    override fun onRequestData(page: Int, size: Int): LiveData<PageResult<FansMsg>> {
        return viewModel.getFansPage(page, size)
    }

    private val viewModelLazy = activityViewModels<OtherMsgModel>()

    val viewModel: OtherMsgModel get() = viewModelLazy.value

    override fun obtainViewModel(): UIViewModel = viewModel


    override fun onBindItem(binding: ViewDataBinding?, data: FansMsg, position:Int) {
        super.onBindItem(binding, data, position)
        // The cast throws if binding is null or is not a ViewItemFansBinding, so rows must use the
        // view_item_fans layout that getItemType returns.
        val binding = binding as ViewItemFansBinding
        data?.let {
            binding.followText.setOnClickListener {
                // The data captured at bind time is sent, so followStatus is the value the row had
                // when it was bound.
                viewModel.toggleLikeState(data.id,data.followStatus,position)
            }
        }

    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_fans
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        finishRefresh();
        // The fragment is the lifecycle owner here, and any status other than SUCCESS is ignored.
        viewModel.toggleLikeStateResult.observe(this,{
            when (it.status) {
                SUCCESS -> {
                    setPage(viewModel.pendingDetailType)
                    viewModel.pendingDetailType = -1
                }
                else -> {}
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance(): FansFragment {
            val args = Bundle()
            val fragment = FansFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
