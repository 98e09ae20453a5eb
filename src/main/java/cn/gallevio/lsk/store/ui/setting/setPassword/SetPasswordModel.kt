/*
 * Holds the state for the set-password screen and exposes three request/result pipelines: sending
 * an SMS code, validating it, and setting the new password. Each pipeline is a
 * SimpleTrans.switchMap whose lambda calls the login service or UserRepository with the value
 * handed to request, and the activity observes it as LiveData. The activity must set user (from
 * getUserData) and newPassword before calling the request methods.
 */
package cn.gallevio.lsk.store.ui.setting.setPassword

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.store.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.User
import kotlin.jvm.JvmField

class SetPasswordModel(app: Application) :  UIViewModel(app) {

    @Autowired(name = "/login/service")
    lateinit var loginExService: LoginService
    init {
        // Injection runs in init, so loginExService is filled before any request reaches the
        // pipeline lambdas.
        ARouter.getInstance().inject(this)
    }

    private val userRepository = UserRepository(baseApp)
    /**
     * 当前用户，提供手机号
     */
    var user: User? = null

    /**
     * 新密码
     */
    @JvmField
    var newPassword: String? = null

    fun getUserData(): LiveData<User?> {
        return userRepository.getLoginUser() as LiveData<User?>
    }

    private val smsCodeTrans = SimpleTrans.switchMap<String?, Resource<Any?>> {
        // Throws a NullPointerException if user has not been set or the requested code is null.
        loginExService.validSMSCode("86", user!!.phone, "reset_pwd", it!!)
    }

    //校验验证码
    fun getValidateSmsResult(): LiveData<Resource<Any?>> {
        return smsCodeTrans
    }

    fun validateSmsCode(smsCode: String?) {
        smsCodeTrans.request(smsCode)
    }

    private val sendSmsTrans = SimpleTrans.switchMap<Pair<String, String>, Resource<Any?>> {
        loginExService.sendSms("86", it!!.first, it.second, app.getString(R.string.smsToken))
    }

    //发送验证码
    fun getSendSmsResult(): LiveData<Resource<Any?>> {
        return sendSmsTrans
    }

    fun sendSmsCode(){
        sendSmsTrans.request(Pair(user!!.phone, "reset_pwd"))
    }

    private val resetPasswordTrans = SimpleTrans.switchMap<Any?, com.dorriza.base.repo.Resource<Any>> {
        // Reads newPassword when the request runs, so the null passed by resetPassword is ignored.
        userRepository.setPassword(newPassword, this)
    }

    //重置密码
    fun getResetPasswordResult(): LiveData<com.dorriza.base.repo.Resource<Any>> {
        return resetPasswordTrans
    }

    fun resetPassword(){
        resetPasswordTrans.request(null)
    }


}
