/*
 * Keeps notification channels in two places. saveChannel records each Channel as JSON in the
 * notificationPreferences store under its id, and on API 26+ also registers a matching platform
 * channel, optionally inside a group. loadChannel reads the stored copy back, and the find and
 * getOrCreate helpers scan the NotificationManager's registered channels and groups by id.
 * mapImportance turns a stored importance into a NotificationCompat priority, and @file:JvmName
 * makes Java callers see these functions on class ChannelKt.
 */
@file:JvmName("ChannelKt")

package com.dorriza.base.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.dorriza.base.utils.gson
import com.dorriza.base.utils.toJson

/**
 * 保存一个通知渠道，用于创建通知对象
 */
fun Context.saveChannel(channelId: String,
                        name: CharSequence, importance: Int= NotificationManager.IMPORTANCE_DEFAULT, description: String? =null,
                        lockScreenVisibility: Int=-1, vibrate: LongArray? = null, sound: Uri? =null,
                        channelGroupId:String?=null,
                        channelGroupName:String?=null
){
    val channel = Channel(channelId,name.toString(),importance,description, lockScreenVisibility, vibrate, sound,channelGroupId,channelGroupName )
    // The stored copy is written before the platform check, so loadChannel finds it on every API
    // level.
    getPreferencesEditor().putString(channelId,toJson(channel)).apply()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // For a new id, getOrCreateChannel has already registered a bare channel. The description
        // and vibration are set afterwards and sent with the second createNotificationChannel call
        // below.
        val platFormChannel: NotificationChannel =
            createChannel(channelId, name, channelGroupId,channelGroupName, importance)
        platFormChannel.description = description;
        if (vibrate!=null) {
            platFormChannel.enableVibration(true)
            platFormChannel.vibrationPattern = vibrate
        }
        getNotificationManager().createNotificationChannel(platFormChannel)
    }
}

/**
 * 解析通道
 */
fun Context.loadChannel(id: String): Channel? {
    val channelStr =  getPreferences().getString(id,null)
    // A missing key and an empty string both mean there is no saved channel.
    if (channelStr.isNullOrEmpty()) {
        return null
    }
    val channel = gson.fromJson(channelStr,Channel::class.java)
    return  channel
}

/******************************************
 * 8.0 以上使用的方法，通过钩子进行安全判断，避免因8.0下的使用导致在8.0以下无法运行
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Context.createChannel(channelId: String, channelName: CharSequence,
                          channelGroupId:String?=null,
                          channelGroupName:String?=null,
                          importance: Int): NotificationChannel {
    // An empty name fails with RuntimeException before anything is registered.
    if (channelName.isEmpty()) {
        throw RuntimeException("渠道名称不能为空")
    }
    val channel = getOrCreateChannel(channelId, channelName, importance)
    // The group is attached only when both group id and name are non-empty and the channel has no
    // group yet. The channel is then registered again so that it carries the group.
    if (!channelGroupId.isNullOrEmpty() && !channelGroupName.isNullOrEmpty() && channel.group==null) {
        channel.group = getOrCreateChannelGroup(channelGroupId, channelGroupName).id
        getNotificationManager().createNotificationChannel(channel)
    }
    return channel
}


/**
 * Matches by exact id and returns the first channel with that id.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Context.findNotificationChannel(id: String):NotificationChannel?{
    val channels = getNotificationManager().notificationChannels
    channels.forEach {
        if (it.id == id) {
            return it
        }
    }
    return null
}

/**
 * Matches by exact id. An existing match
 * gets the given importance on the returned object.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Context.getOrCreateChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
    val notificationManager = getNotificationManager()
    val channels = notificationManager.notificationChannels
    var channel: NotificationChannel? = null
    // Scans every registered channel; a later match overwrites an earlier one.
    channels.forEach {
        if ( it.id == id) {
            channel = it
        }
    }
    if ( channel==null) {
        channel = createNewNotificationChannel(id, name, importance, notificationManager)
    } else {
        // The changed importance is set only on this object. It reaches the system when a caller
        // such as saveChannel registers the channel.
        channel.importance = importance
    }

    // Both branches leave channel non-null, so the assertion cannot throw.
    return channel!!
}


private fun createNewNotificationChannel(
    channelId: String,
    name: CharSequence,
    importance: Int,
    notificationManager: NotificationManager
):NotificationChannel {
    val newChannel = NotificationChannel(channelId, name, importance)
    Log.e(Context::class.java.name, "import ${newChannel.importance}")
    notificationManager.createNotificationChannel(newChannel)
    return newChannel
}


@RequiresApi(Build.VERSION_CODES.O)
fun Context.getOrCreateChannelGroup(id: String, name: String): NotificationChannelGroup {

    val notificationManager = getNotificationManager()
    val groups = notificationManager.notificationChannelGroups
    var group:NotificationChannelGroup?= null

    groups.forEach {
        // Matches by prefix of the stored group id, not by equality. For example, id "news" also
        // matches a group "newsLocal", and the last match in the list wins.
        if (it.id.startsWith(id)) {
            group=it
        }
    }
    if (group==null) {
        group = createNewNotificationGroup(id, name, notificationManager)
    }
    return group!!
}

private fun createNewNotificationGroup(
    id: String,
    name: String,
    notificationManager: NotificationManager
): NotificationChannelGroup {
    // New groups get the id "group." followed by the given id.
    val group = NotificationChannelGroup("group.$id", name)
    notificationManager.createNotificationChannelGroup(group)
    return group
}


/**
 * Maps MIN, LOW, HIGH and MAX importance to the compat priority of the same level; DEFAULT and
 * every other value become PRIORITY_DEFAULT.
 */
fun mapImportance(channel: Channel): Int {
    return when (channel.importance) {
        NotificationManager.IMPORTANCE_MIN -> NotificationCompat.PRIORITY_MIN
        NotificationManager.IMPORTANCE_LOW -> NotificationCompat.PRIORITY_LOW
        NotificationManager.IMPORTANCE_HIGH -> NotificationCompat.PRIORITY_HIGH
        NotificationManager.IMPORTANCE_MAX -> NotificationCompat.PRIORITY_MAX
        else-> NotificationCompat.PRIORITY_DEFAULT
    }
}

fun Context.getPreferences():SharedPreferences{
    // Private store whose keys are channel ids and whose values are Channel JSON, as written by
    // saveChannel.
    val prefs = getSharedPreferences("notificationPreferences", Context.MODE_PRIVATE)
    return  prefs
}

fun Context.getPreferencesEditor(): SharedPreferences.Editor {
    return  getPreferences().edit()
}
