/*
 * Holds the form state for enterprise verification: loadEnterprise fetches the enterprise, and the
 * caller passes the result to bindEnterprise, which fills the observable fields and remembers
 * verifyStatus. The business licence image is uploaded through the UploadOSSDefaultModel hooks:
 * uploadList supplies the current licence path, and onUploadSuccess replaces it with the uploaded
 * value. submit copies that value into enterpriseForm and sends it with the stored verifyStatus,
 * so bindEnterprise should run first.
 */
package com.ralterel.user.companyAttest

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.utils.getStringArray2
import com.dorriza.route.sessionPreferences
import com.dorriza.uploadoss.UploadOSSDefaultModel
import com.ralterel.user.R
import com.ralterel.user.api.UserRepo
import com.ralterel.user.model.UserEnterprise
import com.ralterel.user.model.UserEnterpriseForm

/**
 * 企业客户 法团
 */
class CompanyAttestModel(app: Application) : UploadOSSDefaultModel(app) {

    val userRepo = UserRepo(app)
    private val uploadedPathData = MutableLiveData<String>()
    var enterpriseForm = UserEnterpriseForm()
    var businessLicense = ObservableField<String>("")
    var realName = ObservableField<String>("")
    var companyName = ObservableField<String>("")
    var canEdit = ObservableBoolean(true)
    val organTypes = app.getStringArray2(R.array.organTypes)
    /**
     * Read once at construction, defaulting to 0, and used as an index by getOrganType, so a
     * stored value outside organTypes makes that call throw.
     */
    private var targetType = sessionPreferences(app).getInt("targetType", 0)
    /**
     * Starts at 0 and changes only in bindEnterprise; submitTrans reads it when triggered, not
     * when created.
     */
    private var verifyStatus = 0
    private val submitTrans = SimpleTrans.create {
        userRepo.enterEnterprise(enterpriseForm, verifyStatus)
    }
    private val enterpriseTrans = SimpleTrans.create {
        userRepo.getEnterprise()
    }

    val submitResult: LiveData<Resource<Any>>
        get() = submitTrans

    val enterprise: LiveData<UserEnterprise>
        get() = enterpriseTrans

    val uploadedPath: LiveData<String>
        get() = uploadedPathData


    fun submit() {
        // Only the licence is copied here; every other field of enterpriseForm keeps whatever
        // value it already had.
        enterpriseForm.businessLicense = businessLicense.get()
        submitTrans.trigger(null)
    }

    fun bindEnterprise(enterprise: UserEnterprise) {
        //-------------------组成信息----------------------------
        companyName.set(enterprise.companyName)
        realName.set(enterprise.userRealName)
        businessLicense.set(enterprise.businessLicense)
        // Editing is locked only for status 1; for example, status 0 or 2 leaves canEdit true.
        canEdit.set(enterprise.verifyStatus != 1)
        verifyStatus = enterprise.verifyStatus
    }

    override fun onUploadFailure(message: String?) {
        message?.run { dispatchToast(message) }
    }

    override fun onUploadSuccess(list: List<Pair<String, String>>?) {
        // Only a list with exactly one entry is used, matching the single path from uploadList;
        // null, empty or longer lists are ignored.
        list?.takeIf { it.size == 1 }?.run {
            val value = list[0].second
            uploadedPathData.n(value)
            // Replacing the local path with the uploaded value means a later submit sends the
            // uploaded one.
            businessLicense.set(value)
        }
    }

    override fun uploadList(): List<String> {
        // The !! throws a NullPointerException if the field holds null.
        return listOf(businessLicense.get()!!)
    }

    fun getOrganType(): String {
        return organTypes[targetType]
    }

    fun loadEnterprise() {
        enterpriseTrans.trigger(null)
    }

}
