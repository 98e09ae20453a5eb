/*
 * Shows one WorkFragment inside a BaseFragmentActivity page whose right nav-bar action opens
 * EditWorkActivity with request code 100. When that screen returns RESULT_OK, onActivityResult
 * asks the same fragment to reload. The fragment is created once as a field, so onCreateFragment
 * and onActivityResult both refer to the instance being shown. The WorkModel comes lazily from the
 * activity-scoped viewModels delegate.
 */
package cn.gallevio.lsk.organization.ui.work

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.gallevio.lsk.organization.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.activies.BaseFragmentActivity

@Route(path = "/organization/work")
class WorkActivity : BaseFragmentActivity<WorkModel>() {
    override fun getPageTitle(): String {
        return "作品案例"
    }

    /**
     * The delegate is lazy: the model is resolved on first access through getWorkModel.
     */
    private val viewModelLazy = viewModels<WorkModel>()
    override fun obtainViewModel(): WorkModel {
        return getWorkModel()
    }

    /**
     * Kept as one instance so that reload reaches the fragment that is actually displayed.
     */
    private val workFragment: WorkFragment =
        WorkFragment.newInstance()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload the list after a new work was added
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            workFragment.reload()
        }
    }

    private val statusBarDelegate = initStatusBar {
        setLightIcons(true)
    }
    private val statusBar: Bar by statusBarDelegate

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getNavBar().setRightText("新增")
        getNavBar().setRightTextColor(
            ContextCompat.getColor(
                this@WorkActivity,
                R.color.black2
            )
        )
    }

    override fun onClickRight(view: View) {
        super.onClickRight(view)
        // The 100 must match the requestCode checked in onActivityResult, or the list will not
        // reload after a save.
        EditWorkActivity.start(this, null, 100)
    }

    override fun onCreateFragment(): Fragment {
        return workFragment
    }

    private fun getWorkModel(): WorkModel {
        return viewModelLazy.value
    }

}
