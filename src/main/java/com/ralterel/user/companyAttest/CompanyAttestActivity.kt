/*
 * Lets the user fill in and submit enterprise verification details along with a business licence
 * image. On creation it binds the view model to the layout, loads any existing record, and
 * observes the loaded enterprise, the submit result and the uploaded path. Submitting either sends
 * the form at once or uploads the licence first and lets the upload observer submit.
 */
package com.ralterel.user.companyAttest

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.dorriza.base.livedata.observeData
import com.dorriza.base.model.getAppModel
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.OssManager
import com.dorriza.base.utils.showToast
import com.ralterel.user.MyGlideEngine
import com.ralterel.user.R
import com.ralterel.user.databinding.ActivityCompanyAttestBinding
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

@Deprecated("请使用organzation下的CompanyAttestActivity")
class CompanyAttestActivity : BaseActivity() {
    companion object {
        const val REQUEST_PICK_IMAGE = 273
    }

    lateinit var binding: ActivityCompanyAttestBinding

    /**
     * Created lazily on first access and kept across configuration changes. obtainViewModel hands
     * back this same instance.
     */
    private val viewModel by viewModels<CompanyAttestModel>()

    var progressDialog: ProgressDialog? = null

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        binding = inflateBinding(parent, R.layout.activity_company_attest)

        binding.model = viewModel
        binding.clickHandler = ClickHandler()

        viewModel.loadEnterprise()

        viewModel.enterprise.observeData(this) {
            if (this != null) {
                // A verifyStatus of 0 locks editing, which also stops onPickImageClick from
                // opening the picker. Other statuses leave canEdit as it was.
                if (verifyStatus == 0) {
                    viewModel.canEdit.set(false)
                }
                viewModel.bindEnterprise(this)
            }
        }

        viewModel.submitResult.observeData(this) {
            // Only SUCCESS and ERROR are handled. On ERROR the page still closes, and the submit
            // view disabled in onSubmit is enabled again.
            if (status == SUCCESS) {
                showToast(this@CompanyAttestActivity, message.toString())
                setResult(RESULT_OK)
                onBackPressed()
            } else if (status == ERROR) {
                onBackPressed()
                binding.submitView.isEnabled = true
            }
        }


        // Once the licence image is uploaded, submit the form
        viewModel.uploadedPath.observeData(this) {
            // Re-reads businessLicense instead of using the emitted value, so a submit follows
            // only when OssManager counts the current path as uploaded.
            val path = viewModel.businessLicense.get()
            if (OssManager.isUploaded(path)) {
                viewModel.submit()
            }
        }

    }


    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        openImagePicker()
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The picker result arrives under this code. A cancelled pick or an empty selection
            // leaves businessLicense unchanged; otherwise only the first chosen path is kept.
            REQUEST_PICK_IMAGE -> {
                if (resultCode != RESULT_OK) {
                    return
                }
                val list: List<String> = Matisse.obtainPathResult(data)
                if (list.isEmpty()) {
                    return
                }
                viewModel.businessLicense.set(list[0])
            }
        }
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        val isWeb = extras.getBoolean("isWeb", false)
    }


    inner class ClickHandler {
        /**
         * On valid input, a licence that is already uploaded is submitted directly. Otherwise
         * upload() runs and the uploadedPath observer submits. The view is disabled either way to
         * block repeat taps, and only an ERROR result enables it again.
         */
        fun onSubmit(view: View) {
            if (validateInputs()) {
                val path = viewModel.businessLicense.get()
                if (OssManager.isUploaded(path)) {
                    viewModel.submit()
                } else {
                    viewModel.upload()
                }
                view.isEnabled = false
            }
        }

        fun onPickImageClick(view: View?) {
            if (viewModel.canEdit.get()) {
                // Without the permissions the request goes through the base activity, and
                // onPermissionsGranted opens the picker once they are granted.
                if (hasPermissions(100)) {
                    openImagePicker()
                } else {
                    requestPagePermission()
                }
            }
        }

        fun onNoopClick(view: View?) {
            //skip noop
        }
    }


    /**
     * Checks the fields in display order and stops at the first empty one with that field's toast.
     * Values are trimmed, so whitespace-only input counts as empty. The local phone holds the
     * realName field and is stored as userRealName. The form is written only when all four checks
     * pass, while the licence stays in businessLicense.
     */
    private fun validateInputs(): Boolean {
        val phone = binding.realName.text.toString().trim()
        val companyName = binding.companyName.text.toString().trim()
        val business = binding.trade.text.toString().trim()
        val licence = viewModel.businessLicense.get()
        if (TextUtils.isEmpty(phone)) {
            showToast(this@CompanyAttestActivity, "请输入您的真实姓名")
            return false
        }
        if (TextUtils.isEmpty(companyName)) {
            showToast(this@CompanyAttestActivity, "请输入您的公司名称")
            return false
        }
        if (TextUtils.isEmpty(business)) {
            showToast(this@CompanyAttestActivity, "请选择您所在的行业")
            return false
        }
        if (TextUtils.isEmpty(licence)) {
            showToast(this@CompanyAttestActivity, "请上传营业执照")
            return false
        }
        viewModel.enterpriseForm.business = business
        viewModel.enterpriseForm.companyName = companyName
        viewModel.enterpriseForm.userRealName = phone
        return true
    }


    private fun openImagePicker() {
        val appModel = getAppModel(this)
        Matisse.from(this).choose(MimeType.l())
            .c(true)
            .d(CaptureStrategy(true,
                "${appModel?.applicationId}.imgFileProvider"))
            .e(false)
            .m(-1)
            .t(0.85f)
            .h(MyGlideEngine())
            .s(R.style.Matisse_csapp)
            .f(REQUEST_PICK_IMAGE)
    }

    override fun requirePermissions(requestCode: Int): Array<String> {
        // Returns the same three permissions whatever requestCode is passed.
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }


    override fun pageTitle(): String = "企业认证"

    override fun obtainViewModel(): CompanyAttestModel? {
        return viewModel;
    }

}
