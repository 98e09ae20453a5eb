/*
 * Keeps the logged-in user in a LiveData and as Gson JSON in the "session" preferences, under the
 * subclass's loginCacheKey. getLoginUser fills the LiveData from disk when it is empty. isLogin
 * needs both a stored user and a non-empty session, and clearLoginUser wipes memory, session and
 * preferences.
 */
package com.dorriza.base.repo

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorriza.base.BaseApp

abstract class BaseUserRepository<T>(application: BaseApp) : BaseRepository(application) {
    private val loginUserLiveData = MutableLiveData<T>()

    protected var sessionRepo: SessionRepository

    private val sp: SharedPreferences
    private val gson = Gson()

    protected abstract val loginCacheKey: String

    protected abstract val className: Class<T>

    init {
        sessionRepo = application.sessionRepo
        sp = application.getSharedPreferences("session", Context.MODE_PRIVATE)
    }

    fun saveLoginUser(user: T) {
        // LiveData.value must be set on the main thread, so this method and getLoginUser are
        // main-thread calls.
        loginUserLiveData.value = user
        saveOnLocal(user)
    }

    private fun saveOnLocal(user: T) {
        val json = gson.toJson(user)
        sp.edit().putString(loginCacheKey, json).apply()
    }

    private fun fromLocal(): T? {
        val json = sp.getString(loginCacheKey, null)
        // A missing or empty string counts as no user.
        return if (!TextUtils.isEmpty(json)) {
            gson.fromJson(json, className)
        } else {
            null
        }
    }

    fun getLoginUser(): LiveData<T> {
        //如果已经保存
        if (loginUserLiveData.value != null) {
            return loginUserLiveData
        }
        loginUserLiveData.value = fromLocal()
        return loginUserLiveData
    }

    fun isLogin(): Boolean {
        return fromLocal() != null && !TextUtils.isEmpty(sessionRepo.getSession())
    }

    fun clearLoginUser() {
        loginUserLiveData.value = null
        sessionRepo.clear()
        // Clears the whole "session" preferences file, not just loginCacheKey.
        sp.edit().clear().apply()
    }

}
