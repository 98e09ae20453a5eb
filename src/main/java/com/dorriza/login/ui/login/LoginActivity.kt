/*
 * Shows the login screen and offers WeChat and phone login. It first copies the saved account and
 * agreement flag from shared preferences into LoginModel. Tapping WeChat starts WeChatLogin only
 * if the agreement is ticked. A successful WeChat result becomes a UserForm that is sent to the
 * model, and success on the model's loginResult2 calls leaveLogin. The phone button opens
 * FastLoginActivity, and an OK result from it also leaves login. On leaving, the login type is
 * added to the bundle and the account is written back to preferences.
 */
package com.dorriza.login.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.p
import com.dorriza.base.ktx.observeBoolean
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.utils.navigateTo
import com.dorriza.base.utils.showToast
import com.dorriza.login.R
import com.dorriza.login.WeChatLogin
import com.dorriza.login.common.Constants
import cn.gallevio.lsk.login.export.model.UserForm
import com.dorriza.login.ui.FastLoginActivity
import com.dorriza.login.ui.forget.ForgetActivity
import com.dorriza.user.BaseLoginActivity
import kotlin.system.exitProcess

@Route(path = "/login/home")
class LoginActivity : BaseLoginActivity<LoginModel>() {
    private val viewModel: LoginModel by viewModels()
    /**
     * Holds the remembered account and the protocolAgree flag; they are read in
     * onCreateContentView and written on leave and on each change of agreed.
     */
    private val preferences: SharedPreferences by lazy { getSharedPreferences("lskbclient", Context.MODE_PRIVATE) }
    val statusBar: Bar by p {
        c(false)
        h()
    }

    /**
     * Registered as a property so the launcher exists before the activity starts; any result other
     * than RESULT_OK, such as a cancel, keeps the user on this screen.
     */
    val start = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        leaveLogin()
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        // An empty stored account leaves the model's account untouched instead of overwriting it
        // with an empty string.
        val account = preferences.getString("account", "") ?: ""
        if (account.isNotEmpty()) {
            viewModel.account.set(account)
        }
        val protocolAgree = preferences.getBoolean("protocolAgree", false)
        viewModel.agreed.set(protocolAgree)
        // Forces mode 1, replacing the 2 set in LoginModel's init; all these values are put on the
        // model before super.onCreateContentView runs.
        viewModel.loginMode.set(1)
        super.onCreateContentView(parent, savedInstanceState)
        val weChatLogin = WeChatLogin(this)
        findViewById<View>(R.id.wechat).setOnClickListener {
            if (viewModel.agreed.get()) {
                weChatLogin.startWeChatLogin("YOUR_WECHAT_APP_ID")
            } else {
                showToast("请阅读并勾选下方协议方可继续")
            }
        }
        findViewById<View>(R.id.phone).setOnClickListener {
            start.launch(Intent(this, FastLoginActivity::class.java))
        }
        weChatLogin.loginResult.observe(this) {
            if (it.status == SUCCESS) {
                val openId = WeChatLogin.getOpenId(it.data)
                val unionId = WeChatLogin.getUnionId(it.data)
                val name = WeChatLogin.getName(it.data)
                val gender = WeChatLogin.getGender(it.data)
                val icon = WeChatLogin.getIconUrl(it.data)
                viewModel.submitWechatLogin(UserForm().apply {
                    nickname = name
                    // A gender string equal to the one fixed value maps to 1; every other value,
                    // including null, maps to 2.
                    this.gender = if (gender == "男") 1 else 2
                    avatar = icon
                    wxOpenId = openId
                    wxUnionId = unionId
                })
            }
        }
        viewModel.loginResult2.observe(this) { it ->
            if (it.status == SUCCESS) {
                leaveLogin()
            }
        }
        // Persists each change of the agreement flag so the next launch restores it; a null value
        // is stored as false.
        viewModel.agreed.observeBoolean(this) {
            preferences.edit().putBoolean("protocolAgree", it ?: false).apply()
        }
    }

    override fun leaveLoginWithExtra(bundle: Bundle) {
        bundle.putInt("systemType", viewModel.loginType.get())
        // Stores the current account, even when null, so the next onCreateContentView can prefill
        // it.
        preferences.edit().putString("account", viewModel.account.get() as String?).apply()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView = window.decorView
            val insets = decorView.rootWindowInsets.getInsets(WindowInsets.Type.navigationBars())
            val tem = Math.abs(insets.top - insets.bottom)
        }
    }

    override fun setLoginLayout(parent: ViewGroup, savedInstanceState: Bundle?): ViewDataBinding {
        return inflateBinding(parent, R.layout.activity_login)
    }

    /**
     * Back here ends the whole task and then kills the process with status 0, so no screen behind
     * the login is shown.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
        exitProcess(0)
    }

    override fun loginViewModel(): LoginModel {
        return viewModel
    }

    fun onForget(view: View?) {
        navigateTo(ForgetActivity::class, Bundle().apply {
            // Passes the typed account as the phone extra, or an empty string when none is set.
            putString(Constants.extra.phone.key, viewModel.account.get() as String? ?: "")
        })
    }
}
