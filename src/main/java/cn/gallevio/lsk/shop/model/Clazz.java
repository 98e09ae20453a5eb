/*
 * Tree of named classes that may hold subclasses, and the constructor starts that list empty so a
 * new node can be added to at once.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Clazz extends BaseModel {
    public String name;
    public String icon;
    public boolean isSelect;
    public List<Clazz> subClasses;


    public Clazz(){
        subClasses=new ArrayList<>();
    }
}
