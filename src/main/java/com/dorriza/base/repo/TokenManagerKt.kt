/*
 * Gives a Context shortcut to the shared TokenManager and the token's preferences key.
 */
@file:JvmName("TokenManagerKt")

package com.dorriza.base.repo

import android.content.Context

fun Context.getTokenManager(): TokenManager {
    return TokenManager.getOrCreate(this)
}

const val TOKEN_KEY = "com.dorriza.app.token"
