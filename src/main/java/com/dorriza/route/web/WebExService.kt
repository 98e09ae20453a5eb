/*
 * Declares a provider that opens web pages by full URL or by path, and a view formatted from
 * varargs; titles default to null.
 */
package com.dorriza.route.web

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface WebExService : IProvider {
    /**
     * 跳转到网页
     */
     fun toWeb(context: Context, url: String?, title: String? = null)

    /**
     * 跳转到网页
     */
     fun toWebWithPath(context: Context, path: String?, title: String? = null)

    /**
     * 跳转到字符串
     */
     fun toFormatView(context: Context, path: String?,vararg objects:Any?)

}
