/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. RongIM: the IM kit the app starts (init), registers its message types,
 * message providers and user/group providers with, opens conversations with and sends through.
 * init starts everything afresh: the client's store (RongIMClient), the extension modules (one
 * DefaultExtensionModule), the user cache, mentions and the providers.
 *
 * startConversation opens the conversation screen with an ACTION_VIEW intent on
 *   rong://<package>/conversation/<type in lower case>?targetId=<id>&title=<title>
 * (the app's ChatActivity reads targetId, title and the last path segment), limited to the app's
 * own package.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        /** The user, or null when not known yet (then given later to refreshUserInfoCache). */
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        /** The group, or null when not known yet (then given later to refreshGroupInfoCache). */
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        /** The member, or null when not known yet (then given later to refreshGroupUserInfoCache). */
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    private static final RongIM instance = new RongIM();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> templates = new HashMap<>();

    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;

    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey);
        RongExtensionManager.getInstance().start();
        RongUserInfoManager.getInstance().clear();
        RongMentionManager.getInstance().setMentionedInputListener(null);
        synchronized (templates) {
            templates.clear();
        }
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** The provider draws the content class its @ProviderTag names. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<? extends MessageContent> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        synchronized (templates) {
            templates.put(tag.messageContent(), provider);
        }
    }

    /** The provider registered for a content class, or null (the conversation screens draw those themselves). */
    @SuppressWarnings("unchecked")
    public static IContainerItemProvider.MessageProvider<MessageContent> getMessageTemplate(Class<?> contentType) {
        synchronized (templates) {
            return (IContainerItemProvider.MessageProvider<MessageContent>) templates.get(contentType);
        }
    }

    /** keep: whether its answers are kept in the cache. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean keep) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, keep);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean keep) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, keep);
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean keep) {
        RongUserInfoManager.getInstance().setGroupUserInfoProvider(provider, keep);
    }

    /** Kept only: the plain conversation screen always shows every message and scrolls to the newest. */
    public void enableNewComingMessageIcon(boolean enable) {
        newComingMessageIcon = enable;
    }

    /** Kept only: unread counts show in the conversation list, not on the conversation screen. */
    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.ROOT))
                .appendQueryParameter("targetId", targetId);
        if (title != null) uri.appendQueryParameter("title", title);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().setGroupUserInfo(groupUserInfo);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }
}
