/*
 * Handles an ApiError for the tab screen, and can be passed wherever an (ApiError) -> Unit
 * function is expected because invoke delegates to handleError.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

//页面处理通用错误
class BindTabErrorHandler(private val showError:Boolean, private val repo: BaseRepo, private val onError: ((ApiError) -> Unit)? ) :((ApiError) -> Unit){

    fun handleError(error:ApiError){
        // The error is shown before the callback runs, so showing happens even if the callback
        // throws.
        if(showError){
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }

    override fun invoke(p1: ApiError)
            = handleError(p1)
}
