@file:JvmName("BlurKt")

package com.dorriza.base.ossPicTran

/**
 *centOss 高斯模糊
 **/
private const val value = "/blur"
