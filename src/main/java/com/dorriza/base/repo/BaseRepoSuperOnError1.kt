/*
 * Forwards results that have a nonzero code to the optional handler as an ApiError. Results with a
 * zero code are ignored.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class BaseRepoSuperOnError1(private val h: ((ApiError) -> Unit)?) {

    suspend fun invokeWith(result: IResult){
        if(result.code != 0){
            val error = ApiError(result.message,result.code)
            //自定义代码异常处理
            h?.invoke(error)
        }
    }
}
