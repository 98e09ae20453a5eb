/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. RongMentionManager: mentions in a group conversation. When "@" is typed in
 * the conversation screen's input, the app's listener is told; the member it then names with
 * mentionMember is written after the "@" and remembered, and the text sent next mentions each
 * remembered member whose "@name" it still holds.
 */
package io.rong.imkit.mention;

import android.text.Editable;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

public class RongMentionManager {

    private static final RongMentionManager instance = new RongMentionManager();

    private IMentionedInputListener listener;
    private EditText input;
    private final List<UserInfo> mentioned = new ArrayList<>();

    public static RongMentionManager getInstance() {
        return instance;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        this.listener = listener;
    }

    /** Writes "@name " at the input's cursor (only "name " when an "@" is just before it). */
    public void mentionMember(UserInfo userInfo) {
        EditText input = this.input;
        if (input == null || userInfo == null) return;
        Editable text = input.getText();
        int at = Math.max(input.getSelectionStart(), 0);
        boolean afterAt = at > 0 && text.charAt(at - 1) == '@';
        String name = userInfo.getName() == null ? userInfo.getUserId() : userInfo.getName();
        text.insert(at, (afterAt ? "" : "@") + name + " ");
        mentioned.add(userInfo);
    }

    /** Called by the conversation screen when "@" is typed in its group conversation's input. */
    public void onAtTyped(Conversation.ConversationType type, String targetId, EditText input) {
        this.input = input;
        IMentionedInputListener listener = this.listener;
        if (listener != null) listener.onMentionedInput(type, targetId);
    }

    /** Called by the conversation screen when it sends text: whom it mentions (null for nobody); forgets them. */
    public MentionedInfo takeMentionedInfo(String text) {
        List<String> ids = new ArrayList<>();
        for (UserInfo user : mentioned) {
            String name = user.getName() == null ? user.getUserId() : user.getName();
            if (text != null && text.contains("@" + name) && !ids.contains(user.getUserId())) ids.add(user.getUserId());
        }
        mentioned.clear();
        return ids.isEmpty() ? null : new MentionedInfo(MentionedInfo.MentionedType.PART, ids, text);
    }

    /** Called by the conversation screen when its input goes away. */
    public void detach(EditText input) {
        if (this.input == input) {
            this.input = null;
            mentioned.clear();
        }
    }
}
