/*
 * A registration screen that chains three requests in RegisterModel: sending an SMS code,
 * verifying it, then submitting the registration. Each observer's success case starts the next
 * step. A sent code starts the countdown on the get-code button, a verified code calls submit, and
 * a successful submit cancels the timer and finishes with RESULT_OK. Callers pass either a phone
 * number or a JSON-encoded UserForm. With a phone and no saved state, a code is requested at once;
 * with a form, its profile fields are copied into the registration form instead.
 */
package com.dorriza.login.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.utils.showToast
import com.dorriza.login.R
import com.dorriza.login.databinding.ActivityRegisterBinding
import com.dorriza.login.model.UserForm
import java.lang.ref.SoftReference

class RegisterActivity : BaseActivity() {

    companion object {

        /**
         * The phone goes under the key "phone", so onCreateContentView sets it on the model and
         * requests a code right away.
         */
        fun startForResultWithPhone(activity: Activity, phone: String?, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, RegisterActivity::class.java).apply {
                putExtra("phone", phone)
            }, reqCode)
        }

        fun startForResultWithForm(activity: Activity, form: UserForm?, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, RegisterActivity::class.java).apply {
                // The form is serialized with Gson under the key "from", which onCreateContentView
                // parses back into a UserForm.
                putExtra("from", Gson().toJson(form))
            }, reqCode)
        }

        fun start(ctx: Context, phone: String?) {
            Intent(ctx, RegisterActivity::class.java).apply { putExtra("phone", phone) }.run {
                ctx.startActivity(this)
            }
        }
    }

    val model: RegisterModel by viewModels()

    private var binding: ActivityRegisterBinding? = null

    private var clickHandler: ClickHandler? = null

    private var smsTimer: SmsCodeDownTimer? = null


    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {


        binding = this.inflateBinding<ActivityRegisterBinding>(container, R.layout.activity_register)
        clickHandler = ClickHandler(this)

        binding!!.clickHandler = clickHandler
        binding!!.inputText = model.phone

        // Switches the button background with the countdown state
        smsTimer = SmsCodeDownTimer(
            binding!!.getCode,
            "register",
            "发送中（%d）"
        ) { s, button -> if (s == 1) button!!.setBackgroundResource(R.drawable.get_code_button_gray_bg) else button!!.setBackgroundResource(R.drawable.get_code_button_bg) }

        val from = intent.getStringExtra("from")
        val phone = intent.getStringExtra("phone")
        if (!TextUtils.isEmpty(from)) {
            model.applyUserForm(Gson().fromJson(from, UserForm::class.java))
        } else {
            model.phone.set(phone)
            // Skipped when restoring from saved state, so a recreated screen does not request
            // another code.
            if (savedInstanceState == null) clickHandler!!.sendCode(null)
        }
        model.registerResult.observe(this, Observer {
            if (it == null) return@Observer
            when (it.status) {
                SUCCESS -> {
                    // Start the countdown once the code has been sent
                    smsTimer!!.start()
                }
            }
        })

        // The value already present is captured before observing, because LiveData hands its
        // current value to a new observer. A result handled before recreation is then matched by
        // identity and ignored, so the registration is not submitted twice.
        val handledCode = model.codeResult.value
        model.codeResult.observe(this, Observer {
            if (it == null || it === handledCode) return@Observer
            when (it.status) {
                SUCCESS -> {
                    // Submit the registration
                    model.submit()
                }
            }
        })


        model.submitResult.observe(this, Observer {
            if (it == null) return@Observer
            when (it.status) {
                SUCCESS -> {
                    smsTimer!!.cancel()
                    setResult(RESULT_OK)
                    // The result is set before leaving, so a caller that used
                    // startForResultWithPhone or startForResultWithForm receives RESULT_OK.
                    onBackPressed()
                }
            }
        })
    }


    /**
     * Reached from the submit button through ClickHandler. It only verifies the code; submission
     * follows from the codeResult observer.
     */
    private fun submitRegister() {

        val phone = binding!!.phone.text.toString().trim()
        // Validate the phone number
        if (!validatePhone(phone)) return


        // Submit the verification code
        val code = binding!!.code.text.toString().trim()

        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码")
            return
        }
        model.verifySmsCode(code)

    }


    override fun getPageTitle(): String? {
        return null
    }

    class ClickHandler(activity: RegisterActivity) {

        /**
         * Held softly so the handler stored in the binding does not keep the activity alive. If
         * the reference has been cleared, sendCode requests nothing.
         */
        private val activityRef = SoftReference<RegisterActivity>(activity)
        fun sendCode(v: View?) {
            val phone = activityRef.get()?.binding?.phone?.text.toString().trim()
            if (activityRef.get()?.validatePhone(phone) == true)
                activityRef.get()?.model?.requestSmsCode(phone)
        }

        fun onSubmit(v: View?) {
            activityRef.get()!!.submitRegister()
        }
    }

    private fun validatePhone(str: String?): Boolean {
        // Validate the phone number
        return when {
            TextUtils.isEmpty(str) -> {
                showToast("请输入手机号")
                false
            }
            // Only the length is checked, so any 11-character string passes, such as
            // "12345678901", while 10 or 12 characters are rejected.
            str?.length != 11 -> {
                showToast("手机号长度不正确，请检查！")
                false
            }
            else -> true
        }
    }

    override fun obtainViewModel() = model

    override fun onDestroy() {
        super.onDestroy()

        smsTimer!!.release()
    }
}
