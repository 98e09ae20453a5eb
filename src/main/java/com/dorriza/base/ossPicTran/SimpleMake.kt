package com.dorriza.base.ossPicTran

/**
 * A named OSS style or a single ready-made operation: gives "/$value", so
 * ossTran(url, "style").make(SimpleMake("avatar")) builds "url?x-oss-process=style/avatar".
 */
class SimpleMake(val value: String) : OssMake {
    override fun getParam(): String {
        return "/$value"
    }
}
