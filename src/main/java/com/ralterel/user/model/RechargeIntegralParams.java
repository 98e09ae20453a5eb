/*
 * Describes a points recharge: its source, room, amount and config id. liveRoomId is boxed, so it
 * may be left null.
 */
package com.ralterel.user.model;

public class RechargeIntegralParams {

    public Long liveRoomId; //当前观影的直播间id

    public String sourceType; //充值来源

    public int integral; //充值积分

    public long integralConfigId; //积分配置id
}
