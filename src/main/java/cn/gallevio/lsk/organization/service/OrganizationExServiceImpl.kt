/*
 * Routed service that gives other modules the signed-in user's organization, employee and wallet
 * data as LiveData of Bundles or strings. init must run first, because it builds the two
 * SimpleTrans transforms and the repositories that every getter uses. Organization details come
 * straight from session preferences, while employee details are fetched from one of two
 * repositories chosen by the stored target type.
 */
package cn.gallevio.lsk.organization.service

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.getOrganizationInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.route.organization.OrganizationExService
import com.dorriza.route.sessionPreferences
import java.util.HashMap

@Route(path = "/organization/service", name = "机构服务")
class OrganizationExServiceImpl : OrganizationExService {

    /**
     * Set only by init, and the getters dereference them with !!, so calling getWallet before init
     * throws.
     */
    private var organRepo: OrganizationRepo? = null;
    private var storeRepo: StoreRepo? = null;

    private lateinit var organizationInfo: SimpleTrans<Any, Bundle>
    private lateinit var employeeInfo: SimpleTrans<Any, Bundle>

    override fun init(context: Context) {
        // The lambda reads preferences when it runs rather than capturing values at init. Missing
        // info gives null strings, employeeType 2 and targetType 0.
        organizationInfo = SimpleTrans.map {
            val organizationInfo = context.sessionPreferences()?.getOrganizationInfo()
            val result = Bundle()
            result.putString("employeeName", organizationInfo?.employeeName)
            result.putInt("employeeType", organizationInfo?.employeeType ?: 2)
            result.putString("name", organizationInfo?.name)
            result.putString("targetStr", organizationInfo?.targetTypeStr)
            result.putInt("targetType", organizationInfo?.targetType ?: 0)
            result
        }
        organRepo = OrganizationRepo(context.applicationContext as Application)
        storeRepo = StoreRepo(context.applicationContext as Application)
        employeeInfo = SimpleTrans.switchMap {
            val organizationInfo = context.sessionPreferences()?.getOrganizationInfo()
            // Only targetType 5 uses the store repo. Missing info (a user in no organization) asks
            // for no employee and gives none.
            val isStore = (organizationInfo?.targetType ?: 0) == 5
            val employeeId = organizationInfo?.employeeId ?: 0L
            // Example: targetType 5 with employeeId 42 queries storeRepo with {id=42}, targetType
            // 3 calls getOrganEmployeeInfo(42), and a missing employeeId falls back to 0.
            val result: LiveData<Employee> = if (organizationInfo == null) {
                MutableLiveData<Employee>(null)
            } else if (isStore) {
                val params = HashMap<String, Any>()
                params["id"] = employeeId
                storeRepo!!.getEmployee(params)
            } else {
                organRepo!!.getOrganEmployeeInfo(employeeId)
            }
            // A null employee or null fields map to empty strings, so each emitted Bundle carries
            // both keys.
            result.map {
                val bundle = Bundle()
                bundle.putString("name", it?.name ?: "")
                bundle.putString("avatar", it?.avatar ?: "")
                bundle
            }
        }
    }

    override fun getOrganizationInfo(): LiveData<Bundle> {
        return organizationInfo.requestAndData(Any())
    }

    override fun getEmployeeInfo(): LiveData<Bundle> {
        return employeeInfo.requestAndData(Any())
    }

    override fun getWallet(): LiveData<String> {
        return organRepo!!.getWallet().map {
            // Falls back to the placeholder when the response, its organization wallet or the
            // total is null.
            it?.organizationWallet?.totalWallet() ?: "- -"
        }
    }


}
