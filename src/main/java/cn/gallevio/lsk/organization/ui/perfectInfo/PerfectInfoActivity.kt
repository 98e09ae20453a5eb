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
import com.jalvolix.exbar.p
import com.dorriza.base.livedata.observeLiveData
import com.dorriza.base.model.getAppModel
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.showToast
import com.dorriza.base.utils.splitDay
import com.dorriza.base.utils.splitMonth
import com.dorriza.base.utils.splitYear
import com.dorriza.base.viewmodel.UIViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.util.Calendar
import java.util.Date

@Route(path = "/organization/perfect")
class PerfectInfoActivity : BaseActivity() {
    val model: PerfectInfoModel by viewModels()
    val statusBar by p {
        c(true)
    }

    override fun obtainViewModel(): UIViewModel {
        return model
    }

    override fun getPageTitle(): String {
        return "完善资料"
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        val binding = inflateBinding<ActivityPerfectInfoBinding>(parent, R.layout.activity_perfect_info)
        binding.model = model
        // A null employee leaves the form as it is.
        model.loadEmployee().observeLiveData(this) {
            if (this != null)
                model.bindEmployee(this)
        }
        model.getSubmitResult().observeLiveData(this) {
            // Only a successful submit shows the toast and closes the page. Other statuses keep
            // the form open.
            if (status == SUCCESS) {
                this@PerfectInfoActivity.showToast("完善成功")
                onBackPressed()
            }
        }
    }

    /**
     * Storage and camera are both needed because the picker also offers photo capture.
     */
    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
        super.onPermissionsDenied(requestCode, permissions)
        showToast("同意权限方可进行下一步")
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // The picker opens at once after permission is granted, so the user does not tap again.
        openImagePicker()
    }

    private fun openImagePicker() {
        val packageName = getAppModel(this)?.applicationId
        // The capture authority is applicationId plus ".imgFileProvider". A declared FileProvider
        // must use that same authority.
        Matisse.from(this)
            .choose(MimeType.l())
            .e(false)
            .c(true)
            .captureStrategy(CaptureStrategy(true, "$packageName.imgFileProvider"))
            .m(-1)
            .thumbnailScale(0.85f)
            .imageEngine(MyGlideEngine())
            .s(R.style.Matisse_csapp)
            .f(REQUEST_IMAGE)
    }


    fun getBirthday(view: View) {

        // "——" means no birthday is set, so the picker starts at today. It also starts at today
        // when model.birthday is null.
        val value =
            if (model.birthdayText.get() == "——") Date() else model.birthday ?: Date()
        // DatePickerDialog months are zero-based, so a month of 03 from splitMonth opens as 2.
        // Calendar.set is zero-based too, so the picked month passes through unchanged.
        val mDatePickerDialog = DatePickerDialog(
            this, { datePicker, year, month, dayOfMonth ->
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                val setDate: Date = calendar.time
                model.birthdayText.set(model.formatBirthday(setDate))
            }, splitYear(value).toInt(), splitMonth(value).toInt() - 1,
            splitDay(value).toInt()
        )
        mDatePickerDialog.show()
    }

    fun getGender(view: View) {
        val sexDialog = EditSexDialog.newInstance().withEditSexListener(model)
        sexDialog.show(supportFragmentManager)
    }

    fun getAvatar(view: View) {
        // 100 is the request code for the picker permissions.
        if (hasPermissions(100)) {
            openImagePicker()
        } else {
            //申请权限
            requestPagePermission()
        }
    }

    fun submit(view: View) {
        model.submit()
    }

    companion object {
        /**
         * Matches the picker's result in onActivityResult.
         */
        const val REQUEST_IMAGE = 0x111
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            val obtainMultipleResult =
                Matisse.h(data)
            //设置显示的图片
            if (obtainMultipleResult.isNotEmpty()) {
                // Only the first selected image becomes the avatar. An empty selection leaves it
                // unchanged.
                val result = obtainMultipleResult[0]
                model.avatar.set(result)
            }
        }
    }
}
