package cn.gallevio.lsk.store.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.ActivityMainBinding
import cn.gallevio.lsk.store.databinding.ViewMainTabBinding
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.viewmodel.DefaultModel
import com.dorriza.route.Constants
import com.gallevio.message.MessageFragment
import com.gallevio.message.rong.GroupProvider
import com.gallevio.message.rong.GroupUserProvider
import com.gallevio.message.rong.UserProvider
import com.gallevio.message.rong.initUserInfoManager
import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager

/**
 * The main screen: a bottom tab per FRAGMENT route, the home page of the merchants module, the
 * messages and the user's own page. It gives the IM kit the message module's providers of users,
 * groups and members, and hands the messages that arrive to the message tab.
 */
class MainActivity : BaseActivity<DefaultModel>() {

    val model: DefaultModel by viewModels()

    override fun obtainViewModel(): DefaultModel = model

    private class Tab(val title: String, val icon: Int, val route: String)

    private val tabs = listOf(
        Tab("首页", R.drawable.ic_tab_home, "/merchants/home"),
        Tab("消息", R.drawable.ic_tab_message, "/message/main"),
        Tab("我的", R.drawable.ic_tab_mine, "/store/mine")
    )

    private val tabViews = ArrayList<ViewMainTabBinding>()

    private lateinit var binding: ActivityMainBinding

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = inflateView(parent, R.layout.activity_main)
        tabs.forEachIndexed { index, tab ->
            val item = ViewMainTabBinding.inflate(layoutInflater, binding.tabs, true)
            item.tabIcon.setImageResource(tab.icon)
            item.tabTitle.text = tab.title
            item.tabContainer.setOnClickListener { select(index) }
            tabViews.add(item)
        }
        select(state?.getInt(CURRENT_TAB) ?: pushedTab(intent) ?: 0)
        // The providers load names while the app is in front, a chat over this screen too
        val app = ProcessLifecycleOwner.get()
        RongIM.setUserInfoProvider(UserProvider.create(app), true)
        RongIM.setGroupInfoProvider(GroupProvider.create(app), true)
        RongIM.setGroupUserInfoProvider(GroupUserProvider.create(app), true)
        RongUserInfoManager.getInstance().initUserInfoManager(this) { messageTab()?.forwardMessage(null) }
        registerReceiver(messageReceiver, IntentFilter(Constants.privateMsgAction), Context.RECEIVER_NOT_EXPORTED)
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            messageTab()?.forwardMessage(intent.getParcelableExtra(Constants.EXTRA.imMessage))
        }
    }

    private fun messageTab() = supportFragmentManager.findFragmentByTag("/message/main") as? MessageFragment

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(messageReceiver)
    }

    private var current = 0

    /**
     * Shows the tab's fragment, made from its route the first time, and resumes it alone. A route
     * whose module is not in the app gives no fragment, and the tab stays empty.
     */
    private fun select(index: Int) {
        current = index
        tabViews.forEachIndexed { i, item ->
            val color = if (i == index) R.color.colorAccent else R.color.defaultColor
            item.tabTitle.setTextColor(ContextCompat.getColor(this, color))
            item.tabIcon.isSelected = i == index
        }
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach {
            transaction.hide(it)
            // Only the tab shown is resumed, so a tab refreshes in onResume each time it is shown
            if (tabs.any { tab -> tab.route == it.tag }) transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
        val tag = tabs[index].route
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            (aRouter.build(tag).navigation() as? Fragment)?.let {
                transaction.add(R.id.container, it, tag)
            }
        }
        transaction.commit()
    }

    /**
     * A push notification's click (RongPushMessageReceiver gives EXTRA_KEY_TYPE 3) shows the
     * message tab.
     */
    private fun pushedTab(intent: Intent) = if (intent.getIntExtra("EXTRA_KEY_TYPE", 0) == 3) 1 else null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        pushedTab(intent)?.let { select(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_TAB, current)
    }

    companion object {
        private const val CURRENT_TAB = "current_tab"
    }
}
