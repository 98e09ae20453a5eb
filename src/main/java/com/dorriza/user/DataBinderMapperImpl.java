/*
 * Resolves this module's one data-binding layout, base_variable. getDataBinder turns its resource
 * id into local id 1 through INTERNAL_LAYOUT_ID_LOOKUP and builds a BaseVariableBindingImpl when
 * the root view's tag is "layout/base_variable_0". getLayoutId maps that tag string back to the
 * resource id. convertBrIdToString names BR ids from InnerBrLookup, and collectDependencies
 * returns two further mappers.
 */
package com.dorriza.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.user.databinding.BaseVariableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive: SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0
   * as a layout this module does not know.
   */
  public static final int LAYOUT_BASEVARIABLE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.user.R.layout.base_variable, LAYOUT_BASEVARIABLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added: the AndroidX base-adapters one and com.dorriza.base's,
    // in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.base_variable gives 1 and reaches the case below; any other id gives 0,
    // skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEVARIABLE: {
          if ("layout/base_variable_0".equals(tag)) {
            return new BaseVariableBindingImpl(component, view);
          }
          // Any other tag, including one that is not a String, fails equals and throws with the
          // received value in the message.
          throw new IllegalArgumentException("The tag for base_variable is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload never builds a binding: for a known layout it only demands a tag on the first
    // view and then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/base_variable_0" gives R.layout.base_variable; an unknown tag gives 0, the
    // same value that means absent in INTERNAL_LAYOUT_ID_LOOKUP.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that no name of this module has return null. These are the ids of the shared BR
    // numbering (com.dorriza.base.BR), which every module's BR keeps.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 13 matches the 13 entries below; ids in the gaps, such as 2 to 6, return null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is always "_all". The other entries are this module's names, under their BR ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(7, "item");
      sKeys.put(8, "leftIcon");
      sKeys.put(10, "message");
      sKeys.put(11, "model");
      sKeys.put(15, "rightIcon");
      sKeys.put(16, "rightText");
      sKeys.put(20, "showHeader");
      sKeys.put(21, "showLeft");
      sKeys.put(22, "showRight");
      sKeys.put(25, "title");
      sKeys.put(29, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The key must equal the tag string getDataBinder checks, so getLayoutId and getDataBinder
     * agree on this layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/base_variable_0", com.dorriza.user.R.layout.base_variable);
    }
  }
}
