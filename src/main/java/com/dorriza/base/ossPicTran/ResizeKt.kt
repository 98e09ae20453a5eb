@file:JvmName("ResizeKt")

package com.dorriza.base.ossPicTran

/**
 *centOss 缩放
 **/
private const val value = "/resize"
