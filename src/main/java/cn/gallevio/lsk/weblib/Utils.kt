/*
 * Downloads a URL on the IO dispatcher with one shared OkHttp client. It returns the body bytes
 * only when the response succeeds and its Content-Type contains "image", and returns null
 * otherwise.
 */
package cn.gallevio.lsk.weblib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object Utils {

    private val client = OkHttpClient.Builder().build()

    suspend fun toByteArray(url: String) = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .get()
            .url(url)
            .build()
        val call = client.newCall(request)
        // execute blocks the thread, which is why this runs on Dispatchers.IO, and network
        // exceptions reach the caller.
        val response = call.execute()
        // use closes the response on every path, including the early return.
        response.use {

        var byteArray: ByteArray?

        if (response.isSuccessful) {
            val contentType = response.header("Content-Type")
            if (contentType != null) {
                // This is a substring match, so "image/png" passes.
                if (contentType.contains("image")) {
                    byteArray = response.body()?.source()?.readByteArray()
                    return@withContext byteArray
                }
            }
        }
        }
        null
    }

}
