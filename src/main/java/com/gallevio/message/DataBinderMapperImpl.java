/*
 * Maps this module's layouts to their binding classes for the data binding runtime, in three
 * directions: layout id plus root view to a new binding, root tag to layout id, and bindable id to
 * variable name. getDataBinder first turns the resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one string that layout
 * accepts before constructing the binding. getLayoutId reads InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup, whose ids line up with this package's BR. Layouts this
 * mapper does not know give null or 0, which leaves them to other mappers.
 */
package com.gallevio.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.databinding.DialogGroupBindingImpl;
import com.gallevio.message.databinding.DialogLongClickBindingImpl;
import com.gallevio.message.databinding.DialogReportBindingImpl;
import com.gallevio.message.databinding.FragmentAddressBookBindingImpl;
import com.gallevio.message.databinding.FragmentAddressBookHeaderBindingImpl;
import com.gallevio.message.databinding.FragmentAtFriendBindingImpl;
import com.gallevio.message.databinding.FragmentGroupChatBindingImpl;
import com.gallevio.message.databinding.FragmentGroupChatDetailsBindingImpl;
import com.gallevio.message.databinding.FragmentGroupChatTwoDetailsBindingImpl;
import com.gallevio.message.databinding.FragmentMessageBindingImpl;
import com.gallevio.message.databinding.FragmentSearchBindingImpl;
import com.gallevio.message.databinding.FragmentTopMemberBindingImpl;
import com.gallevio.message.databinding.ViewItemActionBindingImpl;
import com.gallevio.message.databinding.ViewItemAddressBookFooterBindingImpl;
import com.gallevio.message.databinding.ViewItemAfficheBindingImpl;
import com.gallevio.message.databinding.ViewItemComLikeBindingImpl;
import com.gallevio.message.databinding.ViewItemDeleteFriendGroupBindingImpl;
import com.gallevio.message.databinding.ViewItemFansBindingImpl;
import com.gallevio.message.databinding.ViewItemFriendBindingImpl;
import com.gallevio.message.databinding.ViewItemFriendGroupBindingImpl;
import com.gallevio.message.databinding.ViewItemGroupChatBindingImpl;
import com.gallevio.message.databinding.ViewItemGroupChatAddBindingImpl;
import com.gallevio.message.databinding.ViewItemGroupChatDetailsBindingImpl;
import com.gallevio.message.databinding.ViewItemGroupChatNewDetailsBindingImpl;
import com.gallevio.message.databinding.ViewItemIncomeBindingImpl;
import com.gallevio.message.databinding.ViewItemLetterBindingImpl;
import com.gallevio.message.databinding.ViewItemOrderMsgBindingImpl;
import com.gallevio.message.databinding.ViewItemSystemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The messages module's mapper: resolves a layout id and its root view to the binding class of
 * that layout. Each layout has its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its case
 * in getDataBinder and its InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes for the switch in getDataBinder, numbered 1 to 28 without gaps. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout
   * it does not own. A new layout needs the next number here plus matching entries in both lookups
   * and the switch.
   */
  private static final int LAYOUT_DIALOGGROUP = 1;

  private static final int LAYOUT_DIALOGLONGCLICK = 2;

  private static final int LAYOUT_DIALOGREPORT = 3;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 4;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKHEADER = 5;

  private static final int LAYOUT_FRAGMENTATFRIEND = 6;

  private static final int LAYOUT_FRAGMENTGROUPCHAT = 7;

  private static final int LAYOUT_FRAGMENTGROUPCHATDETAILS = 8;

  private static final int LAYOUT_FRAGMENTGROUPCHATTWODETAILS = 9;

  private static final int LAYOUT_FRAGMENTMESSAGE = 10;

  private static final int LAYOUT_FRAGMENTSEARCH = 11;

  private static final int LAYOUT_FRAGMENTTOPMEMBER = 12;

  private static final int LAYOUT_VIEWITEMACTION = 13;

  private static final int LAYOUT_VIEWITEMADDRESSBOOKFOOTER = 14;

  private static final int LAYOUT_VIEWITEMAFFICHE = 15;

  private static final int LAYOUT_VIEWITEMCOMLIKE = 16;

  private static final int LAYOUT_VIEWITEMDELETEFRIENDGROUP = 17;

  private static final int LAYOUT_VIEWITEMFANS = 18;

  private static final int LAYOUT_VIEWITEMFRIEND = 19;

  private static final int LAYOUT_VIEWITEMFRIENDGROUP = 20;

  private static final int LAYOUT_VIEWITEMGROUPCHAT = 21;

  private static final int LAYOUT_VIEWITEMGROUPCHATADD = 22;

  private static final int LAYOUT_VIEWITEMGROUPCHATDETAILS = 23;

  private static final int LAYOUT_VIEWITEMGROUPCHATNEWDETAILS = 24;

  private static final int LAYOUT_VIEWITEMINCOME = 25;

  private static final int LAYOUT_VIEWITEMLETTER = 26;

  private static final int LAYOUT_VIEWITEMORDERMSG = 27;

  private static final int LAYOUT_VIEWITEMSYSTEM = 28;

  /**
   * Resource id to local index. The capacity 28 equals the number of LAYOUT_ constants but only
   * sizes the array, so a forgotten put shows up as a null return from getDataBinder rather than
   * an error.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each key is a generated R.layout id, filled in at class load with whatever value this build
    // assigned. Only its pairing with the LAYOUT_ constant matters, never the id's number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group, LAYOUT_DIALOGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_long_click, LAYOUT_DIALOGLONGCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_header, LAYOUT_FRAGMENTADDRESSBOOKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_at_friend, LAYOUT_FRAGMENTATFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat, LAYOUT_FRAGMENTGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_details, LAYOUT_FRAGMENTGROUPCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_two_details, LAYOUT_FRAGMENTGROUPCHATTWODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_member, LAYOUT_FRAGMENTTOPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_action, LAYOUT_VIEWITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_address_book_footer, LAYOUT_VIEWITEMADDRESSBOOKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_affiche, LAYOUT_VIEWITEMAFFICHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_com_like, LAYOUT_VIEWITEMCOMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_delete_friend_group, LAYOUT_VIEWITEMDELETEFRIENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_fans, LAYOUT_VIEWITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_friend, LAYOUT_VIEWITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_friend_group, LAYOUT_VIEWITEMFRIENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_group_chat, LAYOUT_VIEWITEMGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_group_chat_add, LAYOUT_VIEWITEMGROUPCHATADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_group_chat_details, LAYOUT_VIEWITEMGROUPCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_group_chat_new_details, LAYOUT_VIEWITEMGROUPCHATNEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_income, LAYOUT_VIEWITEMINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_letter, LAYOUT_VIEWITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_msg, LAYOUT_VIEWITEMORDERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_system, LAYOUT_VIEWITEMSYSTEM);
  }

  /**
   * Handles a single-root layout: returns a fresh binding for the layouts listed above and null
   * for any other id. Example: R.layout.fragment_message gives local index 10, and a root tagged
   * "layout/fragment_message_0" yields a new FragmentMessageBindingImpl. The same layout with a
   * root tagged for another layout throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys read as 0, a value no LAYOUT_ constant uses, so unknown ids skip the whole
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked once, before the switch, for every known layout. A root inflated
      // without its binding tag has none and fails here with a RuntimeException rather than
      // falling back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local index from 1 to 28 has a case, and every case either returns or throws.
      // Control therefore reaches the final return only for ids missing from the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGROUP: {
          // equals is called on the literal, so a tag of another type, such as an Integer, is
          // simply unequal and leads to the throw below rather than a ClassCastException.
          if ("layout/dialog_group_0".equals(tag)) {
            return new DialogGroupBindingImpl(component, view);
          }
          // A known layout whose root carries a different tag is treated as a caller error. The
          // received tag goes into the message, which helps spot a view inflated from another
          // layout.
          throw new IllegalArgumentException("The tag for dialog_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLONGCLICK: {
          if ("layout/dialog_long_click_0".equals(tag)) {
            return new DialogLongClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_long_click is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        // The address book page and its header (indexes 4 and 5) are separate entries. A header
        // root must carry its own "_header_0" tag and never matches the page's tag, since the
        // comparison is exact.
        case  LAYOUT_FRAGMENTADDRESSBOOK: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKHEADER: {
          if ("layout/fragment_address_book_header_0".equals(tag)) {
            return new FragmentAddressBookHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATFRIEND: {
          if ("layout/fragment_at_friend_0".equals(tag)) {
            return new FragmentAtFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_at_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHAT: {
          if ("layout/fragment_group_chat_0".equals(tag)) {
            return new FragmentGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHATDETAILS: {
          if ("layout/fragment_group_chat_details_0".equals(tag)) {
            return new FragmentGroupChatDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat_details is invalid. Received: " + tag);
        }
        // fragment_group_chat_details and fragment_group_chat_two_details are distinct layouts
        // with distinct binding classes. Their tags differ only in the middle, and exact matching
        // keeps each root bound to its own class.
        case  LAYOUT_FRAGMENTGROUPCHATTWODETAILS: {
          if ("layout/fragment_group_chat_two_details_0".equals(tag)) {
            return new FragmentGroupChatTwoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat_two_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPMEMBER: {
          if ("layout/fragment_top_member_0".equals(tag)) {
            return new FragmentTopMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_member is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMACTION: {
          if ("layout/view_item_action_0".equals(tag)) {
            return new ViewItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMADDRESSBOOKFOOTER: {
          if ("layout/view_item_address_book_footer_0".equals(tag)) {
            return new ViewItemAddressBookFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_address_book_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMAFFICHE: {
          if ("layout/view_item_affiche_0".equals(tag)) {
            return new ViewItemAfficheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_affiche is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMLIKE: {
          if ("layout/view_item_com_like_0".equals(tag)) {
            return new ViewItemComLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_com_like is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDELETEFRIENDGROUP: {
          if ("layout/view_item_delete_friend_group_0".equals(tag)) {
            return new ViewItemDeleteFriendGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_delete_friend_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFANS: {
          if ("layout/view_item_fans_0".equals(tag)) {
            return new ViewItemFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFRIEND: {
          if ("layout/view_item_friend_0".equals(tag)) {
            return new ViewItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFRIENDGROUP: {
          if ("layout/view_item_friend_group_0".equals(tag)) {
            return new ViewItemFriendGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_friend_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGROUPCHAT: {
          if ("layout/view_item_group_chat_0".equals(tag)) {
            return new ViewItemGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGROUPCHATADD: {
          if ("layout/view_item_group_chat_add_0".equals(tag)) {
            return new ViewItemGroupChatAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_group_chat_add is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGROUPCHATDETAILS: {
          if ("layout/view_item_group_chat_details_0".equals(tag)) {
            return new ViewItemGroupChatDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_group_chat_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGROUPCHATNEWDETAILS: {
          if ("layout/view_item_group_chat_new_details_0".equals(tag)) {
            return new ViewItemGroupChatNewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_group_chat_new_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINCOME: {
          if ("layout/view_item_income_0".equals(tag)) {
            return new ViewItemIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_income is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLETTER: {
          if ("layout/view_item_letter_0".equals(tag)) {
            return new ViewItemLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMORDERMSG: {
          if ("layout/view_item_order_msg_0".equals(tag)) {
            return new ViewItemOrderMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_order_msg is invalid. Received: " + tag);
        }
        // Last case, index 28. A layout added after it takes index 29 here and in both lookups,
        // and raises the capacity figure 28 of the two tables.
        case  LAYOUT_VIEWITEMSYSTEM: {
          if ("layout/view_item_system_0".equals(tag)) {
            return new ViewItemSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_system is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own layoutId, leaving it to another mapper such as those
    // from collectDependencies.
    return null;
  }

  /**
   * Handles layouts whose binding covers several root views. Only the tag of views[0] is read, and
   * a null or empty array gives null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-to-index step as in the single-view overload, so the tag rule
    // applies here too: a known layout with an untagged first view throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here. For a known layout with a tagged first view,
      // control leaves the switch and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction, from root tag string to resource id. Example:
   * "layout/view_item_fans_0" returns R.layout.view_item_fans, which getDataBinder maps to index
   * 18; a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing tag, and returning that directly as int would throw
    // on unboxing, so it becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Bindable id to variable name. SparseArray.get returns null for an id not in InnerBrLookup, and
   * that null is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers consulted for layouts and ids this one does not know: the library's base
   * adapters mapper and the base module's mapper. Each call builds new instances of both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable ids to variable names. The ids must equal the constants in this package's BR,
   * which shares ids 0 to 29 with the base module's BR and then uses 39 and 49 to 54.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 37 is the entry count: 30 ids from 0 to 29, one at 39 and six from 49 to 54.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // The gaps (30 to 38 and 40 to 48) hold no names, so convertBrIdToString returns null for
      // them.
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
      sKeys.put(39, "position");
      // Names only this module uses start at 49. A new bindable name here must take an id that no
      // other module's BR already gives to a different name.
      sKeys.put(49, "msg");
      sKeys.put(50, "topConversation");
      sKeys.put(51, "groupName");
      sKeys.put(52, "selectedPosition");
      sKeys.put(53, "checked");
      sKeys.put(54, "userDetail");
    }
  }

  /**
   * Maps root tags to resource ids, the inverse of the tag checks in getDataBinder. Each key must
   * be the exact string its case compares against, or getLayoutId and getDataBinder will disagree
   * about the layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 28 entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/dialog_group_0", R.layout.dialog_group);
      sKeys.put("layout/dialog_long_click_0", R.layout.dialog_long_click);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_address_book_header_0", R.layout.fragment_address_book_header);
      sKeys.put("layout/fragment_at_friend_0", R.layout.fragment_at_friend);
      sKeys.put("layout/fragment_group_chat_0", R.layout.fragment_group_chat);
      sKeys.put("layout/fragment_group_chat_details_0", R.layout.fragment_group_chat_details);
      sKeys.put("layout/fragment_group_chat_two_details_0", R.layout.fragment_group_chat_two_details);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_top_member_0", R.layout.fragment_top_member);
      sKeys.put("layout/view_item_action_0", R.layout.view_item_action);
      sKeys.put("layout/view_item_address_book_footer_0", R.layout.view_item_address_book_footer);
      sKeys.put("layout/view_item_affiche_0", R.layout.view_item_affiche);
      sKeys.put("layout/view_item_com_like_0", R.layout.view_item_com_like);
      sKeys.put("layout/view_item_delete_friend_group_0", R.layout.view_item_delete_friend_group);
      sKeys.put("layout/view_item_fans_0", R.layout.view_item_fans);
      sKeys.put("layout/view_item_friend_0", R.layout.view_item_friend);
      sKeys.put("layout/view_item_friend_group_0", R.layout.view_item_friend_group);
      sKeys.put("layout/view_item_group_chat_0", R.layout.view_item_group_chat);
      sKeys.put("layout/view_item_group_chat_add_0", R.layout.view_item_group_chat_add);
      sKeys.put("layout/view_item_group_chat_details_0", R.layout.view_item_group_chat_details);
      sKeys.put("layout/view_item_group_chat_new_details_0", R.layout.view_item_group_chat_new_details);
      sKeys.put("layout/view_item_income_0", R.layout.view_item_income);
      sKeys.put("layout/view_item_letter_0", R.layout.view_item_letter);
      sKeys.put("layout/view_item_order_msg_0", R.layout.view_item_order_msg);
      // Last entry. The keys follow the order of the LAYOUT_ constants, so the three tables can be
      // compared line by line.
      sKeys.put("layout/view_item_system_0", R.layout.view_item_system);
    }
  }
}
