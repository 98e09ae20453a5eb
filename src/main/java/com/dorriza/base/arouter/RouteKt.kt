/*
 * Holds the ARouter path used to reach the login service.
 */
package com.dorriza.base.arouter

const val loginServicePath = "/login/service"
