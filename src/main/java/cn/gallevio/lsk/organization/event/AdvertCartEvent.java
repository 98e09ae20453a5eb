/*
 * Event object carrying an advert id and a count, both set once at construction.
 */
package cn.gallevio.lsk.organization.event;

public class AdvertCartEvent {
    public int count;
    public long advertId;

    public AdvertCartEvent(long advertId,int count) {
        this.count = count;
        this.advertId = advertId;
    }
}
