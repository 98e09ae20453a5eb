/*
 * Lets the user write a service log entry for a member, shows that member's labels as small tags,
 * and returns RESULT_OK to the calling fragment once the save succeeds. The member arrives as an
 * intent extra in onIntent and is kept on the view model, and the layout's click handler passes
 * save and navigation on to the model or to other activities. While the activity lives it is
 * registered on the EventBus, so a member event from the label editor replaces the model's member
 * and redraws the tags.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityAddServiceLogBinding
import cn.gallevio.lsk.organization.event.MemberEvent
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.ui.common.FlowTextViewUtils
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddServiceLogActivity : BaseActivity<AddServiceLogModel>() {

    /**
     * obtainViewModel returns this same instance, so the base class and the binding share one
     * model.
     */
    val model: AddServiceLogModel by viewModels()
    private lateinit var binding:ActivityAddServiceLogBinding

    companion object{
        const val EXTRA_MEMBER_KEY = "EXTRA_MEMBER"

        @JvmStatic
        fun start(fragment: Fragment, member: Member?, requestCode:Int){
            val intent = Intent(fragment.requireContext(), AddServiceLogActivity::class.java)
            intent.putExtra(EXTRA_MEMBER_KEY, member)
            fragment.startActivityForResult(intent, requestCode)
        }
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_add_service_log)
        binding.clickHandler = ClickHandler(this)
        binding.model = model

        // Only a SUCCESS status sets the result and closes the screen; any other status leaves it
        // open.
        model.getSaveTrans().observe(this, Observer {
            if(it != null && it.status == SUCCESS){
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        refreshLabels()
        // This pairs with the unregister in onDestroy; without it onEvent would never be
        // delivered.
        EventBus.getDefault().register(this)
    }

    private fun refreshLabels(){
        if(model.member?.labels != null){
            // The layout is cleared first, so a repeated call replaces the tags instead of
            // appending to them; a null member or label list leaves the current tags in place.
            binding.flowLayout.removeAllViews()
            model.member!!.labels.forEach {
                binding.flowLayout.addView(FlowTextViewUtils.createSmallFlowTag(this, it.name, null))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes views. Any event type other than 1 that carries a
     * member replaces the model's member; EditLabelActivity posts type 2 after saving, which
     * arrives here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberEvent){
        if(event.type != 1) {
            if (event.member != null) {
                model.member = event.member
                refreshLabels()
            }
        }
    }

    override fun getPageTitle(): String {
        return "新增日志"
    }

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        // Reads the member back with the key that start used; the nullable cast allows a start
        // without a member.
        model.member = intent.getSerializableExtra(EXTRA_MEMBER_KEY) as Member?
    }

    override fun obtainViewModel(): AddServiceLogModel {
        return model
    }

    /**
     * The layout binds these methods; only openMemberEdit uses its view, for a context.
     */
    class ClickHandler(var activity: AddServiceLogActivity){
        fun openLabelEditor(view: View?){
            EditLabelActivity.start(activity, activity.model.member)
        }
        fun save(view: View?){
            activity.model.save()
        }
        fun openMemberEdit(view:View){
            // Does nothing without a member; otherwise it opens the member editor by id.
            activity.model.member?.let {
                EditMemberActivity.startEdit(view.context, it.id)
            }
        }
    }
}
