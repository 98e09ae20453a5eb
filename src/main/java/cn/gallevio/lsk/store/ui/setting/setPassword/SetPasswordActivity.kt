/*
 * Screen where a logged-in user sets a new password: both password fields are checked locally, an
 * SMS code is sent to the user's phone, and the typed code is verified before the new password is
 * submitted. ClickHandler reacts to the two buttons and writes newPassword into SetPasswordModel,
 * whose LiveData results are observed in onCreateContentView. The chain is: send SMS, then start
 * the countdown on success; submit, then validate the code, then on success call resetPassword,
 * then on success show a toast and leave the screen. The user observer must have filled model.user
 * before either button is used, since the model dereferences it with !!.
 */
package cn.gallevio.lsk.store.ui.setting.setPassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.ActivitySetPasswordBinding
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.utils.showToast
import java.lang.ref.SoftReference

class SetPasswordActivity : BaseActivity<SetPasswordModel>() {

    private var binding: ActivitySetPasswordBinding?= null

    /**
     * Countdown attached to the send-code button; it is started only after the send-SMS request
     * reports SUCCESS.
     */
    private var setPassword: SmsCodeDownTimer? = null

    /**
     * The same instance is returned by obtainViewModel, so the base class and this screen share
     * one model.
     */
    val model by viewModels<SetPasswordModel>()

    private val statusBar by initStatusBar {
        setLightIcons( true)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        binding = (inflateView(parent, R.layout.activity_set_password))
        //绑定事件
        binding!!.clickHandler = ClickHandler(this)
        //短信按钮倒计时
        setPassword = SmsCodeDownTimer(binding!!.sendCodeButton, "setPassword", "发送中（%d）") { status, button ->
            if (status == 1) {
                // The callback switches the button background: status 1 shows the gray variant,
                // and any other status shows the normal one.
                button!!.setBackgroundResource(R.drawable.get_code_button_gray_bg)
            } else {
                button!!.setBackgroundResource(R.drawable.get_code_button_bg)
            }
        }

        //加载用户信息
        observe(model.getUserData(), this) {
            // Stores the loaded user on the model; sendSmsCode and validateSmsCode read its phone,
            // so they throw if called before this runs.
            model.user = this
        }
        //发送短信事件---start
        observe(model.getSendSmsResult(), this) {
            if (status === SUCCESS) {
                setPassword!!.startDown()
            }
        }
        //发送短信事件---end
        //校验短信验证码事件---start
        observe(model.getValidateSmsResult(), this){
            if(status === SUCCESS) {
                // A correct code triggers the reset, which submits the newPassword stored by
                // submitPassword.
                model.resetPassword()
            }
        }
        //校验短信验证码事件---end

        //重置密码事件监听---start
        observe(model.getResetPasswordResult(), this){
            if(status === SUCCESS) {
                showToast(this@SetPasswordActivity, "修改成功")
                // Leaves the screen only after the reset succeeds; failures keep it open.
                onBackPressed()
            }
        }
        //重置密码事件监听---end
    }

    class ClickHandler(activity: SetPasswordActivity) {
        /**
         * Holds the activity through a SoftReference rather than a strong field, so each use
         * re-fetches it with get().
         */
        private val activityRef = SoftReference(activity)

        fun requestSmsCode(view: View?) {
            val binding = activityRef.get()!!.binding
            val newPassword = binding!!.newPasswordEdit.text.toString()
            val verifyNewPassword = binding.verifyNewPasswordEdit.text.toString()
            if (TextUtils.isEmpty(newPassword)) {
                activityRef.get()?.apply {
                    showToast(this, "请输入密码")
                }
                return
            }
            if (TextUtils.isEmpty(verifyNewPassword)) {
                activityRef.get()?.apply {
                    showToast(this, "请确认密码")
                }
                return
            }
            // Both fields must be equal as typed; passwords are not trimmed, unlike the SMS code.
            if (newPassword != verifyNewPassword) {
                activityRef.get()?.apply {
                    showToast(this, "密码输入错误，请重新输入")
                }
                return
            }
            activityRef.get()?.apply {
                // Stores the password before sending the SMS, although submitPassword stores it
                // again before validation.
                model?.newPassword = newPassword
            }
            //发送验证码
            activityRef.get()?.apply {
                model?.sendSmsCode()
            }
        }

        /**
         * Same checks as requestSmsCode with a different mismatch message, then the typed SMS code
         * is checked; the reset follows a successful check (see getValidateSmsResult).
         */
        fun submitPassword(view: View?) {
            val binding = activityRef.get()!!.binding
            val newPassword = binding!!.newPasswordEdit.text.toString()
            val verifyNewPassword = binding.verifyNewPasswordEdit.text.toString()
            if (TextUtils.isEmpty(newPassword)) {
                activityRef.get()?.apply {
                    showToast(this, "请输入密码")
                }
                return
            }
            if (TextUtils.isEmpty(verifyNewPassword)) {
                activityRef.get()?.apply {
                    showToast(this, "请确认密码")
                }
                return
            }

            if (newPassword != verifyNewPassword) {
                activityRef.get()?.apply {
                    showToast(this, "两次密码输入不相同")
                }
                return
            }
            activityRef.get()?.apply {
                model?.newPassword = newPassword
            }
            //校验验证码，成功后提交新密码
            activityRef.get()?.apply {
                // Only the code is trimmed; the reset itself is started from the validate-result
                // observer, not here.
                model?.validateSmsCode(binding.codeEdit.text.toString().trim())
            }
        }
    }

    override fun getPageTitle(): String {
        return "设置密码"
    }

    override fun obtainViewModel(): SetPasswordModel {
        return model
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SetPasswordActivity::class.java))
        }
    }
}
