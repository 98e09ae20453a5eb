/*
 * Holds one statement line: its number, remark, amount, port flag and creation time as text.
 */
package cn.gallevio.lsk.shop.model;

public class OrderListItem {

    public String statementNum;
    public String remark;
    public int money;
    public int port;
    public String createTime;
}
