/*
 * Builds the settings screen on BaseActivity: onCreateContentView inflates the layout, binds a
 * click handler, and observes the model's logout result. Taps on feedback and about open other
 * pages, while the logout tap shows a confirmation dialog whose submit listener calls
 * model.logout(). When the result reports SUCCESS, the activity opens the first login page in a
 * fresh task, with a redirect back to the store page, and finishes itself. Any other status leaves
 * the screen unchanged.
 */
package cn.gallevio.lsk.store.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.gallevio.lsk.login.export.model.Redirect
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.ActivitySettingBinding
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.dialog.ConfirmationDialog

/**
 * 设置页面
 */
class SettingActivity : BaseActivity<SettingModel>() {
    val model: SettingModel by viewModels()
    override fun obtainViewModel(): SettingModel = model


    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        val binding: ActivitySettingBinding = inflateView(parent, R.layout.activity_setting)
        binding.clickHandler = ClickHandler()

        model.logoutRes().observe(this, Observer {
            when (it!!.status) {
                Status.SUCCESS -> {
                    toPage("/login/first") {
                        // NEW_TASK combined with CLEAR_TASK removes every activity from the
                        // current task, so pressing back after logout cannot return to the
                        // logged-in screens.
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        withParcelable("login_redirect", Redirect("/merchants/store"))
                    }
                    finish()
                }
               else -> {

                }
            }
        })
    }

    override fun getPageTitle(): String? {
        return "设置"
    }

    /**
     * This dialog is built when the activity is constructed, so every logout tap shows this same
     * instance.
     */
    val remark: ConfirmationDialog = ConfirmationDialog.newInstance()
            .setTitle("提示").setRemark("确认退出登录吗？").setSubmitText("退出登录")
            .setSubmitListener {
                model.logout()
                true
            }

    inner class ClickHandler {

        fun onFeedBack(view: View) {
            toPage("/store/feed")
        }

        fun onAbout(view: View) {
            toPage("/store/about")
        }

        fun onLogout(view: View) {
            remark.show(supportFragmentManager)
        }
    }
}
