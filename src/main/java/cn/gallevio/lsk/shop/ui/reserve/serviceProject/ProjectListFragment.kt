/*
 * Shows one page of a paged list of store services, with one instance per tab position and all
 * instances sharing the activity's ServiceProjectModel. A category change stores the class id in
 * every instance but reloads only the page whose position matches. Tapping an item clears the
 * stored details and asks the model for them, and the details observer opens the bottom dialog
 * once they arrive.
 */
package cn.gallevio.lsk.shop.ui.reserve.serviceProject

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.model.StoreService
import cn.gallevio.lsk.shop.ui.dialog.ProjectDialog

import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.ui.fragments.RecyclerFragment

import java.lang.reflect.Type

class ProjectListFragment: RecyclerFragment<StoreService, ServiceProjectModel>() {
    private lateinit var show: SettingFragment
    private val model: ServiceProjectModel by activityViewModels()

    @SuppressLint("ResourceType")
    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        super.onCreateContentView(parent, state)
        show = ProjectDialog.getInstance().gravity(Gravity.BOTTOM)
        // This is null when the fragment is created without getInstance, and then no reload
        // emission matches this page.
        val pos = arguments?.getInt("position")

        // 分类切换后记录分类 id，只刷新对应位置的列表
        model.reload().observe(this) {
            // Every page stores the id, even those that do not reload; a null id throws here.
            model.uiData.clazzId = it.first!!
            if (it.second == pos) {
                reload()
            }
        }

        // 详情加载完成后弹出项目对话框
        model.properties.observe(this) {
            // Details are kept only while cleared, so each tap opens the dialog once, for the
            // first result after it.
            if (it != null && model.uiData.details == null) {
                model.uiData.details = it
                if (model.uiData.isOpen) {
                    show.show(childFragmentManager)
                }
            }
        }

        // This pos is the tapped row, not the page position read above.
        adapter.setOnItemClickListener { adapter, view, pos ->
            val item: StoreService = this@ProjectListFragment.adapter.getItem(pos)!!
            model.uiData.isOpen = true
            model.uiData.details = null
            model.showDetails(item)
        }
    }

    override fun getCacheKey(): String {
        // The key includes the position, so each page keeps its own cache entry.
        return "project${arguments?.getInt("position") ?: ""}"
    }

    override fun loadFromDB(): List<StoreService>? {
        val type: Type = object : TypeToken<List<StoreService?>?>() {}.type
        // Restores the cached list using Gson's type token; diskCache must be present or this
        // throws.
        return baseApplication.diskCache!!.getObject(cacheKey, type) as List<StoreService>?
    }

    @SuppressLint("ResourceType")
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    @SuppressLint("ResourceType")
    override fun getItemLayoutId(): Int {
        return R.layout.view_item_project
    }

    override fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<StoreService>>> {
        return model.getService(page)
    }

    public override fun obtainViewModel():ServiceProjectModel  {
        return model
    }

    companion object {
        /**
         * Stores the tab position as the "position" argument, which picks both the reload target
         * and the cache key.
         */
        fun getInstance(position: Int): ProjectListFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = ProjectListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
