/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. Message: one message of a conversation (its type and target), with its
 * content. The client fills in the rest when the message is sent or arrives: its id, the object
 * name of its content, who sent it, which way it went and when. A message travels in intents, so
 * it is Parcelable; its content goes by class name and the class's CREATOR.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

public class Message implements Parcelable {

    public enum MessageDirection { SEND, RECEIVE }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageContent content;
    private int messageId;
    private String objectName;
    private String senderUserId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private long sentTime;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    @Override
    public String toString() {
        return "Message{" + conversationType + "/" + targetId + " #" + messageId + " " + objectName
                + " " + messageDirection + " from " + senderUserId + ": " + content + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, conversationType == null ? null : conversationType.name());
        ParcelUtils.writeToParcel(out, targetId);
        out.writeInt(messageId);
        ParcelUtils.writeToParcel(out, objectName);
        ParcelUtils.writeToParcel(out, senderUserId);
        ParcelUtils.writeToParcel(out, messageDirection == null ? null : messageDirection.name());
        out.writeLong(sentTime);
        ParcelUtils.writeToParcel(out, content == null ? null : content.getClass().getName());
        if (content != null) content.writeToParcel(out, 0);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            Message message = new Message();
            String type = ParcelUtils.readFromParcel(in);
            message.conversationType = type == null ? null : Conversation.ConversationType.valueOf(type);
            message.targetId = ParcelUtils.readFromParcel(in);
            message.messageId = in.readInt();
            message.objectName = ParcelUtils.readFromParcel(in);
            message.senderUserId = ParcelUtils.readFromParcel(in);
            String direction = ParcelUtils.readFromParcel(in);
            message.messageDirection = direction == null ? null : MessageDirection.valueOf(direction);
            message.sentTime = in.readLong();
            String contentClass = ParcelUtils.readFromParcel(in);
            if (contentClass != null) {
                try {
                    Class<?> type2 = Class.forName(contentClass, true, Message.class.getClassLoader());
                    Creator<?> creator = (Creator<?>) type2.getField("CREATOR").get(null);
                    message.content = (MessageContent) creator.createFromParcel(in);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot read message content " + contentClass, e);
                }
            }
            return message;
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
