/*
 * Used as an (ApiError) -> Unit: if showError is true the error is first displayed through
 * repo.app, then handed to onError when one is set.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class GetLabelTopErrorHandler(private val showError: Boolean,
                              private val repo: BaseRepo,
                              private val onError: ((err: ApiError) -> Unit)? = null) :
    (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        if (showError) ApiError.showError(repo.app, error)
        onError?.also { it(error) }
    }
}
