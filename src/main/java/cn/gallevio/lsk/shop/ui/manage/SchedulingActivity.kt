/*
 * Shows one store employee's schedule as a list. start puts the Store into the intent, and
 * onIntent copies it into the view model. onCreateContentView then binds the list adapter, asks
 * the model to load the schedule and passes each non-null result to the adapter.
 */
package cn.gallevio.lsk.shop.ui.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivitySchedulingBinding
import cn.gallevio.lsk.shop.model.EmployeeScheduling
import cn.gallevio.lsk.shop.model.Store
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import java.io.Serializable

class SchedulingActivity : BaseActivity<SchedulingModel>() {

    private val model by viewModels<SchedulingModel>()

    private lateinit var binding: ActivitySchedulingBinding

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        // Reads the key that start writes; a missing extra leaves store null, and the schedule
        // request then sends null ids.
        model.store = intent.getSerializableExtra("EXTRA_STORE") as Store?
    }

    /**
     * Every row uses the same item layout, whatever its position or view type.
     */
    private val adapter = object : SimpleAdapter<EmployeeScheduling>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_scheduling
        }

    }

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = inflateView(parent, R.layout.activity_scheduling)
        binding.lvDay.adapter = adapter
        model.requestScheduling()
        // Null emissions are skipped, so the adapter keeps its current rows.
        model.getScheduling().observe(this, Observer {
            it?.let {
                adapter.setDataList(it)
            }

        })
    }

    override fun obtainViewModel(): SchedulingModel = model

    override fun getPageTitle(): String = "我的排班"

    companion object {
        fun start(context: Context, store: Store?) {
            val intent = Intent(context, SchedulingActivity::class.java)
            // The cast selects the Serializable overload of putExtra, so Store must be
            // Serializable; a null store is allowed.
            intent.putExtra("EXTRA_STORE", store as Serializable?)
            context.startActivity(intent)
        }
    }

}
