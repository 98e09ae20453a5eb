/*
 * Statement list row holding remark, number, port flag, amount and creation time text.
 */
package cn.gallevio.lsk.organization.model;

public class OrderListItem {
    public String remark;
    public String statementNum;
    public int port;
    public int money;
    public String createTime;
}
