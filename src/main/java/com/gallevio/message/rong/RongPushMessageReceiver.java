/*
 * Handles Rong push notifications: a click opens the app's main action in a new task, and an
 * arrival is only logged with the push type's name.
 */
package com.gallevio.message.rong;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushMessageReceiver extends PushMessageReceiver{

    /**
     * 通知点击事件回调
     * @param content 通知消息实体类
     */
    @Override
    public boolean onNotificationMessageClicked(Context context,
                                                PushType pushType, PushNotificationMessage content) {
        // The action is the package name plus .action_main, so it resolves to whichever activity
        // declares that action.
        Intent intent = new Intent(context.getPackageName()+".action_main");
        // Android requires NEW_TASK when an activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_KEY_TYPE",3);
        context.startActivity(intent);
        return true;
    }


    /**
     * 通知到达回调
     * @param content 通知消息实体类
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage content) {
        Log.e("===========", "onNotificationMessageArrived\uff1a"+pushType.getName());
        return false;
    }
}
