/*
 * Carries the payment status code returned for an order, with no behavior.
 */
package com.ralterel.user.model;

/**
 * 是否支付成功
 * 1：成功，2：失败
 */
public class PayOrderResult {
    public int payStatus;
}
