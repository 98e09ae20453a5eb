/*
 * Chat message content that carries a single name, serialized for the messaging library as a UTF-8
 * JSON object whose only key is content.
 */
package cn.gallevio.lsk.organization.rong.message

import io.rong.common.RLog
import io.rong.imlib.model.MessageContent
import kotlinx.android.parcel.Parcelize
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

@Parcelize
class NewCardMessage(val name: String) : MessageContent() {

    /**
     * A failed put is only logged, so encoding goes on with whatever the object holds, for example
     * an empty object, instead of returning null.
     */
    override fun encode(): ByteArray? {
        // 把消息的属性封装到 JSONObject 中，再把 JSONObject String 化，转换为 byte 数组
        val jsonObj = JSONObject()
        try {
            jsonObj.put(CONTENT, name)
        } catch (e: JSONException) {
            RLog.e("DownLiveMessage", "JSONException " + e.message)
        }
        try {
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            RLog.e("DownLiveMessage", "UnsupportedEncodingException ", e)
        }
        return null
    }

    companion object {
        private const val CONTENT = "content"
    }
}
