/*
 * Runs a password-reset screen: the user enters a phone number, asks for an SMS code, then submits
 * the code and a new password. Button clicks reach ForgetModel through ClickHandler. The activity
 * then reacts to the model's three result streams in turn: a successful send starts the countdown
 * on the code button, and a successful verification triggers the password change. A successful
 * change shows a toast and closes the screen. The layout binding gets the same model instance that
 * obtainViewModel returns.
 */
package cn.gallevio.lsk.login.senior.ui.forget

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.gallevio.lsk.login.senior.R
import cn.gallevio.lsk.login.senior.common.Constants
import cn.gallevio.lsk.login.senior.databinding.ActivityForgetBinding
import com.jalvolix.exbar.getStatusBar
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.utils.showToast
import java.lang.ref.SoftReference

class ForgetActivity :BaseActivity<ForgetModel>() {

    val model:ForgetModel by viewModels()

    private lateinit var forget:SmsCodeDownTimer

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        val binding = inflateView<ActivityForgetBinding>(parent, R.layout.activity_forget)
        binding.model = model
        binding.clickHandler = ClickHandler(this)

        getStatusBar().setTextColor(true)
        getNavBar().setBackgroundColor(Color.WHITE)

        // The callback recolors the code button on each tick, using defaultColor when count is 1
        // and colorAccent for every other count.
        forget = SmsCodeDownTimer(binding.getCode,"fastLogin","发送中（%d）"){
            count: Int, textView: TextView? ->
            if (count==1){
                textView!!.setTextColor(ContextCompat.getColor(this,R.color.defaultColor))
            }else{
                textView!!.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
            }
        }

        // A failed send that carries a message is shown as a toast; one with a null message shows
        // nothing, and the countdown does not start.
        model.smsResult.observe(this, Observer {

            if (it!=null){
                if (it.status==Status.SUCCESS){

                    forget.startDown()

                }else if (it.message!=null){
                    showToast(this@ForgetActivity, it.message.toString())
                }
            }
        })
        // Re-enable the button once verification has answered, whatever the outcome; a verified
        // code goes on to set the new password
        val staleVerify = model.verifyResult.value
        // LiveData hands its current value to a new observer, so the identity check skips a result
        // held before this observer attached, rather than calling setPassword again.
        model.verifyResult.observe(this, Observer {
            if (it!=null && it !== staleVerify){
                binding.loginWithPhone.isEnabled = true
                if (it.status==Status.SUCCESS){
                    model.setPassword()
                }
            }
        })
        model.passwordResult.observe(this, Observer {
            if (it!=null && it.status==Status.SUCCESS){
                showToast(this@ForgetActivity, "修改成功")
                onBackPressed()
            }
        })

    }

    private fun forget(view:View){
        // Disabled to block repeat submits once the request is sent; the verifyResult observer
        // re-enables loginWithPhone once any result arrives.
        if (model.verifyPhone()) view.isEnabled = false
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // Prefills the phone field from the launching intent; a missing extra leaves it null,
        // which checkPhone then rejects.
        model.phone.set(extras.getString(Constants.extra.phone))
    }

    class ClickHandler(activity: ForgetActivity) {
        /**
         * The activity is held softly; get()!! throws if the reference has been cleared when a
         * click arrives.
         */
        private val reference = SoftReference<ForgetActivity>(activity)

        fun onGetCode(view: View?) {
            reference.get()!!.model.sendSms()
        }

        fun onForget(view: View){
            reference.get()!!.forget(view)
        }
    }


    override fun obtainViewModel(): ForgetModel {
        return model
    }

    override fun getPageTitle(): String {
        return "重置密码"
    }

}
