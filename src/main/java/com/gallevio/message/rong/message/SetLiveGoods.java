/*
 * Carries a chat-room message tagged "LSK:Chatroom:SetGoods" with two text fields, content and
 * extra. encode passes content through getEmotion, which turns "[/uXXXX]" codes into characters,
 * and writes it with extra, user, mentioned info and burn settings as UTF-8 JSON, leaving out
 * empty text and absent objects. The byte[] constructor reads each key only when it is present, so
 * missing keys keep their defaults. The parcel form carries extra first and then content, a
 * different order from the JSON form, and both parcel methods must keep it in step.
 */
package com.gallevio.message.rong.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "LSK:Chatroom:SetGoods", flag = 3)
public class SetLiveGoods extends MessageContent {
    public SetLiveGoods() {
    }

    public static final String TAG = "SetLiveGoods";
    public String content;
    public String extra;
    public static SetLiveGoods obtain(String content) {
        SetLiveGoods liveGoods = new SetLiveGoods();
        liveGoods.setContent(content);
        return liveGoods;
    }
    @Override
    public byte[] encode() {
        String jsonStr = null;

        JSONObject jsonObj = new JSONObject();

        try {
            // Null or empty text leaves the key out. The code conversion runs only here, so a
            // decoded message holds the converted characters and never the original codes.
            if (!TextUtils.isEmpty(getContent())) jsonObj.put("content", this.getEmotion(getContent()));
            if (!TextUtils.isEmpty(getExtra())) jsonObj.put("extra", getExtra());
            if (this.getJSONUserInfo() != null) jsonObj.putOpt("user", this.getJSONUserInfo());
            if (this.getJsonMentionInfo() != null) jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            // Both burn settings are always written, even when false and 0.
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", this.getDestructTime());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            jsonStr = jsonObj.toString();
            return jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }

    // Replaces "[/uXXXX]" codes with the matching Unicode characters
    private String getEmotion(String content) {
        // Example: "hi[/u41]" becomes "hiA", since hex 41 is 65, the code of 'A'. A code too long
        // for an int, or above 10FFFF, is left as written.
        String result = content;
        // The pattern needs at least one hex digit, so "[/u]" and "[/uZZ]" never match and stay
        // untouched.
        Pattern doubleCodePattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher doubleCodeMatcher = doubleCodePattern.matcher(result);
        StringBuffer sb = new StringBuffer();
        while (doubleCodeMatcher.find()) {
            String codePoint = doubleCodeMatcher.group(1);
            int intCode = 0;
            // Starting from the whole match means a failed conversion puts the original text back.
            String replacement = doubleCodeMatcher.group();
            try {
                if (codePoint != null) {
                    intCode = Integer.parseInt(codePoint, 16);
                }
                // Code points above FFFF come out as a surrogate pair; for example "[/u1F600]"
                // gives two chars.
                replacement = String.valueOf(Character.toChars(intCode));
            } catch (IllegalArgumentException e) {
                RLog.e(TAG, "invalid emotion code " + codePoint);
            }
            // quoteReplacement is needed because a decoded "$" (from "[/u24]") or "\" (from
            // "[/u5C]") would otherwise be read as a group reference or an escape.
            doubleCodeMatcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        // Copies the text after the last match; with no match the whole input is copied unchanged.
        doubleCodeMatcher.appendTail(sb);
        result = sb.toString();
        return result;
    }

    @Override
    public List<String> getSearchableWord() {
        List<String> wordList = new ArrayList<>();
        // Only the raw content is offered for search, so extra cannot be found by search.
        wordList.add(this.content);
        return wordList;
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();

        ret.append("SetLiveGoods{content='").append(this.content).append('\'');
        ret.append(", extra='").append(this.extra).append('\'');
        ret.append('}');
        return ret.toString();
    }

    public static final Parcelable.Creator<SetLiveGoods> CREATOR = new Parcelable.Creator<SetLiveGoods>() {

        @Override
        public SetLiveGoods createFromParcel(Parcel source) {
            return new SetLiveGoods(source);
        }

        @Override
        public SetLiveGoods[] newArray(int size) {
            return new SetLiveGoods[size];
        }
    };

    /**
     * Sets only content, the same as obtain.
     */
    public SetLiveGoods(String content) {
        this.setContent(content);
    }

    /**
     * When data is null or cannot be decoded as UTF-8, every field keeps its default.
     */
    public SetLiveGoods(byte[] data) {

        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }

        String jsonStr = null;

        try {
            int dataLength = data.length;
            if (dataLength >= 1024*40) {
                RLog.e(TAG, "SetLiveGoods length is larger than 40KB, length :" + dataLength);
            }
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }
        try {
            // Keys are read in sequence, so a JSONException at one key skips all later keys but
            // keeps those already set.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                // optString turns a non-string value into its text form instead of throwing.
                this.setContent(jsonObj.optString("content"));
            }

            if (jsonObj.has("extra")) {
                this.setExtra(jsonObj.optString("extra"));
            }

            if (jsonObj.has("user")) {
                // getJSONObject throws when "user" is not an object, which ends reading before the
                // mention and burn keys.
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            if (jsonObj.has("isBurnAfterRead")) {
                // getBoolean also accepts the strings "true" and "false"; any other value throws
                // and stops the reading of "burnDuration".
                this.setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            }

            if (jsonObj.has("burnDuration")) {
                this.setDestructTime(jsonObj.getLong("burnDuration"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Mirrors writeToParcel field by field: extra, content, user, mentions, burn flag, burn time.
     */
    public SetLiveGoods(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        this.setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        this.setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        this.setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Writes content directly rather than through getEmotion, so the parcel keeps any
        // "[/uXXXX]" codes as typed.
        ParcelUtils.writeToParcel(parcel, this.getExtra());
        ParcelUtils.writeToParcel(parcel, this.content);
        ParcelUtils.writeToParcel(parcel, this.getUserInfo());
        ParcelUtils.writeToParcel(parcel, this.getMentionedInfo());
        // Stored as 1 or 0; the reader takes only 1 as true.
        ParcelUtils.writeToParcel(parcel, this.isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(parcel, this.getDestructTime());
    }
}
