/*
 * Holds the settings screen's logout request. logout() passes null to logoutRes.request. logoutRes
 * is the SimpleTrans that stateTran builds from a lambda calling the login service's logout, and
 * the activity observes its Resource through logoutRes().
 */
package cn.gallevio.lsk.store.ui.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.login.export.api.service.ServiceManager
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 设置页面
 */
class SettingModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {

    private val logoutRes: SimpleTrans<Any?, Resource<Any?>>

    init {
        val loginService = ServiceManager.getLoginService(app)
        // The service result is cast to LiveData of ApiResponse so that it matches the lambda's
        // source type.
        logoutRes = stateTran<Any, Any> { loginService.logout() as LiveData<ApiResponse<Result<Any?>>> }
    }

    fun logout() {
        logoutRes.request(null)
    }

    fun logoutRes(): LiveData<Resource<Any?>> = logoutRes

}
