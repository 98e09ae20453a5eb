package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

private class EmployeeResultCheck(private val onError: ((ApiError) -> Unit)?) {
    /**
     * Only code 0 is success; any other code reaches onError.
     */
    fun invokeWithResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
