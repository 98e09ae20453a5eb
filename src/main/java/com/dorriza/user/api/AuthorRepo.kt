/*
 * Wraps account sign-in, sign-out and SMS verification calls as LiveData of Resource. Each public
 * call takes a Flow of Result from one of two services and shows an error for any non-zero code.
 * It turns a thrown exception into a built Result that carries the unknown error code. Each Result
 * then becomes a Resource whose status is SUCCESS only when the code is 0. SMS login chains two of
 * these pipelines: it validates the code first and calls the login endpoint only after validation
 * succeeds.
 */
package com.dorriza.user.api

import android.app.Application
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import cn.gallevio.lsk.login.export.api.service.ServiceManager
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.ServiceDelegate
import com.dorriza.base.repo.SessionRepository
import com.dorriza.base.repo.sessionRepo
import com.dorriza.base.utils.md5
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.full.createInstance

class AuthorRepo(application: Application) : BaseRepo(application) {
    /**
     * A var, so it can be replaced after construction; isLogin reads whichever instance is set at
     * call time.
     */
    var sessionRepository: SessionRepository = application.sessionRepo
    /**
     * Both services are reached through ServiceDelegate, which is given this repo and the service
     * interface class.
     */
    private val authorService by ServiceDelegate(this, AuthorService::class)
    private val smsService by ServiceDelegate(this, SMSService::class)

    // The login endpoints live on the login module's host, as for export's UserService
    override val baseUrl: BaseUrl get() = ServiceManager.releaseUrl
    /**
     * The fallback uses the test host from the same ServiceManager.
     */
    override val fallbackBaseUrl: BaseUrl get() = ServiceManager.testUrl

    fun isLogin() = sessionRepository.isLogin()

    /**
     * The flow is only collected while the returned LiveData has an active observer, as asLiveData
     * does.
     */
    fun loginWithPassword(phone: String, password: String) =
        authorService.loginWithPassword(phone = phone, password = password)
            .onEach { if (it.code != 0) ApiError.showError(app, ApiError(it.message, it.code)) }
            .catch {
                // Thrown errors are shown and then replaced by a Result, so observers receive a
                // Resource instead of the flow failing.
                ApiError.showError(app, ApiError(it.message, ErrorCode.unKnow.value))
                // createInstance needs Result to have a constructor callable with no arguments, or
                // it throws.
                val result = Result::class.createInstance()
                result.code = ErrorCode.unKnow.value
                result.message = it.message
                // The cast is needed because the reflected instance has no type argument, while
                // the flow carries Result<Any?>.
                @Suppress("UNCHECKED_CAST")
                emit(result as Result<Any?>)
            }.map {
                // Example: code 0 gives SUCCESS with its data. Code 1001 gives ERROR and keeps
                // message and code.
                val status = if (it.code == 0) SUCCESS else ERROR
                val resource = Resource<Any?>(status, it.data, it.message)
                // The code is copied so observers can tell error kinds apart, not only SUCCESS
                // from ERROR.
                resource.code = it.code
                resource
            }.asLiveData()


    /**
     * type defaults to "sms_login" and is passed only to validation.
     */
    fun loginWithSMS(countryCode:String,phone: String, code: String,type:String="sms_login") =
        validSMSCode(code=code,phoneNumber = phone,type = type,countryCode = countryCode).switchMap {
            // Only the validation status decides the next step; the login request sends the phone
            // but not the code.
            if (it.status== SUCCESS){
                authorService.loginWithSMS(phone = phone)
                    .onEach { if (it.code != 0) ApiError.showError(app, ApiError(it.message, it.code)) }
                    .catch {
                        ApiError.showError(app, ApiError(it.message, ErrorCode.unKnow.value))
                        val result = Result::class.createInstance()
                        result.code = ErrorCode.unKnow.value
                        result.message = it.message
                        @Suppress("UNCHECKED_CAST")
                        emit(result as Result<Any?>)
                    }.map {
                        val status = if (it.code == 0) SUCCESS else ERROR
                        val resource = Resource<Any?>(status, it.data, it.message)
                        resource.code = it.code
                        resource
                    }.asLiveData()
            }else{
                // On a failed validation, the validation Resource is passed on unchanged, and
                // validSMSCode has already shown its error.
                liveData {
                    this.emit(it)
                }
            }
        }


    /**
     * The WeChat code is sent as openId and state as unionId; either may be null.
     */
    fun loginWithWeChat(code: String?, state: String?) =
        authorService.loginWithWXAPP(openId = code, unionId = state)
            .onEach { if (it.code != 0) ApiError.showError(app, ApiError(it.message, it.code)) }
            .catch {
                ApiError.showError(app, ApiError(it.message, ErrorCode.unKnow.value))
                val result = Result::class.createInstance()
                result.code = ErrorCode.unKnow.value
                result.message = it.message
                @Suppress("UNCHECKED_CAST")
                emit(result as Result<Any?>)
            }.map {
                val status = if (it.code == 0) SUCCESS else ERROR
                // The Resource type argument is inferred here instead of being written as Any?.
                val resource = Resource(status, it.data, it.message)
                resource.code = it.code
                resource
            }.asLiveData()


    /**
     * Only the service is called; sessionRepository is not changed here.
     */
    fun logout() =
        authorService.logout()
            .onEach { if (it.code != 0) ApiError.showError(app, ApiError(it.message, it.code)) }
            .catch {
                ApiError.showError(app, ApiError(it.message, ErrorCode.unKnow.value))
                val result = Result::class.createInstance()
                result.code = ErrorCode.unKnow.value
                result.message = it.message
                @Suppress("UNCHECKED_CAST")
                emit(result as Result<Any?>)
            }.map {
                val status = if (it.code == 0) SUCCESS else ERROR
                val resource = Resource(status, it.data, it.message)
                resource.code = it.code
                resource
            }.asLiveData()


    /**
     * smsToken is not sent as given; md5 is called on it with countryCode and phoneNumber joined,
     * e.g. "86" and "13800000000" become "8613800000000".
     */
    fun sendSms(countryCode: String, phoneNumber: String, type: String, smsToken:String) =
        smsService.sendSMS(countryCode,phoneNumber,type, smsToken.md5("$countryCode$phoneNumber"))
            .onEach { if (it.code != 0) ApiError.showError(app, ApiError(it.message, it.code)) }
            .catch {
                ApiError.showError(app, ApiError(it.message, ErrorCode.unKnow.value))
                val result = Result::class.createInstance()
                result.code = ErrorCode.unKnow.value
                result.message = it.message
                @Suppress("UNCHECKED_CAST")
                emit(result as Result<Any?>)
            }.map {
                val status = if (it.code == 0) SUCCESS else ERROR
                val resource = Resource<Any?>(status, it.data, it.message)
                resource.code = it.code
                resource
            }.asLiveData()

    /**
     * Also used by loginWithSMS, which switches on each Resource this emits.
     */
    fun validSMSCode(countryCode: String, phoneNumber: String, type: String,code:String) =
        smsService.validSMSCode(countryCode,phoneNumber,type,code)
            .onEach { if (it.code != 0) ApiError.showError(app, ApiError(it.message, it.code)) }
            .catch {
                ApiError.showError(app, ApiError(it.message, ErrorCode.unKnow.value))
                val result = Result::class.createInstance()
                result.code = ErrorCode.unKnow.value
                result.message = it.message
                @Suppress("UNCHECKED_CAST")
                emit(result as Result<Any?>)
            }.map {
                val status = if (it.code == 0) SUCCESS else ERROR
                val resource = Resource<Any?>(status, it.data, it.message)
                resource.code = it.code
                resource
            }.asLiveData()
}
