/*
 * Base screen for login flows. It reads an optional redirect from the launch extras, builds the
 * subclass's data-bound layout, wires the login and send-code buttons to the view model, and
 * reacts to the model's login and SMS results. `model` is lateinit and only assigned in
 * `obtainViewModel`, so that must run before any other method touches it. A successful login goes
 * through `leaveLogin`, which either navigates to the redirect and finishes or reports back
 * through the `leaveLoginResult` hook.
 */
package com.dorriza.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.api.Resource
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.utils.singleClick
import com.dorriza.base.utils.showToast
import cn.gallevio.lsk.login.export.model.Redirect

abstract class BaseLoginActivity<VM : BaseLoginModel> : BaseActivity<VM>() {

    lateinit var model: VM
    private var smsCodeDownTimer: SmsCodeDownTimer? = null

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // A parcelable `Redirect` wins. Otherwise a plain path string plus an optional "extra"
        // bundle is wrapped into one. A missing or empty string leaves `redirect` null.
        model.redirect =  extras.getParcelable("login_redirect")
        if(model.redirect==null){
            val redirect = extras.getString("login_redirect")
            val bundle = extras.getBundle("extra")
            if(!redirect.isNullOrEmpty()){
                model.redirect = Redirect(redirect,extra = bundle)
            }
        }

    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {


        val binding = setLoginLayout(parent,savedInstanceState)

        binding.lifecycleOwner = this@BaseLoginActivity

        binding.setVariable(BR.model,model)

        val view = binding.root

        val  loginBtn = view.findViewById<View>(R.id.loginButton)

        val  sendCodeBtn = view.findViewById<TextView>(R.id.sendSms)

        // Both buttons are looked up by id and may be absent. A layout without them simply gets no
        // wiring, and every later use of the timer is null-safe.
        loginBtn?.singleClick(1000L) {
            model.submitLogin()
        }


       // The timer exists only when the layout has the send-code view.
       smsCodeDownTimer = sendCodeBtn?.run {
            setOnClickListener {
                model.requestSmsCode()
            }
            SmsCodeDownTimer(sendCodeBtn,
                "fastLogin", this@BaseLoginActivity.getString(R.string.smsCodeDownTimerTips)
            ) { downTimer: Int, countText: TextView? ->
                    if (downTimer == 1) {
                        //倒计时中
                        countText?.setTextColor(
                            ContextCompat.getColor(
                                this@BaseLoginActivity,
                                R.color.cptr_progress_bar
                            )
                        )
                    } else {
                        // Any state other than 1 means the countdown is over, so `codeSent` is
                        // cleared and an SMS login needs a fresh code.
                        model.codeSent = false
                        (countText) ?.setTextColor(ContextCompat.getColor(this@BaseLoginActivity, R.color.colorAccent))
                    }
                }
        }

        // On success, leave the screen, hide loading and stop the countdown. On error, toast the
        // message, pass the resource to `loginFail`, and hide loading. Other statuses are ignored.
        observe(model.loginResult, this@BaseLoginActivity){
            when (status) {

                SUCCESS -> {
                   leaveLogin()
                   hideLoading()
                    smsCodeDownTimer?.cancelDown()
                }
                ERROR -> {
                    this@BaseLoginActivity.showToast(message)
                    loginFail(this)
                    hideLoading()
                }
                else -> {}
            }

        }

        observe(model.smsResult, this){
            when (status) {

                SUCCESS -> {

                    // The countdown starts only once the send succeeds. Any other status just
                    // toasts its message when there is one, although the model already set
                    // `codeSent` when the request went out.
                    smsCodeDownTimer?.startDown()
                }
                else -> {
                    message?.run {
                        this@BaseLoginActivity.showToast(this)
                    }

                }
            }

        }

    }

    fun leaveLogin(){
        val redirect = model.redirect
        if (redirect != null) {
            toPage(redirect.path, navCallback = object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {

                }

                override fun onArrival(postcard: Postcard?) {
                    // `leaveLoginResult(true)` is reported only when navigation actually arrives.
                    leaveLoginResult(true)
                }

                override fun onInterrupt(postcard: Postcard?) {


                }
            }) {

                // The redirect's own extra, or a new empty bundle, goes through
                // `leaveLoginWithExtra` before being attached, so subclasses can add keys. Both
                // branches also add `NEW_TASK` and the redirect's action.
                val extra = redirect.extra
                if(extra!=null){
                    leaveLoginWithExtra(extra)
                    with(extra)
                    extra?.run {
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        withAction(redirect.action)
                    }
                }else{
                    val bundle = Bundle().also {
                        leaveLoginWithExtra(it)
                    }
                    with(bundle)
                    withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    withAction(redirect.action)
                }


            }
            // `finish` runs as soon as navigation is started; it does not wait for arrival.
            finish()
        } else {
            // Without a redirect, the activity stays open and only reports false.
            leaveLoginResult(false)

        }
    }

     open fun leaveLoginResult(isExit:Boolean){

    }

    open fun loginFail(data: Resource<Any?>){}
      open  fun leaveLoginWithExtra(bundle: Bundle){}




    abstract fun setLoginLayout(parent:ViewGroup,state: Bundle?):ViewDataBinding

    abstract  fun loginViewModel():VM
    /**
     * This is the single place `model` is assigned.
     */
    override fun obtainViewModel(): VM {
        model = loginViewModel()
        return  model
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the countdown timer with the screen.
        smsCodeDownTimer?.release()
    }

}
