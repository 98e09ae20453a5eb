package com.dorriza.base.arouter.service

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.model.api.Resource
import com.dorriza.base.ui.activies.BaseActivity

/**
 * 登录服务
 */
interface LoginService : IProvider {

    /**
     * 发送 sms 验证码
     * @param countryCode 国家编码
     * @param phoneNumber 手机号码
     * @param type 短信类型
     * @param smsToken 短信发送验证token
     */
    fun sendSms(countryCode: String, phoneNumber: String, type: String, smsToken: String): LiveData<Resource<Any?>>

    /**
     * 验证短信验证码是否正确
     */
    fun validSMSCode(countryCode: String, phoneNumber: String, type: String, code: String): LiveData<Resource<Any?>>

    /**
     * 去登录
     * @param action 登录成功后执行的操作
     * @param extra 登录时额外传的参数
     */
    fun toLogin(activity: FragmentActivity, action: String? = null, extra: Bundle? = null, body: ((Postcard) -> Unit)? = null)

    /**
     * 需要登录的跳转
     * 首先会检测是否已登录
     */
    fun navAndCheckLogin(aRouter: ARouter, path: String, body: ((Postcard) -> Unit)? = null): Any?

    /**
     * 需要登录的跳转
     * 首先会检测是否已登录
     */
    fun navAndCheckLogin(activity: BaseActivity<*>, path: String, requestCode: Int = -1, body: ((Postcard) -> Unit)? = null): Any?

    /**
     * 是否登录了
     */
    fun isLogin(): Boolean

    /**
     * 退出登录
     */
    fun logout(lifeOwner: LifecycleOwner, redirectPath: String = "", extra: Bundle? = null)

}
