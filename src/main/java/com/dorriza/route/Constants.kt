/*
 * Holds app-wide constant strings: an extra key, chat and app message channel names, chat, sign-in
 * and payment identifiers, and action names for app messages.
 */
package com.dorriza.route

object Constants {
    object EXTRA{
        val imMessage = "IM_MESSAGE"

    }

    fun initList() {
       mutableListOf<Any>()
    }
    /**
     *聊天室的appKey
     */
    const val appKey = "YOUR_IM_APP_KEY"
    /*
    *聊天室频道
     */
    const val imChannel = "channel_im"
    /*
    *app业务消息频道
     */
    const val appChannel = "channel_app"
    /*
    *公共广播消息频道
     */
    const val broadcastChannel = "channel_broadcast"
    /*
    *微信的appId
     */
    val wxAppId = "YOUR_WECHAT_APP_ID"
    /*
    *微信的appSecret
     */
    val  wxAppSecret = "YOUR_WECHAT_APP_SECRET"
    val  aliPayAppId = "YOUR_ALIPAY_APP_ID"
    /**
     * const values are inlined into callers at compile time, while the plain val properties beside
     * them are read through a getter at run time.
     */
    const val  alipayPid   = "YOUR_ALIPAY_PID"
    /*
    *app -ws的Action
     */
    var privateMsgAction = "gallevio.private_msg_actin"
    /*
    *app -ws的Action 消息未读数量更新
     */
    val  updateMsgCountAction = "gallevio.update_msg_count"
    /*
    *app -ws的Action
     */
    val roomMsgAction = "gallevio.room_msg_actin"


}
