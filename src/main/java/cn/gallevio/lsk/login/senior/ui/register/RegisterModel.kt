/*
 * View model for phone registration: it sends an SMS code for the register scene, validates the
 * entered code and submits the registration form. Profile fields come from a UserForm via copy,
 * while register writes the phone into the form. So copy and sendSms should run before register.
 */
package cn.gallevio.lsk.login.senior.ui.register

import android.app.Application
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.api.service.ServiceManager
import cn.gallevio.lsk.login.export.model.UserForm
import cn.gallevio.lsk.login.export.model.UserRegisterFrom
import cn.gallevio.lsk.login.senior.common.Constants
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.md5
import com.dorriza.base.viewmodel.UIViewModel

class RegisterModel(app: Application) : UIViewModel(app) {

    @JvmField
    var phone = ObservableField<String>()
    var from: UserRegisterFrom = UserRegisterFrom()
    private val userRepo = UserRepository(app as BaseApp)
    private val smsService = ServiceManager.getSMSService(app)

    private val sendSMS: SimpleTrans<Pair<String, String>, Resource<Any>?> =
            SimpleTrans.mapResource(this, {
                // Stores the submitted phone first so the token and later validation and register
                // calls use it; the token digests Constants.SMS_TOKEN, the scene name and the
                // phone.
                phone.set(it!!.first)
                smsService.sendSMSCode(86, phone.get(), it.second, (Constants.SMS_TOKEN + it.second + phone.get()).md5())
            })

    private val valid: SimpleTrans<String, Resource<Any>?> =
            SimpleTrans.mapResource(this, {
                smsService.validSMSCode(86, phone.get(), "register", it!!)
            })

    private val register: SimpleTrans<Any?, Resource<Any>> =
            SimpleTrans.resSwitchMap {
                userRepo.userRegister(from, this)
            }

    val verifyResult = valid as LiveData<Resource<Any>>
    val smsResult = sendSMS as LiveData<Resource<Any>>

    fun register() {
        from.phone = phone.get()
        // The input is ignored; userRepo.userRegister always reads the current from.
        register.request(null)
    }

    fun registerResult() = register as LiveData<Resource<Any>>

    fun verifyPhone(code: String) {
        valid.request(code)
    }

    fun sendSms(trim: String) {
        sendSMS.request(Pair(trim, "register"))
    }

    /**
     * Phone is not copied here; register fills it from the phone field.
     */
    fun copy(form: UserForm) {
        from.avatar = form.avatar
        from.birthday = form.birthday
        from.nickname = form.nickname
        from.gender = form.gender
        from.wxOpenId = form.wxOpenId
        from.wxUnionId = form.wxUnionId
    }
}
