package com.dorriza.login.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import com.dorriza.login.api.service.UserService
import com.dorriza.login.model.UserForm
import com.dorriza.login.model.UserRegisterFrom

/**
 * Each call builds a new LiveData over a Flow, so nothing is requested until it is observed, and
 * observing it again after it has gone inactive can issue the request again.
 */
class UserRepository(application: Application) : BaseRepo(application) {

    val service: UserService by ServiceDelegate(this, UserService::class)

    fun userRegister(from: UserRegisterFrom?): LiveData<Resource<Any>> {
        return mapResource(service.register(from)).asLiveData()
    }

    /**
     * This overload goes to saveUser rather than register; a null argument resolves to the other
     * overload, because this parameter is non-null.
     */
    fun userRegister(body: UserForm): LiveData<Resource<Any>> {
        return mapResource(service.saveUser(body)).asLiveData()
    }

    fun wechatLogin(code: String?, state: String?): LiveData<Resource<Any>> {
        return mapResource(service.wechatLogin(code, state)).asLiveData()
    }

    fun bindPhone(phoneCode: String?, unionId: String?): LiveData<Resource<Any>> {
        return mapResource(service.bindPhone(phoneCode, unionId)).asLiveData()
    }

    fun bindWx(code: String?, state: String?): LiveData<Resource<Any>> {
        return mapResource(service.bindWx(code, state)).asLiveData()
    }

    fun bindAliPay(authCode: String?): LiveData<Resource<Any>> {
        return mapResource(service.bindAlipay(authCode)).asLiveData()
    }

    fun unBindPhone(): LiveData<Resource<Any>> {
        return mapResource(service.unBindPhone()).asLiveData()
    }

    fun setPassword(password: String?): LiveData<Resource<Any>> {
        return mapResource(service.updatePassword(password)).asLiveData()
    }

    companion object {
        const val USER_INFO_KEY = "data_login_user_info"
    }

}
