/*
 * Holds the state shared by the store management screens: the current tab index, two shadow flags,
 * the selected store with its employee id, and the logged-in user's store list. The companion
 * helpers turn three TextViews into a single-choice tab group; for a tab with a right-hand
 * drawable they also toggle an up/down arrow and report its state with the tab index. The init
 * block seeds the tab and shadow values so observers get a value at once. Call requestMyStoreList
 * only after loginUser has a value, because the request uses that user's id.
 */
package cn.gallevio.lsk.shop.ui.manage

import android.app.Application
import android.content.res.Resources
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.ui.common.MemberModelListener
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel

class StoreModel(app: Application) : UIViewModel(app), MemberModelListener {


    companion object {
        /**
         * 单选tab
         */
        fun singleChoose(tab1: TextView, tab2: TextView, tab3: TextView, listener: (index: Int, tag: Int) -> Unit) {
            // Each handler passes the clicked tab to selectTab first and the other two after it,
            // and reports a fixed index of 0, 1 or 2.
            tab1.setOnClickListener {
                val tag = selectTab(tab1, tab2, tab3)
                listener(0, tag)
            }
            tab2.setOnClickListener {
                val tag = selectTab(tab2, tab1, tab3)
                listener(1, tag)
            }
            tab3.setOnClickListener {
                val tag = selectTab(tab3, tab1, tab2)
                listener(2, tag)
            }

            // Runs tab1's handler right away, so the group starts with the first tab selected and
            // the listener is called once with index 0 during setup.
            tab1.performClick()
        }

        /**
         * 有右侧图标时切换上下箭头并返回当前状态(1 向上, 0 向下)，其他tab的状态清空
         */
        private fun setTag(view: TextView, tab1: TextView, tab2: TextView, resources: Resources): Int {
            // The arrow state is kept in the view's tag under its own id; null means the tab was
            // never toggled or was cleared when another tab was chosen.
            val tag = view.getTag(view.id) as? Int
            // Index 2 is the right drawable; a tab without one has no arrow and always reports 0.
            if (view.compoundDrawables[2] != null) {
                // Example: first click with tag null shows ic_up and returns 1, a second click
                // shows ic_down and returns 0, and a third returns 1 again.
                if (tag == 0 || tag == null) {
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_up), null)
                    view.setTag(view.id, 1)
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_down), null)
                    view.setTag(view.id, 0)

                }
                // Clearing the other tabs' tags makes the next click on one of them start again
                // from the up state.
                tab1.setTag(tab1.id, null)
                tab2.setTag(tab2.id, null)
                return view.getTag(view.id) as Int
            }
            return 0
        }

        internal fun selectTab(selectTab: TextView, tab: TextView, tab1: TextView): Int {
            val resources = tab.resources
            selectTab.setTextColor(resources.getColor(R.color.selectColor))
            tab.setTextColor(resources.getColor(R.color.black2))
            tab1.setTextColor(resources.getColor(R.color.black2))
            return setTag(selectTab, tab, tab1, resources)
        }
    }


    @JvmField
    var employeeId: Long? = null

    /**
     * 当前选中的门店
     */
    @JvmField
    var store: Store? = null

    /***
     * 设置tab的选择
     */
    val tab = MutableLiveData<Int>()

    val showShadow = MutableLiveData<Boolean>()

    private val showOrderShadowLive = MutableLiveData<Boolean>()

    private val storeLive = MutableLiveData<Store>()

    private val userRepo = UserRepository(app as BaseApp)

    /**
     * The store service is looked up once when the model is built; each request sends the given id
     * under the "id" key.
     */
    private val storeListTrans: SimpleTrans<Long, ArrayList<Store>> = ServiceManager.getStoreService(app).let { storeService ->
        simpleTran {
            storeService.myStoreList(mapOf("id" to it))
        }
    }

    /**
     * Reads the live store's current value, so it is null until setStore has run.
     */
    val storeId get() = getStore().value?.id

    fun setTab(tab: Int) {
        this.tab.value = tab
    }

    fun setShowShadow(showShadow: Boolean) {
        this.showShadow.value = showShadow
    }

    override fun getStore(): MutableLiveData<Store> = storeLive

    fun setShowOderShadow(showShadow: Boolean) {
        this.showOrderShadowLive.value = showShadow
    }

    fun getShowOrderShadow(): LiveData<Boolean> {
        return showOrderShadowLive
    }

    /**
     * 设置当前门店
     */
    fun setStore(store: Store) {
        // employeeId is replaced only when the new store carries one; otherwise the previous id is
        // kept.
        this.store = store
        if (store.employeeId != null) {
            employeeId = store.employeeId
        }
        this.storeLive.value = store
    }


    init {
        tab.value = 0
        showShadow.value = false
        showOrderShadowLive.value = false
    }

    val loginUser: LiveData<User> get() = userRepo.getLoginUser()

    fun isLogin() = userRepo.isLogin()

    fun requestMyStoreList() {
        // If the login user has not loaded yet, the request is sent with a null id.
        storeListTrans.request(loginUser.value?.id)
    }

    /**
     * Exposes the same request object as read-only LiveData, so the results of requestMyStoreList
     * arrive here.
     */
    val myStoreList: LiveData<ArrayList<Store>> get() = storeListTrans

}
