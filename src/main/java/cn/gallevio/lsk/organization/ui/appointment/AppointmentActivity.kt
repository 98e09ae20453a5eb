package cn.gallevio.lsk.organization.ui.appointment

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity

@Route(path = "/organization/subscribe")
class AppointmentActivity : BaseFragmentActivity() {

    /**
     * Hosts a single AppointmentFragment under the /organization/subscribe route.
     */
    override fun onCreateFragment(): Fragment {
        return AppointmentFragment.newInstance()
    }
}
