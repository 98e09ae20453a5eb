package com.dorriza.login.route

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.user.route.LoginServiceImplWrap

/**
 * 登录service 的实现
 *
 */
@Route(name = "登录服务", path = "/login/service")
class  LoginServiceImpl(impl : LoginServiceImplWrap = LoginServiceImplWrap()) : LoginService by impl
