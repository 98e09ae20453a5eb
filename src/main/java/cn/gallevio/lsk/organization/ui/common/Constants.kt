/*
 * Picks the base web address by build mode: a debug app model gets devUrl, which adds the "dev"
 * path segment, and any other model gets releaseUrl.
 */
package cn.gallevio.lsk.organization.ui.common

import com.dorriza.base.BaseApp
import com.dorriza.base.model.BaseUrl

object Constants {

    val devUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"
        path = "dev"
        secondPath = "h5_mall"
    }

    val releaseUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"
        secondPath = "h5_mall"
    }

    fun selectUrl(baseApp: BaseApp): BaseUrl {
        return if (baseApp.appModel.isDebug) devUrl else releaseUrl
    }

}
