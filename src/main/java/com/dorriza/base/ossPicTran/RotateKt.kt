@file:JvmName("RotateKt")

package com.dorriza.base.ossPicTran

/**
 *centOss 旋转
 **/
private const val value = "/rotate"
