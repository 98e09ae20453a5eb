/*
 * Resolves this module's four layouts for data binding: a layout resource id with its inflated
 * root view becomes the matching binding object, a root view tag becomes a layout resource id, and
 * a bindable-variable id becomes its name. Layout ids are first turned into the local numbers 1 to
 * 4 through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on those numbers. The tag
 * strings tested there must be the same keys InnerLayoutIdLookup maps back, so a new layout has to
 * be added to all three tables.
 */
package cn.gallevio.lsk.login.senior;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.login.senior.databinding.ActivityForgetBindingImpl;
import cn.gallevio.lsk.login.senior.databinding.ActivityLoginBindingImpl;
import cn.gallevio.lsk.login.senior.databinding.ActivityRegisterBindingImpl;
import cn.gallevio.lsk.login.senior.databinding.LoginDialogVerificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the login screens' layout resource ids to their binding classes, and view tags back to
 * resource ids. The int table and the tag table must list the same 4 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unlisted layout.
   */
  private static final int LAYOUT_ACTIVITYFORGET = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  private static final int LAYOUT_LOGINDIALOGVERIFICATION = 4;

  /**
   * Keys are R.layout ids and values the local numbers above; the capacity of 4 matches the number
   * of layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_verification, LAYOUT_LOGINDIALOGVERIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so an untagged root view throws even for a listed
      // layout instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Example: for R.layout.activity_login the lookup gives 2, and a root tagged
          // "layout/activity_login_0" yields an ActivityLoginBindingImpl; any other tag, such as
          // the forget layout's, throws IllegalArgumentException.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGVERIFICATION: {
          if ("layout/login_dialog_verification_0".equals(tag)) {
            return new LoginDialogVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_verification is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a listed layout this method returns null when the first
      // view is tagged and throws when it is not.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag must match a key exactly; an unknown tag gives 0, the same result as a null one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that was never put in, which here is any id outside 0
    // to 29.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding two new mapper objects is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are loaded on first use, so this table and InnerLayoutIdLookup are
   * filled on the first call to convertBrIdToString or getLayoutId, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The same ids and names as BR, 0 to 29.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "count");
      sKeys.put(4, "data");
      sKeys.put(5, "details");
      sKeys.put(6, "isEmployee");
      sKeys.put(7, "item");
      sKeys.put(8, "leftIcon");
      sKeys.put(9, "member");
      sKeys.put(10, "message");
      sKeys.put(11, "model");
      sKeys.put(12, "num");
      sKeys.put(13, "order");
      sKeys.put(14, "phone");
      sKeys.put(15, "rightIcon");
      sKeys.put(16, "rightText");
      sKeys.put(17, "select");
      sKeys.put(18, "selected");
      sKeys.put(19, "service");
      sKeys.put(20, "showHeader");
      sKeys.put(21, "showLeft");
      sKeys.put(22, "showRight");
      sKeys.put(23, "singleClick");
      sKeys.put(24, "subOrderType");
      sKeys.put(25, "title");
      sKeys.put(26, "totalPrice");
      sKeys.put(27, "type");
      sKeys.put(28, "versionName");
      sKeys.put(29, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Each key must match, character for character, the tag string that getDataBinder tests for
      // the same layout.
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/login_dialog_verification_0", R.layout.login_dialog_verification);
    }
  }
}
