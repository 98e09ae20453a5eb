/*
 * Builds a notification only for a channel saved by saveChannel. On API 26+ the channel must also
 * be registered with the system; otherwise a RuntimeException is thrown.
 */
package com.dorriza.base.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat.Builder

fun Context.buildNotification(channelId:String, make: (Builder) -> Unit): Notification {
    val channel = loadChannel(channelId)
    val buildChannelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val findNotificationChannel = findNotificationChannel(channelId)
        Log.e(Context::class.java.name, "import  ${findNotificationChannel?.importance}")
        findNotificationChannel?.id
    } else {
        channel?.channelId
    }
    if (buildChannelId.isNullOrEmpty() || channel==null) {
        throw  RuntimeException("请设置通知渠道（createChannel）")
    }
    // The stored visibility, sound and vibration are applied first, so the make lambda can
    // override them before build.
    val builder = Builder(this, buildChannelId).setVisibility(channel.lockScreenVisibility)
        .setSound(channel.sound).setVibrate(channel.vibrate)
    make(builder)
    return builder.build()
}
