/*
 * Lists a store's service categories as pager tabs and hands a chosen SKU back to the screen that
 * launched it. The store id comes from the intent, and the view model then loads the categories.
 * Each category list that arrives builds a new pager adapter with an added leading "全部" entry, and
 * each tab's view is replaced with a TabItem. Tab selections go back to the view model through
 * selectTab. When the view model's SKU data gets a non-null value, the activity sets it as the
 * result and calls onBackPressed.
 */
package cn.gallevio.lsk.organization.ui.reserve.serviceProject

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.observe
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityServiceProjectBinding
import cn.gallevio.lsk.organization.databinding.ViewItemStoreTabBinding
import cn.gallevio.lsk.organization.model.Clazz
import cn.gallevio.lsk.organization.model.PropertiesSku
import com.jalvolix.exbar.initStatusBar
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.ui.activies.BaseActivity

class ServiceProjectActivity : BaseActivity<ServiceProjectModel>() {
    override fun getPageTitle() = "服务"
    private val statusBarDelegate = initStatusBar {
        setLightIcons(true)
    }
    val statusBar by statusBarDelegate

    override fun obtainViewModel() = viewModel
    private lateinit var binding: ActivityServiceProjectBinding
    private val viewModel by viewModels<ServiceProjectModel>()

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_service_project)

        // Defaults to 0 when the extra is missing; it must be set before loadClazzes, because that
        // request reads storeId.
        viewModel.storeId = intent.getLongExtra("storeId", 0)
        viewModel.loadClazzes()

        viewModel.clazzLiveData.observe(this) {
            it?.run {
                // The list is copied so the added leading entry does not change the emitted list;
                // that entry has only its name set.
                val clazzArrayList: ArrayList<Clazz> = arrayListOf()
                clazzArrayList.addAll(it)
                clazzArrayList.add(
                    0,
                    Clazz().apply {
                        name = "全部"
                    }
                )
                // A new adapter is set on every emission, and its page count and titles both come
                // from this copied list.
                binding.viewPager.adapter = object :
                    FragmentStatePagerAdapter(
                        supportFragmentManager,
                        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                    ) {
                    override fun getItem(position: Int): Fragment {
                        // Pages receive only their position, not the Clazz; position 0 is the
                        // added leading entry.
                        return ProjectListFragment.newInstance(position)
                    }

                    override fun getCount(): Int {
                        return clazzArrayList.size
                    }

                    override fun getPageTitle(position: Int): CharSequence? {
                        return clazzArrayList[position].name
                    }
                }

                // This depends on the TabLayout having already rebuilt its tabs from the new
                // adapter, through the setupWithViewPager link made at the end of
                // onCreateContentView; populateTabs only walks tabs that exist.
                populateTabs(clazzArrayList)
            }
        }
        // The listener is registered once and acts only on tabs whose custom view has been set, so
        // tabs without a TabItem are ignored.
        bindTabListener()
        viewModel.skuLiveData.observe(this) {
            // Only a non-null SKU ends the screen; it is returned under "sku" with RESULT_OK.
            if (it != null) {
                val intent = Intent()
                intent.putExtra("sku", it)
                setResult(RESULT_OK, intent)
                onBackPressed()
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager) //把TabLayout绑定到ViewPage
    }

    private fun bindTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView != null) {
                    (tab.customView as TabItem).setTabSelected(false)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView != null) {
                    val customView = tab.customView as TabItem
                    customView.setTabSelected(true)
                    // Reports the category id and tab position; clazz was set by setTitle in
                    // populateTabs.
                    viewModel.selectTab(customView.clazz!!, tab.position)
                }
            }

        })
    }

    /**
     * Assumes titleArray has at least tabCount entries, aligned index by index with the tabs.
     */
    fun populateTabs(titleArray: List<Clazz>) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val tabItem = TabItem(this)
                tabItem.setTitle(titleArray[i])
                // Only the first tab starts out selected.
                tabItem.setTabSelected(i == 0)
                tab.customView = tabItem
                // Reports the first entry as the selection; this runs once per tab with the same
                // value.
                viewModel.selectTab(titleArray[0], 0)
            }
        }
    }

    /**
     * A custom tab view that keeps its Clazz for the selection listener and toggles the binding's
     * selected flag.
     */
    class TabItem(context: Context) : FrameLayout(context) {
        private val binding = ViewItemStoreTabBinding.inflate(LayoutInflater.from(context), this, true)

        fun setTabSelected(selected: Boolean) {
            binding.selected = selected
        }

        var clazz: Clazz? = null

        fun setTitle(title: Clazz) {
            this.clazz = title
            binding.titleView.text = title.name
        }
    }

    companion object {
        /**
         * Launches the screen for a result; the result intent carries the SKU under "sku".
         */
        fun start(activity: Activity, storeId: Long, requestCode: Int) {
            val intent = Intent(activity, ServiceProjectActivity::class.java)
            intent.putExtra("storeId", storeId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
