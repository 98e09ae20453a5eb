/*
 * Plain record of the notification channel settings that are saved as JSON and reapplied when
 * notifications are built.
 */
package com.dorriza.base.notification

import android.net.Uri

data class Channel(
    val channelId: String,
    val name:String,
    val importance: Int,
    val description: String? =null,

    val lockScreenVisibility: Int=-1,
    val vibrate: LongArray? = null,
    val sound: Uri? =null,

    val channelGroupId:String?=null,
    val channelGroupName:String?=null
) {

    /**
     * The generated equals would compare vibrate by array identity; here it is compared by
     * content. channelGroupId and channelGroupName are left out, so channels that differ only in
     * their group are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Channel

        if (channelId != other.channelId) return false
        if (name != other.name) return false
        if (importance != other.importance) return false
        if (description != other.description) return false
        if (lockScreenVisibility != other.lockScreenVisibility) return false
        if (vibrate != null) {
            if (other.vibrate == null) return false
            if (!vibrate.contentEquals(other.vibrate)) return false
        } else if (other.vibrate != null) return false
        if (sound != other.sound) return false

        return true
    }

    /**
     * Mixes the same fields in the same order as equals, using the factor 31 and counting null as
     * 0, so equal channels hash alike.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + importance
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + lockScreenVisibility
        result = 31 * result + (vibrate?.contentHashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        return result
    }
}
