/*
 * Hosts BindPageFragment and reads the integer extra "type", keeping it on the activity and
 * pushing it into BindModel.typeLiveData so the title and the model's list choice both follow it;
 * toChat hands chats to an ARouter-annotated MessageService.
 */
package cn.gallevio.lsk.organization.ui.main.bind

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.route.message.MessageService

@Route(path = "/organization/bind")
class BindActivity : BaseFragmentActivity<BindModel>() {
    override fun getPageTitle(): String = if (type == 0) "我的会员" else "绑定组织"

    override fun onCreateFragment(): Fragment {
        return BindPageFragment.newInstance()
    }

    private val statusBarDelegate = initStatusBar {
        setLightIcons(true)
    }
    private val statusBar: Bar by statusBarDelegate

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // A missing extra falls back to 0, the member mode that picks the "我的会员" title.
        type = extras.getInt("type", 0)
        model.typeLiveData.value = type
    }

    var type = 0

    val model: BindModel by viewModels()

    override fun obtainViewModel(): BindModel = model

    @Autowired(name = "/message/registerService")
    lateinit var service: MessageService

    fun toChat(targetId: String, title: String) {
        // service is lateinit, so calling this before it has been injected throws.
        service.toChat(this, targetId, title)
    }
}
