/*
 * Keeps the signed-in User both in memory, in a MutableLiveData, and in the base repository's
 * cache under one key. It also wraps the UserService calls for login, profile, binding and
 * enterprise operations. Most calls go through CenterRepository.simpleNewNetWork or simpleNetWork
 * together with the caller's ApiEventCallback. Login calls and getUserInfo pass their stream
 * through map wrappers that write the returned User into both stores. Logout clears both stores
 * only when the server reports success. getLoginUser falls back to the cache when memory is empty,
 * whereas isLogin and the user property always read the cache.
 */
package cn.gallevio.lsk.login.export.api.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import cn.gallevio.lsk.login.export.api.service.ServiceManager
import cn.gallevio.lsk.login.export.api.service.UserService
import cn.gallevio.lsk.login.export.model.Certificate
import cn.gallevio.lsk.login.export.model.Partner
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.login.export.model.UserEnterprise
import cn.gallevio.lsk.login.export.model.UserEnterpriseForm
import cn.gallevio.lsk.login.export.model.UserForm
import cn.gallevio.lsk.login.export.model.UserIdCard
import cn.gallevio.lsk.login.export.model.UserRegisterFrom

import com.dorriza.base.BaseApp
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.api.callback.ApiEventCallback
import com.dorriza.base.repo.BaseRepository
import com.dorriza.base.repo.CenterRepository
import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.SessionRepository
import com.dorriza.base.repo.Status

import java.io.IOException

/**
 * @描述：用户信息仓库
 *
 */
class UserRepository(application: BaseApp) : BaseRepository(application) {
    /**
     * In-memory copy of the signed-in user. saveLoginUser, getLoginUser and clearLoginUser assign
     * it through value, so they are meant to run on the main thread.
     */
    private val loginUserLiveData = MutableLiveData<User>()
    //本地用户存储
    var sessionRepo: SessionRepository
    /**
     * Created from ServiceManager.getLoginService in init; every network method in this class goes
     * through it.
     */
    private val service: UserService
    /**
     * Used only by getRealNameInfo for its cached request.
     */
    private val repo: CenterRepository
    /**
     * Memory is updated at once, but the cache write is handed to executors.diskIO(). If that
     * executor runs off the calling thread, isLogin and user, which read the cache, can briefly
     * lag behind the LiveData. Passing null stores null under the same key.
     */
    fun saveLoginUser(user: User?) {
        loginUserLiveData.value = user
        executors.diskIO().execute {
            cache.putObject(LOGIN_CACHE_KEY, user)
        }
    }

    /**
     * Returns the same LiveData instance on every call. Only when its value is still null does it
     * load the cached user into it, for example on first use or after clearLoginUser.
     */
    fun getLoginUser(): LiveData<User> {
        if (loginUserLiveData.value != null) {
            return loginUserLiveData
        }
        val user = cache.getObject(LOGIN_CACHE_KEY, User::class.java)
        loginUserLiveData.value = user
        return loginUserLiveData
    }

    /**
     * Reads the cache, not loginUserLiveData, and also requires SessionRepository to report a
     * login.
     */
    fun isLogin(): Boolean {
        //用户信息不为空并且会话已登录
        return cache.getObject(LOGIN_CACHE_KEY, User::class.java) != null && sessionRepo.isLogin()
    }

    /**
     * Fresh cache read on every access; unlike getLoginUser it never touches loginUserLiveData.
     */
    val user: User?
        get() = cache.getObject(LOGIN_CACHE_KEY, User::class.java)

    /**
     * Memory is cleared first, so observers see null even if removing the cache entry throws. On
     * IOException the fallback writes null over the key through saveLoginUser instead.
     */
    fun clearLoginUser() {
        try {
            loginUserLiveData.value = null
            cache.clearCache(LOGIN_CACHE_KEY)
        } catch (e: IOException) {
            saveLoginUser(null)
            e.printStackTrace()
        }
    }

    /**
     * Unlike getResUserInfo there is no status check here: every value the stream emits is saved
     * as the login user.
     */
    fun getUserInfo(callback: ApiEventCallback?): LiveData<User> {
        return saveResLoginUser(CenterRepository.simpleNetWork(service.userInfo, callback))
    }

    /**
     * Same user/info request as getUserInfo but wrapped in Resource; only SUCCESS results
     * overwrite the stored user.
     */
    fun getResUserInfo(callback: ApiEventCallback?): LiveData<Resource<User>> {
        return saveLoginUser(CenterRepository.simpleNewNetWork(service.userInfo, callback))
    }

    /**
     * Goes through CenterRepository.parallelCacheResource with its own cache key string rather
     * than simpleNetWork, and the result is not stored by this class.
     */
    fun getRealNameInfo(callback: ApiEventCallback?): LiveData<UserIdCard> {
        return repo.parallelCacheResource(
                service.realNameInfo,
                "get_user_certification",
                callback)
    }

    /**
     * The request carries SAVE.value in its local_session header by default, and a SUCCESS
     * response becomes the stored login user.
     */
    fun loginWithWXAPP(openId: String?, unionId: String?, inviteCode: String?, cb: ApiEventCallback): LiveData<Resource<User>> {
        val responce = service.loginWithWXAPP(openId, unionId, inviteCode, SAVE.value)
        return saveLoginUser(CenterRepository.simpleNewNetWork(responce, cb))
    }

