/*
 * Holds an auth token in memory, backed by a private SharedPreferences file for each package, with
 * one shared instance made by getOrCreate. getToken reloads from preferences only while the
 * in-memory token is empty. saveToken writes synchronously with commit and updates memory only
 * after the write succeeds, and clearToken empties both. saveTokenFromHeaders saves every header
 * value named by ApiManager.fieldName, so with several values the last one is kept.
 */
package com.dorriza.base.repo

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.dorriza.base.network.api.ApiManager
import okhttp3.Headers

class TokenManager private constructor(context: Context) {

    fun getToken(): String {
        // An empty value also means "not loaded", so a stored empty token is read again from
        // preferences on each call.
        if (token.isEmpty()) {
            token = prefs.getString(TOKEN_KEY, "") ?: ""
        }
        return token
    }

    private val prefs: SharedPreferences
    private var token: String = ""

    init {
        prefs = context.getSharedPreferences("${context.packageName}.token", Context.MODE_PRIVATE)
    }

    fun clearToken() : Boolean {
        token = ""
        return prefs.edit().remove(TOKEN_KEY).commit()
    }

    fun hasToken(): Boolean {
        val current = getToken()
        Log.e(TokenManager::class.java.name, "hasToken: ${current.isNotEmpty()}")
        return !TextUtils.isEmpty(getToken())
    }

    fun saveToken(token: String) {
        Log.e("tag", "saveToken")
        if (!prefs.edit().putString(TOKEN_KEY, token).commit()) {
            throw IllegalStateException("save session key failed")
        }
        this.token = token
    }

    fun saveTokenFromHeaders(headers: Headers) {
        headers.values(ApiManager.fieldName).forEach {
            saveToken(it)
        }
    }

    companion object {

        @Volatile
        private var instance: TokenManager? = null

        fun getInstance(): TokenManager? {
            return instance
        }

        fun setInstance(instance: TokenManager?) {
            TokenManager.instance = instance
        }

        fun getOrCreate(context: Context): TokenManager {
            // Double-checked locking on the volatile instance means only one manager is
            // constructed when threads race.
            if (getInstance() == null) {
                synchronized(TokenManager::class.java) {
                    if (getInstance() == null) {
                        setInstance(TokenManager(context))
                    }
                }
            }
            return getInstance()!!
        }

    }
}
