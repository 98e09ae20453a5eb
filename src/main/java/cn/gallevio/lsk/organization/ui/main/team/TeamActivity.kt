/*
 * Hosts a TeamPageFragment under the /organization/team route and owns the TeamModel that the
 * fragment reads through activityViewModels. On each resume it colors the nav bar with the team
 * background and sets the icon and title to white. The status bar is set up through initStatusBar
 * with the same background.
 */
package cn.gallevio.lsk.organization.ui.main.team

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.gallevio.lsk.organization.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.activies.BaseFragmentActivity

@Route(path = "/organization/team")
class TeamActivity : BaseFragmentActivity<TeamModel>() {

    lateinit var fragment: TeamPageFragment

    val model: TeamModel by viewModels()

    override fun obtainViewModel(): TeamModel = model

    override fun onCreateFragment(): Fragment {

        return TeamPageFragment.newInstance()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the colors are applied again each time the screen comes
        // back to the foreground.
        getNavBar().setBarColor(ContextCompat.getColor(this, R.color.team_bg))
        getNavBar().setLeftIconColor(ContextCompat.getColor(this, R.color.white))
        getNavBar().setTitleColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun getPageTitle(): String {
        return "我的团队"
    }


    private val statusBarDelegate = initStatusBar {

        setBackgroundColor(ContextCompat.getColor(this@TeamActivity, R.color.team_bg))

        setLightIcons(false)

    }


    fun getStatusBar(): Bar {

        return statusBarDelegate.value
    }

}
