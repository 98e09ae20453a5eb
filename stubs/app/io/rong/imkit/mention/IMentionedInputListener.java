/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. IMentionedInputListener: hears "@" typed in a group conversation's input;
 * true means the app picks the member itself (then calls RongMentionManager.mentionMember).
 */
package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
