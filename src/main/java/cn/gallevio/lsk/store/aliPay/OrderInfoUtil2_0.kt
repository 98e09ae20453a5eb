package cn.gallevio.lsk.store.aliPay

import java.net.URLEncoder

/**
 * 支付宝授权请求参数的拼装
 */
object OrderInfoUtil2_0 {

    /**
     * 构造授权参数
     *
     * @param pid       签约的商户 pid
     * @param app_id    支付宝分配的应用 id
     * @param target_id 商户标识本次授权请求的 id
     * @param rsa2      签名类型，true 为 RSA2，false 为 RSA
     * @return 按拼装顺序排列的参数
     */
    @JvmStatic
    fun buildAuthInfoMap(pid: String, app_id: String, target_id: String, rsa2: Boolean): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["apiname"] = "com.alipay.account.auth"
        params["method"] = "alipay.open.auth.sdk.code.get"
        params["app_id"] = app_id
        params["app_name"] = "mc"
        params["biz_type"] = "openservice"
        params["pid"] = pid
        params["product_id"] = "APP_FAST_LOGIN"
        params["scope"] = "kuaijie"
        params["target_id"] = target_id
        params["auth_type"] = "AUTHACCOUNT"
        params["sign_type"] = if (rsa2) "RSA2" else "RSA"
        return params
    }

    /**
     * 拼成 key=value&key=value，value 按 UTF-8 做 URL 编码
     */
    @JvmStatic
    fun buildOrderParam(map: Map<String, String>): String {
        return map.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
    }
}
