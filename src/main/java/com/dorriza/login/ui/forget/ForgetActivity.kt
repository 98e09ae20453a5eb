/*
 * Drives a password-reset screen: the layout binds to ForgetModel and a ClickHandler, which
 * forwards taps to the model's sendCode and submitReset. The activity observes the model's two
 * results. A successful code send starts a countdown on the get-code view, and a failed send that
 * carries a message is shown as a toast. Every reset result, whatever its status, re-enables the
 * submit button. The phone field is prefilled from the launch extras.
 */
package com.dorriza.login.ui.forget

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.initSystemBar
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.utils.toast
import com.dorriza.login.common.Constants
import com.dorriza.login.databinding.ActivityForgetBinding
import java.lang.ref.SoftReference

/**
 * Description: 重置密码
 *
 */
@Route(path = "/login/forget")
class ForgetActivity : BaseActivity() {

    private val viewModel: ForgetModel by viewModels()

    /**
     * Assigned in onCreateContentView before the codeResult observer is registered, so that
     * observer can always reach it.
     */
    private lateinit var forget: SmsCodeDownTimer

    fun getModel(): ForgetModel = viewModel

    private fun submit(view: View) {
        // With an 11-character phone and a code, disabled until the resetResult observer turns it back on,
        // whatever the status, so one tap sends at most one check.
        if (getModel().phone.get()?.length == 11 && !getModel().code.get().isNullOrEmpty()) {
            view.isEnabled = false
        }
        getModel().submitReset()
    }

    override fun obtainViewModel(): ForgetModel {
        return getModel()
    }

    override fun getPageTitle(): String? {
        return "重置密码"
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        val binding: ActivityForgetBinding =
            createBinding(parent, com.dorriza.login.R.layout.activity_forget)
        binding.model = getModel()
        binding.clickHandler = ClickHandler(this)
        initSystemBar().setDark(true)
        navBar.setBackgroundColor(Color.WHITE)

        // Each timer callback recolours the get-code view: the default colour when time is 1, and
        // the accent colour for every other value.
        forget = SmsCodeDownTimer(binding.getCode, "fastLogin", "发送中（%d）", { time, view ->
            if (time == 1) {
                view!!.setTextColor(ContextCompat.getColor(this, com.dorriza.login.R.color.defaultColor))
            } else {
                view!!.setTextColor(ContextCompat.getColor(this, com.dorriza.login.R.color.colorAccent))
            }
        })
        getModel().codeResult.observe(this, Observer {
            if (it.status == SUCCESS) {
                forget.start()
            } else if (it.message != null) {
                toast(it.message.toString())
            }
        })

        // The only effect here is to undo the disabling done in submit. It runs for both success
        // and failure statuses.
        getModel().resetResult.observe(this,Observer {
            if(it.status == SUCCESS){

            }

            binding.loginWithPhone.isEnabled = true

        })

    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // Bundle.getString returns null when the key is absent, which leaves the phone field
        // empty.
        getModel().phone.set(extras.getString(Constants.extra.phoneKey))
    }

    class ClickHandler(activity: ForgetActivity) {
        /**
         * A soft reference keeps the handler from holding the activity strongly. Each handler
         * method dereferences it with !!, so a cleared reference throws.
         */
        private val activityRef = SoftReference(activity)

        fun onSendCode(view: View?) {
            activityRef.get()!!.getModel().sendCode()
        }

        fun onForget(view: View) {
            activityRef.get()!!.submit(view)
        }

    }
}
