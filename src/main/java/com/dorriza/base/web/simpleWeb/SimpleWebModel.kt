/*
 * Holds the link and title that a simple web screen loads and shows.
 */
package com.dorriza.base.web.simpleWeb

import android.app.Application

import com.dorriza.base.viewmodel.UIViewModel

class SimpleWebModel(app: Application) : UIViewModel(app) {
    lateinit var link: String
    @JvmField
    var title: String? = null
}
