/*
 * Shows a paged list of one store's employees, each row with a button that hands its phone number
 * to the dialer. The store comes from an intent extra and is held in EmployeeModel, which supplies
 * both the page requests and the disk-cache key used by the base list activity. When the store's
 * storeTitleId is 1 or 2, the nav bar's right text and row taps open EditEmployeeActivity. While
 * registered on EventBus, EmployeeEvent either reloads the list or patches a matching row in
 * place.
 */
package cn.gallevio.lsk.shop.ui.employee

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ViewItemStoreEmployeeBinding
import cn.gallevio.lsk.shop.event.EmployeeEvent
import cn.gallevio.lsk.shop.model.Employee
import cn.gallevio.lsk.shop.model.Store
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.activies.ListActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.dp2px
import com.dorriza.base.utils.showToast
import java.io.Serializable
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeActivity : ListActivity<Employee?>() {


    private val model: EmployeeModel by viewModels()

    /**
     * Rows get their standard binding from SimpleAdapter's onBindData; this override adds the
     * call-button handler on top.
     */
    private val adapter = object : SimpleAdapter<Employee>() {
        override fun getLayoutId(viewType: Int, position: Int): Int {
            return R.layout.view_item_store_employee
        }

        override fun onBindData(binding: ViewDataBinding, data: Employee?, index: Int) {
            super.onBindData(binding, data, index)

            val view = binding as ViewItemStoreEmployeeBinding
            // The listener captures this row's data, so a null employee passes null and callPhone
            // shows a toast instead of dialing.
            view.ivCall.setOnClickListener {
                callPhone(data?.phone)
            }

        }
    }

    override fun onCreateContentView(content: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(content, savedInstanceState)

        setAdapter(adapter)
        reload()

        // Adding and editing are offered only when storeTitleId is 1 or 2; with a null store both
        // comparisons are false and the list stays read-only.
        if (model.store?.storeTitleId == 1L
            || model.store?.storeTitleId == 2L
        ) {
            navBar.setRightText("新增")
            navBar.setRightTextColor(resources.getColor(R.color.black2))
            listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                    val employees = parent.adapter.getItem(position)
                    // Opens the editor for the tapped employee, passing the same store so the edit
                    // is scoped to it.
                    EditEmployeeActivity.start(this, employees as Employee, model.store)
                }
        }
        // Paired with unregister in onDestroy; onEvent is delivered only between these two calls.
        EventBus.getDefault().register(this)
    }

    override fun onIntent(args: Bundle) {
        super.onIntent(args)
        // The key must match the one written in start; a missing extra leaves store null, giving a
        // null id in requests and a cache key ending in "null".
        model.store = intent.getSerializableExtra("EXTRA_STORE") as Store?
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onRequestData(pageIndex: Int): LiveData<ApiResponse<PageResult<Employee>>> {
        return model.getEmployeeList(pageIndex)
    }

    override fun getCacheKey(): String? {
        // Example: a store id of 7 gives "member_list_7", so each store keeps its own cached list.
        return "member_list_" + model.store?.id
    }

    override fun loadFromDB(): List<Employee>? {
        // The TypeToken keeps the generic List<Employee> type, so Gson can rebuild the cached
        // elements as Employee rather than plain maps.
        val type: Type = object : TypeToken<List<Employee?>?>() {}.type
        return baseApplication.diskCache?.getObject<Any>(cacheKey as String, type) as List<Employee>?
    }


    override fun obtainViewModel(): EmployeeModel {
        return model
    }

    override fun onCreateHeaderView(vg: ViewGroup): View? {

        // A plain 10dp-high spacer used as the list header.
        val topV = View(this)
        val layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp2px(10f))
        topV.layoutParams = layoutParams

        return topV
    }

    override fun getPageTitle(): String? {
        return "店内成员"
    }

    override fun onClickRight(view: View?) {
        super.onClickRight(view)
        // Unlike a row tap, this opens the editor with only the store and no employee.
        EditEmployeeActivity.start(this, model.store)
    }

    internal fun callPhone(phone: String?) {

        // isEmpty covers both null and "".
        if (TextUtils.isEmpty(phone)) {
            showToast("暂无号码")
            return
        }

        // ACTION_VIEW with a tel: URI opens the number in a dialer instead of placing the call
        // directly.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:${phone}"))
        startActivity(intent)
    }


    /**
     * MAIN mode keeps reload and adapter updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmployeeEvent) {

        // Type 1 triggers a full reload; any other type is treated as an edit and patched in
        // place.
        if(event.type == 1){
            reload()
            return
        }

        // Copy the edited fields onto the first listed employee with the same id
        event.employee?.apply updated@{
            for (employee in adapter.dataList){
                employee?.apply {
                    if(id == this@updated.id){
                        avatar = this@updated.avatar
                        name = this@updated.name
                        phone = this@updated.phone
                        positionName = this@updated.positionName
                        title = this@updated.title
                        // Refreshes the list and returns, so only the first match is updated; if
                        // no id matches, nothing changes.
                        adapter.notifyDataSetChanged()
                        return@onEvent
                    }
                }
            }
        }
    }


    companion object {

        /**
         * Lets Java callers use EmployeeActivity.start; the extra key must match the one read in
         * onIntent.
         */
        @JvmStatic
        fun start(context: Context, store: Store?) {
            val intent = Intent(context, EmployeeActivity::class.java)
            intent.putExtra("EXTRA_STORE", store as Serializable?)
            context.startActivity(intent)
        }
    }


}
