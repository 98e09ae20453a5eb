/*
 * Gives the integral screen a paged detail loader that calls the repository directly, and a total
 * that is exposed through a SimpleTrans and is requested only by reload.
 */
package com.ralterel.user.integral

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.ralterel.user.api.UserRepo
import com.ralterel.user.model.IntegralDetail

class IntegralModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {
    private val userRepo = UserRepo(app)

    /**
     * Each call returns a fresh LiveData from the repository for the given page.
     */
    fun loadDetails(page: Int, page_size: Int): LiveData<PageResult<IntegralDetail>> {
        return userRepo.getIntegralDetails(page, page_size)
    }

    /**
     * The getter reads integralTrans on access, so declaring that property further down is safe.
     */
    val total: LiveData<Int>
        get() = integralTrans

    fun reload() {
        integralTrans.request(null)
    }

    private val integralTrans = SimpleTrans.switchMap<Any?, Int> {
        userRepo.getTotal()
    }
}
