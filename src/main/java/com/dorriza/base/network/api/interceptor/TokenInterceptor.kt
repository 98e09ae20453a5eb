/*
 * Adds a User-Agent and a stored token to every request and applies a per-request action header.
 * applyRequestHeaders may strip the token or clear it, and intercept removes the action header
 * from the outgoing request. When ApiManager.authMode is 2, processAction uses the original value
 * after the response. Depending on that value, it saves a token from response headers, requires a
 * stored token, or detects a login-failure body and opens login. The value is a single value or
 * three "|"-separated segments with the action in the middle.
 */
package com.dorriza.base.network.api.interceptor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings

import com.dorriza.base.model.getAppModel
import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.CHECK
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.api.UN_SEND
import com.dorriza.base.network.api.UPDATE
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.getTokenManager
import com.dorriza.base.utils.gson
import com.google.gson.JsonParseException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor(val context: Context) : Interceptor {

    private val tokenManager = context.getTokenManager()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()
        newRequestBuilder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context))
        applyRequestHeaders(newRequestBuilder, request)

        val t = request.header(SAVE.key)
        if (!t.isNullOrEmpty()) {
            newRequestBuilder.removeHeader(SAVE.key)
        }

        val response = chain.proceed(newRequestBuilder.build())

        if (ApiManager.authMode == 2) processAction(t, response)
        return response
    }

    private fun applyRequestHeaders(newRequestBuilder: Request.Builder, request: Request) {
        // The token is added before the action is examined, so the removals below act on a header
        // that is already present.
        val token = tokenManager.getToken()
        newRequestBuilder.addHeader(ApiManager.tokenKey, token)

        val action = request.header(SAVE.key)
        if (action != null) {
            if (action == UN_SEND.value) newRequestBuilder.removeHeader(ApiManager.tokenKey).removeHeader(UN_SEND.key)
            else if (action == DELETE.value) {
                // clearToken runs after the token header was added, so this request still carries
                // the token read above.
                newRequestBuilder.removeHeader(DELETE.key)
                tokenManager.clearToken()
            } else {
                // Three-segment values are matched on the middle segment; the two ifs below are
                // independent.
                val split = action.split("|")
                if (split.size == 3) {
                    if (split[1] == UN_SEND.value) newRequestBuilder.removeHeader(ApiManager.tokenKey).removeHeader(UN_SEND.key)
                    if (split[1] == DELETE.value) {
                        newRequestBuilder.removeHeader(DELETE.key)
                        tokenManager.clearToken()
                    }
                }
            }
        }
    }

    private fun processAction(action: String?, response: Response) {
        // Response status is checked only for the three-segment CHECK, so SAVE and UPDATE read
        // headers even from failed responses.
        action?.let {
            when (action) {
                SAVE.value -> tokenManager.saveTokenFromHeaders(response.headers())
                CHECK.value -> {
                    // Plain CHECK only tests whether a token is stored; the response body is not
                    // read.
                    if (!tokenManager.hasToken()) startLoginActivity()
                }
                UPDATE.value -> {
                    if (!tokenManager.hasToken()) startLoginActivity()
                    else tokenManager.saveTokenFromHeaders(response.headers())
                }
                else -> {
                    val split = action.split("|")
                    if (split.size == 3) {
                        if (split[1] == SAVE.value) tokenManager.saveTokenFromHeaders(response.headers())
                        if (split[1] == UPDATE.value) {
                            if (!tokenManager.hasToken()) startLoginActivity()
                            else tokenManager.saveTokenFromHeaders(response.headers())
                        }
                        if (split[1] == CHECK.value && response.isSuccessful) {
                            // peekBody copies at most 1,048,576 bytes and leaves the response body
                            // unconsumed for the caller.
                            val body = response.peekBody(1024 * 1024L)
                            val content = body.string()

                            val result = try {
                                gson.fromJson<Any?>(
                                    content,
                                    Result::class.java
                                ) as IResult?
                            } catch (e: JsonParseException) {
                                null
                            }
                            result?.let {
                                // Either the loginFail or the sessionFailure code clears the
                                // token; a body that fails to parse, or parses to null, leaves it
                                // untouched.
                                if (result.code == ErrorCode.loginFail.value || result.code == ErrorCode.sessionFailure.value) {
                                    tokenManager.clearToken()
                                    val attrs = split[2].split("&")
                                    // Segment 2 holds "&"-separated parts: component, action
                                    // and clearTask; missing parts fall back to defaults.
                                    startLoginActivity(attrs.getOrNull(0), attrs.getOrNull(1), attrs.getOrNull(2)?.toBoolean() == true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private fun startLoginActivity(redirectComponent: String? = null, redirectAction: String? = null, clearTask: Boolean = false) {
        val model = context.getAppModel()
        // The intent action is "<applicationId>.LOGIN", falling back to the process name when no
        // app model is available.
        val pkg = model?.applicationId ?: context.applicationInfo.processName
        val intent = Intent("$pkg.LOGIN")
        // With clearTask, both NEW_TASK and CLEAR_TASK are set; otherwise NEW_TASK is added only
        // when the context is not an Activity.
        if (clearTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        else if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (!redirectComponent.isNullOrEmpty()) {
            // Redirect extras are attached only for a non-empty component, and the redirect action
            // travels inside a Bundle under "extra".
            intent.putExtra("login_redirect", redirectComponent)
            val bundle = Bundle()
            bundle.putString("extra", redirectAction)
            intent.putExtra("extra", bundle)
        }
        context.startActivity(intent)
    }
}
