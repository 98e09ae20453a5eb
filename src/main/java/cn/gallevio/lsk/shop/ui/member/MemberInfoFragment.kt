/*
 * Shows one member's details from a view model shared with the host activity, and redraws the
 * member's labels whenever the member LiveData emits a non-null value. Inflation binds the model
 * and a click handler to the layout and then starts observing. Clicks on the layout open label
 * editing or info editing with the current member, or open the dialer with the member's phone
 * number.
 */
package cn.gallevio.lsk.shop.ui.member

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.FragmentMemberInfoBinding
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.ui.common.FlowTextViewUtils

import com.dorriza.base.ui.fragments.BaseFragment

class MemberInfoFragment: BaseFragment<MemberDetailModel>() {

    /**
     * activityViewModels returns the activity's instance, so this fragment shows whatever member
     * the activity or sibling fragments have loaded into it.
     */
    private val model:MemberDetailModel by activityViewModels()

    private lateinit var binding: FragmentMemberInfoBinding

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = inflateView(parent, R.layout.fragment_member_info)
        binding.model = model
        binding.clickHandler = ClickHandler(this)
        binding.lifecycleOwner = this
        // Observation must start after the binding is assigned, because setLabel writes into
        // binding.flLabel.
        observe()
    }

    override fun obtainViewModel(): MemberDetailModel {
        return model
    }

    companion object{
        fun newInstance(): MemberInfoFragment {
            val bundle = Bundle()
            val fragment = MemberInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun observe(){
        model.member.observe(viewLifecycleOwner, Observer<Member> {
            if (it != null){
                setLabel()
            }
        })
    }

    class ClickHandler(var fragment: MemberInfoFragment){
        fun onClickTag(view: View){
            EditLabelActivity.start(view.context,fragment.model.member.value)
        }

        fun onClickInfo(view: View){
            EditMemberActivity.start(view.context,fragment.model.member.value)
        }

        fun onClickCall(view: View?){
           fragment.callPhone()
        }
    }

    private fun setLabel(){
        if (model.member.value != null){
            model.member.value!!.labels?.let {
                // Old views are cleared first so that each new emission of the member replaces the
                // labels instead of adding to them.
                binding.flLabel.removeAllViews()
                model.member.value!!.labels.forEach {
                    binding.flLabel.addView(FlowTextViewUtils.getFlowLabelView(requireContext(),it.name,null))
                }
            }
        }
    }

    private fun callPhone() {
        val phone:String? = model.member.value?.phone
        // TextUtils.isEmpty is true for both null and "", so a missing member and a missing phone
        // number both end with the toast.
        if (TextUtils.isEmpty(phone)){
            showToast("暂无号码")
            return
        }

        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in and does not
        // place the call itself.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone"))
        startActivity(intent)
    }
}
