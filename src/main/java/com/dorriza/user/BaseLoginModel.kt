/*
 * Holds the login form state as observables bound by the layout, validates it, and issues SMS-code
 * and login requests to `AuthorRepo` through switch-map transforms exposed as `LiveData`.
 * Validation failures dispatch toasts instead of returning errors. `codeSent` gates SMS login: it
 * is set here when a code is requested and cleared by the activity when the countdown ends.
 */
package com.dorriza.user

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.AuthorRepo
import cn.gallevio.lsk.login.export.model.Redirect

open class BaseLoginModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app,stateHandle)  {

    companion object{
        const val PASSWORD_MODE = 1
        const val SMS_MODE = 2
    }

    private val authorRepo = AuthorRepo(app)

    val account = ObservableField<String>()   //账号
    val credential = ObservableField<String>()  //密码证书，可能是密码，可能是验证码

    val areaCode = ObservableField<String>("86")   //区域码


    val loginMode = ObservableInt(PASSWORD_MODE)   //可能是使用密码登录，或者是验证码登录

    val agreed = ObservableBoolean()

    var redirect:Redirect? = null    //传递过来需要重定向的参数。

    /**
     * The trigger string becomes the request type. `account` must be non-null, which
     * `requestSmsCode` ensures via `checkAccount`. `areaCode` starts as "86".
     */
    private val smsCodeRequest = SimpleTrans.switchMap <String,Resource<Any?>> {
        authorRepo.sendSms(areaCode.get()!!,
            account.get()!!, it!!, app.getString(R.string.smsToken))
    }

    var codeSent = false

   open fun canSubmit():Boolean{
        // `&&` short-circuits. An unticked agreement fails silently, and an empty account skips
        // the credential check, so at most one toast appears.
        return  agreed.get() && checkAccount() && checkCredential()
    }

    private fun checkCredential():Boolean{
        val password = credential.get()
        val loginMode = loginMode.get()
        if(password.isNullOrEmpty()){
         if( loginMode== SMS_MODE){
             dispatchToast(baseApp.getString(R.string.noHasCode))
         }else{
             dispatchToast(baseApp.getString(R.string.noHasPassword))
         }
         return  false
        }
        return true
    }

    private fun checkAccount():Boolean{
        val account = account.get()
        if(account.isNullOrEmpty()){
            dispatchToast(baseApp.getString(R.string.noHasAccount))
            return  false
        }
        return true
    }

    private val loginRequest =
        SimpleTrans.switchMap<Pair<String,String>,Resource<Any?>> {
            // The mode is read when the request runs. `first` is the account and `second` is the
            // credential.
            if (loginMode.get() == PASSWORD_MODE){
                authorRepo.loginWithPassword(it!!.first,it.second)
            }else{
                authorRepo.loginWithSMS(areaCode.get()!!,it!!.first,it.second)
            }

        }

    val smsResult: LiveData<Resource<Any?>> = smsCodeRequest

    val loginResult: LiveData<Resource<Any?>> = loginRequest

    fun submitLogin(){
        if(canSubmit()){

            // In SMS mode, a code must have been requested and its countdown not yet finished.
            if(loginMode.get()== SMS_MODE && !codeSent){
                dispatchToast(baseApp.getString(R.string.noGetCode))
              return
            }

            // `canSubmit` already ensured both values are non-empty. Loading is hidden by the
            // activity on success or error.
            loginRequest.request(Pair(account.get()!!,credential.get()!!))
            setLoading(true)

        }

    }

    fun requestSmsCode(){
        if(checkAccount()){
            // This is set before the send result is known, so a failed send still counts as sent.
            codeSent = true
           smsCodeRequest.request("sms_login")
        }

    }



}
