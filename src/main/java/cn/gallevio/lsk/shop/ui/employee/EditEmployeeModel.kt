/*
 * Backs an employee edit form. It holds the employee being edited in an observable field, lets
 * dialogs and pickers change its sex, birthday, title, position and superior, and loads lookup
 * data through request/LiveData pairs built on store-service calls. Saving starts at checkSubmit,
 * which checks the required fields, turns on loading, then either uploads a local avatar first
 * (onUploadSuccess then calls submit) or calls submit directly. submit sends to the add or update
 * call depending on whether the employee id is zero, and dispatchError turns loading off.
 */
package cn.gallevio.lsk.shop.ui.employee

import android.app.Application
import android.text.TextUtils
import android.util.Pair

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Employee
import cn.gallevio.lsk.shop.model.EmployeePosition
import cn.gallevio.lsk.shop.model.PopupOption
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.model.StoreTitle
import cn.gallevio.lsk.shop.ui.dialog.EditSexDialog

import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.OssManager
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.uploadoss.UploadOSSDefaultModel

import java.util.Date

class EditEmployeeModel(app: Application): UploadOSSDefaultModel(app), EditSexDialog.OnEditSexListener{
    private val userRepo: UserRepository
    private val employeeInfo: SimpleTrans<Long, Employee>
    private val addEmployee: SimpleTrans<Map<String, @JvmSuppressWildcards Any?>, Employee>
    private val updateEmployee: SimpleTrans<Map<String, @JvmSuppressWildcards Any?>, Employee>
    /**
     * storeTitles and employeeList ignore their request argument, so callers pass null to trigger
     * them.
     */
    private val storeTitles: SimpleTrans<Any?, ArrayList<StoreTitle>>
    private val employeePositions: SimpleTrans<Long, ArrayList<EmployeePosition>>
    private val employeeList: SimpleTrans<Any?, List<Employee>>

    @JvmField
    var employee = ObservableField<Employee>()
    /**
     * Must be set before requestEmployeeList, and supplies storeId on submit.
     */
    var store: Store? = null
    val loginUser: LiveData<User>

    init {
        userRepo = UserRepository(app as BaseApp)
        val service = ServiceManager.getStoreService(app)
        // Each simpleTran maps a request key to a service call, and the class exposes the result
        // as the matching LiveData.
        employeeInfo = simpleTran<Long, Employee> {
                id -> val params = HashMap<String, Any?>()
            params["id"] = id
            service.getEmployee(params)
        }
        addEmployee = simpleTran<Map<String, @JvmSuppressWildcards Any?>, Employee> {
            params -> service.addEmployee(params)
        }
        updateEmployee = simpleTran<Map<String, @JvmSuppressWildcards Any?>, Employee> {
            params -> service.updateEmployee(params)
        }
        storeTitles = simpleTran<Any?, ArrayList<StoreTitle>> {
            service.getStoreTitle()
        }
        employeePositions = simpleTran<Long, ArrayList<EmployeePosition>> {
            id -> val params = HashMap<String, Any>()
            params["id"] = id
            service.getEmployPosition(params)
        }
        employeeList = simpleTran<Any?, List<Employee>> {
            val params = HashMap<String, Any>()
            // Throws if store is still null when this request runs.
            params["id"] = store!!.id
            service.getEmployees(params)
        }
        loginUser = userRepo.loginUser
    }

    /**
     * Yields a single entry with type 0 built from the current avatar, or null when no employee is
     * loaded.
     */
    override fun uploadList(): MutableList<UploadOSSModel.UploadEntity>? {
        return employee.get()?.let {
            UploadOSSModel.UploadEntity.simpleEntity(it.avatar, 0)
        }
    }

    /**
     * Stores the uploaded avatar path back on the employee before submitting, so submit sends the
     * uploaded path rather than the local one.
     */
    override fun onUploadSuccess(paths: List<Pair<String, String>>, type: Int) {
        employee.get()?.let {
            it.avatar = UploadOSSModel.UploadEntity.simpleUpload(paths)
        }
        submit()
    }

