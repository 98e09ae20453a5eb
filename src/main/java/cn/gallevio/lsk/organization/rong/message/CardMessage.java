/*
 * Custom IM message carrying one GoodsMessage. encode writes the goods as JSON under a "content"
 * key in UTF-8, and the byte-array constructor reads it back. The Parcel constructor reads fields
 * in the order writeToParcel writes them. obtain builds an outgoing message from the goods fields.
 */
package cn.gallevio.lsk.organization.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.gallevio.lsk.organization.model.GoodsMessage;

import com.google.gson.Gson;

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
 * Registers the "LSK:goods" type, with flags marking messages as persisted and counted.
 */
@MessageTag(value = "LSK:goods", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CardMessage extends MessageContent {

    /**
     * Price passes through unchanged, so callers give hundredths, which the provider divides by
     * 100.
     */
    public static CardMessage obtain(String cover, String goodsName, long goodsId, int price) {
        CardMessage message = new CardMessage();
        GoodsMessage data = new GoodsMessage();
        data.cover = cover;
        data.goodsId = goodsId;
        data.price = price;
        data.goodsName = goodsName;
        message.setMessage(data);
        return message;
    }

    public GoodsMessage content;


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The goods are stored as a JSON string value, not a nested object, so decoding parses
            // twice.
            jsonObj.put("content", new Gson().toJson(content));
        } catch (JSONException e) {
            // A JSON failure is only logged, and encoding goes on without the key.
            RLog.e("DownLiveMessage", "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("DownLiveMessage", "UnsupportedEncodingException ", e);
        }

        // Reached only when UTF-8 encoding fails; callers then get null.
        return null;
    }

    public GoodsMessage getMessage() {
        return content;
    }

    public void setMessage(GoodsMessage data) {
        this.content = data;
    }


    /**
     * 初始化消息。
     */
    public CardMessage(byte[] data) {
        super(data);

        // With null data nothing is parsed, and content stays null.
        if (data == null) {
            RLog.e("CardMessage", "data is null ");
            return;
        }

        String jsonStr = null;

        try {
            // Data of 40960 bytes or more is only logged; decoding still proceeds.
            if (data.length >= 1024 * 40) {
                RLog.e("CardMessage", "CardMessage length is larger than 40KB, length :" + data.length);
            }

            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CardMessage", "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            RLog.e("CardMessage", "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing key leaves content null, which the provider's bindView checks for.
            if (jsonObject.has("content")) {
                // getString yields the embedded JSON text, which Gson turns into a GoodsMessage.
                setMessage(new Gson().fromJson(jsonObject.getString("content"), GoodsMessage.class));
            }
        } catch (JSONException e) {
            RLog.e("CardMessage", "JSONException " + e.getMessage());
        }


    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),"DownLiveMessage{content='%s'}",new Gson().toJson(getMessage()));
    }

    /**
     * No-argument constructor, used by obtain.
     */
    public CardMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: user info, mentions, destruct flag as 0 or 1,
        // destruct time, then the goods JSON.
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
        ParcelUtils.writeToParcel(dest, new Gson().toJson(getMessage()));
    }


    public CardMessage(Parcel in) {
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        int destruct = ParcelUtils.readIntFromParcel(in);
        // Only the value 1 restores destruct as true.
        setDestruct(destruct == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
        setMessage(new Gson().fromJson(ParcelUtils.readFromParcel(in), GoodsMessage.class));
    }


    /**
     * Android calls this creator to rebuild messages from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<CardMessage> CREATOR = new Parcelable.Creator<CardMessage>() {
        @Override
        public CardMessage createFromParcel(Parcel source) {
            return new CardMessage(source);
        }

        @Override
        public CardMessage[] newArray(int size) {
            return new CardMessage[size];
        }
    };
}
