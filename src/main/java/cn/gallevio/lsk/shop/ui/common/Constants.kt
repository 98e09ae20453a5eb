/*
 * Holds one shared BaseUrl whose scheme, host and two path parts are fixed here.
 */
package cn.gallevio.lsk.shop.ui.common

import com.dorriza.base.model.BaseUrl

object Constants {
    val h5Url = BaseUrl().apply {
        scheme = "http"
        host = "app.mall.example"
        path = "dev"
        secondPath = "h5_mall"
    }
}
