/*
 * Adds a service log to a member. A fragment starts it for a result with the member in the intent,
 * and onIntent puts that member into the model. The bound ClickHandler forwards taps to the edit
 * screens or to the submit request, and a successful addServiceLog response returns RESULT_OK and
 * closes the page. Label chips are drawn from the model's member at creation and again whenever a
 * MemberEvent brings a new member.
 */
package cn.gallevio.lsk.shop.ui.member

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityAddServiceLogBinding
import cn.gallevio.lsk.shop.event.MemberEvent
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.ui.common.FlowTextViewUtils

import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddServiceLogActivity : BaseActivity<AddServiceLogModel?>() {
    val model: AddServiceLogModel by viewModels()

    private lateinit var binding: ActivityAddServiceLogBinding

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {

        binding = inflateView(parent, R.layout.activity_add_service_log) as ActivityAddServiceLogBinding
        binding.clickHandler = ClickHandler(this)
        binding.model = model
        // Only SUCCESS is handled; any other status leaves the page open.
        model.addServiceLog.observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })

        setLabel()

        // This registration is paired with the unregister in onDestroy, so the bus drops this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);

    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this);
    }

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        model.member = intent.getSerializableExtra(EXTRA_MEMBER) as Member?
    }

    /**
     * Keeps the activity so bound views can reach its model; the edit screens receive the member
     * as currently held, which may be null.
     */
    class ClickHandler(var activity: AddServiceLogActivity) {

        fun onClickTag(view: View?) {
            EditLabelActivity.start(activity, activity.model.member)
        }

        fun onClickInfo(view: View ) {
            EditMemberActivity.start(view.context, activity.model.member)
        }

        fun onClickSubmit(view: View?) {

            activity.model.requestAddServiceLog()

        }

    }

    override fun obtainViewModel(): AddServiceLogModel? {
        return model
    }

    private fun setLabel() {
        // If the member or its labels are null, the chips drawn earlier are kept as they are.
        if (model.member != null && model.member!!.labels != null) {
            binding.flLabel.removeAllViews()
            for (label in model.member!!.labels) {
                binding.flLabel.addView(FlowTextViewUtils.getFlowLabelView(this, label.name, null))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberEvent) {
        // Events of type 1, or without a member, are ignored; any other event replaces the model's
        // member and redraws its labels.
        if (event.type != 1 && event.member != null) {
            model.member = event.member
            setLabel()
        }
    }

    override fun getPageTitle(): String? {
        return "新增日志"
    }

    companion object {
        private const val EXTRA_MEMBER = "EXTRA_MEMBER"

        @JvmStatic
        fun start(fragment: Fragment, member: Member?, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), AddServiceLogActivity::class.java)
            intent.putExtra(EXTRA_MEMBER, member)
            // The requestCode lets the calling fragment match the RESULT_OK sent after a
            // successful submit.
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
