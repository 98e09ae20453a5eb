package cn.gallevio.lsk.organization.ui.member.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.utils.makeIntent

class MemberSearchActivity : BaseFragmentActivity() {
    private val viewModel by viewModels<MemberSearchModel>()

    companion object{

        fun start(context : Context, selectMode : Int){

            context.startActivity(context.makeIntent(MemberSearchActivity::class){
                // Both start paths store the select mode under "type"; onIntent reads the same
                // key.
                putExtra("type",selectMode)
            })
        }

        fun startForResult(activity: Activity, selectMode : Int,requestCode : Int){

            activity.startActivityForResult(activity.makeIntent(MemberSearchActivity::class){
                putExtra("type",selectMode)
            },requestCode)
        }
    }

    override fun onCreateFragment(): Fragment {
        return MemberSearchFragment.newInstance()
    }

    override fun onViewCreated(parent: ViewGroup, bundle: Bundle?) {
        super.onViewCreated(parent, bundle)
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // getInt yields 0 when "type" is absent, so that is the default mode.
        viewModel.setSelectMode(extras.getInt("type"))
    }
}
