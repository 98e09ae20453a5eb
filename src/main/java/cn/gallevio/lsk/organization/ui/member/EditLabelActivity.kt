/*
 * Screen for choosing a member's labels: it loads the label groups, shows each label as a tag
 * marked by whether it is selected, lets the user toggle tags, and submits the selection. When
 * labelData arrives, the member's current labels go to model.addLabels and the groups go to the
 * adapter. Each tag click adds its label to model.labelMap or removes it, then redraws the list.
 * When saveLabels returns, the member's labels are replaced, a MemberEvent of type 2 is posted so
 * AddServiceLogActivity refreshes its tags, and the screen finishes.
 */
package cn.gallevio.lsk.organization.ui.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityEditLabelBinding
import cn.gallevio.lsk.organization.databinding.ViewItemLabelGroupBinding
import cn.gallevio.lsk.organization.event.MemberEvent
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberLabelGroup
import cn.gallevio.lsk.organization.ui.common.FlowTextViewUtils
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import org.greenrobot.eventbus.EventBus

class EditLabelActivity : BaseActivity<EditLabelModel>() {

    private lateinit var binding: ActivityEditLabelBinding

    val model: EditLabelModel by viewModels()

    /**
     * Selection state is read from model.labelMap, so the adapter always draws whatever the model
     * currently holds.
     */
    private val labelAdapter = object: SimpleAdapter<MemberLabelGroup>(){
        override fun getLayoutId(type: Int, index: Int): Int {
            return R.layout.view_item_label_group
        }

        override fun onBindData(binding: ViewDataBinding, data: MemberLabelGroup, position: Int) {
            super.onBindData(binding, data, position)
            val bind = binding as ViewItemLabelGroupBinding
            bind.flowLayout.removeAllViews()
            data.list.forEach {label ->
                val selected = model.labelMap.containsKey(label.id)
                bind.flowLayout.addView(FlowTextViewUtils.createFlowTag(this@EditLabelActivity, label.name, selected, View.OnClickListener {
                    if(selected){
                        model.labelMap.remove(label.id)
                    }else{
                        // Copies id into labelId before storing, so the stored label carries both
                        // fields.
                        label.labelId = label.id
                        model.labelMap[label.id] = label
                    }
                    // Rebinds every row so each tag reads the new state. For example, clicking an
                    // unselected tag puts its id in labelMap; the rebound tag then shows as
                    // selected, and its next click removes it.
                    notifyDataChange()
                }))
            }
        }
    }

    companion object{
        const val EXTRA_MEMBER_KEY = "EXTRA_MEMBER"
        /**
         * Starts without a result; the outcome goes back only through the EventBus post in
         * observeViewModel.
         */
        fun start(context: Context, member: Member?){
            val intent = Intent(context, EditLabelActivity::class.java)
            intent.putExtra(EXTRA_MEMBER_KEY, member)
            context.startActivity(intent)
        }
    }

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        model.member = intent.getSerializableExtra(EXTRA_MEMBER_KEY) as Member?
    }

    override fun getPageTitle(): String {
        return "编辑标签"
    }

    override fun obtainViewModel(): EditLabelModel {
        return model
    }

    private val statusBarDelegate = initStatusBar{
        setLightIcons(true)
    }

    fun getStatusBar(): Bar {
        return statusBarDelegate.value
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_edit_label)
        binding.labelModel = model
        binding.clickHandler = ClickHandler(this)
        binding.listView.adapter = labelAdapter
        // Loading starts before the observers are added; LiveData hands the latest value to a new
        // active observer, so a result that arrives first is still received.
        model.loadLabelData()
        observeViewModel()
    }



    private fun observeViewModel(){
        model.labelData.observe(this, Observer {
            if(it != null){
                // The member's labels reach the model before the groups reach the adapter, so the
                // first draw already shows which tags are selected.
                model.addLabels(it.memberLabels)
                labelAdapter.setDataList(it.labels)
            }
        })

        model.saveLabels.observe(this, Observer {
            if(it != null){
                // Updates the in-memory member that was passed in; AddServiceLogActivity's onEvent
                // accepts this type 2 event because it skips only type 1.
                model.member?.labels = it
                EventBus.getDefault().post(MemberEvent(2, model.member))
                finish()
            }
        })
    }

    class ClickHandler(var activity: EditLabelActivity){
        fun save(view: View?){
            activity.model.submitLabels()
        }
    }
}
