package com.dorriza.base.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 是否同意了所有权限
 */
fun Activity.hasAllPermissions(permissions: Array<String>): Boolean {
    // Stops at the first permission not granted; an empty array returns true.
    permissions.forEach { permission ->
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * Permission checks and requests for the base pages (BaseActivity, BaseFragment).
 */
object PermissionUtils {

    /**
     * 请求结果是否全部同意; an empty result (a cancelled request) counts as not granted.
     */
    @JvmStatic
    fun isPermissionGranted(permissions: Array<out String>, grantResults: IntArray): Boolean {
        if (permissions.isEmpty() || grantResults.isEmpty()) return false
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Without an activity nothing can be granted, so the answer is false.
     */
    @JvmStatic
    fun hasPermission(activity: Activity?, permissions: Array<String>?): Boolean {
        if (activity == null) return false
        return activity.hasAllPermissions(permissions ?: arrayOf())
    }

    @JvmStatic
    fun requestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
