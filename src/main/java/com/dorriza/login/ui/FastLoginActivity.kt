/*
 * Provides the quick-login screen by supplying the binding layout and the LoginModel that
 * BaseLoginActivity asks for through its overrides. When the login flow moves forward instead of
 * exiting, the screen returns RESULT_OK and closes. The status bar is set up with light icons
 * through a delegate.
 */
package com.dorriza.login.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.login.R
import com.dorriza.login.databinding.ActivityLoginFastBinding
import com.dorriza.login.ui.login.LoginModel
import com.dorriza.user.BaseLoginActivity
import kotlin.math.absoluteValue

/**
 * 快速登录界面
 *
 */
class FastLoginActivity :  BaseLoginActivity<LoginModel>() {
    /**
     * The viewModels delegate creates the LoginModel lazily, on the first read of value in
     * loginViewModel.
     */
    private val viewModelLazy = viewModels<LoginModel>()
    private val statusBarDelegate = initStatusBar {
        setLightIcons(true)
    }
    /**
     * Reads go through the initStatusBar delegate, which is configured for light icons.
     */
    val statusBar: Bar by statusBarDelegate
    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(container, savedInstanceState)

    }

    override fun leaveLoginResult(isExit: Boolean) {
        super.leaveLoginResult(isExit)
        //没有退出登录，而是前进，关闭当前界面
        if (!isExit){
            // RESULT_OK tells the caller that started this screen for a result that login went
            // forward.
            setResult(Activity.RESULT_OK)
            finish()
        }


    }
    /**
     * Reading binding before setLoginLayout has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivityLoginFastBinding
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()


        // getInsets with WindowInsets.Type exists only from API 30 (R), so the read is limited to
        // that level and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets2 = window
              .decorView.rootWindowInsets.getInsets(
                WindowInsets.Type.navigationBars()
              )
            val num = (insets2.top-insets2.bottom).absoluteValue
        }
    }

    override fun setLoginLayout(container: ViewGroup, savedInstanceState: Bundle?): ViewDataBinding {
        binding = inflateView<ActivityLoginFastBinding>(container, R.layout.activity_login_fast).apply {
            // Tapping the logo acts like the back button.
            logoImage.setOnClickListener {
                onBackPressed()
            }
        }
        return binding
    }

    override fun loginViewModel(): LoginModel = viewModelLazy.value

}
