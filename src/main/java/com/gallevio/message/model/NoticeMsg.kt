package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

/**
 * Type, sender fields, status and push flag are var; the text fields are val and keep their empty
 * defaults in Kotlin code.
 */
class NoticeMsg : BaseModel() {
    // type	byte		0：系统通知 1：隐私（隐私一对一的信息包含上下面所有字段）
    var type = 0

    // from_id	Integer		消息投递id
    // from_user_id	Integer		消息投递人id
    // from_type	byte		消息投递类型 0:系统管理员  1：用户 2：商家
    var fromId: Long = 0
    /**
     * Both sender ids are Long, unlike the Int type and status codes.
     */
    var fromUserId: Long = 0
    var fromType = 0

    // title	String		通知标题
    // subtitle	String		通知副标题
    // content	String		通知内容
    val title = ""
    val subtitle = ""
    val content = ""

    // cover	String		图片资源
    val cover = ""
    // from_user	String		消息投递人username
    // from_avatar	String		消息投递人头像
    // from_phone	String		消息投递人手机号码
    val fromUser = ""
    val fromAvatar = ""
    val fromPhone = ""

    // to_roles	String		消息发送身份 如果是空代表所有用户，有内容的话用逗号分隔
    // area_code	String		地区代码
    // area_name	String		地区名称
    // spu_ids	String		商品ids  如果是空代表所有商品，有内容的话用逗号分隔
    val toRoles = ""
    val areaCode = ""
    val areaName = ""
    val spuIds = ""
    // status	byte		状态 -1：拒绝 0：待审 1：通过(1通过 -1拒绝)
    var status = 0


    //是否推送 0：没推送 1已推送
    var isPush = 0

    //拒绝理由
    val denialReason = ""

    // 审核时间
    val reviewTime = ""

    // 发布时间（通过时间）
    val publishTime = ""
}
