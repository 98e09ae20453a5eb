/*
 * Plain goods summary with an id, a name, a cover and an integer price.
 */
package cn.gallevio.lsk.organization.model;

public class GoodsMessage {
    public long goodsId;
    public String goodsName;
    public String cover;
    public int price;
}
