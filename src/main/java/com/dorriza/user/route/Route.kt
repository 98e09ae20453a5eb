/*
 * Extra keys and the login route path shared by the routing helpers.
 */
package com.dorriza.user.route

const val LOGIN_CHECK = "login_check"

const val LOGIN_REDIRECT = "login_redirect"

const val LOGIN_ACTIVITY_EXTRA = "login_activity_extra"

const val LOGIN_HOME_PATH = "/login/home"
