/*
 * Shows a schedule list. On creation it binds the layout, attaches an adapter with one item layout
 * and asks SchedulingModel to load. It then observes the result, filling the list and showing
 * either the title or an empty view.
 */
package cn.gallevio.lsk.organization.ui.manage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivitySchedulingBinding
import cn.gallevio.lsk.organization.model.EmployeeScheduling
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.empty.showEmptyView
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter

@Route(path = "/organization/scheduling")
class SchedulingActivity : BaseActivity<SchedulingModel>() {
    private lateinit var binding:ActivitySchedulingBinding
    /**
     * obtainViewModel returns this same instance, so the base class and this screen share one
     * model.
     */
    val model by viewModels<SchedulingModel>()
    private val statusBarDelegate = initStatusBar {
        setLightIcons(true)
    }

    override fun getPageTitle(): String = "我的排班"

    /**
     * Delegates to statusBarDelegate, which has to be declared above so it is initialised first.
     */
    private val statusBar: Bar by statusBarDelegate
    override fun obtainViewModel(): SchedulingModel {
        return model
    }

    val adapter=object : SimpleAdapter<EmployeeScheduling>(){
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_scheduling
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        binding=inflateView(parent, R.layout.activity_scheduling)
        binding.lvDay.adapter = adapter
        // Loading starts before observing; LiveData hands its latest value to an observer when it
        // attaches, so a result that arrives early is still delivered.
        model.loadEmployees()
        model.getEmployees().observe(
            this

        ) {
            // A null value is skipped, leaving the views and adapter as they were.
            it ?: return@observe
            if (it.isEmpty()) {
                binding.title.visibility = View.GONE
                showEmptyView(binding.emptyLayout)
            } else {
                binding.title.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
            }
            adapter.setDataList(it)
        }
    }
}
