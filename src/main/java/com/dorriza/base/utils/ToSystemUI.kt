/*
 * Context extensions that open system screens: the dialer, a direct call, the SMS composer and
 * settings pages. The phone helpers show a toast and return when no number is given.
 */
package com.dorriza.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun Context.dialPhone(phone: String?) {
    if (phone.isNullOrEmpty()) {
        showToast("phone is null")
        return
    }
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    // NEW_TASK lets the dialer start from a non-Activity context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.callPhone(phone: String?) {
    if (phone.isNullOrEmpty()) {
        showToast("phone is null")
        return
    }
    // No NEW_TASK flag is added here, unlike dialPhone.
    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
}

fun Context.sendSMS(content: String, vararg phone: String) {
    if (phone.isEmpty()) {
        showToast("phone is null")
        return
    }
    val sb = StringBuffer()
    // Numbers are joined with ";", e.g. "123" and "456" give "smsto:123;456".
    phone.forEach {
        if (sb.isNotEmpty()) {
            sb.append(";")
        }
        sb.append(it)
    }
    val sendSms = Intent()
    sendSms.action = Intent.ACTION_SENDTO
    sendSms.data = Uri.parse("smsto:$sb")
    sendSms.putExtra(Intent.EXTRA_TEXT, content)
    startActivity(sendSms)
}

fun Context.toSetting(settings: String) {
    val intent = Intent(settings)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Only the app-details action gets package data, pointing at this app.
    if (settings == Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)

    startActivity(intent)
}

fun Context.toLocationSetting() {
    toSetting(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
}

fun Context.toWifiSetting() {
    toSetting(Settings.ACTION_WIFI_SETTINGS)
}


/**
 * Defaults to this app's package but can open another app's details page.
 */
fun Context.toApplicationSetting(packageName: String = this.packageName) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)

}
