/*
 * Hosts an EmployeeFragment and shares one activity-scoped EmployeeModel with it. The nav bar's
 * right action opens EditEmployeeActivity for a result. When that result comes back, the activity
 * sets the model's refreshEvent, and the fragment observes that event to finish its refresh.
 */
package cn.gallevio.lsk.organization.ui.employee

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.gallevio.lsk.organization.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.activies.BaseFragmentActivity

@Route(path = "/organization/employeeManager")
class EmployeeActivity : BaseFragmentActivity<EmployeeModel>() {
    private val modelLazy = viewModels<EmployeeModel>()
    private val statusBarDelegate = initStatusBar { setLightIcons(true) }

    val model: EmployeeModel by modelLazy

    private val statusBar by statusBarDelegate

    override fun onClickRight(v: View) {
        super.onClickRight(v)
        // Request code 1000 must match the check in onActivityResult, or returning from the editor
        // will not trigger a refresh.
        EditEmployeeActivity.startForResult(this,1000)
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        getNavBar().setRightText("新增")
        getNavBar().setRightTextColor(ContextCompat.getColor(this, R.color.black2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1000){
            // This fires for any resultCode, including a cancelled edit, so every return from the
            // editor posts a refresh.
            model.refreshEvent.value = true
        }
    }

    override fun onCreateFragment(): Fragment = EmployeeFragment.newInstance()

    override fun getPageTitle(): String = "员工列表"

    /**
     * The base class receives the same instance that the fragment gets through activityViewModels.
     */
    override fun obtainViewModel(): EmployeeModel = model


}
