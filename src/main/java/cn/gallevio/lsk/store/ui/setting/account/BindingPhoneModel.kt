/*
 * Holds the binding form's observable state and three request chains, each a SimpleTrans
 * switchMap: request() feeds an input and the activity observes the resulting LiveData. The type
 * field decides the SMS scene string for sending and verifying and whether the final call unbinds
 * or binds. loginExService is filled in by ARouter at the start of init, before any chain can run.
 */
package cn.gallevio.lsk.store.ui.setting.account

import android.app.Application
import android.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.senior.common.Constants
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.BaseApp
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import kotlin.jvm.JvmField

class BindingPhoneModel(app: Application) : UIViewModel(app) {

    /**
     * Filled in by the ARouter inject call in init; the SMS chains use it.
     */
    @Autowired(name = "/login/service")
    lateinit var loginExService: LoginService

    var data = BindingData()

    /**
     * Fields read and written by the activity and the layout binding; type 0 means bind and 1
     * means unbind.
     */
    class BindingData {
        @JvmField
        var unionId: String? = null

        @JvmField
        var type = ObservableInt(0)

        @JvmField
        var phone = ObservableField("")

        @JvmField
        var submitEnabled = ObservableBoolean(false)
    }

    private val smsSendTrans: SimpleTrans<Pair<String, String>, Resource<Any?>>

    private val codeVerifyTrans: SimpleTrans<String?, Resource<Any?>>

    private val bindTrans: SimpleTrans<String, com.dorriza.base.repo.Resource<Any>>

    init {
        ARouter.getInstance().inject(this)
        val repository = UserRepository(app as BaseApp)

        // Stores the pair's first value as the current phone before sending with country code
        // "86", so later verification uses that number.
        smsSendTrans = SimpleTrans.switchMap<Pair<String, String>, Resource<Any?>> {
            data.phone.set(it!!.first)
            loginExService.sendSms(
                "86",
                data.phone.get()!!, it.second,
                Constants.SMS_TOKEN
            )
        }

        // The scene string must match the one used when sending, which is why both derive it from
        // type.
        codeVerifyTrans = SimpleTrans.switchMap<String?, Resource<Any?>> {
            loginExService.validSMSCode(
                "86",
                data.phone.get()!!,
                if (data.type.get() == 1) {
                    "un_bind_phone"
                } else {
                    "bind_phone"
                },
                it!!
            )
        }

        // type 1 unbinds without using the phone; type 0 binds the requested phone together with
        // unionId, which is null when no unionId extra was given.
        bindTrans = SimpleTrans.switchMap<String, com.dorriza.base.repo.Resource<Any>> {
            if (data.type.get() == 1) {
                repository.unBindPhone(this)
            } else {
                repository.bindPhone(it, data.unionId, this)
            }
        }
    }

    /**
     * Identical to submitUnbind: the bind-or-unbind choice is made inside bindTrans from type when
     * the request runs.
     */
    fun submitBind() {
        bindTrans.request(data.phone.get())
    }

    fun getBindResult(): LiveData<com.dorriza.base.repo.Resource<Any>> {
        return bindTrans
    }

    /**
     * For example, in type 1 this sends Pair(phone, "un_bind_phone"); in type 0 the scene is
     * "bind_phone".
     */
    fun sendSms(phone: String) {
        smsSendTrans.request(
            Pair(
                phone,
                if (data.type.get() == 1) "un_bind_phone" else "bind_phone"
            )
        )
    }

    fun getSmsSendResult(): LiveData<Resource<Any?>> {
        return smsSendTrans
    }

    fun submitUnbind() {
        bindTrans.request(data.phone.get())
    }

    fun verifyCode(code: String?) {
        codeVerifyTrans.request(code)
    }

    fun getVerifyResult(): LiveData<Resource<Any?>> {
        return codeVerifyTrans
    }
}
