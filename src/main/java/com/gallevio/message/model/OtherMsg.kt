package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

/**
 * 其他消息
 */
class OtherMsg: BaseModel() {
    var fromType = 0//发送类型：0：系统消息，1:用户，2:公众号
    /**
     * targetType 9 makes ActionFragment request the notice content before opening it; other values
     * are not branched on there.
     */
    var targetType = 0//跳转类型：0：不跳转，1:任务，2:问题, 3:点赞, 4:抄送， 5:分享， 6:弹出提示，7:勋章， 8:商城， 9:系统公告, 10:性能分析
    var toUserId = 0L//目的用户
    var targetId = 0L//任务id、问题id、公告id等等，和业务相关
    var fromId = 0L// 被赞、抄送和分享相关id
    var category = 0//消息分类 0：系统消息, 1:积分消息, 2:提示
    var isRead = false//已读
    var msgId = ""//消息id
    var title = ""//标题
    var subtitle = ""//子标题
    var image = ""
    var fromName = ""//发送人name
    var fromAvatar = ""//发送人头像
}
