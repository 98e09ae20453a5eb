/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. RongIMClient: the client, keeping conversations and their messages in memory
 * for as long as the app runs (RongIM.init starts it afresh).
 *
 * A message sent is stored in its conversation when its type is persisted (@MessageTag flag) and
 * then handed to the receive listener the app registers, as the service would hand on a message.
 * A message from another user arrives through deliver(), the stand-in's far end (there is no
 * service to push one): it is stored as received, counted as unread when its type is counted, and
 * handed to the same listener. Clearing history, removing a conversation and reading the
 * conversation list and unread counts work on what is kept. Callbacks are answered at once, on the
 * caller's thread. It also tells which activity is in the foreground, as the app asks.
 */
package io.rong.imlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;

public class RongIMClient {

    public enum ErrorCode { PARAMETER_ERROR }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: messages still to come in this batch; hasPackage/offline: whether they come from the offline store. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    private static RongIMClient instance = new RongIMClient();

    private static OnReceiveMessageWrapperListener receiveListener;
    private static TypingStatusListener typingStatusListener;
    private static final Map<Class<? extends MessageContent>, MessageTag> messageTypes = new HashMap<>();

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private int lastMessageId;
    private Activity topForegroundActivity;

    /**
     * Starts the client for the app: nothing kept yet, no listeners, and the app's activities
     * watched for the one in the foreground. Called by RongIM.init.
     */
    public static synchronized void init(Context context, String appKey) {
        final RongIMClient client = new RongIMClient();
        instance = client;
        receiveListener = null;
        typingStatusListener = null;
        messageTypes.clear();
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityResumed(Activity activity) { client.topForegroundActivity = activity; }
                @Override public void onActivityPaused(Activity activity) {
                    if (client.topForegroundActivity == activity) client.topForegroundActivity = null;
                }
                @Override public void onActivityCreated(Activity activity, Bundle state) { }
                @Override public void onActivityStarted(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
    }

    public static synchronized RongIMClient getInstance() {
        return instance;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    /** No other side types here, so the listener is kept but never called. */
    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    /** Takes a content type in under the object name and flag of its @MessageTag. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        messageTypes.put(type, tag);
    }

    private static MessageTag tagOf(MessageContent content) {
        MessageTag tag = messageTypes.get(content.getClass());
        return tag != null ? tag : content.getClass().getAnnotation(MessageTag.class);
    }

    /** The activity in the foreground, null while none is. */
    public Activity getTopForegroundActivity() {
        return topForegroundActivity;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getConversationType() == null
                || message.getTargetId() == null || message.getTargetId().isEmpty()) {
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        keep(message);
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        handOn(message);
    }

    /**
     * Stand-in only (the service's side): a message senderUserId sent to this user in the
     * conversation (type, targetId) arrives.
     */
    public Message deliver(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        keep(message);
        handOn(message);
        return message;
    }

    private synchronized void keep(Message message) {
        MessageTag tag = tagOf(message.getContent());
        int flag = tag == null ? MessageTag.NONE : tag.flag();
        message.setObjectName(tag == null ? null : tag.value());
        message.setMessageId(++lastMessageId);
        message.setSentTime(System.currentTimeMillis());
        if ((flag & MessageTag.ISPERSISTED) == 0) return;
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversations.remove(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            messages.put(key, new ArrayList<>());
        }
        conversations.put(key, conversation); // the most recent last
        messages.get(key).add(message);
        conversation.setLatestMessage(message);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && (flag & MessageTag.ISCOUNTED) != 0) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private void handOn(Message message) {
        OnReceiveMessageWrapperListener listener = receiveListener;
        if (listener != null) listener.onReceived(message, 0, false, false);
    }

    /** Clears the messages sent at or before recordTime (all of them when it is 0 or less); the conversation stays. */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemoteMessages, OperationCallback callback) {
        synchronized (this) {
            String key = key(type, targetId);
            List<Message> list = messages.get(key);
            if (list != null) {
                Iterator<Message> it = list.iterator();
                while (it.hasNext()) {
                    long sentTime = it.next().getSentTime();
                    if (recordTime <= 0 || sentTime <= recordTime) it.remove();
                }
                Conversation conversation = conversations.get(key);
                conversation.setLatestMessage(list.isEmpty() ? null : list.get(list.size() - 1));
                int unread = 0;
                for (Message m : list) {
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) unread++;
                }
                conversation.setUnreadMessageCount(Math.min(conversation.getUnreadMessageCount(), unread));
            }
        }
        if (callback != null) callback.onSuccess();
    }

    /** Removes the conversation from the list, with its messages. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            String key = key(type, targetId);
            removed = conversations.remove(key) != null;
            messages.remove(key);
        }
        if (callback != null) callback.onSuccess(removed);
    }

    /** The conversations kept, the one with the latest message first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list;
        synchronized (this) {
            list = new ArrayList<>(conversations.values());
        }
        java.util.Collections.reverse(list);
        callback.onSuccess(list);
    }

    /** The messages of a conversation, oldest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, ResultCallback<List<Message>> callback) {
        List<Message> list;
        synchronized (this) {
            List<Message> kept = messages.get(key(type, targetId));
            list = kept == null ? new ArrayList<>() : new ArrayList<>(kept);
        }
        callback.onSuccess(list);
    }

    /** Marks the conversation's received messages read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean cleared;
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            cleared = conversation != null;
            if (cleared) conversation.setUnreadMessageCount(0);
        }
        if (callback != null) callback.onSuccess(cleared);
    }

    /** The unread messages of all conversations. */
    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (this) {
            for (Conversation conversation : conversations.values()) total += conversation.getUnreadMessageCount();
        }
        callback.onSuccess(total);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }
}
