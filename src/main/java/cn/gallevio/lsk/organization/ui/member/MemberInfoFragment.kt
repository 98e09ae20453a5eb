/*
 * Shows one member's details inside a fragment that shares the host activity's MemberDetailModel,
 * so every screen in that activity sees the same member. The layout is data-bound to the model and
 * to a ClickHandler that turns taps into dialing, editing or label-editing. Label tags are not
 * bound; they are rebuilt in a flow layout each time the model emits a non-null member. When an
 * activity returns RESULT_OK for request code 100, the model reloads the member, and the observer
 * redraws the labels.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.FragmentMemberInfoBinding
import cn.gallevio.lsk.organization.ui.common.FlowTextViewUtils
import com.dorriza.base.ui.fragments.BaseFragment

class MemberInfoFragment : BaseFragment<MemberDetailModel>() {
    lateinit var binding: FragmentMemberInfoBinding

    companion object {
        fun newInstance(): MemberInfoFragment {
            val args = Bundle()
            val fragment = MemberInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, not the fragment, so the detail model is shared with sibling
     * fragments such as the service log list.
     */
    private val viewModelLazy = activityViewModels<MemberDetailModel>()
    override fun obtainViewModel(): MemberDetailModel {
        return viewModelLazy.value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored, so the member is only reloaded
        // after a successful result.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            detailModel.refreshMemberInfo()
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        binding = inflateView(parent, R.layout.fragment_member_info)
        binding.setMemberDetail(detailModel)
        binding.clickHandler = ClickHandler(this)
        // Without a lifecycle owner, LiveData expressions in the layout would not update when the
        // member changes.
        binding.lifecycleOwner = this
        observeMember()
    }

    /**
     * Holds a fragment reference and lets the layout call into its private members.
     */
    class ClickHandler(var fragment: MemberInfoFragment) {
        fun onPhoneClick(view: View?) {
            fragment.dialPhone()
        }

        fun onEditClick(view: View) {
            // Does nothing if the member has not loaded yet, because the edit screen needs the
            // member id.
            fragment.detailModel.getMember().value?.let { EditMemberActivity.startEditForResult(fragment,it.id) }
        }

        fun onLabelClick(view: View) {
            // Unlike edit, this starts even when the member value is null and passes that null on.
            EditLabelActivity.start(view.context,fragment.detailModel.getMember().value)
        }
    }

    private fun dialPhone() {
        val phone = detailModel.getMember().value?.phone
        // Catches both a null member or phone and an empty string, and shows a toast instead of
        // firing an intent.
        if (TextUtils.isEmpty(phone)) {
            showToast("暂无号码")
            return
        }
        val call = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone"))
        startActivity(call)
    }

    private val detailModel: MemberDetailModel
        get() = viewModelLazy.value

    private fun observeMember() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // renderLabels never touches a dead binding.
        detailModel.getMember().observe(viewLifecycleOwner) {
            if (it != null) {
                renderLabels()
            }
        }
    }

    private fun renderLabels() {
        if (detailModel.getMember().value != null && detailModel.getMember().value?.labels != null) {
            // Clearing first keeps tags from piling up when the member is emitted again, for
            // example after a refresh.
            binding.flowLayout.removeAllViews()
            for (label in detailModel.getMember().value?.labels!!) {
                binding.flowLayout.addView(FlowTextViewUtils.createSmallFlowTag(requireContext(), label.name, null))
            }
        }
    }
}
