/*
 * Shows one member's detail screen: a four-page ViewPager (info, benefits, trades, service log)
 * under a collapsing header, backed by MemberDetailModel. The member arrives as a Serializable
 * extra set by start and is pushed into the model in onIntent. It is then replaced by whatever
 * requestMemberInfo returns, through the memberInfo observer. Tab clicks from the layout and pager
 * swipes both go through pageSelected, which keeps the pager and the model's tab value in step.
 * Because onCreate makes the status bar immersive, the header views are enlarged by the status-bar
 * height once setup has finished.
 */
package cn.gallevio.lsk.shop.ui.member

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityMemberDetailBinding
import cn.gallevio.lsk.shop.model.Member

import com.jalvolix.exbar.getStatusBar
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.AppBarScrollListener

import java.io.Serializable

class MemberDetailActivity : BaseActivity<MemberDetailModel>() {

    companion object{
        const val EXTRA_MEMBER = "EXTRA_MEMBER"

        /**
         * A null member is allowed and is stored as a null extra.
         */
        fun start(context: Context,member: Member?) {
            val intent = Intent(context, MemberDetailActivity::class.java)
            intent.putExtra(EXTRA_MEMBER, member as Serializable?)
            context.startActivity(intent)
        }
    }

    val model by viewModels<MemberDetailModel>()

    private lateinit var binding: ActivityMemberDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn under the status bar, which is why initView later grows the header
        // views by its height.
        getStatusBar().immersive()
    }

    /**
     * The binding must exist before initView and observe use it, and the observer is in place
     * before the two requests start.
     */
    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = parent.inflateView(R.layout.activity_member_detail)
        binding.model = model
        binding.clickHandler = ClickHandler(this)
        initView()
        observe()

        model.requestMemberInfo()
        model.requestMemberWallet()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getPageTitle(): String? = null

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        // Reads the extra from the activity's own intent, not from the bundle argument; a missing
        // extra gives null, which clears both member and memberId in the model.
        val member: Member? = this.intent.getSerializableExtra(EXTRA_MEMBER) as Member?
        model.setMember(member)
    }

    override fun obtainViewModel(): MemberDetailModel = model

    private fun initView() {
        // With exactly four pages, a limit of 4 keeps every page fragment alive once it is
        // created, while the adapter behaviour below resumes only the visible one.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount(): Int = 4

            // Position 3, and any position outside 0..2, maps to the service log page.
            override fun getItem(position: Int): Fragment = when(position){
                0 -> MemberInfoFragment.newInstance()
                1 -> MemberBenefitPageFragment.newInstance()
                2 -> MemberTradeFragment.newInstance()
                else -> MemberServiceLogFragment.newInstance()
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                pageSelected(position)
            }
        })

        // Grow the header views by the status bar height so their content sits below it
        val runnable = Runnable {
            val statusBarHeight = getStatusBar().getHeight()

            (binding.flStatusBar.layoutParams as ViewGroup.LayoutParams).height += statusBarHeight

            binding.flStatusBar.setPadding(
                binding.flStatusBar.paddingLeft,
                (binding.flStatusBar.paddingTop + statusBarHeight),
                binding.flStatusBar.paddingRight,
                binding.flStatusBar.paddingBottom
            )

            (binding.flBack.layoutParams as ViewGroup.LayoutParams).height += statusBarHeight

            binding.flBack.setPadding(
                binding.flBack.paddingLeft,
                (binding.flBack.paddingTop + statusBarHeight),
                binding.flBack.paddingRight,
                binding.flBack.paddingBottom
            )

            (binding.flInfo.layoutParams as ViewGroup.LayoutParams).height += statusBarHeight
            binding.flInfo.setPadding(
                binding.flInfo.paddingLeft,
                (binding.flInfo.paddingTop + statusBarHeight),
                binding.flInfo.paddingRight,
                binding.flInfo.paddingBottom
            )

            // The collapsed header cannot shrink below the enlarged status-bar strip; for example,
            // a 48px strip plus a 24px status bar gives a 72px minimum.
            binding.flTop.minimumHeight =  (binding.flStatusBar.layoutParams as ViewGroup.LayoutParams).height

        }
        // Posting defers the resize until after the current main-thread message, so it runs after
        // onCreateContentView returns. Each run adds the height again, so it must be posted only
        // once per inflated layout.
        Handler(Looper.getMainLooper()).post(runnable)
    }

    private fun pageSelected(position: Int) {
        // The switch has no animation; when this is reached from onPageSelected, the pager is
        // already on this item.
        binding.viewPager.setCurrentItem(position,false)
        model.setTab(position)
    }

    private fun observe() {
        model.memberInfo.observe(this, Observer {
            // A null value is ignored, so the member taken from the intent stays in place.
            it ?: return@Observer
            model.setMember(it)
        })
    }

    /**
     * Ties the given refresh layout and list to this screen's app bar and status-bar strip; either
     * argument may be null.
     */
    fun getAppBarScrollListener(refreshLayout: ViewGroup?, recyclerView: RecyclerView?): AppBarScrollListener {
        return AppBarScrollListener(
            binding.appBarLayout,
            refreshLayout,
            recyclerView,
            binding.flStatusBar
        )
    }

    /**
     * Bound to the layout as clickHandler; the tab argument is used directly as a pager position.
     */
    class ClickHandler(var activity: MemberDetailActivity){
        fun onClickBack(view: View?){
            activity.finish()
        }

        fun onClickTab(tab: Int){
            activity.pageSelected(tab)
        }
    }

}
