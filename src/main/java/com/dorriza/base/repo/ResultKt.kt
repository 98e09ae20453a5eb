package com.dorriza.base.repo

import android.content.Intent
import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

val SUCCESS = Status.SUCCESS

val ERROR = Status.ERROR

fun IResult.isSuccess(): Boolean = code == 0

/**
 * A result the app catches globally: the session is gone or the login failed.
 */
fun IResult.isCache(): Boolean = ApiError(this).isSessionError()

private fun ApiError.isSessionError() = error == ErrorCode.sessionFailure || error == ErrorCode.loginFail

/**
 * On a session or login error the session is dropped and the login page opens; other errors
 * are left to the caller.
 */
fun BaseRepo.exitApp(error: ApiError) {
    if (error.isSessionError()) {
        app.sessionRepo.clear()
        // Started from the application, so the login page gets a task of its own.
        app.startActivity(Intent(app.packageName + ".action_login")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
