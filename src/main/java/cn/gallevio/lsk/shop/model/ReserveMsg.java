/*
 * Carries a consumer value, a store id and a target id as a reservation message.
 */
package cn.gallevio.lsk.shop.model;

public class ReserveMsg {

    public int consumer;
    public long storeId;
    public String targetId;
}