    /**
     * Falls back to 0 when no employee is set, and checkSubmit treats 0 as no sex chosen.
     */
    override fun getSex(): Int {
        try {
            return employee.get()!!.gender
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * notifyChange refreshes bound views even when the employee is null.
     */
    override fun setSex(sex: Int) {
        try {
            employee.get()?.let {
                it.gender = sex
            }
            employee.notifyChange()
        } catch (e: Exception) {
        }
    }

    fun setBirthday(date: Date?) {
        try {
            employee.get()?.let {
                it.birthday = date
            }
            employee.notifyChange()
        } catch (e: Exception){
        }
    }

    /**
     * Id and title are set together so getTitle can rebuild the same option later.
     */
    fun setTitle(id: Long, title: String?) {
        employee.get()?.let {
            it.storeTitleId = id
        }
        employee.get()?.let {
            it.title = title
        }
        employee.notifyChange()
    }

    /**
     * A storeTitleId of 0 means no title is chosen, so the picker gets null instead of an empty
     * option.
     */
    fun getTitle(): PopupOption? {
        employee.get()?.let {
            return if (it.storeTitleId != 0L)
                PopupOption(it.storeTitleId, it.title)
            else null
        }
        return null
    }

    fun setPosition(id: Long, name: String?) {
        employee.get()?.let {
            it.positionId = id
        }
        employee.get()?.let {
            it.positionName = name
        }
        employee.notifyChange()
    }

    fun getPosition(): PopupOption? {
        employee.get()?.let {
            return if (it.positionId != 0L)
                PopupOption(it.positionId, it.positionName)
            else null
        }
        return null
    }

    /**
     * Unlike the other setters, this one notifies only when an employee is present.
     */
    fun setSuperior(id: Long, name: String?) {
        employee.get()?.let {
            it.parentEmployeeId = id
            it.parentEmployeeName = name
            employee.notifyChange()
        }
    }

    /**
     * Returns a new Employee that carries just the superior's id and name, so a picker can mark it
     * without touching the edited record.
     */
    fun getSuperior(): Employee? {
        employee.get()?.let {
            val employee = Employee()
            employee.id = it.parentEmployeeId
            employee.name = it.parentEmployeeName
            return employee
        }
        return null
    }

    /**
     * Only an existing employee (id not 0) is reloaded, and a new one has nothing to fetch.
     */
    fun requestEmployeeInfo() {
        try {
            employee.get()?.let {
                if (it.id != 0L) {
                    employeeInfo.request(it.id)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun getEmployeeInfo(): LiveData<Employee> = employeeInfo

    fun requestStoreTitle() {
        storeTitles.request(null)
    }

    fun getStoreTitles(): LiveData<ArrayList<StoreTitle>> = storeTitles

    /**
     * The chosen title id is the key for the positions lookup.
     */
    fun requestEmployeePosition(storeTitleId: Long) {
        employeePositions.request(storeTitleId)
    }

    fun getEmployeePositions(): LiveData<ArrayList<EmployeePosition>> = employeePositions

    fun requestEmployeeList() {
        employeeList.request(null)
    }

    fun getEmployeeList(): LiveData<List<Employee>> = employeeList

    fun getAddEmployee(): LiveData<Employee> = addEmployee

    fun getUpdateEmployee(): LiveData<Employee> = updateEmployee

    /**
     * Checks stop at the first missing field in this order: avatar, name, phone, sex, number,
     * title. Each shows a toast and returns without sending anything.
     */
    fun checkSubmit() {
        employee.get()?.let {
            if (TextUtils.isEmpty(it.avatar)) {
                dispatchToast("头像不能为空")
                return
            }
            // The trim predicate drops every character up to and including space, so a name made
            // only of blanks or control characters counts as empty.
            if (it.name == null || TextUtils.isEmpty(it.name.trim { ch -> ch <= ' ' })) {
                dispatchToast("名称不能为空")
                return
            }
            if (it.phone == null || TextUtils.isEmpty(it.phone.trim { ch -> ch <= ' ' })) {
                dispatchToast("手机不能为空")
                return
            }
            if (it.gender == 0) {
                dispatchToast("性别不能为空")
                return
            }
            if (TextUtils.isEmpty(it.employeeNum)) {
                dispatchToast("编号不能为空")
                return
            }
            if (it.storeTitleId == 0L) {
                dispatchToast("职位不能为空")
                return
            }
            // Loading stays on until the add or update result arrives, or until dispatchError
            // clears it.
            setLoading(true)
            // local avatar must be uploaded first; submit follows on upload success
            if (!OssManager.isNet(it.avatar))
                upload()
            else submit()
        }
    }

    /**
     * Builds the request map from the current employee fields. Position and superior ids are
     * always sent, even when they are 0.
     */
    private fun submit() {
        employee.get()?.let {
            val params = HashMap<String, Any?>()
            params["name"] = it.name
            params["gender"] = it.gender
            params["phone"] = it.phone
            params["avatar"] = it.avatar
            // Birthday is left out of the map when unset, rather than sent as null.
            it.birthday?.let {
                params["birthday"] = DateUtil.getTime(it)
            }
            params["employeeNum"] = it.employeeNum
            params["storeTitleId"] = it.storeTitleId
            params["positionId"] = it.positionId
            params["parentEmployeeId"] = it.parentEmployeeId
            params["remark"] = it.remark
            // Sends null when no store was given.
            params["storeId"] = store?.id
            // An id of 0 marks a new employee. For example, id 0 goes to addEmployee, while id 15
            // adds "id" = 15 and goes to updateEmployee.
            if (it.id == 0L) {
                addEmployee.request(params)
            } else {
                params["id"] = it.id
                updateEmployee.request(params)
            }
        }
    }

    /**
     * Turns loading off after the parent handles the error, so a failed upload or request does not
     * leave the form stuck.
     */
    override fun dispatchError(error: ApiError?) {
        super.dispatchError(error)
        setLoading(false)
    }

}
