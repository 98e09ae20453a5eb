/*
 * Routed screen that shows the home fragment inside the base fragment activity. It supplies an
 * activity-scoped StoreModel to the base class and subscribes to the organization list once the
 * content view is built.
 */
package cn.gallevio.lsk.organization.module

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.observe
import cn.gallevio.lsk.organization.ui.main.home.HomeFragment
import cn.gallevio.lsk.organization.ui.manage.StoreModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity

@Route(path = "/merchants/store")
class StoreMainActivity : BaseFragmentActivity<StoreModel>() {
    /**
     * The cast keeps the lazy as a ViewModelLazy so that model can delegate to it, and the model
     * is created on first access.
     */
    private val modelLazy: ViewModelLazy<StoreModel> = viewModels<StoreModel>() as ViewModelLazy<StoreModel>
    val model by modelLazy

    /**
     * Hands the base class the same instance that model delegates to.
     */
    override fun obtainViewModel(): StoreModel {
        return model
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // The result is observed but not used
        model.getOrganizations().observe(this){res -> }
    }

    override fun onCreateFragment(): Fragment =
        HomeFragment.newInstance()


}
