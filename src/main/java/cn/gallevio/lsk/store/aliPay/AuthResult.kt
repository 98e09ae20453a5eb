package cn.gallevio.lsk.store.aliPay

/**
 * 支付宝授权结果
 *
 * [rawResult] 是 AuthTask.authV2 返回的 map：resultStatus 为状态码（9000 表示成功），result 为
 * "key=value&key=value" 形式的授权数据（result_code、auth_code、user_id ...）。
 *
 * @param removeBrackets 为 true 时去掉 result 中各个值两端的引号，如 result_code="200" 读作 200
 */
class AuthResult(rawResult: Map<String?, String?>, removeBrackets: Boolean) {

    /**
     * 授权状态码，9000 表示请求处理成功
     */
    val resultStatus: String? = rawResult["resultStatus"]

    /**
     * 授权结果码，200 表示授权成功
     */
    val resultCode: String?

    /**
     * 授权的支付宝用户 id
     */
    val alipayUserId: String?

    init {
        val values = HashMap<String, String>()
        rawResult["result"]?.split("&")?.forEach { pair ->
            val eq = pair.indexOf('=')
            if (eq > 0) {
                val value = pair.substring(eq + 1)
                values[pair.substring(0, eq)] = if (removeBrackets) value.removeSurrounding("\"") else value
            }
        }
        resultCode = values["result_code"]
        alipayUserId = values["user_id"]
    }
}
