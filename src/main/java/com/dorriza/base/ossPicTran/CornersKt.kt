@file:JvmName("CornersKt")

package com.dorriza.base.ossPicTran

/**
 *centOss 圆角
 **/
private const val value = "/rounded-corners"
