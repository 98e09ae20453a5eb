package cn.gallevio.lsk.weblib.model

/**
 * 分享小程序
 *
 * @param url       小程序路径
 * @param webUrl    微信预览不可用时的地址
 * @param cover     小程序封面
 * @param title     小程序名称
 */
class ShareMini(val url: String,
                val webUrl: String,
                val cover: String,
                val title: String)
