package com.dorriza.base.utils

import android.app.Activity
import android.content.pm.PackageManager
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
