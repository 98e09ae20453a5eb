/*
 * Resolves this module's nine data-binding layouts. A layout resource id becomes a local id from 2
 * to 10 through INTERNAL_LAYOUT_ID_LOOKUP, the local id picks a switch case, and that case builds
 * the matching binding once the root view's tag equals the expected "layout/<name>_0" string.
 * getLayoutId runs the other way, from such a tag to the resource id, through InnerLayoutIdLookup,
 * so the two tables and the switch must name the same nine layouts with the same strings.
 * convertBrIdToString reads names from InnerBrLookup, and collectDependencies returns two further
 * mappers.
 */
package com.ralterel.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.databinding.ActivityWebViewBindingImpl;
import com.ralterel.user.databinding.DialogConfirmationsBindingImpl;
import com.ralterel.user.databinding.DialogIntegralListBindingImpl;
import com.ralterel.user.databinding.DialogPayBindingImpl;
import com.ralterel.user.databinding.FragmentMineBindingImpl;
import com.ralterel.user.databinding.ViewIntegralTopBindingImpl;
import com.ralterel.user.databinding.ViewItemDetailIntegralBindingImpl;
import com.ralterel.user.databinding.ViewItemIntegralTopUpBindingImpl;
import com.ralterel.user.databinding.ViewItemPaywayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's nine layouts. The keys are resource ids from com.ralterel.user.R.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The switch in getDataBinder has one case per constant, so a new layout needs a constant, a
   * lookup entry, a case and an InnerLayoutIdLookup entry.
   */
  public static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  public static final int LAYOUT_DIALOGCONFIRMATIONS = 3;

  public static final int LAYOUT_DIALOGINTEGRALLIST = 4;

  public static final int LAYOUT_DIALOGPAY = 5;

  public static final int LAYOUT_FRAGMENTMINE = 6;

  public static final int LAYOUT_VIEWINTEGRALTOP = 7;

  public static final int LAYOUT_VIEWITEMDETAILINTEGRAL = 8;

  public static final int LAYOUT_VIEWITEMINTEGRALTOPUP = 9;

  public static final int LAYOUT_VIEWITEMPAYWAY = 10;

  /**
   * Capacity 9 equals the number of layouts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Every local id from 2 to 10 must appear once. A value of 0 would be read as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmations, LAYOUT_DIALOGCONFIRMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_list, LAYOUT_DIALOGINTEGRALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_integral_top, LAYOUT_VIEWINTEGRALTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_detail_integral, LAYOUT_VIEWITEMDETAILINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_integral_top_up, LAYOUT_VIEWITEMINTEGRALTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_payway, LAYOUT_VIEWITEMPAYWAY);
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
    // Example: R.layout.dialog_pay gives 5 and reaches the LAYOUT_DIALOGPAY case; an id missing
    // from the table gives 0, skips the block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag throws; it is not treated as a foreign layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // The tag and the layout id must agree: for this id only "layout/activity_web_view_0"
          // passes, and any other tag reaches the throw below.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATIONS: {
          if ("layout/dialog_confirmations_0".equals(tag)) {
            return new DialogConfirmationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmations is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTEGRALLIST: {
          if ("layout/dialog_integral_list_0".equals(tag)) {
            return new DialogIntegralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_integral_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          // Trace: a root tagged "layout/dialog_pay_0" returns a new DialogPayBindingImpl over
          // this view; a tag of another layout, such as "layout/fragment_mine_0", throws.
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTEGRALTOP: {
          if ("layout/view_integral_top_0".equals(tag)) {
            return new ViewIntegralTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_integral_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDETAILINTEGRAL: {
          if ("layout/view_item_detail_integral_0".equals(tag)) {
            return new ViewItemDetailIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_detail_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALTOPUP: {
          if ("layout/view_item_integral_top_up_0".equals(tag)) {
            return new ViewItemIntegralTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_integral_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPAYWAY: {
          if ("layout/view_item_payway_0".equals(tag)) {
            return new ViewItemPaywayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_payway is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, so null here means this mapper
    // does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout this overload builds no binding: it only checks that the first view
    // has a tag, then returns null.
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
    // Reverse of the tag test in getDataBinder: "layout/fragment_mine_0" gives
    // R.layout.fragment_mine, while null or an unknown tag gives 0, the value that means absent in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids this module's BR does not hold give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 33 matches the 33 entries below: ids 0 to 29 and 80 to 82.
   */
  public static class InnerBrLookup {
    /**
     * The ids are this module's BR, numbered as every module's BR is (com.dorriza.base.BR's ids
     * 0 to 29, then the names only this module uses).
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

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
      // The ids jump from 29 to 80, so any id from 30 to 79, above 82 or below 0 has no name and
      // convertBrIdToString returns null.
      sKeys.put(80, "integral");
      sKeys.put(81, "integralValue");
      sKeys.put(82, "total");
    }
  }

  /**
   * Capacity 9, one entry per layout. Each key must be the exact tag string its case in
   * getDataBinder compares, or getLayoutId and getDataBinder disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_confirmations_0", R.layout.dialog_confirmations);
      sKeys.put("layout/dialog_integral_list_0", R.layout.dialog_integral_list);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/view_integral_top_0", R.layout.view_integral_top);
      sKeys.put("layout/view_item_detail_integral_0", R.layout.view_item_detail_integral);
      sKeys.put("layout/view_item_integral_top_up_0", R.layout.view_item_integral_top_up);
      sKeys.put("layout/view_item_payway_0", R.layout.view_item_payway);
    }
  }
}
