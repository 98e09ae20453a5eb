/*
 * Backs an add-or-edit employee screen around one Employee held in employeeData; the setters, the
 * sex dialog callbacks and the upload callback change that object in place and post it again.
 * Lookups (positions, superior employees, roles, store, store titles), the detail query and
 * add/update each run through a SimpleTrans.switchMap. Three of them (detail, add, update) use
 * storeRepo when the session targetType is 5 and organizationRepo otherwise. The expected flow is
 * submit, which validates, then either uploads a local avatar or calls saveEmployee directly.
 * saveEmployee copies the flags and remark into the Employee and sends a map to add when id is 0,
 * otherwise to update.
 */
package cn.gallevio.lsk.organization.ui.employee

import android.app.Application
import android.text.TextUtils
import android.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.EmployeePosition
import cn.gallevio.lsk.organization.model.EmployeeRole
import cn.gallevio.lsk.organization.model.PopupOption
import cn.gallevio.lsk.organization.model.Store
import cn.gallevio.lsk.organization.model.StoreTitle
import cn.gallevio.lsk.organization.model.getData
import cn.gallevio.lsk.organization.ui.dialog.EditSexDialog
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.OssManager
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.route.sessionPreferences
import com.dorriza.uploadoss.UploadOSSDefaultModel
import java.util.Date

