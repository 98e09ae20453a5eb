/*
 * Declares one Retrofit GET for the wallet's total balance, emitted as a Flow of a Result wrapping
 * the Wallet model.
 */
package com.ralterel.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ServiceApi
import com.ralterel.user.model.Wallet
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

@ServiceApi("V2/wallet")
interface WalletService {

    companion object{
        const val contentType = "Content-Type:application/json"
    }

    @GET("balanceTotal.do")
    fun getBalanceTotal(): Flow<Result<Wallet>>
}
