/*
 * Event carrying a store id and a cart flag, 1 to add and 0 to cancel.
 */
package cn.gallevio.lsk.shop.event;

public class AdvertCartEvent {

    public int isCart; //1-0 0 取消
    public long storeId;

    /**
     * Takes storeId before isCart, the reverse of the field order.
     */
    public AdvertCartEvent(long storeId,int isCart) {
        this.isCart = isCart;
        this.storeId = storeId;
    }
}
