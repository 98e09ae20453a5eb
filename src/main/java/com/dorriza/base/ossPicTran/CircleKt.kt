@file:JvmName("CircleKt")

package com.dorriza.base.ossPicTran

/**
 *centOss 圆缩
 **/
private const val value = "/circle"
