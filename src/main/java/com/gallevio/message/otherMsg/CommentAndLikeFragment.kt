/*
 * Shows a paged list of CommAndLike items fetched through the OtherMsgModel scoped to the host
 * activity. Tapping an item's card or avatar only shows a fixed toast. The type given to
 * newInstance is copied into the model's commentAndLikeType when the content view is created.
 */
package com.gallevio.message.otherMsg

import android.os.Bundle
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.viewmodel.UIViewModel
import com.gallevio.message.R
import com.gallevio.message.model.CommAndLike
import de.hdodenhof.circleimageview.CircleImageView

class CommentAndLikeFragment : PageFragment<CommAndLike>() {

    override fun onRequestData(page: Int, size: Int): LiveData<PageResult<CommAndLike>> {
        return viewModel.getCommentAndLikePage(page, size)
    }

    /**
     * This is the same instance that the other fragments in the host activity get, so
     * commentAndLikeType written here is visible to all of them.
     */
    private val viewModelLazy = activityViewModels<OtherMsgModel>()

    val viewModel: OtherMsgModel get() = viewModelLazy.value

    override fun obtainViewModel(): UIViewModel = viewModel

    override fun onBindItem(binding: ViewDataBinding?, data: CommAndLike, position: Int) {
        super.onBindItem(binding, data, position)
        // With the ?. calls, a layout lacking card_view or avatar leaves that tap without a
        // listener instead of throwing.
        binding?.root?.findViewById<CardView>(R.id.card_view)?.setOnClickListener {
            showToast("请前往美咖圈观看")
        }
        binding?.root?.findViewById<CircleImageView>(R.id.avatar)?.setOnClickListener {
            showToast("请前往美咖圈交流")
        }
    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_com_like;
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // Bundle.getInt returns 0 for a missing key when the bundle exists, so 104 applies only
        // when arguments is null. newInstance always stores "type", so the value normally comes
        // from it.
        viewModel.commentAndLikeType = arguments?.getInt("type") ?: 104
        finishRefresh()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance(type: Int): CommentAndLikeFragment {
            val args = Bundle()
            val fragment = CommentAndLikeFragment()
            // Read back under the same "type" key in onCreateContentView.
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

}
