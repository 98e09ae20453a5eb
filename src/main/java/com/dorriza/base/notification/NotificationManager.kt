/*
 * Small helpers that get the NotificationManager, check whether notifications are allowed, post a
 * notification, and open the app's notification settings.
 */
package com.dorriza.base.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.dorriza.base.utils.toSetting

fun Context.getNotificationManager():NotificationManager{
    // The class-based getSystemService overload needs API 23; older versions look the service up
    // by name and cast it.
    val manager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getSystemService(NotificationManager::class.java)
    }else {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    return  manager
}


fun Context.areNotificationsEnabled():Boolean{
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

fun NotificationManager.show(notification: Notification) {
    // The notification's hash code serves as its id, so reposting the same object replaces its
    // entry.
    notify(notification.hashCode(),notification)
}

fun Context.openNotificationSettings() {
    toSetting(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
}
