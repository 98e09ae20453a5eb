/*
 * Screen for adding or editing one employee: onIntent picks add or edit mode from the launch
 * extras, and onCreateContentView binds the view model, fires requests for employee details, store
 * titles and the employee list, builds the three option popups, then observes the model so replies
 * fill the form and popups. Choices from the popups come back through the two optionSure callbacks
 * and are written into the model. Saving runs model.checkSubmit; a successful add posts an event,
 * turns the page into edit mode and may open a WeChat invitation, while a successful update posts
 * an event and closes. Avatar picking goes through a permission check, the Matisse picker and
 * onActivityResult.
 */
package cn.gallevio.lsk.shop.ui.employee

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.viewModels
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityEditEmployeeBinding
import cn.gallevio.lsk.shop.event.EmployeeEvent
import cn.gallevio.lsk.shop.model.Employee
import cn.gallevio.lsk.shop.model.PopupOption
import cn.gallevio.lsk.shop.model.Share
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.ui.common.MyGlideEngine
import cn.gallevio.lsk.shop.ui.common.OptionDefaultPopup
import cn.gallevio.lsk.shop.ui.common.OptionEmployeeSuperiorPopup
import cn.gallevio.lsk.shop.ui.common.ShareUtils
import cn.gallevio.lsk.shop.ui.dialog.EditSexDialog
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.showToast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * 编辑员工
 */
class EditEmployeeActivity : BaseActivity<EditEmployeeModel>(), OptionEmployeeSuperiorPopup.OnOptionSelectedListener, OptionDefaultPopup.OnOptionSelectedListener {


    val model: EditEmployeeModel by viewModels()
    private lateinit var binding: ActivityEditEmployeeBinding

    /**
     * True only when no employee extra arrived. It is read in onCreateContentView and
     * getPageTitle, so it depends on onIntent having run first, and it flips back to false after a
     * successful add so the page then behaves as edit mode.
     */
    private var isAdd = false

    private var postPopup: OptionDefaultPopup? = null

    private var positionPopup: OptionDefaultPopup? = null

    private var superiorPopup: OptionEmployeeSuperiorPopup? = null


    /**
     * Must run before observe(), because the title and position observers dereference these popups
     * with !! and would throw if they were still null.
     */
    private fun initView() {
        // The second argument is the type echoed back to optionSure: 1 for the title popup, 2 for
        // the position-level popup.
        postPopup = OptionDefaultPopup(this, 1, true, "选择职位", this)
        positionPopup = OptionDefaultPopup(this, 2, true, "岗位等级", this)
        superiorPopup = OptionEmployeeSuperiorPopup(this, this)
    }

    override fun onCreateContentView(
        parent: ViewGroup,
        state: Bundle?
    ) {
        binding = inflateView(parent, R.layout.activity_edit_employee)

        binding.model = model
        binding.clickHandler = ClickHandler(this)
        // These requests start before the observers are registered; observers added afterwards
        // still receive the latest value each source holds.
        model.requestEmployeeInfo()
        model.requestStoreTitle()
        model.requestEmployeeList()

        initView()
        observe()

        // In edit mode the nav bar's right text acts as save through onClickRight; in add mode the
        // form's submit button saves instead.
        if (!isAdd) {
            navBar.setRightTextColor(resources.getColor(R.color.black2))
            navBar.setRightText("保存")
        }

    }

    override fun onIntent(extra: Bundle) {
        super.onIntent(extra)
        // The store may be null here, but share() dereferences it with !!, so the invitation path
        // needs a store to have been passed.
        model.store = intent.getSerializableExtra("EXTRA_STORE") as Store?


        //获取传递的数据
        val employee = intent.getSerializableExtra(EXTRA_EMPLOYEE) as Employee?

        if (employee == null) {//添加员工
            model.employee.set(Employee())
            isAdd = true
        } else {//修改或查看员工
            model.employee.set(employee)
        }
    }

    override fun getPageTitle(): String {
        return if (isAdd) {
            "新增员工"
        } else {
            "编辑员工"
        }
    }

