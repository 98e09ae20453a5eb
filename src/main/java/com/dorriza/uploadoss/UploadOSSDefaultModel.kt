/*
 * Supplies the STS token fetch that UploadOSSModel requires by delegating to an OSSService, which
 * is obtained from ServiceManager when the model is constructed.
 */
package com.dorriza.uploadoss

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.model.StsToken
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.uploadoss.api.OSSService
import com.dorriza.uploadoss.api.ServiceManager

abstract class UploadOSSDefaultModel(app: Application) : UploadOSSModel(app) {

    /**
     * Built once per model instance, from the Application passed to the constructor.
     */
    private val tokenService: OSSService = ServiceManager.getTokenService(app)

    override fun getStsToken(): LiveData<ApiResponse<Result<StsToken?>>> {
        return tokenService.getSTSToken()
    }

}
