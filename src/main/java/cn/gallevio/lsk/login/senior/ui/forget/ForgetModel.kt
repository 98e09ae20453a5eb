/*
 * Holds the form state and network calls for resetting a password with an SMS code. The activity
 * calls sendSms, then verifyPhone; each first checks the bound fields and then feeds a request
 * into a SimpleTrans resource. Their results come out as smsResult and verifyResult. setPassword
 * is called by the activity after a successful verification and publishes to passwordResult.
 */
package cn.gallevio.lsk.login.senior.ui.forget

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.login.export.api.service.ServiceManager
import cn.gallevio.lsk.login.senior.common.Constants
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.md5
import com.dorriza.base.viewmodel.UIViewModel

class ForgetModel(app: Application,stateHandle:SavedStateHandle) : UIViewModel(app) {

    @JvmField
    val phone = ObservableField<String>()
    @JvmField
    val code = ObservableField<String>()
    @JvmField
    val password = ObservableField<String>()

    private val smsService = ServiceManager.getSMSService(app)
    private val userService = ServiceManager.getLoginService(app)

    /**
     * Country code 86 is fixed. The last argument is md5 applied on SMS_TOKEN with "86" followed
     * by the current phone, e.g. phone 13800000000 gives the input "8613800000000".
     */
    private val sendSMS = SimpleTrans.mapResource(this) { source: String? ->
        smsService.sendSMSCode(86, phone.get(), source!!, Constants.SMS_TOKEN.md5("${86}${phone.get()}") )
    }

    /**
     * The request value is the entered code, and the purpose is fixed to "sms_login", matching
     * what sendSms requests.
     */
    private val valid = SimpleTrans.mapResource(this){
        st:String? ->
        smsService.validSMSCode(86,phone.get(),"sms_login",st!!)
    }

    /**
     * Sets password as the new one, on the session the code's verification opened.
     */
    private val reset = SimpleTrans.mapResource(this){
        p:String? ->
        userService.setPassword(p)
    }

    val smsResult = sendSMS as LiveData<Resource<Any>>
    val verifyResult = valid as LiveData<Resource<Any>>
    val passwordResult = reset as LiveData<Resource<Any>>

    /**
     * Gives whether the verification was sent.
     */
    fun verifyPhone():Boolean{
        if (checkPhone()&&checkCode()){
            valid.request(code.get())
            return true
        }
        return false
    }

    fun setPassword(){
        reset.request(password.get())
    }

    private fun checkPhone(): Boolean {
        val p = phone.get()
        if (TextUtils.isEmpty(p)){
            dispatchToast("请输入手机号")
            return false
        }
        // Only the exact length is checked: a 10-digit entry fails here, and any 11 characters
        // pass.
        if (p?.length!=11){
            dispatchToast("手机号长度不正确，请检查！")
            return false
        }
        return true
    }

    private fun checkCode():Boolean{
        val p = code.get()
        if (TextUtils.isEmpty(p)){
            dispatchToast("请输入验证码")
            return false
        }
        return true
    }

    fun sendSms(){
        if (checkPhone()){
            sendSMS.request("sms_login")
        }
    }

}
