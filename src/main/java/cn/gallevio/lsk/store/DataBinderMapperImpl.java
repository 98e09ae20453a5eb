/*
 * Maps this module's layout resources to their binding classes for the data binding library.
 * getDataBinder takes an R.layout id, turns it into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is exactly the string expected for
 * that layout and builds the matching binding. getLayoutId goes the other way, from a tag string
 * to the R.layout id, and convertBrIdToString turns BR ids back into names. collectDependencies
 * names the mappers of other modules, which the library consults for layouts this one does not
 * list.
 */
package cn.gallevio.lsk.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.databinding.ActivityAboutBindingImpl;
import cn.gallevio.lsk.store.databinding.ActivityAccountBindingImpl;
import cn.gallevio.lsk.store.databinding.ActivityBindingPhoneBindingImpl;
import cn.gallevio.lsk.store.databinding.ActivityFeedbackBindingImpl;
import cn.gallevio.lsk.store.databinding.ActivityMainBindingImpl;
import cn.gallevio.lsk.store.databinding.ActivitySetPasswordBindingImpl;
import cn.gallevio.lsk.store.databinding.ActivitySettingBindingImpl;
import cn.gallevio.lsk.store.databinding.ActivitySplashBindingImpl;
import cn.gallevio.lsk.store.databinding.ActivityUpgradeBindingImpl;
import cn.gallevio.lsk.store.databinding.DialogNewGuideBindingImpl;
import cn.gallevio.lsk.store.databinding.DialogNewProtocolBindingImpl;
import cn.gallevio.lsk.store.databinding.DialogPictureBindingImpl;
import cn.gallevio.lsk.store.databinding.ViewItemFooterBindingImpl;
import cn.gallevio.lsk.store.databinding.ViewItemImageEditBindingImpl;
import cn.gallevio.lsk.store.databinding.ViewItemMineServiceBindingImpl;
import cn.gallevio.lsk.store.databinding.ViewMainTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper instance answers for the sixteen layouts listed in the static tables below; any other
 * layout id gets null from it.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are only switch keys. They must stay above 0, because 0 is what SparseIntArray.get
   * returns for a layout that is not registered.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYUPGRADE = 9;

  private static final int LAYOUT_DIALOGNEWGUIDE = 10;

  private static final int LAYOUT_DIALOGNEWPROTOCOL = 11;

  private static final int LAYOUT_DIALOGPICTURE = 12;

  private static final int LAYOUT_VIEWITEMFOOTER = 14;

  private static final int LAYOUT_VIEWITEMIMAGEEDIT = 15;

  private static final int LAYOUT_VIEWITEMMINESERVICE = 16;

  private static final int LAYOUT_VIEWMAINTAB = 17;

  /**
   * Capacity 16 matches the sixteen put calls below; each R.layout id maps to exactly one local
   * constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_guide, LAYOUT_DIALOGNEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_protocol, LAYOUT_DIALOGNEWPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture, LAYOUT_DIALOGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_footer, LAYOUT_VIEWITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_image_edit, LAYOUT_VIEWITEMIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_mine_service, LAYOUT_VIEWITEMMINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_tab, LAYOUT_VIEWMAINTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.activity_main yields 5, which selects the ActivityMainBindingImpl
    // branch, while an unlisted layout yields 0 and falls straight through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and is the only check of which layout variant was
      // inflated; a root with no tag fails at once with a RuntimeException, before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag must equal this exact string. Any other value throws IllegalArgumentException,
          // naming the layout and the tag received, instead of building a binding on an unexpected
          // view tree.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWGUIDE: {
          if ("layout/dialog_new_guide_0".equals(tag)) {
            return new DialogNewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWPROTOCOL: {
          if ("layout/dialog_new_protocol_0".equals(tag)) {
            return new DialogNewProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURE: {
          if ("layout/dialog_picture_0".equals(tag)) {
            return new DialogPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFOOTER: {
          if ("layout/view_item_footer_0".equals(tag)) {
            return new ViewItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMIMAGEEDIT: {
          if ("layout/view_item_image_edit_0".equals(tag)) {
            return new ViewItemImageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_image_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMMINESERVICE: {
          if ("layout/view_item_mine_service_0".equals(tag)) {
            return new ViewItemMineServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_mine_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINTAB: {
          if ("layout/view_main_tab_0".equals(tag)) {
            return new ViewMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_tab is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout, so another one may be asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before views[0] is read, so no
    // ArrayIndexOutOfBoundsException or NullPointerException can come from here.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method applies, and a known layout still needs a tagged
    // first view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a registered layout with a valid tag ends in null; no
      // layout here is bound from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the answer for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An Integer is used so a missing key shows up as null and can be turned into 0, instead of
    // failing when unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so for example 29 gives "vm" while 30 or any
    // negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are added in this order; the list starts with room for five and grows to fit the
    // sixth.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.gallevio.lsk.login.senior.DataBinderMapperImpl());
    result.add(new cn.gallevio.lsk.organization.DataBinderMapperImpl());
    result.add(new com.ralterel.user.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.gallevio.message.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 29 must mirror the values in BR one for one; the initial capacity 30 fits that
     * count.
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
    /**
     * Reverse of the tag checks in getDataBinder. For example "layout/activity_main_0" gives
     * R.layout.activity_main, which the internal lookup then maps to 5; a tag string not listed
     * here gives 0 from getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/dialog_new_guide_0", R.layout.dialog_new_guide);
      sKeys.put("layout/dialog_new_protocol_0", R.layout.dialog_new_protocol);
      sKeys.put("layout/dialog_picture_0", R.layout.dialog_picture);
      sKeys.put("layout/view_item_footer_0", R.layout.view_item_footer);
      sKeys.put("layout/view_item_image_edit_0", R.layout.view_item_image_edit);
      sKeys.put("layout/view_item_mine_service_0", R.layout.view_item_mine_service);
      sKeys.put("layout/view_main_tab_0", R.layout.view_main_tab);
    }
  }
}
