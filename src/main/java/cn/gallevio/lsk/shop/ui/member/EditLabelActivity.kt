/*
 * Shows a member's label groups as rows of tappable labels and saves the chosen set. onIntent puts
 * the member from the intent on the shared EditLabelModel, and onCreateContentView binds the
 * layout, asks the model for label data and starts observing. When label data arrives, the
 * member's current labels seed the model's selectMap and the groups fill the adapter. Each tap
 * then edits selectMap and redraws the list. Submitting goes through the model; on a result the
 * member's labels are replaced, a MemberEvent is posted on the default EventBus and the screen
 * closes.
 */
package cn.gallevio.lsk.shop.ui.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityEditLabelBinding
import cn.gallevio.lsk.shop.databinding.ViewItemLabelGroupBinding
import cn.gallevio.lsk.shop.event.MemberEvent
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberLabel
import cn.gallevio.lsk.shop.model.MemberLabelData
import cn.gallevio.lsk.shop.model.MemberLabelGroup
import cn.gallevio.lsk.shop.ui.common.FlowTextViewUtils

import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class EditLabelActivity : BaseActivity<EditLabelModel>() {

    private lateinit var binding: ActivityEditLabelBinding
    val model: EditLabelModel by viewModels()

    /**
     * Each row rebuilds its flow layout from the group's labels, and whether a label shows as
     * selected depends only on whether selectMap holds its id.
     */
    private val adapter = object : SimpleAdapter<MemberLabelGroup>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_label_group
        }

        override fun onBindData(viewDataBinding: ViewDataBinding, data: MemberLabelGroup, position: Int) {
            super.onBindData(viewDataBinding, data, position)
            val labelBinding = viewDataBinding as ViewItemLabelGroupBinding
            // Cleared first so that binding the same row again does not add its labels a second
            // time.
            labelBinding.flLabel.removeAllViews()
            for (label in data.list) {
                val isSelect = model.selectMap.containsKey(label.id)
                labelBinding.flLabel.addView(FlowTextViewUtils.getFlowLabelGroupView(this@EditLabelActivity, label.name, isSelect, View.OnClickListener {
                    // Toggle the label's selection and redraw the groups
                    if (isSelect) {
                        model.selectMap.remove(label.id)
                    } else {
                        // labelId is copied from id so this entry has the same key and field as
                        // the entries setSelectMap stores under labelId.
                        label.labelId = label.id
                        model.selectMap.put(label.id, label)
                    }
                    // A full redraw rebinds every row, so each listener is recreated with a fresh
                    // isSelect matching the new selectMap.
                    notifyDataChange()
                }))
            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_edit_label) as ActivityEditLabelBinding
        binding.model = model
        binding.clickHandler = ClickHandler(this)

        binding.listView.adapter = adapter

        model.requestLabelData()

        observe()
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // requestLabelData and requestUpdate use this member with !!, so it has to be present
        // before either runs.
        model.member = intent.getSerializableExtra(EXTRA_MEMBER) as Member?
    }

    override fun obtainViewModel(): EditLabelModel {
        return model
    }

    private fun observe() {
        model.getLabelData().observe(this, Observer { data ->
            if (data != null) {
                // The member's labels are added to whatever selectMap already holds rather than
                // replacing it.
                model.setSelectMap(data.memberLabels)
                adapter.setDataList(data.labels)
            }
        })

        model.getUpdate().observe(this, Observer { data ->
            if (data != null) {
                // The list returned by the server replaces the member's labels before the member
                // is sent in the event.
                model.member?.labels = data
                EventBus.getDefault().post(MemberEvent(2, model.member))
                finish()
            }
        })
    }

    override fun getPageTitle(): String {
        return "编辑标签"
    }

    class ClickHandler(var activity: EditLabelActivity) {

        fun onClickSubmit(view: View) {
            activity.model.requestUpdate()
        }

    }

    companion object {
        private const val EXTRA_MEMBER = "EXTRA_MEMBER"
        /**
         * The cast throws ClassCastException unless Member is Serializable; a null member is
         * allowed and passes through.
         */
        fun start(context: Context, member: Member?) {
            val intent = Intent(context, EditLabelActivity::class.java)
            intent.putExtra(EXTRA_MEMBER, member as Serializable?)
            context.startActivity(intent)
        }
    }
}
