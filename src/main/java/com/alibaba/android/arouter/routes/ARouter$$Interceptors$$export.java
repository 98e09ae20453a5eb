/*
 * Registers the interceptor class that ARouter runs during navigation before a route is opened.
 */
package com.alibaba.android.arouter.routes;

import cn.gallevio.lsk.login.export.route.interceptor.LoginInterceptorImpl;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

public class ARouter$$Interceptors$$export implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key 1 is this interceptor's priority, which orders it among other interceptors.
    interceptors.put(1, LoginInterceptorImpl.class);
  }
}
