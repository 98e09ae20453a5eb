/*
 * Route paths for the login screens, plus the extra keys used by the login check.
 */
package cn.gallevio.lsk.login.export.route

//登录
const val login="/login/first"
//忘记密码
const val forget="/login/forget"

const val checkLogin="login_check"
const val fromLogin="fromLogin"
const val loginRedirect="login_redirect"
