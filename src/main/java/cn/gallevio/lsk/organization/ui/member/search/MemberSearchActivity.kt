/*
 * Hosts the member search screen. It supplies MemberSearchFragment and an activity-scoped
 * MemberSearchModel, and it stores the selection mode the caller asked for. start and
 * startForResult both put that mode under the "type" extra, and onIntent reads it back into
 * viewModel.selectMode.
 */
package cn.gallevio.lsk.organization.ui.member.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.utils.getIntent

class MemberSearchActivity : BaseFragmentActivity<MemberSearchModel>() {
    /**
     * obtainViewModel returns this same instance to the base activity.
     */
    private val viewModel by viewModels<MemberSearchModel>()

    override fun obtainViewModel(): MemberSearchModel = viewModel

    companion object{

        fun start(context : Context, selectMode : Int){

            context.startActivity(getIntent(context, MemberSearchActivity::class).apply {
                putExtra("type",selectMode)
            })
        }

        fun startForResult(activity: Activity, selectMode : Int,requestCode : Int){

            // The caller receives the outcome in its onActivityResult, matched by requestCode.
            activity.startActivityForResult(getIntent(activity, MemberSearchActivity::class).apply {
                putExtra("type",selectMode)
            },requestCode)
        }
    }

    override fun onCreateFragment(): Fragment {
        return MemberSearchFragment.newInstance()
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // Bundle.getInt returns 0 when "type" is absent, so a launch without the extra sets
        // selectMode to 0.
        viewModel.selectMode = extras.getInt("type")
    }
}
