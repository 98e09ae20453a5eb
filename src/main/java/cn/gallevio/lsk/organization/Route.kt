/*
 * Holds two route path constants under /merchants, plus Context extensions that read the app's
 * manifest meta-data through PackageManager.
 */
package cn.gallevio.lsk.organization

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

const val takeRoute = "/merchants/take"
const val storeRoute = "/merchants/store"

/**
 * Looks up this package's own ApplicationInfo again with GET_META_DATA, because the metaData
 * bundle is filled only when that flag is requested.
 */
fun Context.getAppMetaData(): Bundle = this.getApplicationInfo2(PackageManager.GET_META_DATA).metaData
fun Context.getApplicationInfo2(flags: Int): ApplicationInfo = this.packageManager.getApplicationInfo(this.applicationInfo.packageName, flags)
