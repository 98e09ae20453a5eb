/*
 * Opens the app's private session preferences file from any Context.
 */
package com.dorriza.route

import android.content.Context
import android.content.SharedPreferences

inline fun Context.sessionPreferences(): SharedPreferences {
    return getSharedPreferences("gallevioStoreSession", Context.MODE_PRIVATE);
}
