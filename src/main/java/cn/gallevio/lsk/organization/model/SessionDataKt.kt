/*
 * Saves and loads the session and organization objects as Gson JSON under the "session" and
 * "organizationInfo" keys. The put functions only stage the string on the editor and return it for
 * chaining, so callers must still apply or commit.
 */
@file:JvmName("SessionDataKt")

package cn.gallevio.lsk.organization.model

import android.content.SharedPreferences
import android.util.Log
import com.dorriza.base.utils.gson

fun SharedPreferences.getData(): SessionData? {
    // With no stored value, the empty default makes Gson return null rather than throw.
    val json = this.getString("session", "")
    val session = gson.fromJson(json, SessionData::class.java)
    return session
}

fun SharedPreferences.Editor.putSession(data: SessionData): SharedPreferences.Editor {
    this.putString("session", gson.toJson(data))
    return this
}

fun SharedPreferences.getOrganizationInfo(): Organization? {
    val json = this.getString("organizationInfo", "")

    Log.e(SharedPreferences::class.java.name, "TAG:" + json)

    val organization: Organization? = gson.fromJson(json, Organization::class.java)
    return organization
}

fun SharedPreferences.Editor.putOrganization(data: Organization?): SharedPreferences.Editor {
    val json = gson.toJson(data)

    Log.e(SharedPreferences.Editor::class.java.name, "TAGSSSSSSS:" + json)

    this.putString("organizationInfo", json)
    return this
}
