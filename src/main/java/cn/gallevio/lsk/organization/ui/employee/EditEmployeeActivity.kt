/*
 * Screen for creating a new employee or editing an existing one, with EditEmployeeModel holding
 * the data that the layout binds to. onIntent reads the employee id: zero posts a blank Employee
 * and enters new-employee mode, and any other id starts a query whose result arrives through
 * employeeByIdResult. The option popups and the ClickHandler write the user's choices back into
 * the model. Choosing a store title also loads the matching positions. observeData routes each
 * query result into the popups or the model, and reacts to add and update results by posting an
 * EmployeeEvent, closing the screen or sharing an invitation. Saving goes through model.submit
 * from the nav-bar right text or from onSaveClick.
 */
package cn.gallevio.lsk.organization.ui.employee

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityEditEmployeeBinding
import cn.gallevio.lsk.organization.event.EmployeeEvent
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.PopupOption
import cn.gallevio.lsk.organization.model.Share
import cn.gallevio.lsk.organization.ui.common.EmployeeRolePopup
import cn.gallevio.lsk.organization.ui.common.MyGlideEngine
import cn.gallevio.lsk.organization.ui.common.OptionDefaultPopup
import cn.gallevio.lsk.organization.ui.common.OptionEmployeeSuperiorPopup
import cn.gallevio.lsk.organization.ui.common.ShareUtils
import cn.gallevio.lsk.organization.ui.dialog.EditSexDialog
import com.jalvolix.exbar.BarDelegate
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.getAppModel
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.format
import com.dorriza.base.utils.showToast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class EditEmployeeActivity : BaseActivity<EditEmployeeModel>(),
    OptionEmployeeSuperiorPopup.OnOptionSelectedListener,
    OptionDefaultPopup.OnOptionSelectedListener {

    private val mDelegate: BarDelegate = initStatusBar {
        setLightIcons(true)
    }

    companion object {
        /**
         * Extra carrying the employee id as a Long; a value of 0 means a new employee.
         */
        const val EXTRA_EMPLOYEE_KEY = "EXTRA_EMPLOYEE"
        /**
         * Used both to launch the image picker and to match its result in onActivityResult.
         */
        const val PICK_IMAGE_REQUEST_CODE = 0x111

        @JvmStatic
        fun start(context: Context, employeeId: Long) {
            val intent = Intent(context, EditEmployeeActivity::class.java)
            intent.putExtra(EXTRA_EMPLOYEE_KEY, employeeId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, EditEmployeeActivity::class.java)
            intent.putExtra(EXTRA_EMPLOYEE_KEY, 0)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * One model instance is shared by the binding, the popups and ClickHandler.
     */
    val model by viewModels<EditEmployeeModel>()
    lateinit var binding: ActivityEditEmployeeBinding

    /**
     * Set only in onIntent and cleared after a successful add; it drives the page title, the
     * nav-bar text and what onSaveClick does.
     */
    private var isNewEmployee = false
    private var storeTitlePopup: OptionDefaultPopup? = null
    private var positionPopup: OptionDefaultPopup? = null
    private var superiorPopup: OptionEmployeeSuperiorPopup? = null
    private var rolePopup: EmployeeRolePopup? = null

    override fun getPageTitle(): String {
        return if (isNewEmployee) "新增员工" else "编辑员工"
    }

    /**
     * Tapping the nav-bar right text submits the form.
     */
    override fun onClickRight(rightView: View) {
        super.onClickRight(rightView)
        model.submit()
    }

    override fun obtainViewModel(): EditEmployeeModel {
        return model
    }

    /**
     * Store titles and employees are requested here, and their results fill the store-title and
     * superior popups once observeData has registered its observers.
     */
    override fun onCreateContentView(root: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(root, R.layout.activity_edit_employee)
        binding.employeeModel = model
        binding.setLifecycleOwner(this)
        binding.clickHandler = ClickHandler(this)

        model.queryStoreTitles()
        model.queryEmployees()

        initView()
        observeData()

        // A new employee gets the nav-bar save text only when targetType is not 5; in that case
        // the text is set after a successful add.
        if (!isNewEmployee) {
            getNavBar().setRightTextColor(resources.getColor(R.color.black2))
            getNavBar().setRightText("保存")
        } else {
            if (model.targetType != 5) {
                getNavBar().setRightText("保存")
            }
        }
    }

    /**
     * Needed for taking or reading an avatar image; onGranted then opens the picker.
     */
    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onGranted(requestCode, permissions, grantResults)
        openImagePicker()
    }

    /**
     * The first picked path becomes the avatar, and the employee is reposted so the bound views
     * refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) return
           val results = Matisse.obtainPathResult(data)
            if (results.isEmpty()) return
            val employee = model.employeeData.value
            employee?.avatar = results[0]
            model.employeeData.postValue(employee)
        }
    }

    /**
     * Always reports RESULT_OK to the caller, including the case where a successful add closes the
     * screen through this method.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        val employeeId = bundle.getLong(EXTRA_EMPLOYEE_KEY)
        if (employeeId == 0L) {
            model.employeeData.postValue(Employee())
            this.isNewEmployee = true
        } else {
            model.queryEmployeeById(employeeId)
        }
        // Resolved once here; rolePopup reads this flag only when it is constructed in initView.
        model.enabledFlag.set(employeeId != model.employeeId)
    }

    /**
     * Type 1 comes from the store-title popup and type 2 from the position popup, as built in
     * initView. Choosing the same title keeps the position, and choosing a different one clears it
     * and queries new positions. For example, with title 3 already set, picking 3 again changes
     * nothing, while picking 4 clears the position and requests the positions for 4.
     */
    override fun optionSure(type: Int, select: PopupOption?) {
        if (type == 1) {
            if (select == null) {
                model.setStoreTitle(0L, "")
                model.setPosition(0L, "");
                // The position list depends on a store title, so clearing the title also empties
                // the position options.
                positionPopup!!.setOptions(ArrayList())
            } else {
                val oldOption = model.storeTitleOption
                if (oldOption == null || oldOption.id != select.id) {
                    model.setPosition(0L, "")
                    model.queryPositions(select.id)
                }
                model.setStoreTitle(select.id, select.name)
            }
        } else {
            if (select == null) {
                model.setPosition(0L, "")
            } else {
                model.setPosition(select.id, select.name)
            }
        }
    }

    /**
     * A null selection clears the superior, storing id 0 and an empty name.
     */
    override fun optionSure(select: Employee?) {
        if (select == null) {
            model.setParentEmployee(0L, "")
        } else {
            model.setParentEmployee(select.id, select.name)
        }
    }

    /**
     * The popups are created here; the later !! uses depend on this running in onCreateContentView
     * before any click or result arrives.
     */
    private fun initView() {
        storeTitlePopup = OptionDefaultPopup(
            this,
            1,
            true,
            "选择职位",
            this
        )
        positionPopup = OptionDefaultPopup(this, 2, true, "岗位等级", this)
        superiorPopup = OptionEmployeeSuperiorPopup(this, this)
        // Selected role ids are joined with commas, so ids 4, 7 and 9 give "4,7,9" and an empty
        // selection gives "". The string is written into the employee, which is then reposted
        // before the roles are resolved again.
        rolePopup = EmployeeRolePopup(this, "选择角色权限", model.enabledFlag.get()) { roles ->
            val builder = StringBuffer()
            roles.forEach {
                if (builder.isNotEmpty()) builder.append(",")
                builder.append(it.id)
            }
            val employee = model.employeeData.value
            employee?.organizationRoleIds = builder.toString()
            model.employeeData.postValue(employee)
            model.resolveRoles()
        }
    }

    private fun observeData() {
        observe(model.rolesResult, this) {
            if (this == null) return@observe
            model.setRoles(this)
            model.resolveRoles()
            rolePopup?.updateRoles(this)
        }
        // The store and store-title observers are registered only when targetType is 5.
        if (model.targetType == 5) {
            observe(model.storeResult, this) {
                model.setStore(this)
            }
            observe(model.storeTitlesResult, this) {
                if (this != null) {
                    val options = ArrayList<PopupOption>()
                    this.forEach { title ->
                        options.add(PopupOption(title.id, title.title))
                    }
                    storeTitlePopup!!.setOptions(options)
                }
            }
        }
        // Copies the loaded flags and remark into the observable fields and requests positions for
        // a non-zero store title. It then sets employeeData synchronously.
        observe(model.employeeByIdResult, this) {
            if (this != null) {
                model.resolveRoles()
                if (this.storeTitleId != 0L) {
                    model.queryPositions(this.storeTitleId)
                }
                model.customerFlag.set(this.isCustomer == 1)
                model.jobFlag.set(this.isJob == 1)
                model.remark.set(this.remark)
                model.employeeData.value = this
            }
        }
        observe(model.positionsResult, this) {
            if (this != null) {
                val options = ArrayList<PopupOption>()
                this.forEach { pos ->
                    options.add(PopupOption(pos.id, pos.positionName))
                }
                positionPopup!!.setOptions(options)
            }
        }
        observe(model.employeesResult, this) {
            if (this != null) {
                superiorPopup?.setEmployees(this)
            }
        }
        // When targetType is 5, a successful add notifies listeners, switches to edit mode and
        // shows the returned employee. It shares an invitation automatically when the returned
        // userId is null or not positive. Any other targetType closes the screen.
        observe(model.addResult, this) {
            if (this.status == SUCCESS) {
                hideLoading()
                if (model.targetType == 5) {
                    EventBus.getDefault().post(EmployeeEvent(1, null))
                    isNewEmployee = false
                    getNavBar().setRightTextColor(resources.getColor(R.color.black2))
                    getNavBar().setRightText("保存")
                    model.employeeData.postValue(this.data)
                    if ((this.data?.userId ?: 0L) <= 0L) {
                        // 自动分享
                        shareInvitation(this.data)
                    }
                } else {
                    onBackPressed()
                }
            } else {
                hideLoading()
            }
        }
        // A successful update broadcasts the current employee and then finishes.
        observe(model.updateResult, this) {
            if (this.status == SUCCESS) {
                EventBus.getDefault().post(EmployeeEvent(2, model.employeeData.value))
                finish()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Picks a single image or takes a camera photo, using a FileProvider authority built from the
     * application id plus ".imgFileProvider". The result returns through onActivityResult.
     */
    private fun openImagePicker() {
        val mineModel = getAppModel()
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(false)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "${mineModel?.applicationId}.imgFileProvider"
                )
            )
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(MyGlideEngine())
            .theme(R.style.Matisse_csapp)
            .forResult(PICK_IMAGE_REQUEST_CODE)
    }


    /**
     * The invitation uses the store's name and logo, and its route carries the logged-in user id
     * and the employee id. It is shared to WeChat, and the screen finishes only on a successful
     * share; cancel or error leave it open.
     */
    private fun shareInvitation(employee: Employee?) {
        val share = Share()
        val store = model.getStore()
        share.title = "${model.employeeData.value?.name}邀请您入驻「${store?.name}」"
        share.desc = "「${store?.name}」已经入驻了「${resources.getString(R.string.app_name)}」，点击立即加入"
        share.image = store?.logo
        share.route =
            "employees/to?userId=${model.loginUserId}&employeeId=${employee?.id}"
        ShareUtils.shareWebToPlatform(this, share, object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA) {
                // 分享成功回调
                finish()
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                // 分享取消回调
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                // 分享错误回调
            }

            override fun onStart(share_media: SHARE_MEDIA) {
                // 分享开始回调
            }
        }, SHARE_MEDIA.WEIXIN)
    }

    /**
     * Bound into the layout as clickHandler and holds the activity in order to reach its model and
     * popups.
     */
    class ClickHandler(var activity: EditEmployeeActivity) {
        fun onAvatarClick(view: View?) {
            // Uses the same request code 100 for both the check and the request; a grant leads to
            // onGranted, which opens the picker.
            if (activity.hasPermissions(100)) {
                activity.openImagePicker()
            } else {
                activity.requestPagePermission(100)
            }
        }

        fun onSexClick(view: View?) {
            EditSexDialog
                .newInstance()
                .withEditSexListener(activity.model)
                .show(activity.supportFragmentManager)
        }

        /**
         * Without a birthday, the dialog opens at 1 January 2000. The month comes from Date.month,
         * which is zero-based like the dialog's month, and the chosen date is applied to a
         * Calendar that keeps the current time of day.
         */
        fun onBirthdayClick(view: View?) {
            val emp = activity.model.employeeData.value
            val date = emp?.birthday
            val year = if (date == null) "2000" else date.format("yyyy")
            val picker = DatePickerDialog(
                activity,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    calendar.set(year, month, dayOfMonth)
                    activity.model.setBirthday(calendar.time)
                },
                year?.toInt() ?: 2000,
                date?.month ?: 0,
                date?.date ?: 1
            )
            picker.show()
        }

        /**
         * Stores the inverse of the value passed in.
         */
        fun onJobToggle(job: Boolean) {
            activity.model.jobFlag.set(!job)
        }

        fun onStoreTitleClick(view: View?) {
            activity.storeTitlePopup!!.showAt(view, activity.model.storeTitleOption)
        }

        /**
         * Positions are loaded per store title, so a title must be chosen first.
         */
        fun onPositionClick(view: View?) {
            val storeTitleId = activity.model.storeTitleOption?.id ?: 0L
            if (storeTitleId == 0L) {
                showToast(activity, "请先选择职位")
            } else {
                activity.positionPopup!!.showAt(view, activity.model.positionOption)
            }
        }

        fun onSuperiorClick(view: View?) {
            activity.superiorPopup?.showAt(view, activity.model.getParentEmployee())
        }

        /**
         * Requires roles to be loaded. The employee's comma-separated role ids preselect entries,
         * and null ids give an empty selection.
         */
        fun onRoleClick(view: View, employee: Employee?) {
            val roles = activity.model.getRoles()
            if (roles == null || roles.isEmpty()) {
                showToast(activity, "暂无可选权限")
                return
            }
            val ids = employee?.organizationRoleIds?.split(",") ?: emptyList()
            activity.rolePopup?.showWithSelection(view, ids)
        }

        /**
         * For an existing employee, this button shares the invitation instead of saving.
         */
        fun onSaveClick(view: View?) {
            if (activity.isNewEmployee) {
                activity.model.submit()
            } else {
                activity.shareInvitation(activity.model.employeeData.value)
            }
        }
    }

}
