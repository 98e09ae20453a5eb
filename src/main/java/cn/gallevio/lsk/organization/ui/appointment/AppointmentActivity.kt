/*
 * Routed screen that hosts an AppointmentFragment made through newInstance, and gives its base an
 * activity-scoped DefaultModel obtained with viewModels().
 */
package cn.gallevio.lsk.organization.ui.appointment

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.viewmodel.DefaultModel

@Route(path = "/organization/subscribe")
class AppointmentActivity : BaseFragmentActivity<DefaultModel>() {

    private val model: DefaultModel by viewModels()

    override fun obtainViewModel(): DefaultModel = model

    override fun onCreateFragment(): Fragment {
        return AppointmentFragment.newInstance()
    }
}
