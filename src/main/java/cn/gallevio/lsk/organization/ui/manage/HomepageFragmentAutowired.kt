package cn.gallevio.lsk.organization.ui.manage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.route.web.WebExService

/**
 * Injects the @Autowired service of [HomepageFragment]; ARouter finds this class by its name.
 */
class `HomepageFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HomepageFragment
    // The path must match the @Autowired name on HomepageFragment.
    substitute.webExService = ARouter.getInstance().build("/web/service").navigation() as WebExService
  }
}
