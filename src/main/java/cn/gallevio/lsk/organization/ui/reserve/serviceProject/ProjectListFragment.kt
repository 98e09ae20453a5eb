/*
 * Shows one page-loaded list of store services inside a tabbed screen and shares a
 * ServiceProjectModel with the hosting activity and its other fragments. Pages come from
 * queryServices. Tapping an item marks a selection, clears the cached details and asks the model
 * for that service. The details observer then caches the first non-null result and opens a bottom
 * ProjectDialog. Each instance learns its tab position from the "position" argument that
 * newInstance sets.
 */
package cn.gallevio.lsk.organization.ui.reserve.serviceProject

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.model.StoreService
import cn.gallevio.lsk.organization.ui.dialog.ProjectDialog
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.fragments.PageFragment

class ProjectListFragment : PageFragment<StoreService>() {
    private lateinit var show: BaseDialogFragment
    private val viewModelLazy: ServiceProjectModel by activityViewModels()

    override fun obtainViewModel(): ServiceProjectModel {
        return viewModelLazy
    }

    override fun onRequestData(
        page: Int, size: Int,
    ): LiveData<PageResult<StoreService>> {
        return viewModelLazy.queryServices(page)
    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_project
    }

    private val itemAdapter = getAdapter<RecycleAdapter<StoreService>>()

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        show = ProjectDialog.newInstance().setGravity(Gravity.BOTTOM)
        val position = arguments?.getInt("position")
        // Every instance writes categoryId on each tab change, but only the fragment whose
        // position equals the Pair's second value calls finishRefresh.
        observe(viewModelLazy.tabSelection, this) {
            viewModelLazy.categoryId = first!!

            if (second == position) {
                finishRefresh()
            }
        }
        observe(viewModelLazy.detailsLiveData, this) {
            if (this == null) return@observe
            // Only the first details result after a click is cached and shown. The click handler
            // resets serviceDetails to null, so later emissions for the same selection don't open
            // the dialog again.
            if (viewModelLazy.serviceDetails == null) {
                viewModelLazy.serviceDetails = this
                if (viewModelLazy.selected) {
                    show.show(childFragmentManager)
                }
            }
        }
        itemAdapter.setOnItemClickListener { _, _, position ->
            val getItem = itemAdapter.getItem(position) as StoreService
            // The flag is set before selectService so the details observer knows the result
            // follows a tap and may open the dialog.
            viewModelLazy.selected = true
            viewModelLazy.serviceDetails = null
            viewModelLazy.selectService(getItem)
        }
    }

    companion object {
        fun newInstance(position: Int): ProjectListFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val projectListFragment = ProjectListFragment()
            projectListFragment.arguments = bundle
            return projectListFragment
        }
    }
}
