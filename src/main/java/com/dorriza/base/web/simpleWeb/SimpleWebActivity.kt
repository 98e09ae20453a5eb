/*
 * Web screen that copies its URL and title from intent extras into a SimpleWebModel, which the
 * base activity reads through loadUrl and getPageTitle.
 */
package com.dorriza.base.web.simpleWeb

import android.os.Bundle
import android.text.TextUtils

import androidx.activity.viewModels

import com.dorriza.base.model.BaseUrl
import com.dorriza.base.web.BaseWebActivity

open class SimpleWebActivity : BaseWebActivity<SimpleWebModel>() {
    /**
     * Scoped to the activity, so fragments that use activityViewModels see this same instance.
     */
    private val model: SimpleWebModel by viewModels()

    override fun onIntent(extras: Bundle) {
        val path = extras.getString("EXTRA_WEB_PATH")
        val url = extras.getString("EXTRA_LINK")
        // A path joined to the app's web base wins over EXTRA_LINK.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(baseUrl)) {
            model.link = baseUrl + path
        } else {
            // Falls back to an empty string so the lateinit link is always assigned here.
            model.link = url ?: ""
        }
        model.title = extras.getString("EXTRA_TITLE")
    }

    override fun makeBaseUrl(): BaseUrl? {
        return getBaseApplication().webBaseUrl
    }

    override fun loadUrl(): String {
        return model.link
    }

    override fun getPageTitle(): String? {
        return model.title
    }

    override fun obtainViewModel(): SimpleWebModel {
        return model
    }
}
