/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. ConversationListFragment: a plain conversation list, the one with the latest
 * message first. Each row (newView/bindView, which a subclass may replace) shows the user's or
 * group's name, a summary of the latest message (the registered provider's, the text of a text,
 * else the object name) and the unread count; a tap opens the conversation. It shows the list
 * again on resume, on hearing of a new message (onEventMainThread) and when a user's or a group's
 * name comes to the cache.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationListFragment extends Fragment {

    private LinearLayout list;
    private final Runnable redraw = this::showConversations;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RongUserInfoManager.getInstance().addScreen(redraw);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongUserInfoManager.getInstance().removeScreen(redraw);
        list = null;
    }

    /** A message was sent or arrived. */
    public void onEventMainThread(Message message) {
        showConversations();
    }

    private void showConversations() {
        if (list == null) return;
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override public void onSuccess(List<Conversation> conversations) {
                list.removeAllViews();
                for (int i = 0; i < conversations.size(); i++) {
                    final Conversation conversation = conversations.get(i);
                    View row = newView(list.getContext(), list);
                    bindView(row, i, conversation);
                    row.setOnClickListener(v -> RongIM.getInstance().startConversation(
                            v.getContext(), conversation.getConversationType(), conversation.getTargetId(), name(conversation)));
                    list.addView(row);
                }
            }

            @Override public void onError(RongIMClient.ErrorCode errorCode) { }
        });
    }

    public View newView(Context context, ViewGroup parent) {
        TextView row = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    public void bindView(View view, int position, Conversation conversation) {
        String text = title(conversation) + "\n" + summary(conversation);
        if (conversation.getUnreadMessageCount() > 0) text += " (" + conversation.getUnreadMessageCount() + ")";
        ((TextView) view).setText(text);
    }

    /** The user's or group's name, else the target id. */
    public static String title(Conversation conversation) {
        String name = name(conversation);
        return name != null ? name : conversation.getTargetId();
    }

    /**
     * The user's or group's name, or null while it is unknown; a tap hands it to the conversation,
     * which looks the name up itself when none is given.
     */
    private static String name(Conversation conversation) {
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            return group != null ? group.getName() : null;
        }
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        return user != null ? user.getName() : null;
    }

    /** The latest message in one line: its provider's summary, the text of a text, else its object name. */
    public static CharSequence summary(Conversation conversation) {
        MessageContent content = conversation.getLatestMessage();
        if (content == null) return "";
        IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getMessageTemplate(content.getClass());
        if (provider != null) return provider.getContentSummary(content);
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        return "[" + conversation.getObjectName() + "]";
    }
}
