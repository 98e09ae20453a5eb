/*
 * Posts a single notification that opens a given Intent when tapped, creating its channel on
 * Android O and later, and plays a short vibration pattern once.
 */
package com.dorriza.base.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationCompat

object NoticeUtils {
    fun show(context: Context, intent: Intent?, title: String?, content: String?, icon: Int) {
        // Seconds since the epoch serve as both request code and notification id, so two calls
        // within the same second share an id and the later one replaces the earlier.
        val reqCode = (System.currentTimeMillis() / 1000).toInt()
        val channelId = "channel_dorriza_app_01"

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setSmallIcon(icon)

        builder.setContentIntent(
            PendingIntent.getActivity(
                context, reqCode,
                intent,  PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        //设置提示音数据，这里的默认提示音
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The pattern is delay, on, off, on in ms: vibrate 1 s, pause 1 s, vibrate 1 s; on O and
        // later the channel's settings take over from this and from the sound.
        builder.setVibrate(longArrayOf(0, 1000, 1000, 1000))

        //设置提示音
        builder.setSound(notification)

        builder.setAutoCancel(true)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationManager == null) {
            showToast(context, "cannot show notification.")
            return
        }
        // Creating a channel whose id already exists leaves it unchanged, so this runs on every
        // show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        notificationManager.notify(reqCode, builder.build())
    }

    fun vibrates(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates 100 ms, pauses 100 ms, vibrates 100 ms; -1 plays the pattern once without
        // repeating.
        val parttern = longArrayOf(0, 100, 100, 100)
        if (vibrator != null) {
            vibrator.vibrate(parttern, -1)
        }
    }
}
