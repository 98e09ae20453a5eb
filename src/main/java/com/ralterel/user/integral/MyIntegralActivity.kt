/*
 * Hosts MyIntegralFragment inside the generic fragment activity, supplying an activity-scoped
 * IntegralModel and a fixed page title.
 */
package com.ralterel.user.integral

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.activies.BaseFragmentActivity

class MyIntegralActivity : BaseFragmentActivity<IntegralModel>() {
    /**
     * The viewModels() delegate creates the model lazily, on first access, and scopes it to this
     * activity.
     */
    private val viewModel: IntegralModel by viewModels()
    override fun obtainViewModel(): IntegralModel {
        return viewModel
    }

    override fun onCreateFragment(): Fragment {
        return MyIntegralFragment.newInstance()
    }

    override fun getPageTitle(): String {
        return "我的L币"
    }
    companion object {
        /**
         * Starts the activity with a plain explicit intent that has no extras or flags.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyIntegralActivity::class.java)
            context.startActivity(intent)
        }
    }
}
