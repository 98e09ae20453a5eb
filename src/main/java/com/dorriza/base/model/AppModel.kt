/*
 * Holds package name, version name, version code and debug flag, filled by AppModelDelegate.
 */
package com.dorriza.base.model

class AppModel {
    /**
     * 获取包名
     */
    var applicationId: String? = null

    /**
     * 获取版本名称
     */
    var version = ""


    /**
     * 获取版本号
     */
    var versionCode: Int = 0

    /**
     * 是否是调试版
     */
    var isDebug: Boolean = false


}
