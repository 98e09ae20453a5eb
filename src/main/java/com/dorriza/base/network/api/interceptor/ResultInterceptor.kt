/*
 * Passes the request on unchanged, and then it may save the session. It does so only when the
 * request's SAVE.key header equals SAVE.value, in which case the response headers are handed to
 * the session repository. That makes it the counterpart of AuthInterceptor, which sends the stored
 * session back as a cookie. A separate log helper prints the request method, URL and form fields
 * and a pretty-printed body.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import android.util.Log
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.repo.sessionRepo
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ResultInterceptor(context: Context) : Interceptor {

    private val context: Context = context.applicationContext

    /**
     * For POST requests, form bodies have each encoded name and value logged, while multipart
     * bodies only get a notice.
     */
    private fun log(request:Request,content:String){

        Log.e(TAG, "${request.method()}:${request.url()}");
        val requestBody = request.body()
        if (requestBody != null && request.method() == "POST") {
            //这里表示如果参数是放在body中的，则我们解析请求body的参数
            if (requestBody is MultipartBody)
                Log.e(TAG, "暂不支持打印 MultipartBody 参数")
            if (requestBody is FormBody) {
                val body: FormBody = requestBody
                for (i in 0 until body.size()) {
                    Log.e(TAG, "${body.encodedName(i)}:${body.encodedValue(i)}");
                }
            }
        }

        var jsonStr = content
        Log.e(TAG, "╔════════════════════════════════════════")
        try {
            // Text starting with "{" or "[" is re-indented by 4 spaces, and anything else is
            // printed as it is. Malformed JSON ends logging after the top border, without a
            // closing one.
            jsonStr = if  (jsonStr.startsWith("{")) JSONObject(content).toString(4) else if (jsonStr.startsWith("[")) JSONArray(content).toString(4) else jsonStr;
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        // Limit the maximum length
        val length = 4000

// The length of strJson is greater than 4000
        if (jsonStr.length > length) {
            // Separates strJson by new line
            val lines = jsonStr.split(LINE_SEPARATOR!!.toRegex()).toTypedArray()
            // Text over 4000 characters is logged one line at a time so no single Logcat entry
            // gets too long, though one line longer than that still goes out whole.
            for (line in lines) {
                Log.e(TAG, "║ $line")
            }
        } else { // The length of str is less than or equal to 4000
            Log.e(TAG, jsonStr)
        }
        Log.e(TAG, "╚════════════════════════════════════════")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionRepo = context.sessionRepo
        // The header checked below comes from this copy, so it matches what was actually sent.
        val request = chain.request().newBuilder().build()
        val response: Response = chain.proceed(request)
        val save = request.header(SAVE.key)
        if (save != null) {
            if (save == SAVE.value) {
                val header = response.headers()
                sessionRepo.saveSession(header)
            }
        }
        // peekBody buffers up to 1 MiB of the body as a copy, leaving the returned response's body
        // readable.
        response.peekBody(1024 * 1024.toLong())
        return response
    }

    companion object{
        private const val TAG = "==retrofit=="
        /**
         * Used as a regex to split pretty-printed JSON, which means it must hold no regex
         * metacharacters.
         */
        private val LINE_SEPARATOR = System.getProperty("line.separator")
    }
}
