/*
 * Holds the preferences key for the session and exposes the application's shared SessionRepository
 * from any Context.
 */
@file:JvmName("SessionRepositoryKt")

package com.dorriza.base.repo

import android.content.Context
import com.dorriza.base.BaseApp

internal const val SESSION_KEY = "com.dorriza.app.session"

val Context.sessionRepo: SessionRepository
    get() = (this.applicationContext as BaseApp).sessionRepo
