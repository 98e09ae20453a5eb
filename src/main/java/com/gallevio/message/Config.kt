/*
 * Sets up the Rong IM client: push channels, an app key chosen by the debug flag, custom message
 * types, extension modules and one receive listener. initRongIM drives all of this. A received
 * message is either broadcast to the app under a chatroom or private action, or, when no activity
 * is in the foreground, turned into a system notification. That notification path loads the
 * sender's avatar through Glide and posts from the load callback, so it appears asynchronously.
 * The listener captures the Intent passed to initRongIM and reuses it for every notification.
 */
package com.gallevio.message

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorriza.base.model.AppModel
import com.dorriza.base.model.getAppModel
import com.dorriza.base.notification.buildNotification
import com.dorriza.base.notification.getNotificationManager
import com.dorriza.base.notification.show
import com.dorriza.route.Constants
import com.dorriza.route.VibratorUtils
import com.gallevio.message.rong.MyExtensionModule
import com.gallevio.message.rong.message.ChatroomWelcome
import com.gallevio.message.rong.message.DelLiveGoods
import com.gallevio.message.rong.message.LiveOverMessage
import com.gallevio.message.rong.message.LivePauseMessage
import com.gallevio.message.rong.message.LiveRestartMessage
import com.gallevio.message.rong.message.LiveTimeOutMessage
import com.gallevio.message.rong.message.SetLiveGoods
import io.rong.imkit.DefaultExtensionModule
import io.rong.imkit.IExtensionModule
import io.rong.imkit.RongExtensionManager
import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import io.rong.sight.SightExtensionModule
import kotlin.reflect.KClass

object Config {

    /**
     * 加载发送者头像后显示私聊消息通知
     */
    private fun noticePrivateMsg(
        application: Application,
        intent: Intent,
        message: Message
    ) {
        // The sender profile comes from the Rong user cache and may be null; then the notification
        // title and the avatar URI handed to Glide are null as well.
        val userInfo: UserInfo? =
            RongUserInfoManager.getInstance().getUserInfo(message.senderUserId)

        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) = Unit

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onResourceReady(
                    BitmapFactory.decodeResource(application.resources, R.drawable.ic_logo),
                    null
                )
            }

            // The notification is posted from here; a failed avatar load falls back to the app logo.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Body text: a TextMessage shows its content, the goods object name shows a fixed
                // label, and any other type leaves the body empty.
                var text = ""
                val content = message.content
                val objectName = message.objectName
                if (content is TextMessage) {
                    text = content.content
                } else if ("LSK:goods" == objectName) {
                    text = "商品消息"
                }
                // This changes the one Intent shared across all notifications, so the extra stays
                // on it after the first call.
                intent.putExtra("type", "private")
                val notify = application.buildNotification("channel_im") {
                    // The request code is the current time in whole seconds. Notifications built
                    // within the same second share one PendingIntent, and FLAG_UPDATE_CURRENT
                    // rewrites its extras with the latest Intent.
                    val requestCode = (System.currentTimeMillis() / 1000).toInt()
                    val pendingIntent = PendingIntent.getActivity(
                        application,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    it.setContentIntent(pendingIntent)
                    it.setContentTitle(userInfo?.name)
                    it.setContentText(text)
                    it.setSmallIcon(R.drawable.ic_logo)
                    it.setLargeIcon(resource)

                }
                application.getNotificationManager().show(notify)
            }

        }
        // Caches both source and transformed bitmaps on disk; the target above receives the result
        // and posts the notification.
        Glide.with(application)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(userInfo?.portraitUri).into(target)
    }

    /**
    替换融云默认的拓展模块
     */
    private fun replaceDefaultExtensionModule() {
        // Swaps the first DefaultExtensionModule instance for MyExtensionModule. When the list is
        // null or holds no such module, nothing is unregistered and MyExtensionModule is not
        // registered either.
        val manager = RongExtensionManager.getInstance()
        val extensionModules = manager.extensionModules
        if (extensionModules != null) {
            val module: IExtensionModule? = extensionModules.firstOrNull {
                it is DefaultExtensionModule
            }
            if (null != module) {
                RongExtensionManager.getInstance().unregisterExtensionModule(module)
                RongExtensionManager.getInstance()
                    .registerExtensionModule(MyExtensionModule());
            }
        }
    }

    /**
     * Registers a message content class with RongIM and, only when a provider is given, its
     * display template; pass null for types that need no custom rendering.
     */
    fun <M : MessageContent> registerMessageType(
        messageType: KClass<M>,
        provider: IContainerItemProvider.MessageProvider<M>?
    ) {
        RongIM.registerMessageType(messageType.java)
        provider?.also {
            RongIM.registerMessageTemplate(provider)
        }
    }

    /**
     * Returns the debug key only when an AppModel exists and reports debug; a missing model yields
     * the release key.
     */
    fun getAppKey(context: Context): String {
        var release = "YOUR_RONG_RELEASE_APP_KEY"
        val debug = "YOUR_RONG_DEBUG_APP_KEY";
        val model: AppModel? = context.getAppModel()
        if (null != model && model.isDebug) {
            release = debug
        }
        return release
    }


    fun initRongIM(app: Application, intent: Intent) {
        // The push configuration is handed to the push client before RongIM.init. The message
        // types and extension modules below are registered after it.
        val rongConfig = PushConfig.Builder()
            .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
            .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET")
            .enableVivoPush(true)
            .enableHWPush(true)
            .build()
        RongPushClient.setPushConfig(rongConfig);
        RongIM.init(app, getAppKey(app))

        // These live-room message types are registered directly, without display templates.
        RongIM.registerMessageType(ChatroomWelcome::class.java);
        RongIM.registerMessageType(DelLiveGoods::class.java);
        RongIM.registerMessageType(SetLiveGoods::class.java);
        RongIM.registerMessageType(LiveOverMessage::class.java);
        RongIM.registerMessageType(LivePauseMessage::class.java);
        RongIM.registerMessageType(LiveRestartMessage::class.java);
        RongIM.registerMessageType(LiveTimeOutMessage::class.java);
        // The default extension module is replaced first, then the sight module is added alongside
        // it.
        replaceDefaultExtensionModule()
        RongExtensionManager.getInstance().registerExtensionModule(SightExtensionModule())
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
        RongIMClient.setOnReceiveMessageListener(object :
            io.rong.imlib.RongIMClient.OnReceiveMessageWrapperListener() {

            override fun onReceived(
                message: Message,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                // Every non-chatroom conversation type, group or private alike, is routed under
                // the private action and triggers the vibration.
                var action = Constants.privateMsgAction
                if (message.conversationType == Conversation.ConversationType.CHATROOM) {
                    action = Constants.roomMsgAction
                } else {
                    val pattern = longArrayOf(0, 200, 0, 200)
                    VibratorUtils.vibratePattern(app, pattern, -1)
                }
                Log.e(javaClass.name, "config : ${message}")
                val rongClient = RongIMClient.getInstance()
                // With no foreground activity, private-action messages become a notification and
                // return true without a broadcast. Chatroom messages, or any message while an
                // activity is in front, are broadcast with the Message as an extra and return
                // false.
                if (rongClient.topForegroundActivity == null && action == Constants.privateMsgAction) {
                    noticePrivateMsg(app, intent, message)
                    return true
                }
                val it = Intent(action)
                it.putExtra(Constants.EXTRA.imMessage, message)
                app.sendBroadcast(it)
                return false
            }

        })

    }


}
