/*
 * Runs a phone binding screen in two modes, chosen by whether a "phone" extra arrives: with no
 * phone it binds a number (type 0), with one it first unbinds the current number (type 1). Taps go
 * through ClickHandler to the model, and three LiveData observers chain the steps: a successful
 * SMS send starts the countdown, a successful code check requests bind or unbind, and a successful
 * bind result closes or reopens the screen. The countdown timer is created at the end of
 * onCreateContentView, after the type is settled, because its tag depends on the type.
 */
package cn.gallevio.lsk.store.ui.setting.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.ActivityBindingPhoneBinding
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.utils.showToast
import java.lang.ref.SoftReference

/**
 * 0用户未绑定手机号 1用户已绑定手机号
 */
class BindingPhoneActivity : BaseActivity<BindingPhoneModel>() {

    /**
     * Set only by initDownTime; the observers below dereference it with !!.
     */
    private var sendSms: SmsCodeDownTimer? = null

    private var binding: ActivityBindingPhoneBinding? = null

    val model by viewModels<BindingPhoneModel>()

    private val statusBar by initStatusBar { setLightIcons(true) }

    /**
     * A worked case: a 10-character entry fails the length check and shows a toast, while an empty
     * or null-derived empty entry hits the first branch.
     */
    private fun validatePhone(phone: String): Boolean {
        when {
            TextUtils.isEmpty(phone) -> {
                showToast(this, "请输入手机号")
                return false
            }
            phone.length != 11 -> {
                showToast(this, "手机号长度不正确，请检查！")
                return false
            }
            else -> {
                return true
            }
        }
    }

    companion object {
        /**
         * Passes no "phone" extra, so the screen opens in type 0, and the non-null unionId later
         * makes it report RESULT_OK.
         */
        fun startForResult(activity: Activity, unionId: String?, requestCode: Int) {
            with(activity) {
                val intent = Intent(activity, BindingPhoneActivity::class.java)
                intent.putExtra("unionId", unionId)
                startActivityForResult(intent, requestCode)
            }
        }

        /**
         * A null phone opens the screen in type 0; the bind observer uses this to reopen the
         * screen in bind mode after an unbind.
         */
        fun start(context: Context, phone: String?) {

            with(context) {
                val intent = Intent(this, BindingPhoneActivity::class.java)
                intent.putExtra("phone", phone)
                startActivity(intent)
            }

        }
    }

    /**
     * Holds the activity through a SoftReference and forwards the text from the binding's inputs
     * to the model after checking it with validatePhone.
     */
    class ClickHandler(activity: BindingPhoneActivity) {
        private val activityRef: SoftReference<BindingPhoneActivity> = SoftReference(activity)

        fun onSendSmsClick(view: View?) {
            val activity = activityRef.get()
            val phone = "${activity?.binding?.codeInput?.text}".trim()
            if (activityRef.get()!!.validatePhone(phone)) {
                activityRef.get()!!.model.sendSms(phone)
            }
        }

        /**
         * The model's phone field is set and verification requested only after the check passes;
         * the verify observer then starts the bind or unbind.
         */
        fun onSubmitClick(view: View?) {
            val phone = "${activityRef.get()!!.binding?.phoneInput?.text}".trim()
            val code = "${activityRef.get()!!.binding?.codeInput?.text}".trim()
            if (activityRef.get()!!.validatePhone(code)) {
                if (TextUtils.isEmpty(phone)) {
                    activityRef.get()?.run {
                        showToast(this, "请输入验证码")
                    }
                    return
                }
                activityRef.get()!!.model.data.phone.set(code)
                activityRef.get()!!.model.verifyCode(phone)
            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_binding_phone)
        val codeEdit = findViewById<EditText>(R.id.code)
        binding?.setClickHandler(ClickHandler(this))
        binding?.model = model
        // Type defaults to 1 and drops to 0 below when the "phone" extra is null or empty, which
        // also replaces the default title.
        model.data.type.set(1)
        val phone = intent.getStringExtra("phone")
        // Stays null when the screen was opened with start(), which carries no unionId.
        model.data.unionId = intent.getStringExtra("unionId")
        if (TextUtils.isEmpty(phone)) {
            getNavBar().setTitle("绑定手机")
            model.data.type.set(0)
        }
        model.data.phone.set(phone)

        observe(model.getSmsSendResult(), this) {
            if (status == SUCCESS) {
                sendSms!!.startDown()
            }
            if (status == ERROR) {
                showToast(this@BindingPhoneActivity, message.toString())
            }
        }

        // Both branches end in the model's single bindTrans, which itself picks unbind or bind
        // from the same type.
        observe(model.getVerifyResult(), this) {
            if (status == SUCCESS) {
                if (model.data.type.get() == 0) {
                    model.submitBind()
                } else {
                    model.submitUnbind()
                }
            }

        }

        // In type 1 a success means the old number is unbound, so the screen reopens in bind mode
        // with no phone and this one finishes; in type 0 it returns to the caller.
        observe(model.getBindResult(), this) {
            if (status == SUCCESS) {
                if (model.data.type.get() == 1) {
                    start(this@BindingPhoneActivity, null)
                    finish()
                } else {
                    if (!TextUtils.isEmpty(model.data.unionId)) {
                        //unionId 不为空时由 startForResult 启动，需要返回结果
                        setResult(Activity.RESULT_OK)
                    }
                    onBackPressed()
                }
                sendSms!!.cancelDown()
            }
        }
        // Enables submit only when both this field and the trimmed code field hold text, for
        // example a code "1234" with any phone text.
        binding?.phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val code = "${binding?.codeInput?.text}"
                if(!TextUtils.isEmpty(code.trim()) && s.isNotEmpty()){
                    model.data.submitEnabled.set(true)
                }else{
                    model.data.submitEnabled.set(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })
        initDownTime()
    }

    /**
     * Must run after the type is set in onCreateContentView, since the tag is chosen from it.
     */
    fun initDownTime() {
        val tag = if (model.data.type.get() == 1) {
            "unBindPhone"
        } else {
            "bind_phone"
        }
        sendSms = SmsCodeDownTimer(binding!!.countdownText, tag, "已发送（%d）")
    }

    override fun onResume() {
        super.onResume()
        // In type 1 every resume simulates a tap on the countdown text.
        if (model.data.type.get() == 1) {
            binding?.countdownText?.performClick()
        }
    }

    /**
     * Returns the viewModels instance so the base class and this activity share one model.
     */
    override fun obtainViewModel(): BindingPhoneModel {
        return model
    }

    override fun getPageTitle(): String? = "换绑手机"
}
