/*
 * Notification model with category, type, target, display text and a read flag.
 */
package com.gallevio.message.model

import android.text.TextUtils

import com.dorriza.base.model.BaseModel

class Message : BaseModel() {
    var category = 0
    var type = 0
    var targetId: String? = null
    var title: String? = null
    var summary: String? = null
    var logo: String? = null
    var content: String? = null
    var read = false

    /**
     * True when content is null or empty, checked through TextUtils.
     */
    fun contentEmpty(): Boolean {
        return TextUtils.isEmpty(content)
    }
}
