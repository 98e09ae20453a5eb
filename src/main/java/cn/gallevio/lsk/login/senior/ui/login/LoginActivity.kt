/*
 * Runs the login screen: the layout is bound to LoginModel, and its clicks go through a
 * ClickHandler that holds the activity by soft reference. Each request is started through a model
 * method, and the outcome comes back on LiveData observed here. smsResult starts the code
 * countdown, verifyResult goes on to a login, and loginResult either leaves the screen or handles
 * error codes 1100 and 1201. The verification dialog takes a typed string or a camera scan, and
 * the scan comes back through onActivityResult. fastLogin is created before any observer is
 * registered, because later observer calls and onDestroy dereference it with !!.
 */
package cn.gallevio.lsk.login.senior.ui.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.gallevio.lsk.login.export.model.Redirect
import cn.gallevio.lsk.login.senior.R
import cn.gallevio.lsk.login.senior.common.Constants
import cn.gallevio.lsk.login.senior.databinding.ActivityLoginBinding
import cn.gallevio.lsk.login.senior.ui.LoginVerifiDialog
import cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity
import cn.gallevio.lsk.login.senior.ui.register.RegisterActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.jalvolix.exbar.statusBar
import com.google.zxing.activity.CaptureActivity
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.utils.showToast
import java.lang.ref.SoftReference

