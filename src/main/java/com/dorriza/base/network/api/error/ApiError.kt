/*
 * Wraps a failure as a nullable message plus an ErrorCode. It can be built from a raw integer
 * code, an IResult, an ApiException or any other throwable. Integer codes map to the enum entry
 * with the same value, and unmatched codes fall back to fail.
 */
package com.dorriza.base.network.api.error

import android.content.Context
import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.ApiManager

class ApiError(
    var message: String?,
    var error:ErrorCode,
) {
    /**
     * This is read back from the enum, so an unmatched code such as 999 reports as 2, not 999.
     */
    val code:Int get() = error.value
    /**
     * Codes -1 and -2 have no branch here and become fail, so netWork and unKnow are only set
     * through the primary constructor.
     */
    constructor(message: String?, code:Int) : this(message, when (code) {
        0 -> ErrorCode.success
        1 -> ErrorCode.loginFail
        2 -> ErrorCode.fail
        404 -> ErrorCode.noFindRes
        500 -> ErrorCode.internalServerError
        502 -> ErrorCode.badGateway
        10001 -> ErrorCode.parsingPostError
        10002 -> ErrorCode.actionNameOrMethodNameFail
        10003 -> ErrorCode.executeMethodFail
        10004 -> ErrorCode.noFindActionObject
        10005 -> ErrorCode.actionObjectFail
        10006 -> ErrorCode.noFindActionObjectMethod
        10007 -> ErrorCode.uploadFileAndWriteInFileFail
        10008 -> ErrorCode.uploadFileFail
        10009 -> ErrorCode.uploadFileAndCodingFail
        10010 -> ErrorCode.uploadFileAndNameCodingFail
        10011 -> ErrorCode.uploadFileAndGetInputStreamFail
        10012 -> ErrorCode.uploadFileAndCreateFileFail
        10013 -> ErrorCode.uploadFileAndCreateDirFileOrDirNotFind
        10014 -> ErrorCode.deleteDataFail
        10015 -> ErrorCode.sessionFailure
        10016 -> ErrorCode.createThumbnailFail
        10017 -> ErrorCode.readImsmanifestFileFail
        10018 -> ErrorCode.saveDataFail
        20001 -> ErrorCode.unRegister
        20002 -> ErrorCode.registered
        20003 -> ErrorCode.IncorrectVerifyCode
        20004 -> ErrorCode.passwordFail
        20005 -> ErrorCode.userDisabled
        20006 -> ErrorCode.weChatUnAuthorize
        20007 -> ErrorCode.reacquireVerifyCode
        else -> ErrorCode.fail
    })

    /**
     * Copies the message and code that the server returned in the result.
     */
    constructor(result: IResult) : this(result.message, result.code)

    constructor(exception: ApiException) : this(exception.message, exception.code)

    companion object {
        /**
         * Any throwable that is not an [ApiException] counts as an unknown error.
         */
        @JvmStatic
        fun unknownApiError(throwable: Throwable) = ApiError(throwable.message, ErrorCode.unKnow)

        @JvmStatic
        fun showError(context: Context, error: ApiError) = ApiManager.showError(context, error)
    }
}
