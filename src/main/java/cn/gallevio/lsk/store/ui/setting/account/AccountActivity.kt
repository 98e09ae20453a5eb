/*
 * Shows which accounts the user has bound and lets them bind WeChat or Alipay. On create it asks
 * AccountModel to reload the user and observes the result to fill the layout binding and
 * accountData. ClickHandler sends taps to one of three places: a toast when the account is already
 * bound, WeChatLogin, or authV2. Alipay auth runs AuthTask on a worker thread and posts the result
 * map to authHandler on the main thread, which calls bindAlipay. Bind results come back as model
 * LiveData: WeChat success flips isBindWX locally, while Alipay success and onRestart reload the
 * user.
 */
package cn.gallevio.lsk.store.ui.setting.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.login.export.WeChatLogin
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.aliPay.AuthResult
import cn.gallevio.lsk.store.aliPay.OrderInfoUtil2_0
import cn.gallevio.lsk.store.databinding.ActivityAccountBinding
import com.alipay.sdk.app.AuthTask
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.showToast
import com.dorriza.route.Constants
import java.lang.ref.SoftReference

class AccountActivity : BaseActivity<AccountModel>() {


    private lateinit var weChatLogin: WeChatLogin
    val model by viewModels<AccountModel>()
    private val statusBar by initStatusBar {
        setTextColor(true)
    }
    /**
     * Built once per activity and reused each time a WeChat login fails with error code 100.
     */
    private val unInstallTips = ConfirmationDialog.newInstance().setTitle("提示").setRemark("未安装微信，请安装微信再登录～").setSubmitListener { true }

    override fun getPageTitle(): String {
        return "账户绑定"
    }

    /**
     * 获取授权信息
     */
    fun authV2() {
        // Auth only starts when Constants.aliPayAppId is non-empty; otherwise the user sees a toast
        // and nothing is sent.
        if (TextUtils.isEmpty(Constants.aliPayAppId)) {

            showToast("请配置appId")
            return
        }

        // The request is the encoded auth parameters plus "&" and the cached user's sign; with no
        // cached user the Kotlin template adds the text "null".
        val authInfo = OrderInfoUtil2_0.buildAuthInfoMap("YOUR_ALIPAY_PID", Constants.aliPayAppId, "kklsk091125", true).let {
            OrderInfoUtil2_0.buildOrderParam(it)
        } + "&${model.getUser()?.sign}"

        // The runnable never touches views; it wraps the result map in a Message tagged
        // AUTH_MESSAGE_WHAT so authHandler processes it on the thread that owns the handler.
        val authRunnable = Runnable {
            val authTask = AuthTask(this)
            val result = authTask.authV2(authInfo, true)
            val msg = Message().apply {
                what = AUTH_MESSAGE_WHAT
                obj = result
            }
            authHandler.sendMessage(msg)
        }

        // 必须异步调用
        Thread(authRunnable).start()
    }


    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        val binding = inflateView<ActivityAccountBinding>(parent, R.layout.activity_account)

        model.refreshUser()

        binding.clickHandler = ClickHandler(this)
        // Copying the user into accountData is what ClickHandler relies on: its !! reads assume
        // this observer has already delivered a non-null user.
        observe(model.getUserLiveData(), this) {
            model.accountData.user = this
            binding.user = this
        }

        observe(model.getWeChatBindResult(), this) {

            if (status == SUCCESS) {

                showToast("微信绑定成功")
                // Reassigning the same object makes the binding re-evaluate its expressions, so
                // the new flag is shown without reloading the user.
                binding.user?.isBindWX = 1
                binding.user = binding.user
            }

        }
        observe(model.getAlipayBindResult(), this) {
            if (status == SUCCESS) {
                showToast("支付宝绑定成功")

                // Unlike WeChat, Alipay success reloads the whole user from the repository instead
                // of editing the bound object.
                model.refreshUser()
            }

        }

        weChatLogin = WeChatLogin(this)


        observe(weChatLogin.loginResult(), this) {

            when (status) {
                SUCCESS -> {
                    showToast("正在绑定")
                    // Both ids come from the login result payload and go straight to bindWeChat,
                    // whose outcome arrives through getWeChatBindResult.
                    val unionId = WeChatLogin.getUserUnionId(data)
                    val openId = WeChatLogin.getUserOpenId(data)

                    model.bindWeChat(unionId, openId)


                }
                else -> {}
            }

            // Only error code 100 gets a response, the install dialog; any other error is ignored.
            if (status == ERROR) {

                when (WeChatLogin.getErrorCode(data)) {
                    100 -> unInstallTips.show(supportFragmentManager)
                }
            }


        }

    }

    @SuppressLint("HandlerLeak")
    private val authHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            if (msg.what == AUTH_MESSAGE_WHAT) {
                // msg.obj is the map returned by AuthTask.authV2 in the worker runnable.
                val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                val resultStatus = authResult.resultStatus


                // 判断结果是否为 9000 且 resultCode 为 200
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    // Any other status or code is dropped without a message to the user.
                    val userId = authResult.alipayUserId

                    model.bindAlipay(userId)

                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloading on return brings back changes made on other screens, such as
        // BindingPhoneActivity.
        model.refreshUser()
    }

    override fun obtainViewModel(): AccountModel {
        return model
    }


    /**
     * Holds the activity through a SoftReference and dereferences it at click time, mostly with
     * !!.
     */
    class ClickHandler(accountActivity: AccountActivity) {
        val activityRef = SoftReference(accountActivity)
        fun onWeChatClick(view: View?) {

            activityRef.get()!!.let {
                if (it.model.accountData.user!!.isBindWX == 1) {

                    activityRef.get()?.let {
                        it.showToast("已绑定微信")
                    }
                } else {
                    // The result comes back through weChatLogin.loginResult(), observed in
                    // onCreateContentView.
                    activityRef.get()?.weChatLogin?.login(Constants.wxAppId)
                }
            }


        }

        fun onPhoneClick(view: View) {

            // Passes the current phone so the binding screen starts from the existing number.
            BindingPhoneActivity.start(view.context, activityRef.get()!!.model.accountData.user!!.phone)
        }

        fun onAlipayClick(view: View) {

            activityRef.get()!!.let {
                if (it.model.accountData.user!!.isBindAlipay == 1) {

                    activityRef.get()?.let {
                        it.showToast("已绑定支付宝")
                    }
                } else {

                    // When the Alipay app is not installed the tap does nothing.
                    if (isAlipayInstalled(view.context)) {


                        activityRef.get()!!.authV2()

                    }

                }
            }

        }

    }

    companion object {


        const val RSA_PRIVATE = ""

        const val AUTH_REQUEST_CODE = 201
        /**
         * Tags auth messages so authHandler can tell them apart from other messages.
         */
        const val AUTH_MESSAGE_WHAT = 2
        fun isAlipayInstalled(context: Context): Boolean {
            // Resolving an intent for the alipays scheme tells whether any installed app can
            // handle it.
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }

        public fun start2(context: Context) {

            context.startActivity(Intent(context, AccountActivity::class.java))


        }
    }
}
