@file:JvmName("FormatKt")

package com.dorriza.base.ossPicTran

/**
 *centOss 格式转换
 **/
private const val value = "/format"
