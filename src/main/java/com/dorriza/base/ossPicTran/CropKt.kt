@file:JvmName("CropKt")

package com.dorriza.base.ossPicTran

/**centOss 裁剪 **/
private const val value = "/crop"
