/*
 * Lets the user pick a service SKU for one store and hands it back to the activity that launched
 * it. The store id comes from the launching intent and goes into the view model before classes are
 * requested. When the class list arrives, a pager is built with one page per class plus a leading
 * catch-all page, and every tab gets a custom TabItem view. Tab listeners switch the TabItem
 * highlight and report the chosen class and position to the model. When the model's result emits,
 * the SKU goes into the result intent as "sku" and the activity closes.
 */
package cn.gallevio.lsk.shop.ui.reserve.serviceProject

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
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityServiceProjectBinding
import cn.gallevio.lsk.shop.databinding.ViewItemStoreTabBinding
import cn.gallevio.lsk.shop.model.Clazz
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.ui.activies.BaseActivity
import java.io.Serializable

class ServiceProjectActivity : BaseActivity<ServiceProjectModel>() {
    private val model: ServiceProjectModel by viewModels()

    private lateinit var binding: ActivityServiceProjectBinding

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_service_project)

        // Falls back to 0 when the extra is missing; it must be stored before requestClazzes,
        // which reads it from uiData.
        model.uiData.storeId = intent.getLongExtra("storeId", 0)
        model.requestClazzes()
        model.tabs.observe(this) {
            if (it != null) {
                val clazz = Clazz()
                val data = ArrayList<Clazz>()
                // Copies into a new list so inserting the extra tab leaves the emitted list
                // unchanged.
                data.addAll(it)

                // leading "all" tab ahead of the loaded classes
                clazz.name = "全部"
                // A blank Clazz with only a name set, so the tab list becomes one longer than the
                // loaded classes.
                data.add(0, clazz)
                // With this behaviour, only the visible page's fragment reaches the resumed state.
                val adapter: FragmentStatePagerAdapter =
                    object : FragmentStatePagerAdapter(
                        supportFragmentManager,
                        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                    ) {
                        override fun getItem(i: Int): Fragment {
                            // Receives the page position, not the class, so position 0 is the
                            // added leading tab.
                            return ProjectListFragment.getInstance(i)
                        }

                        override fun getCount(): Int {
                            return data.size
                        }

                        override fun getPageTitle(position: Int): CharSequence {
                            return data[position].name
                        }
                    }
                binding.viewPager.setAdapter(adapter)
                // Runs after setAdapter, because the TabLayout linked below rebuilds its tabs from
                // the adapter's page titles, giving one tab per entry of data.
                updateTab(data)
            }
        }
        registerListener()
        model.result.observe(this) {
            if (it != null) {
                val intent = Intent()
                // The cast throws at runtime if the PropertiesSku instance is not Serializable.
                intent.putExtra("sku", it as Serializable)
                setResult(Activity.RESULT_OK, intent)
                this@ServiceProjectActivity.onBackPressed()
            }
        }
        // Linked once here; each later adapter set through the observer repopulates these tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Expects array to hold at least tabCount entries; tab i shows array[i], and only tab 0 starts
     * highlighted.
     */
    fun updateTab(array: List<Clazz>) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                TabItem(this).apply {
                    setTitle(array[i])
                    changeSelected(i == 0)
                    tab.customView = this
                    // Reports the first class at position 0 to the model on each pass, so the
                    // model's selection starts at the leading tab.
                    model.selectTab(array[0], 0)
                }
            }
        }
    }

    private fun registerListener() {

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs that do not yet have a TabItem are ignored.
                if (tab.customView !== null) {
                    val view = tab.customView as TabItem
                    view.changeSelected(true)
                    // The Clazz comes from setTitle; a TabItem never given a title would throw
                    // here.
                    val clazz = view.clazz!!
                    model.selectTab(clazz, tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView !== null) {
                    val view = tab.customView as TabItem
                    view.changeSelected(false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun obtainViewModel(): ServiceProjectModel {
        return model
    }

    override fun getPageTitle(): String {
        return "服务"
    }


    /**
     * Custom tab view that keeps its Clazz, so the selection listener can map a tab back to its
     * class.
     */
    private class TabItem(context: Context) : FrameLayout(context) {
        private val binding: ViewItemStoreTabBinding
        var clazz: Clazz? = null

        init {
            binding = ViewItemStoreTabBinding.inflate(LayoutInflater.from(context), this, true)
        }

        fun setTitle(title: Clazz) {
            this.clazz = title
            binding.tvTitle.setText(title.name)
        }

        fun changeSelected(isSelect: Boolean) {
            binding.setSelected(isSelect);
        }
    }

    companion object {
        /**
         * The caller gets the chosen SKU under "sku" in its activity result for requestCode.
         */
        fun startForResult(activity: Activity, storeId: Long, requestCode: Int) {
            val intent = Intent(activity, ServiceProjectActivity::class.java)
            intent.putExtra("storeId", storeId)
            activity.startActivityForResult(intent, requestCode)
        }
    }


}
