/*
 * Declares two Retrofit reads on the user wallet: the current integral balance as a plain Int, and
 * a paged list of integral income and expense records.
 */
package com.ralterel.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi
import com.ralterel.user.model.IntegralDetail
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paging is driven by the caller. pageNo and pageSize are sent unchanged, and the list comes back
 * in the paging wrapper.
 */
@ServiceApi("v2/user-api")
interface UserV2Service {

    /**
     * 获取当前钱包积分
     */
    @GET("user/wallet/integral")
    fun getWalletIntegral(): Flow<Result<Int>>

    /**
     * 获取钱包积分收支
     */
    @GET("user/integral/statement/list")
    fun getIntegralStatements(
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int,
    ): Flow<PageResultImpl<IntegralDetail>>


}
