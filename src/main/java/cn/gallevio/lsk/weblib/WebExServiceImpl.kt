package cn.gallevio.lsk.weblib

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.route.web.WebExService

/**
 * The /web/service provider. ARouter makes a provider through its public no-argument constructor,
 * which the WebRount object has not, so this class hands every call to it.
 */
@Route(name = "网页服务", path = "/web/service")
class WebExServiceImpl : WebExService by WebRount
