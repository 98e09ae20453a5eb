/*
 * Keeps the server session cookie in a private SharedPreferences file named session and reports
 * login state from it. saveSession picks the cookie out of response headers and hands it to save,
 * which commits synchronously; getSession and isLogin always reread the stored value.
 */
package com.dorriza.base.repo

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import okhttp3.Headers
import retrofit2.Response

class SessionRepository(context: Context) {
    private val sp: SharedPreferences = context.getSharedPreferences("session",Context.MODE_PRIVATE)
    private var session: String? = null

    fun saveSession(response: Response<*>) {
        val headers = response.raw().headers()
        saveSession(headers)
    }

    fun saveSession(headers: Headers) {
        // Stores the whole header, attributes included, of the first Set-Cookie that starts with
        // JSESSIONID and is not a deleteMe value; e.g. "JSESSIONID=abc; Path=/" is kept and
        // "JSESSIONID=deleteMe; Max-Age=0" skipped.
        for (header in headers.values("Set-Cookie")) {
            if (header.matches("JSESSIONID.+".toRegex())) {
                if (!header.matches("JSESSIONID=deleteMe.*".toRegex())) {
                    save(header)
                    Log.e("TAG", "saveSession: session cookie stored")
                    break
                }
            }
        }
    }

    fun save(session: String) {
        Log.e("tag","saveSession")
        // The in-memory copy is updated only after a successful commit; a failed write throws.
        if (!sp.edit().putString(SESSION_KEY, session).commit()) {
            throw IllegalStateException("save session key failed")
        }
        this.session = session
    }


    private fun getCookie(response: Response<*>): String {
        val header = response.headers()["Set-Cookie"]
        val split = header!!.split(";".toRegex()).toTypedArray()
        val cookieArr = split[0].split("=".toRegex()).toTypedArray()
        return if (cookieArr.size > 1) {
            cookieArr[1]
        } else ""

    }

    fun clear(): Boolean {
        session = ""
        return sp.edit().remove(SESSION_KEY).commit()
    }

    fun getSession(): String? {
        this@SessionRepository.session = sp.getString(SESSION_KEY, "")
        return this.session
    }

    fun isLogin(): Boolean {
        val session = this.getSession()
        Log.e(SessionRepository::class.java.name, if (TextUtils.isEmpty(session)) "no session" else "session present")
        return !TextUtils.isEmpty(this.getSession())
    }
}
