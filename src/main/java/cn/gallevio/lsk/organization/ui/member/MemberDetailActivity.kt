/*
 * Shows one member's details in a four-page pager and keeps the selected page in the shared
 * MemberDetailModel. The launching intent carries the member id: onIntent stores it in the model
 * and requests the member info, while onCreateContentView binds the layout, builds the pager,
 * observes the member stream and requests member info and wallet. Each non-null member that
 * arrives is written back through setMember, which the page loaders later read. A posted
 * main-thread task grows the header frames by the status bar height, and child pages can ask for a
 * scroll listener tied to the app bar.
 */
package cn.gallevio.lsk.organization.ui.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityMemberDetailBinding
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.AppBarScrollListener

class MemberDetailActivity : BaseActivity<MemberDetailModel>() {

    companion object {
        const val EXTRA_MEMBER_ID = "EXTRA_MEMBER_ID"

        /**
         * The id travels as a Long extra, and onIntent reads it with getLong, so a missing extra
         * becomes 0 there.
         */
        fun start(context: Context, memberId: Long) {
            val intent = Intent(context, MemberDetailActivity::class.java)
            intent.putExtra(EXTRA_MEMBER_ID, memberId)
            context.startActivity(intent)
        }
    }

    /**
     * The configuration block hides the bar. getStatusBar reads this value to get the height used
     * to pad the header frames.
     */
    private val statusBarDelegate = initStatusBar {

        hide()
    }

    private lateinit var binding: ActivityMemberDetailBinding
    val model: MemberDetailModel by viewModels()


    private fun getStatusBar(): Bar {
        return statusBarDelegate.value
    }


    private fun initView() {

        // A limit of 4 with four pages lets every page stay attached once created, so swiping does
        // not rebuild them.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Positions 0 to 2 give info, benefits and trades. Any other position, which with a
            // count of 4 means 3, gives the service log.
            override fun getItem(i: Int): Fragment {
                return when (i) {
                    0 -> MemberInfoFragment.newInstance()
                    1 -> MemberBenefitPageFragment.newInstance()
                    2 -> MemberTradeFragment.newInstance()
                    else -> MemberServiceLogFragment.newInstance()
                }
            }

            override fun getCount(): Int {

                return 4
            }
        }


        // Swipes also go through selectPage, so the model's page index follows the pager whether a
        // page is changed by swipe or by tab click.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })


        // Extend the header areas by the status bar height so they draw beneath it
        Handler(Looper.getMainLooper()).post {
            // Each frame's height and top padding grow by the same amount, so its content keeps
            // its old space below the bar. For example, a 60px frame with a 24px bar becomes 84px
            // with 24px more top padding.
            val statusBarHeight = getStatusBar().getDefaultHeight()
            with(binding) {

                flStatusBar.layoutParams.height += statusBarHeight
                flStatusBar.setPadding(flStatusBar.paddingLeft, flStatusBar.paddingTop + statusBarHeight, flStatusBar.paddingRight, flStatusBar.paddingBottom)

                flBack.layoutParams.height += statusBarHeight
                flBack.setPadding(flBack.paddingLeft, flBack.paddingTop + statusBarHeight, flBack.paddingRight, flBack.paddingBottom)

                flInfo.layoutParams.height += statusBarHeight
                flInfo.setPadding(flInfo.paddingLeft, flInfo.paddingTop + statusBarHeight, flInfo.paddingRight, flInfo.paddingBottom)

                // flTop keeps at least the enlarged flStatusBar height.
                flTop.minimumHeight = flStatusBar.layoutParams.height

            }
        }
    }

    private fun observeMember() {
        // Only non-null results reach setMember, so an empty result leaves the previous member and
        // id in place.
        model.getMemberInfo().observe(this) {
            it?.apply {
                model.setMember(this)
            }
        }
    }

    /**
     * Both swipes and tab clicks land here. The pager switches without animation, then the model
     * index is updated.
     */
    private fun selectPage(i: Int) {
        binding.viewPager.setCurrentItem(i, false)
        model.setPageIndex(i)
    }


    /**
     * The model and ClickHandler are bound before the pager is built. The member and wallet
     * requests use whatever memberId the model holds when they run.
     */
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {

        binding = inflateView(parent, R.layout.activity_member_detail)

        binding.apply {
            model = this@MemberDetailActivity.model
            clickHandler = ClickHandler(this@MemberDetailActivity)

        }
        initView()
        observeMember()
        model.refreshMemberInfo()
        model.refreshWallet()


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only member info is re-requested here; the wallet is requested in onCreateContentView.
     */
    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        model.setMemberId(bundle.getLong(EXTRA_MEMBER_ID))
        model.refreshMemberInfo()
    }

    /**
     * Links the app bar, an optional refresh layout and list, and the status bar frame, so binding
     * must already be inflated when a child page calls this.
     */
    fun getAppBarScrollListener(refreshLayout: ViewGroup?, recyclerView: RecyclerView?): AppBarScrollListener {
        return AppBarScrollListener(binding.appBarLayout, refreshLayout, recyclerView, binding.flStatusBar)
    }

    /**
     * Set on the binding as clickHandler and forwards clicks to the activity.
     */
    class ClickHandler(var activity: MemberDetailActivity) {
        fun onBackClick(view: View?) {
            activity.apply { finish() }
        }

        fun onTabSelected(i: Int) {
            activity.selectPage(i)
        }
    }

    override fun obtainViewModel(): MemberDetailModel {
        return model
    }

    override fun getPageTitle(): String? {
        return null
    }


}
