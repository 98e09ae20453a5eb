/*
 * Defines navigation route paths as constants, each built by string templates from a module
 * prefix, so ORGANIZATION_WALLET, for example, becomes "/organization/wallet".
 */
package com.dorriza.route

/**
 * const val makes these compile-time constants, so they can also serve as annotation arguments.
 */
const val APP = "/app"
const val APP_MAIN = "$APP/main"
const val APP_SETTING = "$APP/setting"
const val ORGANIZATION = "/organization"
const val ORGANIZATION_EMPLOYEE_EDIT = "$ORGANIZATION/employee/edit"
const val ORGANIZATION_WALLET = "$ORGANIZATION/wallet"
const val ORGANIZATION_INVITE = "$ORGANIZATION/invite"
const val ORGANIZATION_BIND = "$ORGANIZATION/bind"
const val ORGANIZATION_PERFECT = "$ORGANIZATION/perfect"
const val ORGANIZATION_COMPANY_ATTEST = "$ORGANIZATION/companyAttest"
const val ORGANIZATION_TEAM = "$ORGANIZATION/team"
const val ORGANIZATION_SERVICE = "$ORGANIZATION/service"
const val ORGANIZATION_EMPLOYEE_MANAGER = "$ORGANIZATION/employeeManager"
const val ORGANIZATION_WORK = "$ORGANIZATION/work"
const val ORGANIZATION_SCHEDULING = "$ORGANIZATION/scheduling"
const val ORGANIZATION_SUBSCRIBE = "$ORGANIZATION/subscribe"
const val MESSAGE = "/message"
const val MESSAGE_BUSINESS = "$MESSAGE/business"
const val MESSAGE_REGISTER_SERVICE = "$MESSAGE/registerService"
const val MESSAGE_GROUP_CHAT = "$MESSAGE/groupChat"
const val MESSAGE_SEARCH = "$MESSAGE/Search"
const val MESSAGE_GROUP_CHAT_DETAILS = "$MESSAGE/GroupChatDetails"
const val MESSAGE_ADDRESS = "$MESSAGE/address"

const val USER = "/user"
const val USER_MINE = "$USER/mine"
const val USER_SERVICE = "$USER/service"
/**
 * Although listed after the USER routes, this path is built from the message prefix, giving
 * "/message/service".
 */
const val MESSAGE_SERVICE = "$MESSAGE/service"
const val WEB = "/web"
const val WEB_SERVICE = "$WEB/service"
/**
 * Written as a literal rather than built from a prefix constant.
 */
const val STORE_FEED = "/store/feed"
