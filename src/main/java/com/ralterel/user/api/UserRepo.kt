/*
 * Supplies user, certification, enterprise, wallet and integral data to the UI as LiveData, built
 * from service calls that return flows of Result. Most methods pass the service flow through
 * mapResultFlow, which emits only the data, or mapResourceFlow, which wraps each result in a
 * status-tagged Resource. Both first report non-zero codes and exceptions through ApiError. Two
 * calls pass through cache with a key and strategy, and getSelf reads back the entry stored under
 * the "self" key.
 */
package com.ralterel.user.api

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.Verify
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.network.data.cache.UnUseCache
import com.dorriza.base.network.data.cache.UseCacheStrategy
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.ServiceDelegate
import com.ralterel.user.api.service.UserService
import com.ralterel.user.api.service.UserV2Service
import com.ralterel.user.api.service.VideoService
import com.ralterel.user.api.service.WalletService
import com.ralterel.user.model.IntegralDetail
import com.ralterel.user.model.IntegralItem
import com.ralterel.user.model.User
import com.ralterel.user.model.UserEnterprise
import com.ralterel.user.model.UserEnterpriseForm
import com.ralterel.user.model.UserForm
import com.ralterel.user.model.UserIdCard
import com.ralterel.user.model.Wallet
import java.lang.reflect.Type
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserRepo(application: Application) : BaseRepo(application) {
    /**
     * Each service is obtained through ServiceDelegate for this repo and the given service
     * interface.
     */
    private val userService by ServiceDelegate(this, UserService::class)
    private val userV2Service by ServiceDelegate(this, UserV2Service::class)
    private val videoService by ServiceDelegate(this, VideoService::class)
    private val walletService by ServiceDelegate(this, WalletService::class)

    /**
     * 获取用户信息
     *
     * @return 用户基本信息
     */
    fun getUserInfo(): LiveData<User> {
        // Cached under the key "self", the same key getSelf reads back.
        return userService.getUserInfo(Verify("/app/main").toString())
            .cache("self", UnUseCache)
            .mapResultFlow()
            .asLiveData()
    }

    /**
     * 获取用户证件信息
     *
     * @return 证件 信息
     */
    fun getRealNameInfo(): LiveData<UserIdCard> {
        // A ShelfLife strategy is built from the repo context on each call, and the result is
        // cached under its own key.
        val realNameStrategy = ShelfLife(context)
        return userService.getCertification()
            .cache("get_user_certification", realNameStrategy)
            .mapResultFlow()
            .asLiveData()
    }

    /**
     * 根据id 查询用户信息
     *
     * @param id 用户id
     * @return 用户基本信息
     */
    fun getUserInfo(id: Long): LiveData<User> {
        // Unlike the no-argument overload, this lookup goes through no cache.
        return userService.getUserDetail(id).mapResultFlow().asLiveData()
    }

    /**
     * 修改用户信息
     *
     * @param form 用户信息表单
     * @return 修改结果
     */
    fun updateUserInfo(form: UserForm?): LiveData<Resource<Any>> {
        return userService.updateUser(form).mapResourceFlow().asLiveData()
    }

    /**
     * Yields null when createCacheStrategy returns null; otherwise it reads the "self" entry with
     * the User type from getType.
     */
    fun getSelf(): User? {
        return createCacheStrategy<User>()?.get("self", getType<User>())
    }

    /**
     * 获取用户积分
     */
    fun getTotal(): LiveData<Int> {
        return userV2Service
            .getWalletIntegral()
            .mapResultFlow()
            .asLiveData()
    }

    fun getIntegralItems(): LiveData<List<IntegralItem>> {
        return videoService.getRechargeIntegralConfig()
            .mapResultFlow().asLiveData()
    }

    /**
     * 提交企业信息
     *
     * @return 提交结果
     */
    fun enter(price: UserEnterpriseForm, step: Int): LiveData<Resource<Any>> {
        // Only step 2 calls updateEnterprise; any other value, such as 1 or 3, submits a new
        // record.
        return if (step == 2) {
            userService.updateEnterprise(price).mapResourceFlow().asLiveData()
        } else userService.submitEnterprise(price).mapResourceFlow().asLiveData()
    }

    /**
     * 获取企业详情
     *
     * @return 企业详情
     */
    fun getEnter(): LiveData<UserEnterprise> {
        return userService.getEnterPrise().mapResultFlow()
            .asLiveData()
    }

    /**
     * 获取钱包余额
     *
     * @return 余额
     */
    fun getWallet(): LiveData<Wallet> {
        return walletService.getBalanceTotal()
            .mapResultFlow().asLiveData()
    }

    fun getIntegralDetails(
        page: Int,
        size: Int
    ): LiveData<PageResult<IntegralDetail>> {
        // The flow reaches LiveData without either mapping helper, so failed codes and exceptions
        // are not reported here, and the service flow must already emit PageResult.
        return userV2Service.getIntegralStatements(page, size).asLiveData()
    }

    /**
     * Because T is reified, the anonymous TypeToken subclass keeps the full generic type, type
     * arguments included, for the cache lookup.
     */
    private inline fun <reified T> getType(): Type = object : TypeToken<T>() {}.type

    /**
     * Reports failed results and errors, and wraps each result into a [Resource].
     */
    private inline fun <T> Flow<Result<T>>.mapResourceFlow(
        autoErrorToast: Boolean = true,
        noinline onError: ((ApiError) -> Unit)? = null
    ): Flow<Resource<T>> {
        // Shows the error only when autoErrorToast is set, then always calls onError if one was
        // given.
        val handleError: (ApiError) -> Unit = {
            if (autoErrorToast) {
                ApiError.showError(context, it)
            }
            onError?.invoke(it)
        }
        return onEach {
            // A failed result is reported but still passed downstream; it is not dropped.
            if (it.code != 0) {
                handleError(ApiError(it.message, it.code))
            }
        }.catch { e ->
            handleError(ApiError(e.message, ErrorCode.unKnow.value))
            // After an exception, a new Result is made by reflection, which needs a no-argument
            // constructor. It carries the unknown code and the exception message, so collectors
            // receive one final error item instead of the exception.
            @Suppress("UNCHECKED_CAST")
            val result = Result::class.createInstance() as Result<T>
            result.code = ErrorCode.unKnow.value
            result.message = e.message
            emit(result)
        }.map {
            // For example, code 0 gives SUCCESS, while code 401 gives ERROR. In both cases the
            // data and message pass through and the code is copied.
            val status = if (it.code == 0) SUCCESS else ERROR
            val resource = Resource(status, it.data, it.message)
            resource.code = it.code
            resource
        }
    }

    /**
     * Reports failed results and errors, and emits the data of each result.
     */
    private inline fun <T> Flow<Result<T>>.mapResultFlow(
        autoErrorToast: Boolean = true,
        noinline onError: ((ApiError) -> Unit)? = null
    ): Flow<T> {
        val handleError: (ApiError) -> Unit = {
            if (autoErrorToast) {
                ApiError.showError(context, it)
            }
            onError?.invoke(it)
        }
        // Reports failures the same way as mapResourceFlow.
        return onEach {
            if (it.code != 0) {
                handleError(ApiError(it.message, it.code))
            }
        }.catch { e ->
            handleError(ApiError(e.message, ErrorCode.unKnow.value))
            @Suppress("UNCHECKED_CAST")
            val result = Result::class.createInstance() as Result<T>
            result.code = ErrorCode.unKnow.value
            result.message = e.message
            emit(result)
        }.map {
            // Only the data leaves this flow; the code and message of a failed result are dropped
            // here, after being reported above.
            @Suppress("UNCHECKED_CAST")
            it.data as T
        }
    }

    companion object {
        const val loginUserInfoKey = "data_login_user_info"
    }
}
