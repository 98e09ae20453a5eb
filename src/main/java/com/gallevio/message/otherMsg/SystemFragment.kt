/*
 * Shows the paged list of type-5 notifications from OtherMsgModel, using one layout for every row.
 * Tapping a row routes by its targetType. The fragment also watches the model's delete result to
 * update the row whose position was recorded by deleteMessage.
 */
package com.gallevio.message.otherMsg

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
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

class SystemFragment : PageFragment<OtherMsg>(){

    /**
     * activityViewModels shares this model with other fragments of the same activity, so
     * pendingItemId may be set outside this fragment.
     */
    val viewModel:OtherMsgModel by activityViewModels()

    override fun obtainViewModel(): UIViewModel = viewModel

    @Autowired(name = "/web/service")
    lateinit var service: WebExService

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<OtherMsg>> {
        return viewModel.getOtherPage(5,page,pageSize)
    }

    override fun getItemType(position: Int): Int {
        //其他类型展示都一致
        return R.layout.view_item_system
    }

    override fun onBindItem(binding: ViewDataBinding?, data: OtherMsg, position: Int) {
        super.onBindItem(binding, data, position)

        binding?.root?.setOnClickListener {
            //targetType：跳转的模块类型，5：发票详情  11：企业认证
            when(data.targetType){

                5 ->{//发票
                    service.toFormatView(requireContext(),"InvoiceDetail/${data.targetId}")
                }

                11 ->{//企业认证
                    toPage("/organization/companyAttest")
                }

            }

        }

    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        finishRefresh()

        observe(viewModel.deleteMessageResult, this) {
            // Resetting pendingItemId to -1 after use stops a repeated success emission from
            // passing the same position to setPage twice.
            if (status == SUCCESS && viewModel.pendingItemId != -1) {
                setPage(viewModel.pendingItemId)
                viewModel.pendingItemId = -1
            }
        }
    }

    companion object {
        fun newInstance() =
            SystemFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

}
