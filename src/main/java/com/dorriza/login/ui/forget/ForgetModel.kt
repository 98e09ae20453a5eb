/*
 * Holds the reset form's bound phone, code and password fields and runs two requests. Each request
 * goes through a SimpleTrans, which is also exposed as the matching LiveData. sendCode and
 * submitReset validate first and only then request. On a failed check they report through
 * dispatchToast. The request lambdas read phone with !!, which relies on checkPhone having passed.
 * password is not read anywhere in this class.
 */
package com.dorriza.login.ui.forget

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.login.common.Constants
import com.dorriza.user.api.AuthorRepo
import kotlin.jvm.JvmField

class ForgetModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {

    private val authorRepo = AuthorRepo(app)

    @JvmField
    val phone = ObservableField<String>()

    @JvmField
    val code = ObservableField<String>()

    @JvmField
    val password = ObservableField<String>()

    /**
     * The request argument, "sms_login" from sendCode, is passed on together with the current
     * phone and Constants.signingKey.
     */
    private val sendCodeTrans = SimpleTrans.create<String, Resource<Any>> {
        authorRepo.sendSmsCode("86", phone.get()!!, it, Constants.signingKey)
    }

    /**
     * The argument is the entered code, while the scene string passed to checkSmsCode stays fixed.
     */
    private val resetTrans = SimpleTrans.create<String, Resource<Any>> {
        authorRepo.checkSmsCode("86", phone.get()!!, "sms_login", it)
    }

    val codeResult: LiveData<Resource<Any>> = sendCodeTrans

    val resetResult: LiveData<Resource<Any>> = resetTrans

    private fun checkCode(): Boolean {

        // TextUtils.isEmpty treats null as empty, so an untouched field fails too.
        if (TextUtils.isEmpty(code.get())) {
            dispatchToast("请输入验证码")
            return false
        }
        return true
    }

    private fun checkPhone(): Boolean {
        val phoneStr = phone.get()
        return when {
            TextUtils.isEmpty(phoneStr) -> {
                dispatchToast("请输入手机号")
                false
            }
            // Reached only with a non-empty string, so a 10-digit entry such as "1380013800" fails
            // here.
            phoneStr?.length != 11 -> {
                dispatchToast("手机号长度不正确，请检查！")
                false
            }
            else -> true
        }
    }

    fun sendCode() {
        if (checkPhone()) {
            sendCodeTrans.request("sms_login")
        }
    }

    fun submitReset() {
        if (checkPhone() && checkCode()) {
            // code.get() is non-empty at this point because checkCode passed.
            resetTrans.request(code.get())
        }
    }

}
