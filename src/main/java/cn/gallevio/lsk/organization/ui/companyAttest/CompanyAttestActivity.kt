/*
 * Lets a user enter a real name and company name, pick a business-license image and submit them
 * for enterprise verification through CompanyAttestModel, with layout clicks routed to
 * ClickHandler. A submit either goes out at once or uploads the image first, and the uploadedPath
 * observer then submits. Each submit result re-enables the button and reloads the enterprise
 * record. The record's observer writes the server's fields and verification status back into the
 * model.
 */
package cn.gallevio.lsk.organization.ui.companyAttest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityCompanyAttestBinding
import cn.gallevio.lsk.organization.ui.common.MyGlideEngine
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.getAppModel
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.OssManager
import com.dorriza.base.utils.showToast
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

@Route(path = "/organization/companyAttest")
class CompanyAttestActivity : BaseActivity<CompanyAttestModel>() {

    companion object {
        /**
         * Request code for the image picker; onActivityResult only handles results carrying it.
         */
        const val REQUEST_CODE_PICK = 0x111
    }

    private lateinit var binding: ActivityCompanyAttestBinding

    override fun obtainViewModel(): CompanyAttestModel = viewModel
    private val viewModel by viewModels<CompanyAttestModel>()
    private val statusBar: Bar by initStatusBar { setLightIcons(true) }

    /**
     * Checks name, then company name, then license path, stopping with a toast at the first empty
     * one. Only when all three pass are the trimmed name and company copied into form, so a submit
     * must follow this call to send them.
     */
    private fun validateInput(): Boolean {
        val name = binding.realName.text.toString().trim()
        val companyName = binding.companyName.text.toString().trim()
        val licensePath = viewModel.businessLicense.get()

        if (TextUtils.isEmpty(name)) {
            showToast("请输入您的真实姓名")
            return false
        }
        if (TextUtils.isEmpty(companyName)) {
            showToast("请输入您的公司名称")
            return false
        }
        if (TextUtils.isEmpty(licensePath)) {
            showToast("请上传营业执照")
            return false
        }
        viewModel.form.companyName = companyName
        viewModel.form.userRealName = name
        return true
    }

    private fun openImagePicker() {
        val app = getAppModel()
        // Picks one image through Matisse with camera capture on. Captured photos go through the
        // app's imgFileProvider authority, and the result comes back to onActivityResult under
        // REQUEST_CODE_PICK.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .capture(true)
            .countable(false)
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(MyGlideEngine())
            .captureStrategy(CaptureStrategy(true, app?.applicationId + ".imgFileProvider"))
            .theme(R.style.Matisse_csapp)
            .forResult(CompanyAttestActivity.REQUEST_CODE_PICK)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        binding = inflateView(parent, R.layout.activity_company_attest)
        binding.model = viewModel
        binding.clickHandler = ClickHandler()
        // First load of the stored enterprise record; the observer below passes it to
        // applyEnterprise, which fills the fields and verifyStatus.
        viewModel.reloadEnterprise()
        observe(viewModel.enterpriseResult, this) {
            if (this != null) viewModel.applyEnterprise(this)
        }
        observe(viewModel.submitResult, this) {
            hideLoading()
            //更新提交按钮状态到可用状态
            binding.submit.isEnabled = true
            viewModel.reloadEnterprise()
        }
        observe(viewModel.uploadedPath, this) {
            // Ignores the emitted value and re-reads businessLicense, which onUploadSuccess sets
            // together with posting the path. The submit only goes ahead when isNet accepts that
            // path.
            val path = viewModel.businessLicense.get()
            if (OssManager.isNet(path)) viewModel.submit()
        }
    }

    override fun getPageTitle(): String = "企业认证"

    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Opens the picker whatever the request code, since 100 from onSelectLicenseClick is the only
     * code this class requests.
     */
    override fun onGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onGranted(requestCode, permissions, grantResults)
        openImagePicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_PICK -> {
                // Only the first picked path is kept. It stays local until a submit uploads it
                // because isNet rejects it.
                if (resultCode != Activity.RESULT_OK) return@onActivityResult
                val list = Matisse.obtainPathResult(data)
                if (list.isEmpty()) return@onActivityResult
                viewModel.businessLicense.set(list[0])
            }
        }
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        extras.getBoolean("isWeb", false)
    }

    inner class ClickHandler {
        fun onSubmitClick(view: View) {
            // Blocks the click while submitEnabled is false: when verifyStatus is neither -1 nor
            // 2, or when the agreement is unchecked.
            if (!viewModel.submitEnabled.get()) return
            if (!viewModel.agreementChecked.get()) {
                this@CompanyAttestActivity.showToast("请阅读《云帆企业合作协议》")
                return
            }
            if (!validateInput()) return
            // A path that isNet already accepts is submitted directly. Otherwise upload() runs
            // first, and the uploadedPath observer submits after it succeeds. The loading view and
            // the disabled button are undone only by the submitResult observer.
            if (OssManager.isNet(viewModel.businessLicense.get())) {
                viewModel.submit()
            } else {
                viewModel.upload()
            }
            showLoading()
            view.isEnabled = false
        }

        fun onSelectLicenseClick(view: View?) {
            // The license can be chosen only while verifyStatus is -1 or 2, the same states that
            // allow submitting.
            if (viewModel.verifyStatus.get() != -1 && viewModel.verifyStatus.get() != 2) return
            if (hasPermissions(100)) {
                openImagePicker()
            } else {
                requestPagePermission(100)
            }
        }

        fun onAgreementClick(view: View?) {
        }
    }
}
