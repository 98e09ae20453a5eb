/*
 * View model for the phone login screen, supporting SMS-code and password login. The data-bound
 * phone and code fields hold user input. The public methods check that input, show a toast when it
 * fails, and then feed a request into one of three SimpleTrans transformers: send SMS, validate
 * code, or log in. The results come back through verifyResult, smsResult and loginResult for the
 * view to observe.
 */
package cn.gallevio.lsk.login.senior.ui.login

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.api.service.ServiceManager
import cn.gallevio.lsk.login.export.model.Redirect
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.login.senior.common.Constants
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.md5
import com.dorriza.base.viewmodel.UIViewModel

class LoginModel(app: Application) : UIViewModel(app) {
    var redirect: Redirect? = null

    private val userRepo = UserRepository(app as BaseApp)
    @JvmField
    val loginType = ObservableBoolean(true)
    private val smsService = ServiceManager.getSMSService(app)

    @JvmField
    val phone = ObservableField<String>()
    @JvmField
    val code = ObservableField<String>()

    private val sendSMS: SimpleTrans<String, Resource<Any>?> =
            SimpleTrans.mapResource(this, {
                // The request input is the SMS scene name, and the last argument is a token
                // derived via md5 from Constants.SMS_TOKEN and "86" followed by the current phone.
                smsService.sendSMSCode(86, phone.get(), it!!, Constants.SMS_TOKEN.md5("86" + phone.get()))
            })

    private val valid: SimpleTrans<String, Resource<Any>?> =
            SimpleTrans.mapResource(this, {
                smsService.validSMSCode(86, phone.get(), "sms_login", it!!)
            })

    private val login: SimpleTrans<String?, Resource<User>> =
            SimpleTrans.resSwitchMap {
                if (it == null) {
                    userRepo.loginWithPassword(phone.get(), code.get(), this)
                } else {
                    userRepo.loginWithSMS(phone.get(), it, this)
                }
            }

    val verifyResult = valid as LiveData<Resource<Any>>
    val smsResult = sendSMS as LiveData<Resource<Any>>
    val loginResult = login as LiveData<Resource<User>>

    private fun checkPhone(): Boolean {
        val phone = this.phone.get()
        // 检查手机号是否为空
        if (TextUtils.isEmpty(phone)) {
            dispatchToast("请输入手机号")
            return false
        }

        // Only exactly 11 characters passes, so a 10- or 12-character entry gets the length toast.
        if (phone?.length != 11) {
            dispatchToast("手机号长度不正确，请检查！")
            return false
        }
        return true
    }

    private fun checkCode(): Boolean {
        val code = this.code.get()
        val isSmsLogin = loginType.get()
        // 检查验证码是否为空
        if (TextUtils.isEmpty(code)) {
            if (isSmsLogin) {
                dispatchToast("请输入验证码")
            } else {
                dispatchToast("请输入密码")
            }
            return false
        }
        return true
    }

    /**
     * Gives whether the verification was sent.
     */
    fun verifyPhone(): Boolean {
        // Returns true once the validation request is queued, not when the code is confirmed; the
        // outcome arrives on verifyResult.
        if (checkPhone() && checkCode()) {
            valid.request(code.get()!!)
            return true
        }
        return false
    }

    /**
     * Gives whether the login was sent.
     */
    fun loginWithPassword(): Boolean {
        if (checkPhone() && checkCode()) {
            login.request(null)
            return true
        }
        return false
    }

    fun sendSms() {
        if (checkPhone()) {
            sendSMS.request("sms_login")
        }
    }

    /**
     * A null inviteId takes the password branch of login.
     */
    fun login(inviteId: String?) {
        login.request(inviteId)
    }
}
