/*
 * Reports a member-grade ApiError. It is displayed through ApiError.showError with repo.context
 * only when showError is true, then handed to onError if present.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class MemberGradeErrorReporter(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: (ApiError.() -> Unit)?
) : (ApiError) -> Unit {

    internal fun reportError(error: ApiError) {
        if (showError) ApiError.showError(repo.context, error)
        onError?.invoke(error)
    }

    override fun invoke(error: ApiError) {
        reportError(error)
    }
}
