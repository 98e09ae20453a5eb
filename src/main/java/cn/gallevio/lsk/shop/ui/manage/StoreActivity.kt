/*
 * Runs a store screen with three ViewPager pages: a store homepage, an appointment list and a
 * member list. A bold title view is added to the nav bar. StoreModel holds the current store,
 * which comes from the intent, from the loaded store list or from StoreSelectPopup. Tab changes,
 * whether from a swipe or from ClickHandler, all go through pageSelected, which updates the model
 * tab, the title text, the right-hand nav action and the title arrow. An observer on getStore
 * keeps the title in step with the store while the homepage is showing.
 */
package cn.gallevio.lsk.shop.ui.manage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityStoreManageBinding
import cn.gallevio.lsk.shop.listener.MemberListener
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.Share
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.ui.appointment.AppointmentFragment
import cn.gallevio.lsk.shop.ui.appointment.AppointmentModel
import cn.gallevio.lsk.shop.ui.common.ShareUtils
import cn.gallevio.lsk.shop.ui.common.StoreSelectPopup
import cn.gallevio.lsk.shop.ui.member.EditMemberActivity
import cn.gallevio.lsk.shop.ui.member.MemberDetailActivity
import cn.gallevio.lsk.shop.ui.member.MemberFragment
import cn.gallevio.lsk.shop.ui.reserve.EditReserveActivity

import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.dp2px

import java.io.Serializable

