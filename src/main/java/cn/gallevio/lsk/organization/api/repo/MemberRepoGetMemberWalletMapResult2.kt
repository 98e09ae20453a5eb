/*
 * Reports a wallet Result to the optional callback when its code is nonzero. A code of 0 counts as
 * success and triggers nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class MemberRepoGetMemberWalletMapResult2(private val onError: ((ApiError) -> Unit)?) {
    suspend fun invokeResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
