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
class EmployeeActivity : BaseFragmentActivity() {
    /**
     * The fragment gets this model through activityViewModels, so both share this one
     * EmployeeModel instance and its refreshEvent.
     */
    private val modelLazy = viewModels<EmployeeModel>()
    private val statusBarDelegate = initStatusBar { light(true) }

    val model: EmployeeModel by modelLazy

    private val statusBar by statusBarDelegate

    override fun onRightClick(v: View?) {
        super.onRightClick(v)
        // Request code 1000 must match the check in onActivityResult, or returning from the edit
        // screen will not refresh the list.
        EditEmployeeActivity.launchForResult(this,1000)
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        navBar.rightText = "新增"
        navBar.setRightTextColor(ContextCompat.getColor(this, R.color.black2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1000){
            // The fragment observes refreshEvent and calls finishRefresh when it fires.
            model.refreshEvent.q(true)
        }
    }

    override fun onCreateFragment(): Fragment = EmployeeFragment.newInstance()

    override fun getNavTitle(): String = "员工列表"


}