class LoginActivity : BaseActivity<LoginModel>() {
    private var binding: ActivityLoginBinding?=null
    private val model by viewModels<LoginModel>()
    private var fastLogin: SmsCodeDownTimer? = null
    private var clickHandler: ClickHandler?=null
    private var dialog: SettingFragment?=null

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding=inflateView<ActivityLoginBinding>(parent,R.layout.activity_login)
        // The timer drives the getCode button and recolours it on each tick: the default colour
        // when the callback's second is 1, and the accent colour otherwise.
        fastLogin= SmsCodeDownTimer(binding!!.getCode,"fastLogin",
            "发送中（%d）"
        ){ second, view ->
                if (second==1){
                    view!!.setTextColor(ContextCompat.getColor(this@LoginActivity,R.color.defaultColor))
                }else{
                    view!!.setTextColor(ContextCompat.getColor(this@LoginActivity,R.color.colorAccent))
                }
        }
        clickHandler=ClickHandler(this)
        binding?.clickHandler=clickHandler
        binding?.model = model
        statusBar {
            setTextColor(true)
        }
        // A dialog click of type 1 logs in with the given string. Type 2 opens the scanner, or
        // first requests camera permission under code 100 if it is missing.
        dialog=LoginVerifiDialog.getInstance().setClickListener(object :
            LoginVerifiDialog.ClickListener {
            override fun onClick(type: Int, str: String?) {
                if (type==1){
                    model.login(str)
                }else if (type==2){
                    if(hasPermissions(100)){
                        openScan()
                    }else{
                        requestPagePermission(100)
                    }
                }
            }
        }).setOutCancel(false)
        // A null value is ignored. SUCCESS starts the countdown, and any other status shows the
        // message as a toast if there is one.
        model.smsResult.observe(this) {
            if (it == null) {
                return@observe
            }
            when (it.status) {
                Status.SUCCESS -> {
                    fastLogin?.startDown()
                }
                else -> it.message?.run {
                    showToast(this.toString())
                }
            }
        }
        // The value held before observing is captured so the replay of that value on registration
        // is skipped by the identity check. Only a newer object can trigger a login.
        val staleVerify = model.verifyResult.value
        model.verifyResult.observe(this) {
            if (it == null || it === staleVerify) {
                return@observe
            }
            when (it.status) {
                // A successful phone verification continues with a login call whose argument is
                // "-1".
                Status.SUCCESS ->
                    model.login("-1")
                Status.ERROR -> hideLoading()
                else -> {}
            }
        }
        // LOADING and null are skipped, so the timer is released only once a final SUCCESS or
        // ERROR result arrives.
        model.loginResult.observe(this) {result->
            if(result == null || result.status==Status.LOADING){
                return@observe
            }
            fastLogin!!.release()

            when (result.status) {
                Status.SUCCESS -> {
                    // If a successful result has no data, the observer returns before hideLoading
                    // is reached.
                    val user = result.data ?: return@observe

                    outOfLogin(user.id)

                    hideLoading()
                }
                Status.ERROR -> {
                    // Code 1100 opens registration for the current phone under request code 1100.
                    // When that returns RESULT_OK, the dialog is shown in onActivityResult. Code
                    // 1201 shows the dialog straight away.
                    if (result.code==1100){
                        RegisterActivity.startForResult(this@LoginActivity,model.phone.get(),1100)
                    }
                    if(result.code==1201){
                        dialog?.show(supportFragmentManager)
                    }
                    hideLoading()
                }
                else -> {}
            }
        }
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // The redirect is read from the "login_redirect" extra. It is null when that extra is
        // absent, which makes outOfLogin open the main screen.
        this.model.redirect = extras.getParcelable<Redirect>("login_redirect")
    }

    private fun login(view: View): Boolean {
        return model.verifyPhone()
    }

    private fun loginWithPassword(view: View): Boolean {
        return model.loginWithPassword()
    }

    private fun outOfLogin(userID: Long) {
        lifecycleScope.launchWhenCreated {

                // The main screen is reached through an implicit action built from the application
                // id; a redirect whose route resolves opens that page instead.
                val intent = Intent(getBaseApplication().appModel.applicationId + ".MAIN")
                val redirect = model.redirect
                if (redirect == null) startActivity(intent)
                else toPage(redirect.path, navCallback = object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {}
                    override fun onLost(postcard: Postcard?) = startActivity(intent)
                }) { redirect.extra?.let { with(it) } }
                finish()

        }
    }
    private fun openScan(){
        CaptureActivity.startActivityForResult(this, 0, 2000)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 161 with extras is treated as a scan result. Text holding
        // "/bind/phone/" is split on that marker, and the second piece is passed to login: for
        // example, "a/bind/phone/xyz" gives "xyz". Any other text is shown as a toast.
        if (resultCode==161 && data!=null && data.extras!=null){
            val result=data.extras!!
            result.getString("qr_scan_result")?.let {
                if (it.contains("/bind/phone/")){
                    val sp=it.split("/bind/phone/")
                    model.login(sp[1])
                    dialog!!.dismiss()
                }else{
                    showToast(it)
                }
            }?:kotlin.run {
                // This branch runs only when the scan string is missing, so the toast gets a null
                // text.
                showToast(result.getString("qr_scan_result"))
            }
        }
        if (requestCode==1100){
            when(resultCode){
                Activity.RESULT_OK->{
                    dialog!!.show(supportFragmentManager)
                }
            }
        }
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun obtainViewModel(): LoginModel {
        return model
    }

    /**
     * Every request code asks for the camera permission alone.
     */
    override fun requirePermissions(code: Int): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA
        )
    }

    override fun onGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onGranted(requestCode, permissions, grantResults)
        // The scanner opens after any grant, whatever the request code was.
        openScan()
    }

    override fun onDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onDenied(requestCode, permissions, grantResults)
        showToast("您拒绝了相机权限，无法操作相机")
    }

    override fun onDestroy() {
        super.onDestroy()
        fastLogin!!.cancelDown()
    }

    /**
     * Each get()!! throws if the referent has been cleared. onForget instead uses safe calls and
     * does nothing in that case.
     */
    class ClickHandler(activity: LoginActivity) {
        private val reference: SoftReference<LoginActivity> = SoftReference(activity)
        fun onLogin(view: View, type: Boolean) {
            // True takes the phone-verification path and false the password path. Each returns
            // whether a request was actually sent.
            val sent = if (type) {
                reference.get()!!.login(view)
            } else {
                reference.get()!!.loginWithPassword(view)
            }
            // Loading is shown for both login paths once a request is sent, and is hidden by the
            // loginResult observer on success or error.
            if (sent) reference.get()!!.showLoading()
        }

        fun onGetCode(view: View) {
            reference.get()!!.model.sendSms()
        }

        fun onLoginWithType(view: View, type: Boolean) {
            // The flag is stored inverted. Passing false sets loginType true with numeric input,
            // and passing true sets it false with masked text input. The field is cleared on every
            // switch.
            reference.get()!!.model.loginType.set(!type)
            reference.get()!!.binding?.code?.setText("")
            reference.get()!!.binding!!.code.inputType=if (!type)InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        fun onForget(view: View) {
            val bundle = Bundle()
            // An empty string is sent when no phone is available.
            bundle.putString(Constants.extra.phone, reference.get()?.model?.phone?.get() ?: "")
            reference.get()?.toPageForResult(ForgetActivity::class, bundle, Constants.forgetRequestCode)
        }

        fun onBack(view: View){
            reference.get()!!.onBackPressed()
        }

    }
}
