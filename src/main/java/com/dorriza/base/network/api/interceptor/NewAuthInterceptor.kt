/*
 * Adds session credentials to requests and acts on a per-request action header. intercept
 * refreshes auth, and applyRequestHeaders adds the Cookie and auth headers, which it may strip, or
 * clears the session. The action header is then dropped before sending, and after a successful
 * response processAction uses the original value to save the session, detect a login-failure body
 * or open login. The value is either a single value such as SAVE.value or three "|"-separated
 * segments with the action in the middle.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.CHECK
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.api.UN_SEND
import com.dorriza.base.network.api.UPDATE
import com.dorriza.base.network.api.auth.Auth
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.getSessionRepository
import com.dorriza.base.utils.gson

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NewAuthInterceptor(context: Context) : Interceptor {

    private val appContext = context.applicationContext
    private val sessionRepository = context.getSessionRepository()
    /**
     * Replaced from ApiManager.auth at the start of each intercept; the helpers read it, so they
     * must run after that assignment.
     */
    var auth: Auth? = null

    private fun saveSession(response: Response) {
        sessionRepository.saveFromHeaders(response.headers())
        auth?.let {
            // The headers are written into the shared SAVE object before onAction so the handler
            // can read them from it.
            SAVE.headers = response.headers()
            it.onAction(SAVE)
        }
    }

    private fun clearSession() {
        sessionRepository.clear()
        auth?.onAction(DELETE)
    }

    /**
     * Returns true when the body signals a login failure, after launching the login screen;
     * callers save the session only on false.
     */
    private fun handleSessionExpired(response: Response): Boolean {
        if (isLogin(response)) return false
        startLoginActivity()
        return true
    }

    /**
     * Returns false when the response body carries the login-failure error code.
     */
    private fun isLogin(response: Response): Boolean {
        // peekBody copies at most 1,048,576 bytes without consuming the response, so the caller
        // still gets the body; unparseable JSON counts as logged in.
        val content = response.peekBody(1024 * 1024L).string()
        val result = try {
            gson.fromJson<Result>(
                content,
                object : TypeToken<Result>() {}.type
            )
        } catch (e: JsonParseException) {
            null
        }
        if (result != null) {
            if (ErrorCode.getErrorCode(result.code) == (ApiManager.loginErrorCode ?: ErrorCode.loginFail)) {
                return false
            }
        }
        return true
    }

    private fun startLoginActivity(redirectComponent: String? = null, redirectAction: String? = null, clearTask: Boolean = false) {
        val intent = Intent((appContext.applicationInfo.processName) + ".LOGIN")
        // NEW_TASK is always set because the intent is started from the application context;
        // clearTask adds CLEAR_TASK.
        if (clearTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (!redirectComponent.isNullOrEmpty()) {
            intent.putExtra("login_redirect", redirectComponent)
            val bundle = Bundle()
            bundle.putString("extra", redirectAction)
            intent.putExtra("extra", bundle)
        }
        appContext.startActivity(intent)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        auth = ApiManager.auth
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()
        applyRequestHeaders(newRequestBuilder, request)
        val t = request.header(SAVE.key)
        t?.let {
            if (t.isNotEmpty()) newRequestBuilder.removeHeader(SAVE.key)
        }

        val response = chain.proceed(newRequestBuilder.build())
        processAction(t, response)
        return response
    }

    fun applyRequestHeaders(newRequestBuilder: Request.Builder, request: Request) {
        newRequestBuilder.addHeader("Cookie", sessionRepository.getCookie())
        // h keeps the auth header name so an UN_SEND action can remove it again.
        val h = auth?.let {
            newRequestBuilder.addHeader(it.header().first, it.header().second)
            it.header().first
        }

        val t = request.header(SAVE.key)
        t?.let {
            val split = it.split("|")
            // Only the three-segment form is examined here. For example, "x|<UN_SEND value>|y"
            // sends the request without Cookie or auth header, while a DELETE middle segment
            // clears the session before sending.
            if (split.size == 3) {
                if (split[1] == UN_SEND.value) {
                    newRequestBuilder.removeHeader("Cookie")
                    h?.let { newRequestBuilder.removeHeader(h) }
                    auth?.onAction(UN_SEND)
                }
                if (split[1] == DELETE.value) {
                    clearSession()
                }
            }
        }
    }

    private fun processAction(t: String?, response: Response) {
        // Nothing is done for non-2xx responses, so a failed request never saves, checks or clears
        // the session.
        if (!response.isSuccessful) return
        t?.let {
            when (t) {
                SAVE.value -> saveSession(response)
                CHECK.value -> {
                    auth?.onAction(CHECK)
                    handleSessionExpired(response)
                }
                UPDATE.value -> {
                    auth?.onAction(UPDATE)
                    if (!handleSessionExpired(response)) saveSession(response)
                }
                else -> {
                    val split = t.split("|")
                    if (split.size == 3) {
                        if (split[1] == SAVE.value) saveSession(response)
                        if (split[1] == UPDATE.value) {
                            auth?.onAction(UPDATE)
                            if (!handleSessionExpired(response)) saveSession(response)
                        }
                        if (split[1] == CHECK.value) {
                            auth?.onAction(CHECK)
                            // Unlike plain CHECK, this form also clears the session before
                            // launching login and takes redirect details from the last segment.
                            if (!isLogin(response)) {
                                clearSession()
                                val split2 = split[2].split("&")
                                // For example, "Comp&act&true" splits into three parts and calls
                                // startLoginActivity("Comp", "act", true); any other part count
                                // opens login without redirect extras.
                                if (split2.size == 3) startLoginActivity(split2[0], split2[1], split2[2].toBoolean())
                                else startLoginActivity()
                            }
                        }
                    }
                }
            }
        }
    }

}
