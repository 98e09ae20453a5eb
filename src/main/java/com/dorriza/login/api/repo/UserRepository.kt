/*
 * Wraps account calls on UserService. Each method passes its arguments unchanged to one service
 * call and hands the result to mapResource, so callers observe LiveData of Resource<Any>. The
 * class keeps no state beyond the delegated service.
 */
package com.dorriza.login.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import com.dorriza.login.api.service.UserService
import cn.gallevio.lsk.login.export.model.UserForm
import cn.gallevio.lsk.login.export.model.UserRegisterFrom

class UserRepository(application: Application) : BaseRepo(application) {

    /**
     * The service instance comes from ServiceDelegate, which is given this repository and the
     * UserService class.
     */
    val service: UserService by ServiceDelegate(this, UserService::class)

    /**
     * A null form is passed to register as is.
     */
    fun userRegister(from: UserRegisterFrom?): LiveData<Resource<Any>> {
        return service.register(from).mapResource()
    }

    /**
     * This overload takes a UserForm and calls saveUser, not register, so the argument type
     * decides which service call runs.
     */
    fun userRegister(body: UserForm): LiveData<Resource<Any>> {
        return service.saveUser(body).mapResource()
    }

    fun wechatLogin(code: String?, state: String?): LiveData<Resource<Any>> {
        return service.wechatLogin(code, state).mapResource()
    }

    fun bindPhone(phoneCode: String?, unionId: String?): LiveData<Resource<Any>> {
        return service.bindPhone(phoneCode, unionId).mapResource()
    }

    fun bindWx(code: String?, state: String?): LiveData<Resource<Any>> {
        return service.bindWx(code, state).mapResource()
    }

    fun bindAliPay(authCode: String?): LiveData<Resource<Any>> {
        return service.bindAlipay(authCode).mapResource()
    }

    fun unBindPhone(): LiveData<Resource<Any>> {
        return service.unBindPhone().mapResource()
    }

    /**
     * Forwards to updatePassword, whose name differs from this method.
     */
    fun setPassword(password: String?): LiveData<Resource<Any>> {
        return service.updatePassword(password).mapResource()
    }

    companion object {
        const val USER_INFO_KEY = "data_login_user_info"
    }

}
