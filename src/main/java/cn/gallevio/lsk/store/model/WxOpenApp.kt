package cn.gallevio.lsk.store.model

/**
 * 微信打开 app 时带来的附加信息：ShowMessageFromWX.Req 的 messageExt（JSON），由 WXEntryActivity 解析。
 * 目前还没有读取其中任何字段的地方，所以这里不声明字段。
 */
class WxOpenApp
