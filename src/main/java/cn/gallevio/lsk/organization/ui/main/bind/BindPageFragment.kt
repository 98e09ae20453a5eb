/*
 * Shows a paged list of OrganizationBind records under a header of type tabs, and lets the user
 * call, chat with or unbind each entry. Data comes from the activity-scoped BindModel:
 * onRequestData forwards paging to loadBindPage, while createTopView subscribes to the type,
 * type-name and bind-result LiveData. Unbinding takes two steps: a row's button stores the record
 * id and list position in bindTarget and opens the shared dialog, whose submit sends that pair to
 * requestBind. A successful result then removes the row at the returned position.
 */
package cn.gallevio.lsk.organization.ui.main.bind

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewBindTopBinding
import cn.gallevio.lsk.organization.databinding.ViewItemBindBinding
import cn.gallevio.lsk.organization.model.OrganizationBind
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.utils.callPhone
import com.dorriza.base.utils.showToast

class BindPageFragment : PageFragment<OrganizationBind>() {

    companion object {
        fun newInstance() = BindPageFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
    /**
     * Obtained with activityViewModels, so bindTarget and selectedType are shared with the
     * activity and with any other fragment of it that uses BindModel.
     */
    val viewModel: BindModel by activityViewModels()

    override fun obtainViewModel(): BindModel = viewModel
    lateinit var unBindDialog: ConfirmationDialog
    private lateinit var adapter: HFAdapter<OrganizationBind>

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Built once and reused by every row, which only changes its remark, so this must run
        // before any unbind button is clicked.
        unBindDialog = ConfirmationDialog.newInstance()
            .setSubmitText("确定解绑")
            .setTitle("确认解绑")
            .setSubmitListener {
                // With no bindTarget nothing is sent; the listener returns true either way.
                viewModel.bindTarget?.let {
                    viewModel.requestBind(it.first, it.second)
                }
                true
            }

    }

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<OrganizationBind>> {

        return viewModel.loadBindPage(page, pageSize)
    }

    override fun createTopView(parent: ViewGroup?): View {
        val binding =  ViewBindTopBinding.inflateWithParent(layoutInflater, parent, false)
        // The tabs are hidden only when typeLiveData is 0 and employeeType is 2; any other
        // combination asks the model to reload types.
        viewModel.typeLiveData.observe(this) {
           if(it == 0 && viewModel.employeeType == 2){
               finishRefresh()
               binding.tabLayout.visibility = View.GONE
           }else{
               viewModel.reloadTypes()
           }
        }
        adapter = getAdapter()
        viewModel.getTypeNames().observe(this) {names ->
            if (!names.isNullOrEmpty()) {
                // Tabs are created first and labelled in a second pass: for names [A, B], two tabs
                // are added, then tab 0 gets A and tab 1 gets B.
                names.forEach {
                    binding.tabLayout.addTab(binding.tabLayout.newTab())
                }
                names.forEachIndexed { index, s ->
                    binding.tabLayout.getTabAt(index)?.text = s
                }
                // a single type needs no tabs
                if(names.size == 1 && viewModel.typeLiveData.value == 0 ){
                    binding.tabLayout.visibility = View.GONE
                   finishRefresh()
                }
            } else {
                finishRefresh()
            }
        }
        viewModel.getBindResult().observe(this) {
            if (it.status == SUCCESS) {
                // The result data is the list position that was sent to requestBind as the second
                // element of bindTarget.
                val position = it.data as Int
                // bindTarget is cleared before removal, so a repeated emission of the same result
                // leaves the list untouched.
                if (viewModel.bindTarget != null) {
                    viewModel.bindTarget = null
                    adapter.getDataList().removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            } else {
                it.message?.let {
                    showToast(it)
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position matches the index into the names list, and a null tab sets
                    // selectedType to null.
                    viewModel.selectedType = tab?.position
                finishRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        return binding.root
    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_bind
    }

    /**
     * Fixed page size of 10.
     */
    override fun getPageSize(): Int {
        return 10
    }

    override fun onBindItem(binding: ViewDataBinding?, data: OrganizationBind, position: Int) {
        super.onBindItem(binding, data, position)
        binding.let {
            it as ViewItemBindBinding
            it.call.setOnClickListener {
                requireContext().callPhone(data.contactPhone)
            }
            it.chat.setOnClickListener {
                (requireActivity() as BindActivity).toChat(data.userId.toString(), data.name)
            }
            it.unBind.setOnClickListener {
                // The position is looked up at click time rather than taken from onBindItem, so it
                // accounts for rows removed after this one was bound.
                viewModel.bindTarget = data.id to adapter.getDataList().indexOf(data)
                val title =
                    unBindDialog.setRemark("确认要与「${data.name}」解除${(if (viewModel.typeLiveData.value == 1) "组织" else "会员")}绑定关系吗？")
                title.show(childFragmentManager)
            }
        }
    }


}
