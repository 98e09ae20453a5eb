/*
 * Lets the user complete a profile. The loaded employee is bound into PerfectInfoModel. Birthday,
 * gender and avatar are edited through a date picker, a sex dialog that reports to the model, and
 * a Matisse image picker. The avatar path first needs storage and camera permissions; the picker
 * opens either at once or from onGranted, and onActivityResult stores the chosen path in
 * model.avatar. A SUCCESS status on submitResult after submit shows a toast and closes the screen.
 */
package cn.gallevio.lsk.organization.ui.perfectInfo

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityPerfectInfoBinding
import cn.gallevio.lsk.organization.ui.common.MyGlideEngine
import cn.gallevio.lsk.organization.ui.dialog.EditSexDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.getAppModel
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.format
import com.dorriza.base.utils.showToast
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.util.Calendar
import java.util.Date

@Route(path = "/organization/perfect")
class PerfectInfoActivity : BaseActivity<PerfectInfoModel>() {
    val model: PerfectInfoModel by viewModels()
    val statusBar by initStatusBar {
        setLightIcons(true)
    }

    override fun obtainViewModel(): PerfectInfoModel {
        return model
    }

    override fun getPageTitle(): String {
        return "完善资料"
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        val binding = inflateView<ActivityPerfectInfoBinding>(parent, R.layout.activity_perfect_info)
        binding.model = model
        // A null employee leaves the form fields unchanged.
        observe(model.loadEmployee(), this) {
            if (this != null)
                model.bindEmployee(this)
        }
        observe(model.submitResult, this) {
            // Statuses other than SUCCESS get no handling here.
            if (status == SUCCESS) {
                this@PerfectInfoActivity.showToast("完善成功")
                onBackPressed()
            }
        }
    }

    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
    }

    override fun onDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onDenied(requestCode, permissions, grantResults)
        showToast("同意权限方可进行下一步")
    }

    override fun onGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onGranted(requestCode, permissions, grantResults)
        // Opens the picker for whichever requestCode was granted; getAvatar requests with code
        // 100.
        openImagePicker()
    }

    private fun openImagePicker() {
        val packageName = getAppModel()?.applicationId
        // Picks a single image and offers the camera. Photos are saved to public storage through
        // the provider authority made of the application id plus ".imgFileProvider". The chosen
        // path returns to onActivityResult under REQUEST_IMAGE.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(false)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "$packageName.imgFileProvider"))
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(MyGlideEngine())
            .theme(R.style.Matisse_csapp)
            .forResult(REQUEST_IMAGE)
    }


    fun getBirthday(view: View) {

        // A "——" placeholder in birthdayText means no birthday is set, so the picker opens on
        // today. Otherwise it opens on model.birthday, or on today if that is null. For example,
        // 1990-03-15 opens at year 1990 and day 15.
        val value =
            if (model.birthdayText.get() == "——") Date() else model.birthday ?: Date()
        // DatePickerDialog months are zero-based, so a month of 03 from format("MM") opens as 2.
        // Calendar.set is zero-based too, so the picked month passes through unchanged.
        val mDatePickerDialog = DatePickerDialog(
            this, { datePicker, year, month, dayOfMonth ->
                val calendar: Calendar = Calendar.getInstance()
                // Calendar.getInstance keeps the current time of day; only the date fields are
                // replaced.
                calendar.set(year, month, dayOfMonth)
                val setDate: Date = calendar.time
                // Only the display text is written back here, formatted by formatBirthday.
                model.birthdayText.set(model.formatBirthday(setDate))
            }, value.format("yyyy").toInt(), value.format("MM").toInt() - 1,
            value.format("dd").toInt()
        )
        mDatePickerDialog.show()
    }

    fun getGender(view: View) {
        val sexDialog = EditSexDialog.newInstance().withEditSexListener(model)
        sexDialog.show(supportFragmentManager)
    }

    fun getAvatar(view: View) {
        // Code 100 is used both to check and to request the permissions. A granted request then
        // reaches openImagePicker through onGranted.
        if (hasPermissions(100)) {
            openImagePicker()
        } else {
            //申请权限
            requestPagePermission(100)
        }
    }

    fun submit(view: View) {
        model.submit()
    }

    companion object {
        /**
         * Request code that ties the Matisse launch to its result in onActivityResult.
         */
        const val REQUEST_IMAGE = 0x111
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other requests fall through untouched.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            val obtainMultipleResult =
                Matisse.obtainPathResult(data)
            //设置显示的图片
            if (obtainMultipleResult.isNotEmpty()) {
                // Only the first path is used, which suits the single-choice picker. An empty
                // result leaves the avatar as it was.
                val result = obtainMultipleResult[0]
                model.avatar.set(result)
            }
        }
    }
}
