/*
 * Defines the chat-room message tagged LSK:Chatroom:Over, whose only own data is the string
 * content. encode serialises content as UTF-8 JSON with the key "content", and the byte[]
 * constructor reverses it. For Parcel transport, writeToParcel writes the inherited user info,
 * mention info, destruct flag and destruct time followed by content, and the Parcel constructor
 * reads them back in that same sequence. obtain creates an instance carrying given text.
 */
package com.gallevio.message.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name the IM library matches to this class for sending and receiving.
 */
@MessageTag(value = "LSK:Chatroom:Over", flag = 3)
public class LiveOverMessage extends MessageContent {
    public LiveOverMessage() {
    }

    /**
     * Public and nullable. It is written by obtain, setContent and both decoding constructors.
     */
    public String content;
    public static LiveOverMessage obtain(String content) {
        LiveOverMessage liveGoods = new LiveOverMessage();
        liveGoods.setContent(content);
        return liveGoods;
    }
    /**
     * JSONObject.put skips a null content, so encoding then yields {}. Decoding {} leaves content
     * null, so null survives the round trip.
     */
    @Override
    public byte[] encode() {
        String jsonStr = null;

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("content", content);
        } catch (JSONException e) {
            // Logged only. The object is still turned into bytes.
            RLog.e("LiveOverMessage", "JSONException " + e.getMessage());
        }
        try {
            jsonStr = jsonObj.toString();
            return jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("LiveOverMessage", "UnsupportedEncodingException ", e);
            // The caller receives null instead of bytes when UTF-8 encoding is unsupported.
            return null;
        }
    }

    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }



    @Override
    public String toString() {
        // Prints null when content is null.
        return String.format(Locale.getDefault(),"LiveOverMessage{content='%s'}"
                ,content);
    }

    public static final Parcelable.Creator<LiveOverMessage> CREATOR = new Parcelable.Creator<LiveOverMessage>() {

        @Override
        public LiveOverMessage createFromParcel(Parcel source) {
            // Uses the Parcel constructor, so reading follows writeToParcel's order.
            return new LiveOverMessage(source);
        }

        @Override
        public LiveOverMessage[] newArray(int size) {
            return new LiveOverMessage[size];
        }
    };

    public LiveOverMessage(byte[] data) {
        super(data);

        // Nothing to decode. super(data) has run and content remains null.
        if (data == null) {
            RLog.e("LiveOverMessage", "data is null ");
            return;
        }

        String jsonStr = null;

        try {
            int dataLength = data.length;
            // Data of 40960 bytes or more is logged as oversized but is still parsed.
            if (dataLength >= 1024*40) {
                RLog.e("LiveOverMessage", "LiveOverMessage length is larger than 40KB, length :" + dataLength);
            }
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            RLog.e("LiveOverMessage", "UnsupportedEncodingException ", e);
        }
        // jsonStr is null only if building the string threw.
        if (jsonStr == null) {
            RLog.e("LiveOverMessage", "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A missing "content" key leaves content untouched. Malformed JSON is logged and
            // content keeps its prior value.
            if (jsonObj.has("content"))
                setContent(jsonObj.getString("content"));

        } catch (JSONException e) {
            RLog.e("LiveOverMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads user info, mention info, the destruct flag, the destruct time and content, matching
     * writeToParcel one value at a time.
     */
    public LiveOverMessage(Parcel in) {
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // The int 1 becomes true, and any other value becomes false.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }
    @Override
    public int describeContents() {
        // No file descriptors are in the parcel.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, getUserInfo());
        ParcelUtils.writeToParcel(parcel, getMentionedInfo());
        ParcelUtils.writeToParcel(parcel, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(parcel, getDestructTime());
        ParcelUtils.writeToParcel(parcel, getContent());
    }
}
