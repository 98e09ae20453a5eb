/*
 * Shows a paged list of OtherMsg items backed by the OtherMsgModel scoped to the host activity.
 * Tapping a matching item only calls requestNotice. The web page opens later, when noticeResult
 * emits. A successful deleteMessageResult makes the list call setPage with the model's
 * pendingItemId and then clears it.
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

class AfficheFragment : PageFragment<OtherMsg>() {

    override fun onRequestData(page: Int, size: Int): LiveData<PageResult<OtherMsg>> {
        // The 4 is passed through unchanged, together with the page and size that PageFragment
        // supplies.
        return viewModel.getOtherPage(4,page, size)
    }
    /**
     * activityViewModels scopes the model to the host activity, so sibling fragments in that
     * activity share its state, such as pendingItemId.
     */
    private val viewModelLazy = activityViewModels<OtherMsgModel>()

    val viewModel: OtherMsgModel get() = viewModelLazy.value

    override fun obtainViewModel(): UIViewModel = viewModel

    /**
     * This is lateinit, so reading it before it is assigned throws. The noticeResult observer
     * relies on it being set by then.
     */
    @Autowired(name = "/web/service")
    lateinit var service: WebExService

    override fun onBindItem(binding: ViewDataBinding?, data: OtherMsg, position: Int) {
        super.onBindItem(binding, data, position)
        binding?.root?.setOnClickListener {
            // Items with any other targetType still get a click listener, but tapping them does
            // nothing.
            if (data.targetType == 2) {
                viewModel.requestNotice(data.targetId)
            }
        }
    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_affiche
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        finishRefresh()
        // Inside these blocks `this` is the emitted value, so status, content and title are read
        // from it.
        observe(viewModel.deleteMessageResult, this) {
            if (status == SUCCESS) {
                // -1 means no item is waiting to be refreshed
                if (viewModel.pendingItemId != -1) {
                    setPage(viewModel.pendingItemId)
                    // Resetting it stops a later success with nothing pending from calling setPage
                    // again.
                    viewModel.pendingItemId = -1
                }
            }
        }
        observe(viewModel.noticeResult, this) {
            // Only open the notice page while this fragment is in the foreground
            if (this != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
                service.toWeb(requireContext(), this.content, this.title)

            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance(): AfficheFragment {
            val args = Bundle()
            val fragment = AfficheFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
