/*
 * Builds a tabbed main screen from three parts: a pager holding the subclass's fragments, a tab
 * strip fed by the subclass's tabs LiveData, and an optional drawer view. onCreateContentView
 * inflates the layout and wires them together. Each tabs emission marks the first tab selected,
 * refills the tab adapter and rebuilds realFragments. A tab click goes through onTabClick, then
 * selectTab, then an unanimated pager jump. drawGravity, showDraw and the drawer getters all use
 * binding, so they need onCreateContentView to have run; only drawGravity checks for that.
 */
package com.dorriza.base.ui.activies

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorriza.base.R
import com.dorriza.base.databinding.ActivityBaseMainBinding
import com.dorriza.base.model.MainTab
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.components.DynamicLinearLayout
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 带有tab的activity共有属性抽离
 */
abstract class BaseMainActivity<VM:UIViewModel>:BaseActivity<VM>() {

    /**
     * Tab strip adapter whose dataList holds the MainTab items shown; every item uses the main_tab
     * layout.
     */
    private val adapter = object : SimpleAdapter<MainTab>() {
        override fun getLayoutId(position: Int, viewType: Int): Int  = R.layout.main_tab
    }

    /**
     * Holds, in tab order, the fragments whose tab is not gone; it is paired with the tab list by
     * index.
     */
    var realFragments:MutableList<Fragment> = ArrayList()

    private lateinit var binding: ActivityBaseMainBinding

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = inflateView(parent, R.layout.activity_base_main)
        // With touch disabled, pages change only through tab clicks, which call setCurrentItem.
        binding.pager.setEnableTouch(false)

        //draw
        binding.draw.apply {
            // The subclass decides whether a drawer exists; a null view hides the draw container
            // instead.
            val view= onCreateDraw(this)
            if(view!=null){
                binding.draw.addView(view)
                binding.draw.isVisible = true
            }else{
                binding.draw.isGone = true
            }
        }

        // A copy taken once; the pager adapter and the tab observer both index into it, so later
        // changes to fragments do not reach them.
        val inFragments = fragments.toList()
        tabs.observe(this, Observer {
            it?: return@Observer
            if(it.isNotEmpty())
                // Only the first tab is forced selected; flags already set on other emitted items
                // are not cleared here.
                it[0].isSelect = true

            realFragments.clear()
            // Indexing inFragments by tab position needs at least as many fragments as tabs. With
            // tabs [A, B gone, C], realFragments becomes fragments 0 and 2.
            it.forEachIndexed { index, mainTab ->
                if(!mainTab.isGone){
                    // Rebuilt from the current tab list on every emission.
                    realFragments.add(inFragments[index])
                }
            }
            adapter.dataList.apply {
                clear()
                addAll(it)
            }
            Log.e(BaseMainActivity::class.java.name, "loge ${it.size}")
            adapter.notifyDataChange()
        })

        binding.pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = inFragments[position]?: throw RuntimeException("BaseMain with fragment be null")

            override fun getCount(): Int = inFragments.size
        }
        // The limit equals the fragment count, so every page stays alive offscreen.
        binding.pager.offscreenPageLimit = inFragments.size
        binding.tabs.setViewPager(binding.pager)
        binding.tabs.adapter = adapter

        binding.tabs.setOnItemClickListener(object : DynamicLinearLayout.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                //可切换返回
                if(!onTabClick(position)) return
                selectTab(position)
                binding.pager.setCurrentItem(position,false)
            }
        })


    }

    /**
     * Clears every isSelect flag and sets only the clicked one; position must be a valid index in
     * dataList.
     */
    private fun selectTab(position: Int){
        val dataList = adapter.dataList
        dataList.forEach {
            it.isSelect = false
        }
        dataList[position].isSelect = true
        adapter.notifyDataChange()
    }

    /**
     * Sets the badge count on the tab at position and redraws the strip; position must exist in
     * the adapter.
     */
    fun updateUnRead(position: Int, count:Int){
        adapter.getItem(position).unRead = count
        adapter.notifyDataChange()
    }

    //侧滑显示在哪边
    fun drawGravity(gravity:Int){
        // Called before onCreateContentView, this does nothing, and the gravity is not kept for
        // later.
        if (this::binding.isInitialized){
            binding.draw.apply {
                val params = layoutParams as DrawerLayout.LayoutParams
                params.gravity = gravity
            }
        }
    }

    fun showDraw(){
        binding.drawLayout.openDrawer(binding.draw)
    }

    fun getDraw() = binding.draw
    fun getDrawLayout() = binding.drawLayout


    open fun onTabClick(position: Int) = true

    open fun onCreateDraw(parent: ViewGroup):View?{
        return null
    }

    abstract val tabs:LiveData<List<MainTab>>

    /**
     * Array order is the pager's page order and must match the order of tabs.
     */
    abstract val fragments:Array<Fragment>

    override fun getPageTitle(): String? = null

}
