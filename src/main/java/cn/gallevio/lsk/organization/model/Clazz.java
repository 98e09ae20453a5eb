/*
 * Class node that can nest: subClasses holds child Clazz entries and starts empty, and isSelect
 * tracks selection.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Clazz extends BaseModel {
    @Nullable
    public String name;
    @Nullable
    public String icon;
    public boolean isSelect;
    public List<Clazz> subClasses = new ArrayList<>();
}
