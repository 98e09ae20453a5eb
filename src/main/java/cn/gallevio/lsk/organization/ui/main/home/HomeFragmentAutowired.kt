/*
 * Fills HomeFragment's two service fields by building each route path through ARouter and casting
 * what navigation returns. inject must run before either lateinit field is read.
 */
package cn.gallevio.lsk.organization.ui.main.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.route.web.WebExService

/**
 * Injects the @Autowired services of [HomeFragment]; ARouter finds this class by its name.
 */
class `HomeFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a HomeFragment fails this cast with a ClassCastException.
    val substitute = target as HomeFragment
    substitute.service = ARouter.getInstance().build("/login/service").navigation() as LoginService
    substitute.webExService = ARouter.getInstance().build("/web/service").navigation() as WebExService
  }
}
