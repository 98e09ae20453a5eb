/*
 * Registers a routing login interceptor with priority 1 that hands every IInterceptor call to a
 * LoginInterceptorImplWrap instance.
 */
package com.dorriza.login.route

import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.dorriza.user.route.LoginInterceptorImplWrap

@Interceptor(
  name = "loginInterceptor",
  priority = 1)
class LoginInterceptorImpl(implWrap: LoginInterceptorImplWrap = LoginInterceptorImplWrap()):IInterceptor by implWrap