    override fun obtainViewModel(): EditEmployeeModel {
        return model
    }

    override fun onClickRight(view: View?) {
        super.onClickRight(view)
        model.checkSubmit()
    }

    private fun observe() {
        model.employeeInfo.observe(this) {
            if (it != null) {
                model.employee.set(it)

                // A storeTitleId of 0 counts as no title, so position levels are only fetched for
                // a real title.
                if (it.storeTitleId != 0L) {
                    model.requestEmployeePosition(it.storeTitleId)
                }
            }
        }

        //门店职位
        model.storeTitles.observe(this) { data ->
            if (data != null) {
                val options = arrayListOf<PopupOption>()
                data.forEach {
                    options.add(PopupOption(it.id, it.title))
                }
                postPopup!!.setData(options)
            }
        }


        //职位等级
        model.employeePositions.observe(this) { data ->
            if (data != null) {
                val options = arrayListOf<PopupOption>()
                data.forEach {
                    // Position entries are nullable; a null entry throws at the !!.
                    options.add(PopupOption(it!!.id, it.positionName))
                }
                positionPopup!!.setData(options)
            }
        }

        //上级
        model.employeeList.observe(this) { data ->
            if (data != null) {
                if (superiorPopup != null) {
                    superiorPopup!!.setData(data)
                }
            }
        }

        //新增员工
        model.addEmployee.observe(this) {
            // Handles a successful add: it clears the loading flag, posts event type 1 without an
            // employee, switches the nav bar to save mode and replaces the form with the saved
            // record.
            if (it != null) {
                model.loading = false
                EventBus.getDefault().post(EmployeeEvent(1, null))


                isAdd = false
                navBar.setRightTextColor(resources.getColor(R.color.black2))
                navBar.setRightText("保存")


                model.employee.set(it)

                // Only a returned userId of zero or less opens the invitation share; otherwise the
                // page stays open in edit mode.
                if (it.userId <= 0) {
                    share(it)
                }


            }
        }

        //编辑员工
        model.updateEmployee.observe(this) {
            if (it != null) {
                // Event type 2 carries the employee currently held by the form, then the screen
                // closes.
                EventBus.getDefault().post(EmployeeEvent(2, model.employee.get()))
                finish()
            }
        }

    }

    class ClickHandler(var activity: EditEmployeeActivity) {
        /**
         * 修改头像
         */
        fun onClickAvatar(view: View?) {
            // 100 is the permission request code; onGranted opens the picker whatever code was
            // granted.
            if (activity.hasPermissions(100)) {
                activity.selectPhoto()
            } else {
                activity.requestPagePermission(100)
            }
        }

        /**
         * 修改性别
         */
        fun onClickSex(view: View?) {
            EditSexDialog.getInstance().setOnEditSexListener(activity.model)
                .show(activity.supportFragmentManager)
        }

