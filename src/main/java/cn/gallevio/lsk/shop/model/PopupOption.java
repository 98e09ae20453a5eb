/*
 * Holds the id and display name of one popup choice; both are required at construction, and the
 * class implements Serializable.
 */
package cn.gallevio.lsk.shop.model;

import java.io.Serializable;

public class PopupOption implements Serializable {
    public long id;
    public String name;

    public PopupOption(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