class EditEmployeeModel(app: Application) : UploadOSSDefaultModel(app),
    EditSexDialog.OnEditSexListener {


    /**
     * 仓库
     */
    private val storeRepo = StoreRepo(app)
    private val organizationRepo = OrganizationRepo(app)


    /**
     *是否为顾客
     */
    val customerFlag = ObservableBoolean(false)

    /**
     *是否在职
     */
    val jobFlag = ObservableBoolean(true)

    /**
     *门店id
     */
    val storeId =
        app.sessionPreferences().getData()?.targetId ?: 0L
    /**
     * Each of these reads the session again with getData(); with no session data the ids fall back
     * to 0L, targetType to 0 and employeeType to 2.
     */
    val targetType =app.sessionPreferences().getData()?.targetType ?: 0  // 登录用户目标类型
    val employeeType =app.sessionPreferences().getData()?.employeeType ?: 2   // 员工类型
    val employeeId =app.sessionPreferences().getData()?.employeeId ?:0L  //员工id
    val loginUserId =app.sessionPreferences().getData()?.loginUserId?:0L  //登录人id

    /**
     * 是否启用
     */
    val enabledFlag = ObservableBoolean(true)

    /**
     * 编辑的详情数据
     */
    val employeeData = MutableLiveData<Employee>()

    /**
     * 备注
     */
    val remark = ObservableField<String>()

    /**
     * 备注最大长度
     */
    val maxRemarkLength = ObservableInt(50)

    /**
     * 角色名称
     */
    val roleNames = ObservableField<String>()

    /**
     * =1则显示上级员工选择
     */
    val managerFlag = ObservableBoolean(true)

    //角色列表
    private var roles: List<EmployeeRole>? = null

    /**
     * Held for the screen through getStore/setStore; nothing in this class reads it.
     */
    private var store:Store? = null


    fun getRoles(): List<EmployeeRole>? {
        return roles
    }

    fun setRoles(roles: List<EmployeeRole>?) {
        this.roles = roles
    }


    fun getStore(): Store? {
        return store
    }

    fun setStore(store: Store?) {
        this.store = store
    }

    /**
     * The getter calls requestAndData(null) on every read of the property, not once at
     * construction.
     */
    val rolesResult: LiveData<List<EmployeeRole>>
        get() = rolesTrans.requestAndData(null)

    val storeResult: LiveData<Store>
        get() = storeTrans.requestAndData(null)

    /**
     * 门店老板、非管理人员不显示
     */
    init {
         // Starts from an empty Employee so the setters and saveEmployee have an object to write
         // into.
         employeeData.value = Employee()
        // Only employeeType 1 shows the superior picker; a missing session gives 2, so managerFlag
        // ends up false.
        if (employeeType == 1){
            managerFlag.set(true)
        }else{
            managerFlag.set(false)
        }

    }


     fun setBirthday(birthday: Date?) {
        try {
            // The same Employee instance is mutated, so employeeData.value shows the change at
            // once; postValue only notifies observers. If no Employee exists, null is posted.
            var temp = employeeData.value
            temp?.let {
                temp.birthday = birthday
            }
            employeeData.postValue(temp)
        } catch (exception: Exception) {
        }
    }

     /**
      * Unlike setParentEmployee, a null employeeData still leads to a postValue(null) here.
      */
     fun setPosition(positionId: Long, positionName: String?) {
        var temp = employeeData.value
        temp?.let {
            temp.positionId = positionId
        }
        temp?.let {
            temp.positionName = positionName
        }
        employeeData.postValue(temp)
    }

    fun setParentEmployee(parentEmployeeId:Long,parentEmployeeName:String?){
        // Returns without posting anything when there is no Employee.
        val temp = employeeData.value ?: return
        temp.parentEmployeeId = parentEmployeeId
        temp.parentEmployeeName = parentEmployeeName
        employeeData.postValue(temp)
    }

    fun setStoreTitle(storeTitleId: Long, title: String?) {
        var temp = employeeData.value
        temp?.let {
            temp.storeTitleId = storeTitleId
        }
        temp?.let {
            temp.title = title
        }
        employeeData.postValue(temp)
    }


    /**
     * 查询职位
     */
    private val positionsTrans: SimpleTrans<Long?, ArrayList<EmployeePosition>> =
        SimpleTrans.switchMap(PositionsFunction())

    val positionsResult: LiveData<ArrayList<EmployeePosition>>
        get() = positionsTrans

    /**
     * positionType is sent to the repo as the "id" entry of the request map.
     */
    fun queryPositions(positionType: Long) {
        positionsTrans.request(positionType)
    }

    /**
     * A positionId of 0 counts as "no position chosen". For example, positionId 7 with name
     * "Cashier" gives PopupOption(7, "Cashier"), while 0 gives null.
     */
    val  positionOption: PopupOption?
        get() {
            val temp = employeeData.value ?: return null

            return if (temp.positionId != 0L) {
                PopupOption(temp.positionId, temp.positionName)
            } else {
                null
            }
        }

    /**
     * Same rule as positionOption: storeTitleId 0 means unset and yields null.
     */
    val storeTitleOption: PopupOption?
        get() {
            val temp = employeeData.value ?: return null
            return if (temp.storeTitleId!= 0L) {
                PopupOption(temp.storeTitleId, temp.title)
            } else {
                null
            }
        }



    /**
     * 查询上级员工
     */
    private val employeesTrans: SimpleTrans<Any?, List<Employee>> =
        SimpleTrans.switchMap(EmployeesFunction())

    val employeesResult: LiveData<List<Employee>>
        get() = employeesTrans

    /**
     * The request value is ignored; EmployeesFunction always queries by the session storeId.
     */
    fun queryEmployees() {
        employeesTrans.request(null)
    }



    /**
     * 查询角色
     */
    private val rolesTrans: SimpleTrans<Any?, List<EmployeeRole>> =
        SimpleTrans.switchMap(RolesFunction())

    /**
     * 查询门店
     */
    private val storeTrans: SimpleTrans<Any?, Store> =
        SimpleTrans.switchMap(StoreFunction())



    //上级员工名称
    fun getParentEmployee(): Employee? {
        // Returns a fresh Employee whenever employeeData has a value, even when parentEmployeeId
        // is still 0, so callers can't use null to test for "no superior".
        var temp = employeeData.value
        return temp?.let {
            Employee().apply {
                id = temp.parentEmployeeId
                name = temp.parentEmployeeName
            }
        }
    }




    /**
     * 职位
     */
    private val storeTitlesTrans: SimpleTrans<Any?, ArrayList<StoreTitle>> =
        SimpleTrans.switchMap(StoreTitlesFunction())
    val storeTitlesResult: LiveData<ArrayList<StoreTitle>>
        get() = storeTitlesTrans

    fun queryStoreTitles() {
        storeTitlesTrans.request(null)
    }



    override fun onSexSelected(sex: Int): Unit  {
        try {
            var temp = employeeData.value
            temp?.let {
                // Writes through employeeData.value, which is the same object as temp, before
                // reposting it.
                employeeData.value?.gender = sex
            }
            employeeData.postValue(temp)
        } catch (exception: Exception) {
        }

    }

    /**
     * Returns 0, the value submit treats as "gender not chosen", when there is no Employee or
     * reading fails.
     */
    override fun getSex(): Int {
        return try {
            var temp = employeeData.value
            temp?.let {
                return temp.gender
            }
            0
        } catch (exception: Exception) {
            0
        }
    }


    /**
     *  获取列表
     */
    override fun uploadList(): List<UploadOSSModel.UploadEntity>? {
        // An empty or missing avatar gives null, so only a set avatar is handed to the upload.
        val avatar = employeeData.value?.avatar
        return if (avatar.isNullOrEmpty()) null else UploadOSSModel.UploadEntity.simpleEntity(avatar, UploadOSSModel.UploadEntity.IMAGE)
    }

    /**
     * Each pair is an android.util.Pair; the second element is taken as the uploaded avatar path.
     */
    override fun onUploadSuccess(paths: List<Pair<String?, String?>>, type: Int) {
        if (null == paths) return
        // Only a single returned path is stored and saved; any other count leaves the Employee
        // unchanged and sends no save.
        if (paths.size == 1) {
            val avatarPath = paths[0].second
            employeeData.value?.let { it.avatar = avatarPath }
            saveEmployee()
        }
    }

    /****************************  接口调用  》》》》》》》》》》》》》》》》》》***************************  */

    /**
     * 添加或编辑员工信息
     */
    private val addTrans: SimpleTrans<Map<String, Any?>, Resource<Employee>> =
        SimpleTrans.switchMap(EmployeeSaveFunction())
    val addResult: LiveData<Resource<Employee>>
        get() = addTrans


    /**
     * Fed by saveEmployee when the Employee already has a non-zero id.
     */
    private val updateTrans: SimpleTrans<Map<String, Any?>, Resource<Employee>> =
        SimpleTrans.switchMap(EmployeeUpdateFunction())
    val updateResult: LiveData<Resource<Employee>>
        get() = updateTrans

    /**
     * 查询员工详情
     */
    private val employeeByIdTrans: SimpleTrans<Long, Employee> = SimpleTrans.switchMap(
        EmployeeByIdFunction()
    )
    val employeeByIdResult: LiveData<Employee>
        get() = employeeByIdTrans

    /**
     * A null id would throw in EmployeeByIdFunction because of the !! on the request value.
     */
    fun queryEmployeeById(id: Long) {
        employeeByIdTrans.request(id)
    }



    private inner class EmployeeByIdFunction : Function1<Long?, LiveData<Employee>?> {
        override fun invoke(it: Long?): LiveData<Employee> {
            // targetType 5 fetches through storeRepo with an {"id": id} map; every other type
            // calls organizationRepo with the raw id.
            return if (targetType == 5) {
                val map: MutableMap<String, Any> = HashMap()
                map["id"] = it!!
                storeRepo.getEmployee(map)
            } else {
                organizationRepo.getOrganEmployeeInfo(it!!)
            }

        }
    }

    //查询员工所有角色
    @Synchronized
    fun resolveRoles() {
        // Both the role list and the Employee must be loaded first, so this has to run again once
        // the later of the two arrives.
        if (roles == null || roles?.isEmpty() == true) return
        if (employeeData.value == null) return
        val check: MutableList<EmployeeRole> = ArrayList<EmployeeRole>()
        // Role ids are compared as strings without trimming: "3,1" against roles 1 "A" and 3 "B"
        // gives [B, A], but "3, 1" matches only 3. A null organizationRoleIds produces an empty
        // list and therefore an empty roleNames.
        employeeData.value?.organizationRoleIds?.split(",")?.forEach{tempId ->
            roles?.forEach { if (tempId == it.id.toString()) check.add(it)}
        }
        updateRoleNames(check)
    }

    /**
     * Joins the names with "、"; for example [B, A] becomes "B、A", and an empty list sets an empty
     * string.
     */
    private fun updateRoleNames(roleNames1: List<EmployeeRole>) {
        val sb = StringBuffer()
        for (role in roleNames1) {
            if (sb.isNotEmpty()) {
                sb.append("、")
            }
            sb.append(role.name)
        }
        roleNames.set(sb.toString())
    }

    /**
     * Always loads roles from organizationRepo, whatever targetType is.
     */
    private inner class RolesFunction : Function1<Any?, LiveData<List<EmployeeRole>>?> {
        override fun invoke(it: Any?): LiveData<List<EmployeeRole>> {
            return organizationRepo.getEmployeeRoles()
        }
    }

    private inner class StoreFunction : Function1<Any?, LiveData<Store>?> {
        override fun invoke(it: Any?): LiveData<Store> {
            // Uses the session storeId, which is 0L when there is no session data.
            return storeRepo.getStore(storeId)
        }
    }

    private inner class EmployeesFunction : Function1<Any?, LiveData<List<Employee>>?> {
        override fun invoke(it: Any?): LiveData<List<Employee>> {

            val map1: MutableMap<String, Any?> = HashMap()
            map1["id"] = storeId
            return storeRepo.getEmployees(map1)


        }
    }




    /**
     * 查询职位
     */
    private inner class PositionsFunction : Function1<Long?, LiveData<ArrayList<EmployeePosition>>?> {
        override fun invoke(it: Long?): LiveData<ArrayList<EmployeePosition>>  {
            val map: MutableMap<String, Any?> = HashMap()
            map["id"] = it
            return storeRepo.getEmployPosition(map)
        }
    }

    /**
     * 查询门店职位
     */
    private inner class StoreTitlesFunction : Function1<Any?, LiveData<ArrayList<StoreTitle>>?> {
        override fun invoke(it: Any?): LiveData<ArrayList<StoreTitle>> {
            return storeRepo.getStoreTitles()
        }
    }

    /**
     * For targetType 5 the map built by saveEmployee is sent; otherwise the map is ignored and the
     * Employee object itself goes to organizationRepo. That is why saveEmployee also writes
     * isCustomer, isJob and remark into the Employee.
     */
    private inner class EmployeeSaveFunction : Function1<Map<String,Any?>?, LiveData<Resource<Employee>>?> {
        override fun invoke(it: Map<String,Any?>?): LiveData<Resource<Employee>> {
            return if (targetType == 5) {
                storeRepo.addEmployee(it!!)
            } else {
                organizationRepo.editAddEmployeeInfo(employeeData.value!!)
            }

        }
    }

    /**
     * Same split as EmployeeSaveFunction, for records that already have an id.
     */
    private inner class EmployeeUpdateFunction : Function1<Map<String,Any?>?, LiveData<Resource<Employee>>?> {
        override fun invoke(it: Map<String,Any?>?): LiveData<Resource<Employee>> {
            return if (targetType == 5) {
                storeRepo.updateEmployee(it!!)
            } else {
                organizationRepo.editUploadEmployeeInfo(employeeData.value!!)
            }

        }
    }


    /**
     * Does nothing when employeeData is null.
     */
    private fun saveEmployee() {
         var temp = employeeData.value
          temp?.let {
            val map: MutableMap<String, Any?> = HashMap()
            map["name"] = it.name
            map["gender"] = it.gender
            map["phone"] = it.phone
            map["avatar"] = it.avatar
            // Birthday is left out of the map when unset instead of being sent as null.
            if (it.birthday != null) map["birthday"] = DateUtil.getTime(it.birthday!!)
            map["employeeNum"] = it.employeeNum
            map["storeTitleId"] = it.storeTitleId //职位
            map["positionId"] = it.positionId
            map["parentEmployeeId"] = it.parentEmployeeId
            map["organizationRoleIds"] = it.organizationRoleIds

            // customerFlag becomes isCustomer 1 or 0 in both the map and the Employee.
            if (customerFlag.get()){
                map["isCustomer"] = 1
                it.isCustomer =1
            } else{
                map["isCustomer"] = 0
                it.isCustomer =0
            }

            // Being on the job is encoded as 1 and not on the job as 2, not 0.
            if(jobFlag.get()){
                map["isJob"] = 1
                it.isJob =1
            }else{
                map["isJob"] = 2
                it.isJob =2
            }
             // Copies the bound remark into the Employee so that both the map and the object-based
             // organization path carry it.
             temp?.let {
                it.remark = remark.get()
            }


            map["remark"] = it.remark

            map["storeId"] = storeId

            // An id of 0 marks a new employee and goes to add; any other id is added to the map
            // and sent to update.
            if (it.id == 0L) {
                addTrans.request(map)
            } else {
                map["id"] = it.id
                updateTrans.request(map)
            }
        }
    }

    /**
     * 提交
     */
    fun submit() {
        val temp = employeeData.value
        temp?.let {
            // The checks run in this order and stop at the first failure, showing a toast before
            // any loading state is set.
            if(TextUtils.isEmpty(it.avatar)){
                dispatchToast("头像不能为空")
                return
            }
            // Trimming every char up to ' ' makes a name made only of spaces or control characters
            // count as empty.
            if(TextUtils.isEmpty(temp.name?.trim { c -> c <= ' ' })){
                dispatchToast("名称不能为空")
                return
            }
            if(TextUtils.isEmpty(temp.phone?.trim { c -> c <= ' ' })){
                dispatchToast("手机不能为空")
                return
            }
            if(it.gender == 0){
                dispatchToast("性别不能为空")
                return
            }

            // Employee number and store title are required only when targetType is 5.
            if(targetType == 5 && TextUtils.isEmpty(temp.employeeNum)){
                dispatchToast("编号不能为空")
                return
            }
            if(targetType == 5 && temp.storeTitleId == 0L){
                dispatchToast("职位不能为空")
                return
            }

            // Loading is switched on only after every check has passed.
            setLoading(true)

            // When OssManager.isNet(avatar) is false the avatar goes through upload() first,
            // and onUploadSuccess then calls saveEmployee; otherwise it saves straight away, so
            // both paths end in saveEmployee.
            if (!OssManager.isNet(temp.avatar)) {
                upload()
            } else saveEmployee()
        }
    }

}