    /**
     * Sends DELETE.value in the local_session header. The local user is cleared only on SUCCESS,
     * so a failed logout leaves the cached user in place.
     */
    fun logout(cb: ApiEventCallback): LiveData<Resource<Any>> {
        return clearUser(CenterRepository.simpleNewNetWork(service.logout(), cb))
    }

    /**
     * The result is passed through untouched; the stored user is not refreshed here.
     */
    fun updateUserInfo(body: UserForm?, cb: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.updateUserInfo(body), cb)
    }

    fun bindWx(unionId: String?, openId: String?, callback: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.bindWx(unionId, openId), callback)
    }

    fun bindAliPay(alipayOpenId: String?, callback: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.bindAliPay(alipayOpenId), callback)
    }

    fun userRegister(body: UserForm?, cb: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.userRegister(body), cb)
    }

    /**
     * Overload for UserRegisterFrom; both overloads post to the same user endpoint as JSON.
     */
    fun userRegister(body: UserRegisterFrom?, cb: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.userRegister(body), cb)
    }

    fun bindPhone(phone: String?, unionId: String?, cb: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.bindPhone(phone, unionId), cb)
    }

    fun unBindPhone(cb: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(
            service.postUserUn_bind_phone(),
            cb)
    }

    fun bindPartner(partnerCode: String?, cb: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.bindPartner(partnerCode), cb)
    }

    fun postCertification(realName: String?, idCard: String?, cb: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.postCertification(realName, idCard), cb)
    }

    fun enterprise(prise: UserEnterpriseForm?, cb: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.enterPrise(prise), cb)
    }

    /**
     * Returns the service LiveData directly, with no CenterRepository wrapping and no callback, so
     * callers must read the ApiResponse themselves.
     */
    fun getPartners(page: Int, level: Int): LiveData<ApiResponse<PageResult<Partner>>> {
        return service.getPartners(page, level)
    }

    /**
     * As with loginWithWXAPP, a SUCCESS response is saved as the login user.
     */
    fun loginWithSMS(phone: String?, inviteId: String?, cb: ApiEventCallback): LiveData<Resource<User>> {
        val responce = service.loginWithSMS(phone, inviteId)
        return saveLoginUser(CenterRepository.simpleNewNetWork(responce, cb))
    }

    fun loginWithPassword(phone: String?, password: String?, cb: ApiEventCallback): LiveData<Resource<User>> {
        val responce = service.loginWithPassword(phone, password)
        return saveLoginUser(CenterRepository.simpleNewNetWork(responce, cb))
    }

    /**
     * simpleNetWork yields the payload type directly, without a Resource status.
     */
    fun getCertificate(callback: ApiEventCallback): LiveData<List<Certificate>> {
        return CenterRepository.simpleNetWork(
                service.certificate, callback)
    }

    fun getEnterprise(cb: ApiEventCallback): LiveData<UserEnterprise> {
        return CenterRepository.simpleNetWork(service.enterPrise, cb)
    }

    fun updataEnterprise(form: UserEnterpriseForm?, callback: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.updataEnterprise(form), callback)
    }

    fun setPassword(newPassword: String?, callback: ApiEventCallback): LiveData<Resource<Any>> {
        return CenterRepository.simpleNewNetWork(service.setPassword(newPassword), callback)
    }

    /**
     * 保存用户到缓存中
     *
     * @param source
     * 源数据
     * @return 透传返回data
     */
    private fun saveLoginUser(source: LiveData<Resource<User>>): LiveData<Resource<User>> {
        // Inside the lambda, saveLoginUser(input.data) resolves to the User? overload, not this
        // one. The save runs only while the returned LiveData is observed, because map listens to
        // source only while it has active observers.
        return source.map { input ->
            if (input.status === Status.SUCCESS) {
                saveLoginUser(input.data)
            }
            input
        }
    }

    /**
     * Saves every value without a status check, including null if the source emits it.
     */
    private fun saveResLoginUser(source: LiveData<User>): LiveData<User> {
        return source.map { input ->
            saveLoginUser(input)
            input
        }
    }

    /**
     * 成功时清除缓存的用户
     *
     * @param source
     * 源数据
     * @return 透传返回data
     */
    private fun clearUser(source: LiveData<Resource<Any>>): LiveData<Resource<Any>> {
        // Passes every Resource through unchanged and clears only on SUCCESS. As with the map
        // above, nothing runs unless the result is observed.
        return source.map { input ->
            if (input.status === Status.SUCCESS) {
                clearLoginUser()
            }
            input
        }
    }

    companion object {
        /**
         * Used by every cache read and write of the login user; changing it leaves users already
         * cached under the old key unreachable.
         */
        private const val LOGIN_CACHE_KEY = "data_login_user_info"
    }

    /**
     * Runs after the property initializers above, so loginUserLiveData already exists.
     * sessionRepo, service and repo have no initializer and must be assigned here.
     */
    init {
        sessionRepo = SessionRepository(application)
        service = ServiceManager.getLoginService(application)
        repo = CenterRepository(application)
    }
}
