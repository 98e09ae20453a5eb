package com.dorriza.base.model

import android.content.Context
import com.dorriza.base.BaseApp

/**
 * The app's [AppModel], or null when the application is not a [BaseApp].
 */
fun Context.getAppModel(): AppModel? = (applicationContext as? BaseApp)?.appModel
