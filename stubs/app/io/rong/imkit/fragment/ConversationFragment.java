/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. ConversationFragment: a plain conversation screen. It shows the messages of
 * the conversation its activity was opened on (the intent RongIM.startConversation makes: targetId
 * and the type in the last path segment), oldest first, each drawn by the message provider
 * registered for its content type, text as text, anything else by its object name; sent ones on
 * the right, received ones under their sender's name. Below, an input and a send button: the text
 * is sent as a TextMessage to the conversation. Showing the screen or hearing of a new message of
 * its conversation (onEventMainThread) marks the conversation read and shows it again; a sender's
 * name that comes to the cache is shown at once. In a group, typing "@" tells RongMentionManager.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Lays out the conversation as plain views: every history message becomes a row in one scroll
 * view, and a bare text box with a send button sits below. This differs from the RongCloud kit's
 * conversation screen, which has an extension bar with emoji, voice and plugin entries; here only
 * typed text can be sent.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private ScrollView scrollView;
    private LinearLayout messageList;
    private EditText input;
    private final Runnable redraw = this::drawMessages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            String type = uri.getLastPathSegment();
            conversationType = type == null ? null : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.ROOT));
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        final EditText editText = input;
        editText.setOnClickListener(v -> onEditTextClick(editText));
        if (conversationType == Conversation.ConversationType.GROUP) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void afterTextChanged(Editable s) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 1 && s.charAt(start) == '@') {
                        RongMentionManager.getInstance().onAtTyped(conversationType, targetId, editText);
                    }
                }
            });
        }
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> onSendToggleClick(v, editText.getText().toString()));
        inputBar.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RongUserInfoManager.getInstance().addScreen(redraw);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        showMessages();
    }

    /** The input was tapped. */
    public void onEditTextClick(EditText editText) {
        editText.requestFocus();
    }

    /** The send button was tapped with the input's text: a text that is not blank is sent. */
    public void onSendToggleClick(View v, String text) {
        if (text == null || text.trim().isEmpty() || targetId == null || conversationType == null) return;
        TextMessage content = TextMessage.obtain(text);
        content.setMentionedInfo(RongMentionManager.getInstance().takeMentionedInfo(text));
        if (input != null) input.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override public void onAttached(Message message) { showMessages(); }
                    @Override public void onSuccess(Message message) { }
                    @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) { }
                });
    }

    /** A message was sent or arrived: one of this conversation is shown. */
    public void onEventMainThread(Message message) {
        if (message != null && message.getConversationType() == conversationType
                && message.getTargetId() != null && message.getTargetId().equals(targetId)) {
            showMessages();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongUserInfoManager.getInstance().removeScreen(redraw);
        RongMentionManager.getInstance().detach(input);
        scrollView = null;
        messageList = null;
        input = null;
    }

    private void showMessages() {
        if (messageList == null || targetId == null || conversationType == null) return;
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        drawMessages();
    }

    private void drawMessages() {
        if (messageList == null || targetId == null || conversationType == null) return;
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, new RongIMClient.ResultCallback<List<Message>>() {
            @Override public void onSuccess(List<Message> messages) {
                messageList.removeAllViews();
                for (int i = 0; i < messages.size(); i++) messageList.addView(row(messages.get(i), i));
                final ScrollView scroll = scrollView;
                scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
            }

            @Override public void onError(RongIMClient.ErrorCode errorCode) { }
        });
    }

    private View row(Message message, int position) {
        Context context = messageList.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        row.setGravity(sent ? Gravity.END : Gravity.START);
        if (!sent) {
            TextView sender = new TextView(context);
            sender.setText(senderName(message.getSenderUserId()));
            row.addView(sender);
        }
        final MessageContent content = message.getContent();
        final IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getMessageTemplate(content.getClass());
        View body;
        if (provider != null) {
            final UIMessage uiMessage = new UIMessage(message);
            body = provider.newView(context, row);
            provider.bindView(body, position, content, uiMessage);
            body.setOnClickListener(v -> provider.onItemClick(v, position, content, uiMessage));
        } else {
            TextView text = new TextView(context);
            text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent() : "[" + message.getObjectName() + "]");
            body = text;
        }
        row.addView(body);
        return row;
    }

    private String senderName(String userId) {
        if (conversationType == Conversation.ConversationType.GROUP) {
            GroupUserInfo member = RongUserInfoManager.getInstance().getGroupUserInfo(targetId, userId);
            if (member != null && member.getNickname() != null) return member.getNickname();
        }
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(userId);
        return user != null && user.getName() != null ? user.getName() : userId;
    }
}
