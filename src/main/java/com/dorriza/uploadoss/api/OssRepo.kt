/*
 * Repository that exposes OSSService's token flow as LiveData holding only each result's data.
 * Failures are reported through ApiError.showError.
 */
package com.dorriza.uploadoss.api

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dorriza.base.model.StsToken
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import kotlin.reflect.full.createInstance

class OssRepo(context: Context):BaseRepo(context) {
    val serviceDelegate = ServiceDelegate(this,OSSService::class);
    val ossService:OSSService get() = serviceDelegate.value;

    fun getToken():LiveData<StsToken?>{
        // Shows errors reported by a non-zero result code or thrown by the flow
        val onError: (ApiError) -> Unit = {
            ApiError.showError(app,it)
        };
        // Results with a non-zero code are shown as errors but still passed downstream, so their
        // data reaches the LiveData.
        return ossService.tokenFlow.onEach {
            if (it.code != 0) {
                onError(ApiError(it.message, it.code));
            }
        }.catch {
            // A thrown exception ends the upstream flow. One Result is built by reflection, which
            // needs a constructor with no required parameters, and is stamped with the unknown
            // code and the exception's message. Observers then receive one final value taken from
            // that Result's data.
            onError(ApiError(it.message, ErrorCode.unKnow.value));
            @Suppress("UNCHECKED_CAST")
            emit((Result::class.createInstance() as Result<StsToken>).also {res->
                res.code = ErrorCode.unKnow.value;
                res.message = it.message;
            });
        }.map {
            it.data
        }.asLiveData()
    }
}
