/*
 * Holds the verification form as observable fields and runs submit and reload requests through two
 * switch-mapped triggers. It also turns a finished license upload into uploadedPath. submitEnabled
 * is recomputed from verifyStatus and agreementChecked whenever this class changes either of them.
 */
package cn.gallevio.lsk.organization.ui.companyAttest

import android.app.Application
import android.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.model.UserEnterprise
import cn.gallevio.lsk.organization.model.UserEnterpriseForm
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.route.sessionPreferences
import com.dorriza.uploadoss.UploadOSSDefaultModel

class CompanyAttestModel(
    app: Application
) : UploadOSSDefaultModel(app) {

    val repo = OrganizationRepo(app)

    private val uploadPathLive = MutableLiveData<String>()

    var form: UserEnterpriseForm = UserEnterpriseForm()

    val businessLicense = ObservableField("")
    val realName = ObservableField("")
    val companyName = ObservableField("")
    val verifyStatus = ObservableInt(-1)
    val submitEnabled = ObservableBoolean(true)
    val agreementChecked = ObservableBoolean(true)
    /**
     * Read once at construction; a missing value becomes an empty string.
     */
    val targetTypeName: String =
        app.sessionPreferences().getString("targetTypeName", "") ?: ""

    /**
     * The trigger value is ignored. Each request(null) sends the current form and verifyStatus, so
     * the form must be filled before the request is triggered.
     */
    private val submitTrans = SimpleTrans.switchMap { _: Any? ->
        repo.enterprise(form, verifyStatus.get())
    }

    private val enterpriseTrans = SimpleTrans.switchMap { _: Any? -> repo.getEnterpriseDetails() }

    val submitResult: LiveData<Resource<Any>>
        get() = submitTrans

    val uploadedPath: LiveData<String>
        get() = uploadPathLive

    val enterpriseResult: LiveData<UserEnterprise>
        get() = enterpriseTrans

    private fun updateSubmitState() {
        // Example: verifyStatus 0 gives false even with the agreement checked; -1 or 2 with it
        // checked gives true.
        submitEnabled.set((verifyStatus.get() == 2 || verifyStatus.get() == -1) && agreementChecked.get())
    }

    fun submit() {
        // validateInput has already filled the name fields. Only the license is copied here, after
        // any upload has replaced it with the uploaded path.
        form.businessLicense = businessLicense.get()
        submitTrans.request(null)
    }

    fun applyEnterprise(enterprise: UserEnterprise) {
        companyName.set(enterprise.companyName)
        realName.set(enterprise.userRealName)
        businessLicense.set(enterprise.businessLicense)
        verifyStatus.set(enterprise.verifyStatus)
        updateSubmitState()
    }

    fun toggleAgreement() {
        agreementChecked.set(!agreementChecked.get())
        updateSubmitState()
    }

    fun reloadEnterprise() {
        enterpriseTrans.request(null)
    }

    override fun onUploadFailure(msgTips: String?) {
        msgTips?.run { dispatchToast(this) }
    }

    override fun onUploadSuccess(uploadList: List<Pair<String?, String?>>, type: Int) {
        if (uploadList == null) return
        // Only a single-item result is handled. Its second element is taken as the uploaded path
        // and stored both for the observer and in businessLicense.
        if (uploadList.size == 1) {
            val path = uploadList[0].second!!
            uploadPathLive.postValue(path)
            businessLicense.set(path)
        }
    }

    override fun uploadList(): List<UploadOSSModel.UploadEntity> =
        UploadOSSModel.UploadEntity.simpleEntity(businessLicense.get()!!, UploadOSSModel.UploadEntity.IMAGE)

    init {
        // With the defaults of -1 and the agreement checked, submitEnabled starts as true.
        updateSubmitState()
    }
}
