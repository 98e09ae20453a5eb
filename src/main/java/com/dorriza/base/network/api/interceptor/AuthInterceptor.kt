/*
 * Attaches the stored session as a Cookie header to every request. It then checks a control header
 * named SAVE.key. When that header equals UN_SEND.value, the cookie is removed along with
 * UN_SEND.key. When it equals DELETE.value, DELETE.key is removed and the stored session is
 * cleared.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.api.UN_SEND
import com.dorriza.base.repo.sessionRepo
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor (context: Context): Interceptor {

    companion object{
        private const val PHPSESSID = "PHPSESSID"
    }

    /**
     * Keeps only the application context, so the interceptor does not hold on to a shorter-lived
     * context.
     */
    private val context = context.applicationContext;

    //用于服务器添加session
    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionRepo = context.sessionRepo
        // The session is read before any clear below, so a DELETE request still goes out with the
        // old cookie.
        val session = sessionRepo.getSession()
        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        builder.addHeader("Cookie", session)
        // The header is read from the original request, not from the builder, which makes it
        // unaffected by the cookie just added.
        val header = request.header(SAVE.key)
        if ( header != null ) {
            if (header == UN_SEND.value) {
                builder.removeHeader("Cookie").removeHeader(UN_SEND.key)
            } else if (header == DELETE.value) {
                builder.removeHeader(DELETE.key)
                sessionRepo.clear()
            }
        }
        val response = chain.proceed(builder.build())
        return response
    }
}