class StoreActivity : BaseActivity<StoreModel>(), MemberListener,
    StoreSelectPopup.OnStoreSelectListener {
    /**
     * Modes for the arrow beside the title: NONE removes it, UP is shown while the store popup is
     * open, and DOWN is shown while it is closed.
     */
    companion object {
        private const val COMPOUND_NONE = -1
        private const val COMPOUND_UP = 0
        private const val COMPOUND_DOWN = 1

        const val EXTRA_STORE = "EXTRA_STORE"
        /**
         * store may be null; the extra then holds null, and onIntent falls back to its fixed
         * store.
         */
        fun start(context: Context, store: Store?) {
            val intent = Intent(context, StoreActivity::class.java)
            intent.putExtra(EXTRA_STORE, store as Serializable?)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity and returned from obtainViewModel.
     */
    val model by viewModels<StoreModel>()

    val appointmentModel by viewModels<AppointmentModel>()

    private lateinit var binding: ActivityStoreManageBinding

    private var titleView: TextView? = null

    private var storePopup: StoreSelectPopup? = null

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = inflateView(parent, R.layout.activity_store_manage)
        binding.model = model
        binding.clickHandler = ClickHandler(this)
        initTitleView()
        initView()
        observe()
        pageSelected(0)
        model.requestMyStoreList()
    }

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        // The store passed in EXTRA_STORE is used; without one, a fixed store is used
        val store = bundle.getSerializable(EXTRA_STORE) as? Store ?: Store().apply {
            id = 263
        }
        with(store) {
            model.setStore(this)
            // Only a store with storeTitleId 5 presets appointmentModel with that store's
            // employeeId and sets its init flag.
            if (store.storeTitleId == 5L) {
                appointmentModel.artificerId = store.employeeId
                appointmentModel.init = true
            }
        }
    }


    override fun obtainViewModel(): StoreModel? {
        return model
    }

    /**
     * The right-hand action depends on the page. Page 0 shares the current store with route
     * "/storeIndex/<id>", so id 42 gives "/storeIndex/42". Page 1 opens EditReserveActivity with 1
     * and the store id. Page 2 opens EditMemberActivity with the current store.
     */
    override fun onClickRight(view: View?) {
        super.onClickRight(view)
        val index = binding.viewPager.currentItem
        when (index) {
            0 -> model.getStore().value!!.let {
                val share = Share().apply {
                    title = it.name
                    desc = "我在${resources.getString(R.string.app_name)}APP发现了一个有趣的店，点击进来看一下。"
                    image = it.logo
                    route = "/storeIndex/${it.id}"
                }
                ShareUtils.share(this, share)
            }
            1 -> {
                model.getStore().value!!.let {
                    EditReserveActivity.start(this, 1, it.id)
                }
            }
            2 -> {
                EditMemberActivity.start(this, model.getStore().value)
            }
        }
    }

    /**
     * Opens the right drawer, which binds to filterView in initView.
     */
    override fun showFilter() {
        binding.dlLayout.openDrawer(Gravity.RIGHT)
    }

    override fun onClick(member: Member?) {
        MemberDetailActivity.start(this, member)
    }

    /**
     * Called by StoreSelectPopup. Setting the store fires the getStore observer, which renames the
     * title on page 0.
     */
    override fun onSelect(store: Store?) {
        model.setStore(store!!)
    }

    private fun initTitleView() {
        navBar.setRightTextColor(resources.getColor(R.color.black2))
        navBar.leftView.setOnClickListener { onClickLeft(it) }
        navBar.rightView.setOnClickListener { onClickRight(it) }

        titleView = TextView(this).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            typeface = Typeface.DEFAULT_BOLD
            compoundDrawablePadding = 10
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)
            textSize = 17F
            // model.getStore() must already hold a value here, or the !! throws.
            text = model.getStore().value!!.name
        }
        setCompoundDrawables(COMPOUND_DOWN)

        // A height of -1 is MATCH_PARENT. The 60dp side margins bound the title width, so a long
        // store name ends in an ellipsis.
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -1).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
            leftMargin = dp2px(60F)
            rightMargin = dp2px(60F)
        }
        navBar.addView(titleView, layoutParams)
        // The popup opens only on page 0. Opening it turns the shadow on and flips the arrow up;
        // the dismiss listener in initView undoes both.
        titleView!!.setOnClickListener {
            if (binding.viewPager.currentItem != 0) return@setOnClickListener
            storePopup?.show(navBar, model.getStore().value)
            model.setShowShadow(true)
            setCompoundDrawables(COMPOUND_UP)
        }
    }

    private fun initView() {

        // A limit of 3 covers both of the other two pages, so no page fragment is torn down when
        // switching.
        binding.viewPager.offscreenPageLimit = 3
        // With this behavior, only the visible page is resumed; the other pages stop at STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Position 0 gives the homepage and 1 gives appointments. Any other position gives
            // MemberFragment, which gets this activity as its MemberListener along with the model
            // and filterView.
            override fun getItem(p: Int): Fragment {
                return when (p) {
                    0 -> HomepageFragment.newInstance()
                    1 -> AppointmentFragment.newInstance()
                    else -> MemberFragment.newInstance(model, binding.filterView, this@StoreActivity, 0)
                }
            }

            override fun getCount(): Int {
                return 3
            }

        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageSelected(position)
            }
        })

        // The activity also acts as the popup's OnStoreSelectListener, so a choice in the popup
        // arrives in onSelect.
        storePopup = StoreSelectPopup(this, this)
        storePopup!!.setOnDismissListener {
            model.setShowShadow(false)
            setCompoundDrawables(COMPOUND_DOWN)
        }

        binding.filterView.setupDrawerLayout(binding.dlLayout)

    }

    /**
     * Both the page listener and ClickHandler call this, so the pager move and the header changes
     * stay in one place.
     */
    private fun pageSelected(tab: Int) {
        binding.viewPager.setCurrentItem(tab, false)
        model.setTab(tab)
        when (tab) {
            0 -> {
                // Only page 0 shows the store name and the down arrow; the other pages use fixed
                // headings and have no arrow.
                titleView!!.text = model.getStore().value!!.name
                navBar.setRightIcon(R.drawable.ic_share_store)
                setCompoundDrawables(COMPOUND_DOWN)
            }
            1 -> {
                titleView!!.text = "预约列表"
                navBar.setRightText("新增")
                setCompoundDrawables(COMPOUND_NONE)
            }
            2 -> {
                titleView!!.text = "会员列表"
                navBar.setRightText("新增")
                setCompoundDrawables(COMPOUND_NONE)
            }
        }
    }

    /**
     * setCompoundDrawables draws a drawable at its own bounds, so the bounds are set from its
     * minimum size. NONE leaves drawable null, which clears the right slot.
     */
    private fun setCompoundDrawables(type: Int) {
        var drawable: Drawable? = null
        when (type) {
            COMPOUND_UP -> drawable = getDrawable(R.drawable.ic_pull_up_store)
            COMPOUND_DOWN -> drawable = getDrawable(R.drawable.ic_pull_down_store)
        }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        titleView!!.setCompoundDrawables(null, null, drawable, null)
    }

    private fun observe() {
        // Other pages keep their fixed headings, so only page 0 follows store changes.
        model.getStore().observe(this, {
            if (it != null) {
                if (binding.viewPager.currentItem == 0) {
                    titleView!!.text = it.name
                }
            }
        })
        // The list feeds the popup and picks the store. With no storeId, the first store wins.
        // Otherwise every store whose id matches is set in turn, and the loop stops at a match
        // with storeTitleId 1. For example, with storeId 7 and stores [A(7, title 5), B(7, title
        // 1)], A is set, then B, then the loop stops.
        model.myStoreList.observe(this, { list ->
            if (list != null) {
                storePopup?.setStores(list)
                for (store in list) {
                    if (model.storeId == null) {
                        model.setStore(store)
                        break
                    } else if (store.id == model.storeId) {
                        model.setStore(store)
                        if (store.storeTitleId == 1L) {
                            break
                        }
                    }
                }

            }
        })
    }

    /**
     * Returns no page title; the header text comes from titleView.
     */
    override fun getPageTitle(): String? {
        return null
    }

    /**
     * Bound into the layout as clickHandler, so tab clicks there reach pageSelected.
     */
    class ClickHandler(var activity: StoreActivity) {
        fun onClickTab(tab: Int) {
            activity.pageSelected(tab)
        }
    }

}
