/*
 * Backs an organization picker. A companion helper turns three TextViews into single-choice tabs,
 * highlighting the clicked one and toggling a sort flag kept as a view tag when it has a
 * right-hand arrow. The model loads organizations for the current system type, and selectStore
 * records and publishes a choice, then saves the session through switchTrans.
 */
package cn.gallevio.lsk.organization.ui.manage

import android.app.Application
import android.content.res.Resources
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.model.Organization
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences
import kotlin.jvm.JvmField

class StoreModel(app : Application) : UIViewModel(app) {
    companion object {

        private fun applyTabColors(current: TextView, other1: TextView, other2: TextView): Int {
            val resources = other1.resources
            current.setTextColor(ContextCompat.getColor(current.context, R.color.selectColor))
            other1.setTextColor(ContextCompat.getColor(current.context, R.color.black2))
            other2.setTextColor(ContextCompat.getColor(current.context, R.color.black2))

            // 箭头方向处理
            return toggleSortArrow(current, other1, other2, resources)
        }

        private fun toggleSortArrow(current: TextView, other1: TextView, other2: TextView, resources: Resources): Int {
            // The tag key is the view's own id, which setTag(int, Object) accepts only for
            // resource ids; null means the tab has not been sorted since it was last left.
            val direction = current.getTag(current.id) as? Int
            val drawables = current.compoundDrawables

            // compoundDrawables[2] is the right drawable; a tab without one gets no arrow and
            // returns 0 with tags untouched.
            return if (drawables[2] != null) {
                // 有箭头
                if (direction == null || direction == 0) {
                    // 升序
                    current.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resources.getDrawable(R.drawable.ic_up),
                        null
                    )
                    current.setTag(current.id, 1)
                } else {
                    // 降序
                    current.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resources.getDrawable(R.drawable.ic_down),
                        null
                    )
                    current.setTag(current.id, 0)
                }

                // 清空其他两个 Tag
                other1.setTag(other1.id, null)
                other2.setTag(other2.id, null)

                current.getTag(current.id) as Int
            } else {
                // 没有箭头时返回 0
                0
            }
        }

        // 暴露方法：绑定三个 TextView 的点击逻辑
        fun setupSingleChoice(tab1: TextView, tab2: TextView, tab3: TextView, listener: (index: Int, drawableType: Int) -> Unit) {
            // Indexes follow argument order (tab1 is 0, tab3 is 2). The performClick at the end
            // calls the listener once during setup.
            tab1.setOnClickListener {
                val type = applyTabColors(tab1, tab2, tab3)
                listener(0, type)
            }
            tab2.setOnClickListener {
                val type = applyTabColors(tab2, tab1, tab3)
                listener(1, type)
            }
            tab3.setOnClickListener {
                val type = applyTabColors(tab3, tab1, tab2)
                listener(2, type)
            }

            // 默认初始化第一个为选中状态
            tab1.performClick()
        }
    }

    @JvmField
    var store: Organization? = null
    private val tabIndex=MutableLiveData<Int>()
    @JvmField
    var employeeId: Long?=null
    private val loading=MutableLiveData<Boolean>()
    private val switchState= MutableLiveData<Boolean>()
    private val selectedOrganization= MutableLiveData<Organization>()
    /**
     * Read once with a default of 1; the organizationsTrans block calls getSystemType at each
     * request, so after setSystemType the next loadOrganizations uses the new value.
     */
    private var systemType=app.sessionPreferences().getInt("systemType",1)
    private val organizationRepo=OrganizationRepo(app)
    private val organizationsTrans: SimpleTrans<Any, Resource<List<Organization>>> = SimpleTrans.switchMap { _: Any? ->
        organizationRepo.getOrganizationList(getSystemType())
    }

    private val switchTrans: SimpleTrans<Organization, Any> = SimpleTrans.switchMap { organization: Organization? ->
        organizationRepo.saveSession(organization!!)
    }

    fun getOrganizations() : LiveData<Resource<List<Organization>>> = organizationsTrans
    fun getSwitchState():LiveData<Boolean> = switchState
    fun getLoadingState():MutableLiveData<Boolean> = loading

    fun getSelectedOrganization():MutableLiveData<Organization> = selectedOrganization

    fun getSelectedTargetId() = getSelectedOrganization().value?.targetId

    fun getSystemType()=systemType

    fun getTabIndex() = tabIndex

    fun loadOrganizations(){
        // The block ignores this argument, so the list depends only on the current system type.
        organizationsTrans.request(Any())
    }

    fun switchOrganization(organization: Organization){
        switchTrans.request(organization)
    }

    fun getSwitchResult():LiveData<Any> = switchTrans

    /**
     * Runs after the fields above exist, so observers see 0, false and false before any setter is
     * called.
     */
    init {
        tabIndex.value = 0
        loading.value = false
        switchState.value = false
    }

    fun setSwitchState(switch:Boolean){
        switchState.value = switch
    }

    fun setLoadingState(loadingState:Boolean){
        loading.value = loadingState
    }

    /**
     * store and employeeId are set before the LiveData update, so an observer of
     * selectedOrganization already sees them. Setting .value must happen on the main thread.
     */
    fun selectStore(org: Organization){
        store=org
        employeeId=org.employeeId
        selectedOrganization.value = org
        switchOrganization(org)
        setLoading(true)
    }

    fun setSystemType(g:Int){
        systemType=g
    }

    fun setTabIndex(index:Int){
        tabIndex.value = index
    }
}
