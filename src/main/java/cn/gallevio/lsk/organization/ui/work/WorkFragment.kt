package cn.gallevio.lsk.organization.ui.work

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.model.Work
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment

/**
 * The works list of WorkActivity: pages of WorkModel.getWorks, one view_item_work row each. The
 * model is the activity's, so both share it.
 */
class WorkFragment : PageFragment<Work>() {

    private val model by activityViewModels<WorkModel>()

    override fun obtainViewModel(): WorkModel = model

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<Work>> {
        return model.getWorks(page, pageSize)
    }

    override fun getItemType(i: Int): Int = R.layout.view_item_work

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        reload()
    }

    /**
     * A tap on a work opens it for editing, with the request code WorkActivity reloads on.
     */
    override fun onBindItem(binding: ViewDataBinding?, item: Work, position: Int) {
        binding?.root?.setOnClickListener { EditWorkActivity.start(requireActivity(), item, 100) }
    }

    /**
     * Pulls the list again from its first page, as after a work was added.
     */
    fun reload() {
        finishRefresh()
    }

    companion object {
        fun newInstance(): WorkFragment = WorkFragment()
    }
}
