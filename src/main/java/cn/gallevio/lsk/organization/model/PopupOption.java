/*
 * Serializable id and label pair for a popup choice, set once through the constructor.
 */
package cn.gallevio.lsk.organization.model;

import java.io.Serializable;

public class PopupOption implements Serializable{
    public String name;
    public long id;

    public PopupOption(long id,String name){
        this.id=id;
        this.name=name;
    }
}
