/*
 * Injects a UserProvider's dependencies through ARouter: it fetches the SerializationService into
 * its own field, then resolves the "/user/service" route and assigns that to the provider's
 * service when the result is non-null.
 */
package com.gallevio.message.rong

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.route.user.UserService

class `UserProvider$$ARouter$$Autowired`: ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (ARouter.getInstance().build("/user/service").navigation() as UserService?)?.let { (`object` as UserProvider).service = it }
    }

}
