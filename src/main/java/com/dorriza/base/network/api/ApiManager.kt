/*
 * Builds Retrofit services and turns failed replies into user feedback. Both build and
 * createService call init, so each call makes a new OkHttp client. That client carries the app
 * interceptors, a Gson converter and the LiveData call adapter. The hasError overloads and
 * parseError turn a nonzero result code or a failed HTTP status into an ApiError. showError then
 * picks a toast, a dialog or the login screen for that error, and the login path clears the stored
 * session.
 */
package com.dorriza.base.network.api

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.google.gson.GsonBuilder
import com.dorriza.base.R
import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.callAdapter.flow.FlowCallAdapterFactory
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.api.interceptor.AppVersionInterceptor
import com.dorriza.base.network.api.interceptor.AuthInterceptor
import com.dorriza.base.network.api.interceptor.ResultInterceptor
import com.dorriza.base.repo.sessionRepo
import com.dorriza.base.utils.showToast
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiManager {
  /**
   * Each interceptor gets the application context, so none of them holds on to an activity.
   */
  private fun initInterceptors(context: Context): Array<Interceptor> {
    return arrayOf(AppVersionInterceptor(context.applicationContext),AuthInterceptor(context.applicationContext), ResultInterceptor(context.applicationContext))
  }

  fun <T> build(context: Context, url: String, clazz: Class<T>): T {
    return init(context.applicationContext, url).create(clazz)
  }

  /**
   * Application interceptors run in the order they are added, so serverSetting runs last and
   * rewrites the host only after the other three have seen the request.
   */
  private fun init(context: Context, url: String): Retrofit {
    val interceptors = initInterceptors(context)
    val httpBuilder = OkHttpClient.Builder()

    val builder = Retrofit.Builder()
    builder.baseUrl(url).addCallAdapterFactory(LiveDataCallAdapterFactory()).addConverterFactory(
      GsonConverterFactory.create(GsonBuilder().create()))

    for (interceptor in interceptors) {
      httpBuilder.addInterceptor(interceptor)
    }
    // Connect waits up to 10 seconds and reading a response up to 30.
    httpBuilder.addInterceptor(serverSetting)
    httpBuilder.connectTimeout(10, TimeUnit.SECONDS)
    httpBuilder.readTimeout(30, TimeUnit.SECONDS)
    builder.client(httpBuilder.build())
    return builder.build()
  }

  /**
   * The Flow style service of BaseRepo and ServiceManager: methods return Flow<Result<T>> or
   * LiveData<ApiResponse<T>>.
   */
  fun <T> createService(context: Context, url: String, clazz: Class<T>): T {
    return init(context.applicationContext, url).newBuilder()
      .addCallAdapterFactory(FlowCallAdapterFactory()).build().create(clazz)
  }

  /**
   * The setting "lsk.server" (a system property such as http://127.0.0.1:8080) sends every request
   * to that server instead of the host its base URL names; the path stays.
   */
  private val serverSetting = Interceptor { chain ->
    val server = System.getProperty("lsk.server")?.let { HttpUrl.parse(it) }
      ?: return@Interceptor chain.proceed(chain.request())
    val url = chain.request().url().newBuilder()
      .scheme(server.scheme()).host(server.host()).port(server.port()).build()
    chain.proceed(chain.request().newBuilder().url(url).build())
  }

  /**
   * Any nonzero result code counts as an error, with the reply's message and code carried into the
   * ApiError; only code 0 returns null.
   */
  fun hasError(result: IResult): ApiError? {
    if (result.code != 0) {
      return ApiError(result.message, result.code)
    }
    return null
  }


  /**
   * Returns true for every error, even when no UI could be shown because context is null, and
   * false only when the result code is 0.
   */
  @Deprecated("")
  fun hasError(context: Context?, result: IResult): Boolean {
    if (context == null) {
      return true
    }
    val error = hasError(result)
    return if (error != null) {
      // For login or session failures the expiry dialog appears only if a session is still stored;
      // otherwise nothing is shown.
      if (error.error == ErrorCode.loginFail || error.error == ErrorCode.sessionFailure) {
        notLogin(context)
        true
      } else {
        showError(context, error)
        true
      }
    } else {
      false
    }
  }

  @JvmStatic
  fun showError(context: Context, error: ApiError) {
    // Branches are checked in order: login and session failures first, then network errors, then
    // message length decides between a toast and a dialog.
    if (error.error == ErrorCode.sessionFailure || error.error == ErrorCode.loginFail) {
      showToast(context,error.message)
      toLoginPage(context)
    } else if (error.error == ErrorCode.success) {

      if (error.error == ErrorCode.loginFail) {
        if (!TextUtils.isEmpty(context.sessionRepo.getSession())) {
          showDialog(context)
        }
      }
    } else if (error.error == ErrorCode.netWork) {
      //网络错误
      showToast(context,context.resources.getString(R.string.err_network))
    } else if ((error.message.orEmpty().length) < 32) {
      if (!TextUtils.isEmpty(error.message)) {
        showToast(context,error.message)
      }
    } else {
      showMessageDialog(context, error.message)
    }
  }

  /**
   * With no stored session there is nothing to expire, so no dialog is shown.
   */
  private fun notLogin(context: Context) {
    if (!TextUtils.isEmpty(context.sessionRepo.getSession())) {
      showDialog(context)
    }
  }

  /**
   * Implicit intent whose action is the package name plus ".action_login", e.g.
   * "com.example.app.action_login"; some activity must declare that action or startActivity
   * throws.
   */
  fun toLoginPage(context: Context) {
    val intent = Intent()
    val action: String = context.packageName + ".action_login"
    intent.action = action
    context.startActivity(intent)
  }

  /**
   * The dialog cannot be dismissed by back or outside taps, so its button is the only way out, and
   * it leads to the login page.
   */
  fun showDialog(context: Context) {
    val builder = AlertDialog.Builder(context)
    builder.setMessage("您的登陆信息已过期,请重新登陆")
    builder.setCancelable(false)
    // The session is cleared as soon as the dialog is built, before the user taps anything.
    context.sessionRepo.clear()
    builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
      override fun onClick(di: DialogInterface, i: Int) {
        toLoginPage(context)

      }
    })
    builder.show()
  }

  /**
   * context must be non-null; the !! throws NullPointerException otherwise.
   */
  fun showMessageDialog(context: Context?, message: String?) {
    val builder = AlertDialog.Builder(context!!)
    builder.setMessage(message)
    builder.setPositiveButton("确定", null)
    builder.setCancelable(false)
    builder.show()
  }

  @JvmStatic
  fun parseError(response: Response<*>): ApiError {
    val code=response.code()
    var message="未知错误"
    when(code){
      404->{
        message="请求资源不存在"
      }
      500->{
        message="服务器出了点小问题"
      }
      502->{
        message="服务器 502"
      }
    }

    return ApiError(message,code)
  }
}
