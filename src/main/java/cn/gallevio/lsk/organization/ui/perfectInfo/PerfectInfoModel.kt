/*
 * Backs a profile-completion screen: it loads the current employee, mirrors its fields into
 * observable properties for data binding, and sends an edited name, gender, birthday and avatar
 * back through the repository. Calling submit validates the inputs and then takes one of two
 * paths. If the avatar is already a network path, it requests the submit transformation at once.
 * Otherwise the inherited upload runs first, and onUploadSuccess submits with the returned URL.
 * Both paths report through submitResult.
 */
package cn.gallevio.lsk.organization.ui.perfectInfo

import android.app.Application
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.SuperscriptSpan
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.ui.dialog.EditSexDialog
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.utils.OssManager
import com.dorriza.base.utils.format
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.route.sessionPreferences
import com.dorriza.uploadoss.UploadOSSDefaultModel
import java.util.Date

class PerfectInfoModel(app: Application, stateHandle: SavedStateHandle) : UploadOSSDefaultModel(app),
    EditSexDialog.OnEditSexListener {

    private val repo = OrganizationRepo(app)

    val avatar = ObservableField<String>()
    val name = ObservableField<String>()
    val phone = ObservableField<String>()
    val gender = ObservableInt(0)  // 1: 男  2: 女
    val birthdayText = ObservableField<String>("——")
    val employeeNum = ObservableField<String>()
    val title = ObservableField<String>("——")
    val positionName = ObservableField<String>("——")
    val parentEmployeeName = ObservableField<String>("——")
    val remark = ObservableField<String>("——")

    val sexLocked = ObservableBoolean(false)

    var birthday: Date? = null

    init {
        val targetType = app.sessionPreferences().getInt("targetType", 0)
        val employeeType = app.sessionPreferences().getInt("employeeType", 0)
        // The session preferences are read only here, at construction, so later changes to them do
        // not update sexLocked.
        sexLocked.set(targetType == 6 || (targetType == 5 && employeeType == 2))
    }

    /**
     * Only birthday, name and gender are copied, and the caller must set the avatar. Phone, title
     * and the other display fields are never sent.
     */
    private fun buildEmployee(): Employee {
        val employee = Employee()
        employee.birthday = birthday
        employee.name = this.name.get()
        employee.gender = this.gender.get()
        return employee
    }

    /** 实现 EditSexDialog.OnEditSexListener 接口 */
    override fun onSexSelected(sex: Int) {
        gender.set(sex)
    }

    override fun getSex(): Int = gender.get()

    /**
     * This has a side effect: a non-null date is stored in birthday, which buildEmployee later
     * submits. A null date returns the placeholder and keeps any earlier birthday.
     */
    fun formatBirthday(date: Date?): String {
        if (date == null) return "--"
        birthday = date
        return date.format("yyyy-MM-dd")
    }

    /** 加载员工信息 */
    private val employeeLoader: SimpleTrans<Any?, Employee> = SimpleTrans.switchMap { repo.getEmployeeInfo() }
    /**
     * Each call issues a new request with a null key and returns the shared LiveData. The caller
     * is expected to pass the result to bindEmployee.
     */
    fun loadEmployee(): LiveData<Employee> = employeeLoader.requestAndData(null)

    /** 编辑员工信息 */
    private val submitTrans: SimpleTrans<Employee, Resource<Any>> = SimpleTrans.switchMap { employee: Employee? ->
        repo.uploadEmployeeInfo(employee!!)
    }
    /**
     * Results from both the direct submit and the post-upload submit arrive here.
     */
    val submitResult: LiveData<Resource<Any>>
        get() = submitTrans


    /**
     * Appends a red superscript asterisk. The superscript span covers only the last character, so
     * "Name" (4 chars) becomes "Name*" with both spans on index 4 to 5.
     */
    fun appendRequiredMark(context: Context, str: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(str)
        val red = ForegroundColorSpan(ContextCompat.getColor(context, R.color.textRed))
        val mSpan = SuperscriptSpan()
        spannableStringBuilder.append("*", red, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(
            mSpan,
            spannableStringBuilder.length - 1,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    override fun onUploadSuccess(paths: List<Pair<String?, String?>>, type: Int) {
        paths ?: return
        // A submit happens only when exactly one path comes back, and its second element is used
        // as the avatar URL. Any other count does nothing.
        if (paths.size == 1) {
            val avatarUrl = paths[0].second
            val employee = buildEmployee()
            employee.avatar = avatarUrl
            submitTrans.request(employee)
        }
    }

    /**
     * The non-null assertion relies on submit having rejected an empty avatar before it calls
     * upload.
     */
    override fun uploadList(): List<UploadOSSModel.UploadEntity> =
        UploadOSSModel.UploadEntity.simpleEntity(avatar.get()!!, UploadOSSModel.UploadEntity.IMAGE)

    fun submit() {
        if (avatar.get().isNullOrEmpty()) {
            dispatchToast("请选择头像")
            return
        }
        if (name.get().isNullOrEmpty()) {
            dispatchToast("请输入您的名称")
            return
        }
        if (gender.get() == 0) {
            dispatchToast("请选择您的性别")
            return
        }
        // A local avatar must be uploaded first. The submit then continues asynchronously in
        // onUploadSuccess instead of here.
        if (OssManager.isNet(avatar.get())) {
            val employee = buildEmployee()
            employee.avatar = avatar.get()
            submitTrans.request(employee)
        } else {
            upload()
        }
    }

    /**
     * The birthday goes through formatBirthday, so loading an employee also sets the birthday
     * field that a later submit sends.
     */
    fun bindEmployee(employee: Employee) {
        avatar.set(employee.avatar)
        name.set(employee.name)
        phone.set(employee.phone)
        gender.set(employee.gender)
        birthdayText.set(formatBirthday(employee.birthday))
        employeeNum.set(employee.employeeNum)
        title.set(employee.title)
        positionName.set(employee.positionName)
        parentEmployeeName.set(employee.parentEmployeeName)
        remark.set(employee.remark)
    }

    /**
     * Any code other than 1 or 2, including the unset 0, yields an empty string.
     */
    fun sexText(sex: Int): String {
        return when (sex) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
    }
}
