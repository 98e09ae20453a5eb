/*
 * Holds a consumer code, a store id and a target id for a reservation message.
 */
package cn.gallevio.lsk.organization.model;

public class ReserveMsg {
    public int consumer;
    public long storeId;
    public String targetId;
}
