/*
 * Holds the registration state and three request triggers (sending an SMS code, verifying it, and
 * submitting the form), each exposed as LiveData. The phone stored by the send step is reused by
 * verification and submission, so the steps rely on that order.
 */
package com.dorriza.login.ui.register

import android.app.Application
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.login.api.repo.UserRepository
import com.dorriza.login.common.Constants
import com.dorriza.login.model.UserForm
import com.dorriza.login.model.UserRegisterFrom
import kotlin.jvm.JvmField
import com.dorriza.user.api.AuthorRepo

class RegisterModel(app: Application) : UIViewModel(app) {

    @JvmField
    var phone = ObservableField<String>()

    private val userRepository = UserRepository(app)
    private val authorRepo = AuthorRepo(app)

    var registerForm = UserRegisterFrom()

    /**
     * The pair holds the phone and the purpose. The phone is stored first because codeTrans and
     * submit read it back later; the country code is fixed to 86.
     */
    private val registerTrans = SimpleTrans.create<Pair<String, String>, Resource<Any>> {
        phone.set(it.first)
        authorRepo.sendSmsCode("86", phone.get()!!, it.second, Constants.signingKey)
    }

    private val codeTrans = SimpleTrans.create<String, Resource<Any>> {
        // Needs phone to be set, which requestSmsCode does.
        authorRepo.verifySmsCode("86", phone.get()!!, "register", it)
    }

    /**
     * The trigger input is ignored; the request is built from registerForm, so the form must be
     * filled before triggering.
     */
    private val submitTrans = SimpleTrans.create<Any, Resource<Any>> {
        userRepository.register(registerForm)
    }

    val registerResult: LiveData<Resource<Any>> get() = registerTrans

    val codeResult: LiveData<Resource<Any>> get() = codeTrans

    val submitResult: LiveData<Resource<Any>> get() = submitTrans


    /**
     * Copies only profile fields and the wx identifiers; submit adds the phone later.
     */
    fun applyUserForm(form: UserForm) {
        registerForm.apply {
            this.avatar = form.avatar
            this.birthday = form.birthday
            this.nickname = form.nickname
            this.gender = form.gender
            this.wxOpenId = form.wxOpenId
            this.wxUnionId = form.wxUnionId
        }
    }

    fun submit() {
        registerForm.apply {
            this.phone = this@RegisterModel.phone.get()
        }
        submitTrans.trigger(null)
    }

    fun requestSmsCode(phone: String) {
        registerTrans.trigger(Pair<String, String>(phone, "register"))
    }

    fun verifySmsCode(code: String?) {
        codeTrans.trigger(code)
    }
}