        /**
         * 修改生日
         */
        fun onClickBirthday(view: View?) {
            // The picker opens on 1 Jan 2000 (months are 0-based, so 0 is January). Choosing 15
            // March 1990 arrives as month 2, and Calendar.set keeps the current time of day on
            // that date.
            DatePickerDialog(activity, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                    val calender = Calendar.getInstance()
                    calender.set(year, month, day)
                    activity.model.birthday = calender.time

                }

            }, 2000, 0, 1).show()
        }


        /**
         * 选择职位
         */
        fun onClickPost(view: View?) {
            activity.postPopup!!.show(view, activity.model.title)
        }

        /**
         * 选择岗位等级
         */
        fun onClickPosition(view: View?) {
            // A position level depends on a title, so a missing title or a title id of 0 blocks
            // the popup.
            if (activity.model.title == null || activity.model.title!!.id == 0L) {
                showToast(activity, "请先选择职位")
            } else {
                activity.positionPopup!!.show(view, activity.model.position)
            }
        }

        /**
         * 选择上级
         */
        fun onClickSuperior(view: View?) {
            if (activity.superiorPopup != null) {
                activity.superiorPopup!!.show(view, activity.model.superior)
            }
        }

        fun onClickSubmit(view: View?) {
            // In add mode this button saves; in edit mode it re-sends the invitation for the
            // current employee.
            if (activity.isAdd) {
                activity.model.checkSubmit()
            } else {
                activity.share(activity.model.employee.get())
            }
        }
    }

    /**
     * Type 1 is the title popup. Clearing it resets both title and position and empties the level
     * list. Picking title 5 while title 3 is set resets the position and loads title 5's levels,
     * but picking title 3 again keeps the current position. Any other type sets or clears the
     * position.
     */
    override fun optionSure(
        type: Int,
        select: PopupOption?
    ) {
        if (type == 1) {
            if (select == null) {
                model.setTitle(0L, "")
                model.setPosition(0L, "")
                positionPopup!!.setData(arrayListOf())
            } else {
                if (model.title == null || model.title!!.id != select.id) {
                    model.setPosition(0L, "")
                    model.requestEmployeePosition(select.id)
                }
                model.setTitle(select.id, select.name)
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
     * 选择上级
     */
    override fun optionSure(data: Employee?) {
        // A cleared choice is stored as superior id 0 with an empty name.
        if (data == null) {
            model.setSuperior(0L, "")
        } else {
            model.setSuperior(data.id, data.name)
        }
    }


    /**
     * Picks a single image; the result returns to onActivityResult under IMAGE_REQUEST_CODE.
     */
    private fun selectPhoto() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(false)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(MyGlideEngine())
            .theme(R.style.Matisse_csapp)
            .forResult(IMAGE_REQUEST_CODE)
    }

    private fun share(employee: Employee?) {
        val share = Share()
        val store = model.store!!
        share.title = "${store.employeeName}邀请您入驻${store.name}"
        share.desc = "${store.name}已经入驻了${resources.getString(R.string.app_name)}，点击立即加入"
        share.image = store.logo
        // Built with string templates, so a missing login user or employee puts the text "null"
        // into the route.
        share.route =
            "/employees/to?userId=${(model.loginUser.value as User?)?.id}&employeeId=${employee?.id}"

        ShareUtils.share(this, share, object : UMShareListener {
            override fun onStart(shareMedia: SHARE_MEDIA) {

            }

            // Only a completed share closes the screen; errors and cancels leave it open.
            override fun onResult(shareMedia: SHARE_MEDIA) {
                finish()
            }

            override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {

            }

            override fun onCancel(shareMedia: SHARE_MEDIA) {

            }
        }, SHARE_MEDIA.WEIXIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_REQUEST_CODE) {
            // A cancelled picker or an empty path list leaves the avatar unchanged.
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            val result = Matisse.obtainPathResult(data)
            if (result.isEmpty()) {
                return
            }
            // Only the first selected path is used.
            model.employee.get()?.let {
                it.avatar = result[0]
            }
            // Changing a property of the held employee does not notify on its own, so notifyChange
            // refreshes the bound views.
            model.employee.notifyChange()
        }
    }

    fun requirePermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun onDenied(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onDenied(requestCode, permissions, grantResults)
    }

    override fun onGranted(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onGranted(requestCode, permissions, grantResults)
        selectPhoto()
    }

    companion object {
        private const val IMAGE_REQUEST_CODE = 0x111
        private const val EXTRA_EMPLOYEE = "EXTRA_EMPLOYEE"

        /**
         * A null employee starts the screen in add mode; a non-null one opens it for editing.
         */
        @JvmStatic
        fun start(context: Context, employee: Employee?, store: Store?) {
            val intent = Intent(context, EditEmployeeActivity::class.java)
            intent.putExtra(EXTRA_EMPLOYEE, employee)
            intent.putExtra("EXTRA_STORE", store)
            context.startActivity(intent)
        }

        /**
         * Passes no employee extra, so the screen always opens in add mode.
         */
        @JvmStatic
        fun start(context: Context, store: Store?) {
            val intent = Intent(context, EditEmployeeActivity::class.java)
            intent.putExtra("EXTRA_STORE", store)
            context.startActivity(intent)
        }
    }
}
