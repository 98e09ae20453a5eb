/*
 * Resolves Android layout resource ids to the binding classes that wrap their inflated views, and
 * answers the reverse and name lookups the data binding framework asks of a mapper. A static table
 * turns each R.layout id into a compact internal id from 1 to 68. getDataBinder checks the root
 * view's tag and routes that id, in blocks of 50, to one of two switch methods that construct the
 * matching binding. getLayoutId maps a tag string back to an R.layout id, convertBrIdToString maps
 * a bindable property index to its name, and collectDependencies returns two further mappers.
 * Every table is filled once in a static initializer and only read afterwards.
 */
package cn.gallevio.lsk.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.databinding.ActivityAddServiceLogBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityBillingBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityCollectionBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityDetailsAppointmentBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityEditEmployeeBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityEditLabelBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityEditMemberBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityEditReserveBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityEditWorkBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityMemberDetailBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivitySchedulingBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivitySelectVipBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityServiceProjectBindingImpl;
import cn.gallevio.lsk.shop.databinding.ActivityStoreManageBindingImpl;
import cn.gallevio.lsk.shop.databinding.DialogBookCancelBindingImpl;
import cn.gallevio.lsk.shop.databinding.DialogBookWechatBindingImpl;
import cn.gallevio.lsk.shop.databinding.DialogChooseInterestsBindingImpl;
import cn.gallevio.lsk.shop.databinding.DialogChooseItemBindingImpl;
import cn.gallevio.lsk.shop.databinding.DialogEditSexBindingImpl;
import cn.gallevio.lsk.shop.databinding.DialogEditTimeBindingImpl;
import cn.gallevio.lsk.shop.databinding.DialogInterestsBindingImpl;
import cn.gallevio.lsk.shop.databinding.DialogProjectBindingImpl;
import cn.gallevio.lsk.shop.databinding.FragmentHomepageBindingImpl;
import cn.gallevio.lsk.shop.databinding.FragmentMemberBeBindingImpl;
import cn.gallevio.lsk.shop.databinding.FragmentMemberInfoBindingImpl;
import cn.gallevio.lsk.shop.databinding.PopupBaseOptionBindingImpl;
import cn.gallevio.lsk.shop.databinding.PopupStoreSelectBindingImpl;
import cn.gallevio.lsk.shop.databinding.PopupTimeAppointmentBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewHomeOtherBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewHomePageTopBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewHomepageDataBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemAppointmentBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemAppointmentTimeBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemBaseOptionBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemBillingFooterBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemChooseBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemEquityBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemGoodsBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemHistoryBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemInterestsBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemLabelGroupBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemMemberBenefitBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemMemberBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemMemberServiceLogBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemMemberTradeBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemMemberTradeListBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemNewWorkBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemOrderBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemProjectBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemPropertyValueBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemSchedulingBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemServicePropertyBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemStoreEmployeeBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemStoreSelectBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemStoreSuperiorBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemStoreTabBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemTakeAppointmentBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemTakeProjectBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemTechnicianBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewItemWorkBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewMemberBenefitHeaderBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewMemberSearchTopBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewMemberServiceLogBottomBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewMemberTradeHeaderBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewStoreMemberFilterBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewStoreMemberTopBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewTopAppointmentBindingImpl;
import cn.gallevio.lsk.shop.databinding.ViewZoneDetailsTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Each lookup table is static, so any number of instances share the same
 * data and the methods behave the same on any of them. It overrides the DataBinderMapper hooks for
 * single-root views, multi-root views, tag-to-layout lookup, property names and dependent mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 68 with no gaps and no repeats. Zero is left free because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown layout. The block routing in getDataBinder
   * computes (id - 1) / 50, which relies on the first id being 1.
   */
  private static final int LAYOUT_ACTIVITYADDSERVICELOG = 1;

  private static final int LAYOUT_ACTIVITYBILLING = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYDETAILSAPPOINTMENT = 4;

  private static final int LAYOUT_ACTIVITYEDITEMPLOYEE = 5;

  private static final int LAYOUT_ACTIVITYEDITLABEL = 6;

  private static final int LAYOUT_ACTIVITYEDITMEMBER = 7;

  private static final int LAYOUT_ACTIVITYEDITRESERVE = 8;

  private static final int LAYOUT_ACTIVITYEDITWORK = 9;

  private static final int LAYOUT_ACTIVITYMEMBERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYSCHEDULING = 11;

  private static final int LAYOUT_ACTIVITYSELECTVIP = 12;

  private static final int LAYOUT_ACTIVITYSERVICEPROJECT = 13;

  private static final int LAYOUT_ACTIVITYSTOREMANAGE = 14;

  private static final int LAYOUT_DIALOGBOOKCANCEL = 15;

  private static final int LAYOUT_DIALOGBOOKWECHAT = 16;

  private static final int LAYOUT_DIALOGCHOOSEINTERESTS = 17;

  private static final int LAYOUT_DIALOGCHOOSEITEM = 18;

  private static final int LAYOUT_DIALOGEDITSEX = 19;

  private static final int LAYOUT_DIALOGEDITTIME = 20;

  private static final int LAYOUT_DIALOGINTERESTS = 21;

  private static final int LAYOUT_DIALOGPROJECT = 22;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 23;

  private static final int LAYOUT_FRAGMENTMEMBERBE = 24;

  private static final int LAYOUT_FRAGMENTMEMBERINFO = 25;

  private static final int LAYOUT_POPUPBASEOPTION = 26;

  private static final int LAYOUT_POPUPSTORESELECT = 27;

  private static final int LAYOUT_POPUPTIMEAPPOINTMENT = 28;

  private static final int LAYOUT_VIEWHOMEOTHER = 29;

  /**
   * Declared before the top-of-page constant but numbered one after it. Only the numeric value
   * matters, and it must agree with the put for the home page data layout and with the case that
   * builds ViewHomepageDataBindingImpl. Changing either number means checking the static table and
   * both switch methods.
   */
  private static final int LAYOUT_VIEWHOMEPAGEDATA = 31;

  private static final int LAYOUT_VIEWHOMEPAGETOP = 30;

  private static final int LAYOUT_VIEWITEMAPPOINTMENT = 32;

  private static final int LAYOUT_VIEWITEMAPPOINTMENTTIME = 33;

  private static final int LAYOUT_VIEWITEMBASEOPTION = 34;

  private static final int LAYOUT_VIEWITEMBILLINGFOOTER = 35;

  private static final int LAYOUT_VIEWITEMCHOOSE = 36;

  private static final int LAYOUT_VIEWITEMEQUITY = 37;

  private static final int LAYOUT_VIEWITEMGOODS = 38;

  private static final int LAYOUT_VIEWITEMHISTORY = 39;

  private static final int LAYOUT_VIEWITEMINTERESTS = 40;

  private static final int LAYOUT_VIEWITEMLABELGROUP = 41;

  private static final int LAYOUT_VIEWITEMMEMBER = 42;

  private static final int LAYOUT_VIEWITEMMEMBERBENEFIT = 43;

  private static final int LAYOUT_VIEWITEMMEMBERSERVICELOG = 44;

  private static final int LAYOUT_VIEWITEMMEMBERTRADE = 45;

  private static final int LAYOUT_VIEWITEMMEMBERTRADELIST = 46;

  private static final int LAYOUT_VIEWITEMNEWWORK = 47;

  private static final int LAYOUT_VIEWITEMORDER = 48;

  private static final int LAYOUT_VIEWITEMPROJECT = 49;

  /**
   * The last id of the first block: 50 gives (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIEWITEMPROPERTYVALUE = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so this and every later id through 68 are
   * built by internalGetViewDataBinding1. If a constant moves across the 50 boundary but its case
   * does not, getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_VIEWITEMSCHEDULING = 51;

  private static final int LAYOUT_VIEWITEMSERVICEPROPERTY = 52;

  private static final int LAYOUT_VIEWITEMSTOREEMPLOYEE = 53;

  private static final int LAYOUT_VIEWITEMSTORESELECT = 54;

  private static final int LAYOUT_VIEWITEMSTORESUPERIOR = 55;

  private static final int LAYOUT_VIEWITEMSTORETAB = 56;

  private static final int LAYOUT_VIEWITEMTAKEAPPOINTMENT = 57;

  private static final int LAYOUT_VIEWITEMTAKEPROJECT = 58;

  private static final int LAYOUT_VIEWITEMTECHNICIAN = 59;

  private static final int LAYOUT_VIEWITEMWORK = 60;

  private static final int LAYOUT_VIEWMEMBERBENEFITHEADER = 61;

  private static final int LAYOUT_VIEWMEMBERSEARCHTOP = 62;

  private static final int LAYOUT_VIEWMEMBERSERVICELOGBOTTOM = 63;

  private static final int LAYOUT_VIEWMEMBERTRADEHEADER = 64;

  private static final int LAYOUT_VIEWSTOREMEMBERFILTER = 65;

  private static final int LAYOUT_VIEWSTOREMEMBERTOP = 66;

  private static final int LAYOUT_VIEWTOPAPPOINTMENT = 67;

  /**
   * Highest internal id; it matches the 68 entries sized into INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. An id of 69 would still route to block 1, since (69 - 1) / 50 = 1, while
   * 101 would give block 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_VIEWZONEDETAILSTOP = 68;

  /**
   * Keyed by R.layout resource id and valued by internal id. SparseIntArray.get returns 0 for a
   * missing key, which is why the ids start at 1 and getDataBinder tests for a value above 0
   * rather than for presence. The initial capacity of 68 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once when the class is initialized, before any method can read the table. Java class
    // initialization makes these writes visible to every thread that later uses the class, and
    // nothing writes to the table afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_service_log, LAYOUT_ACTIVITYADDSERVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_appointment, LAYOUT_ACTIVITYDETAILSAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_employee, LAYOUT_ACTIVITYEDITEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_label, LAYOUT_ACTIVITYEDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_member, LAYOUT_ACTIVITYEDITMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_reserve, LAYOUT_ACTIVITYEDITRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_work, LAYOUT_ACTIVITYEDITWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_detail, LAYOUT_ACTIVITYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheduling, LAYOUT_ACTIVITYSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_vip, LAYOUT_ACTIVITYSELECTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_project, LAYOUT_ACTIVITYSERVICEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_manage, LAYOUT_ACTIVITYSTOREMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_cancel, LAYOUT_DIALOGBOOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_wechat, LAYOUT_DIALOGBOOKWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_interests, LAYOUT_DIALOGCHOOSEINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_item, LAYOUT_DIALOGCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_sex, LAYOUT_DIALOGEDITSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_time, LAYOUT_DIALOGEDITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interests, LAYOUT_DIALOGINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_project, LAYOUT_DIALOGPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_be, LAYOUT_FRAGMENTMEMBERBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_info, LAYOUT_FRAGMENTMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_base_option, LAYOUT_POPUPBASEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_store_select, LAYOUT_POPUPSTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_time_appointment, LAYOUT_POPUPTIMEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_other, LAYOUT_VIEWHOMEOTHER);
    // The home page top layout is stored with 30 and the home page data layout with 31, matching
    // their case labels rather than the declaration order of the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_page_top, LAYOUT_VIEWHOMEPAGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_homepage_data, LAYOUT_VIEWHOMEPAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_appointment, LAYOUT_VIEWITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_appointment_time, LAYOUT_VIEWITEMAPPOINTMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_base_option, LAYOUT_VIEWITEMBASEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_billing_footer, LAYOUT_VIEWITEMBILLINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_choose, LAYOUT_VIEWITEMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_equity, LAYOUT_VIEWITEMEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_goods, LAYOUT_VIEWITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_history, LAYOUT_VIEWITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_interests, LAYOUT_VIEWITEMINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_label_group, LAYOUT_VIEWITEMLABELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_member, LAYOUT_VIEWITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_member_benefit, LAYOUT_VIEWITEMMEMBERBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_member_service_log, LAYOUT_VIEWITEMMEMBERSERVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_member_trade, LAYOUT_VIEWITEMMEMBERTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_member_trade_list, LAYOUT_VIEWITEMMEMBERTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_new_work, LAYOUT_VIEWITEMNEWWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order, LAYOUT_VIEWITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_project, LAYOUT_VIEWITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_property_value, LAYOUT_VIEWITEMPROPERTYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_scheduling, LAYOUT_VIEWITEMSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_service_property, LAYOUT_VIEWITEMSERVICEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_store_employee, LAYOUT_VIEWITEMSTOREEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_store_select, LAYOUT_VIEWITEMSTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_store_superior, LAYOUT_VIEWITEMSTORESUPERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_store_tab, LAYOUT_VIEWITEMSTORETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_take_appointment, LAYOUT_VIEWITEMTAKEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_take_project, LAYOUT_VIEWITEMTAKEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_technician, LAYOUT_VIEWITEMTECHNICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_work, LAYOUT_VIEWITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_benefit_header, LAYOUT_VIEWMEMBERBENEFITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_search_top, LAYOUT_VIEWMEMBERSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_service_log_bottom, LAYOUT_VIEWMEMBERSERVICELOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_trade_header, LAYOUT_VIEWMEMBERTRADEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_member_filter, LAYOUT_VIEWSTOREMEMBERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_member_top, LAYOUT_VIEWSTOREMEMBERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_appointment, LAYOUT_VIEWTOPAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zone_details_top, LAYOUT_VIEWZONEDETAILSTOP);
  }

  /**
   * Builds bindings for internal ids 1 to 50. For the id's case, it compares the tag against that
   * layout's expected tag string and constructs the matching binding class from the given
   * component and root view. A known id with a different tag throws IllegalArgumentException
   * naming the layout and the received tag; an id with no case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases match on the constants' values. Two constants sharing a number would be rejected as
    // duplicate case labels, which keeps the ids unique within each block.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDSERVICELOG: {
        // The literal is the receiver of equals, so a null tag or a tag of another type, such as
        // an Integer, compares false instead of throwing NullPointerException. Only an exact
        // string match builds the binding.
        if ("layout/activity_add_service_log_0".equals(tag)) {
          return new ActivityAddServiceLogBindingImpl(component, view);
        }
        // Reached when the layout id is listed but the root view's tag names something else. For
        // example, a tag of "layout/activity_billing_0" arriving with the add service log layout
        // id ends here, and the message carries the received tag for diagnosis.
        throw new IllegalArgumentException("The tag for activity_add_service_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLING: {
        if ("layout/activity_billing_0".equals(tag)) {
          return new ActivityBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSAPPOINTMENT: {
        if ("layout/activity_details_appointment_0".equals(tag)) {
          return new ActivityDetailsAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITEMPLOYEE: {
        if ("layout/activity_edit_employee_0".equals(tag)) {
          return new ActivityEditEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLABEL: {
        if ("layout/activity_edit_label_0".equals(tag)) {
          return new ActivityEditLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMEMBER: {
        if ("layout/activity_edit_member_0".equals(tag)) {
          return new ActivityEditMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITRESERVE: {
        if ("layout/activity_edit_reserve_0".equals(tag)) {
          return new ActivityEditReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITWORK: {
        if ("layout/activity_edit_work_0".equals(tag)) {
          return new ActivityEditWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERDETAIL: {
        if ("layout/activity_member_detail_0".equals(tag)) {
          return new ActivityMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULING: {
        if ("layout/activity_scheduling_0".equals(tag)) {
          return new ActivitySchedulingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scheduling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTVIP: {
        if ("layout/activity_select_vip_0".equals(tag)) {
          return new ActivitySelectVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPROJECT: {
        if ("layout/activity_service_project_0".equals(tag)) {
          return new ActivityServiceProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREMANAGE: {
        if ("layout/activity_store_manage_0".equals(tag)) {
          return new ActivityStoreManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKCANCEL: {
        if ("layout/dialog_book_cancel_0".equals(tag)) {
          return new DialogBookCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKWECHAT: {
        if ("layout/dialog_book_wechat_0".equals(tag)) {
          return new DialogBookWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEINTERESTS: {
        if ("layout/dialog_choose_interests_0".equals(tag)) {
          return new DialogChooseInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEITEM: {
        if ("layout/dialog_choose_item_0".equals(tag)) {
          return new DialogChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSEX: {
        if ("layout/dialog_edit_sex_0".equals(tag)) {
          return new DialogEditSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTIME: {
        if ("layout/dialog_edit_time_0".equals(tag)) {
          return new DialogEditTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERESTS: {
        if ("layout/dialog_interests_0".equals(tag)) {
          return new DialogInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROJECT: {
        if ("layout/dialog_project_0".equals(tag)) {
          return new DialogProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERBE: {
        if ("layout/fragment_member_be_0".equals(tag)) {
          return new FragmentMemberBeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_be is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERINFO: {
        if ("layout/fragment_member_info_0".equals(tag)) {
          return new FragmentMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBASEOPTION: {
        if ("layout/popup_base_option_0".equals(tag)) {
          return new PopupBaseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_base_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTORESELECT: {
        if ("layout/popup_store_select_0".equals(tag)) {
          return new PopupStoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_store_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTIMEAPPOINTMENT: {
        if ("layout/popup_time_appointment_0".equals(tag)) {
          return new PopupTimeAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_time_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEOTHER: {
        if ("layout/view_home_other_0".equals(tag)) {
          return new ViewHomeOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_other is invalid. Received: " + tag);
      }
      // Case 30 maps to the top-of-page binding and case 31 below to the home page data binding.
      // The switch matches on value, so the order of the two cases does not matter.
      case  LAYOUT_VIEWHOMEPAGETOP: {
        if ("layout/view_home_page_top_0".equals(tag)) {
          return new ViewHomePageTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_page_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEPAGEDATA: {
        if ("layout/view_homepage_data_0".equals(tag)) {
          return new ViewHomepageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_homepage_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMAPPOINTMENT: {
        if ("layout/view_item_appointment_0".equals(tag)) {
          return new ViewItemAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMAPPOINTMENTTIME: {
        if ("layout/view_item_appointment_time_0".equals(tag)) {
          return new ViewItemAppointmentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_appointment_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMBASEOPTION: {
        if ("layout/view_item_base_option_0".equals(tag)) {
          return new ViewItemBaseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_base_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMBILLINGFOOTER: {
        if ("layout/view_item_billing_footer_0".equals(tag)) {
          return new ViewItemBillingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_billing_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCHOOSE: {
        if ("layout/view_item_choose_0".equals(tag)) {
          return new ViewItemChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMEQUITY: {
        if ("layout/view_item_equity_0".equals(tag)) {
          return new ViewItemEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_equity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMGOODS: {
        if ("layout/view_item_goods_0".equals(tag)) {
          return new ViewItemGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMHISTORY: {
        if ("layout/view_item_history_0".equals(tag)) {
          return new ViewItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMINTERESTS: {
        if ("layout/view_item_interests_0".equals(tag)) {
          return new ViewItemInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLABELGROUP: {
        if ("layout/view_item_label_group_0".equals(tag)) {
          return new ViewItemLabelGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_label_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMEMBER: {
        if ("layout/view_item_member_0".equals(tag)) {
          return new ViewItemMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_member is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMEMBERBENEFIT: {
        if ("layout/view_item_member_benefit_0".equals(tag)) {
          return new ViewItemMemberBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_member_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMEMBERSERVICELOG: {
        if ("layout/view_item_member_service_log_0".equals(tag)) {
          return new ViewItemMemberServiceLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_member_service_log is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMEMBERTRADE: {
        if ("layout/view_item_member_trade_0".equals(tag)) {
          return new ViewItemMemberTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_member_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMEMBERTRADELIST: {
        if ("layout/view_item_member_trade_list_0".equals(tag)) {
          return new ViewItemMemberTradeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_member_trade_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMNEWWORK: {
        if ("layout/view_item_new_work_0".equals(tag)) {
          return new ViewItemNewWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_new_work is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMORDER: {
        if ("layout/view_item_order_0".equals(tag)) {
          return new ViewItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPROJECT: {
        if ("layout/view_item_project_0".equals(tag)) {
          return new ViewItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_project is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPROPERTYVALUE: {
        if ("layout/view_item_property_value_0".equals(tag)) {
          return new ViewItemPropertyValueBindingImpl(component, view);
        }
        // Highest case in this block, id 50.
        throw new IllegalArgumentException("The tag for view_item_property_value is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this block, such as an id above 50 passed
    // here directly. getDataBinder's routing keeps that from happening for the 68 listed ids.
    return null;
  }

  /**
   * Same tag-checked construction as internalGetViewDataBinding0, for internal ids 51 to 68.
   * Splitting the cases across two methods keeps each switch to at most 50 layouts, and
   * getDataBinder picks the method from the block number.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first one whose block number (51 - 1) / 50 is 1.
      case  LAYOUT_VIEWITEMSCHEDULING: {
        if ("layout/view_item_scheduling_0".equals(tag)) {
          return new ViewItemSchedulingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_scheduling is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSERVICEPROPERTY: {
        if ("layout/view_item_service_property_0".equals(tag)) {
          return new ViewItemServicePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_service_property is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTOREEMPLOYEE: {
        if ("layout/view_item_store_employee_0".equals(tag)) {
          return new ViewItemStoreEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_store_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTORESELECT: {
        if ("layout/view_item_store_select_0".equals(tag)) {
          return new ViewItemStoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_store_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTORESUPERIOR: {
        if ("layout/view_item_store_superior_0".equals(tag)) {
          return new ViewItemStoreSuperiorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_store_superior is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTORETAB: {
        if ("layout/view_item_store_tab_0".equals(tag)) {
          return new ViewItemStoreTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_store_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMTAKEAPPOINTMENT: {
        if ("layout/view_item_take_appointment_0".equals(tag)) {
          return new ViewItemTakeAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_take_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMTAKEPROJECT: {
        if ("layout/view_item_take_project_0".equals(tag)) {
          return new ViewItemTakeProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_take_project is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMTECHNICIAN: {
        if ("layout/view_item_technician_0".equals(tag)) {
          return new ViewItemTechnicianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_technician is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMWORK: {
        if ("layout/view_item_work_0".equals(tag)) {
          return new ViewItemWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_work is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERBENEFITHEADER: {
        if ("layout/view_member_benefit_header_0".equals(tag)) {
          return new ViewMemberBenefitHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_benefit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERSEARCHTOP: {
        if ("layout/view_member_search_top_0".equals(tag)) {
          return new ViewMemberSearchTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_search_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERSERVICELOGBOTTOM: {
        if ("layout/view_member_service_log_bottom_0".equals(tag)) {
          return new ViewMemberServiceLogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_service_log_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERTRADEHEADER: {
        if ("layout/view_member_trade_header_0".equals(tag)) {
          return new ViewMemberTradeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_trade_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREMEMBERFILTER: {
        if ("layout/view_store_member_filter_0".equals(tag)) {
          return new ViewStoreMemberFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_member_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREMEMBERTOP: {
        if ("layout/view_store_member_top_0".equals(tag)) {
          return new ViewStoreMemberTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_member_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPAPPOINTMENT: {
        if ("layout/view_top_appointment_0".equals(tag)) {
          return new ViewTopAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_appointment is invalid. Received: " + tag);
      }
      // Id 68, the highest case: (68 - 1) / 50 = 1 still lands in this method.
      case  LAYOUT_VIEWZONEDETAILSTOP: {
        if ("layout/view_zone_details_top_0".equals(tag)) {
          return new ViewZoneDetailsTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zone_details_top is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 51 to 68. With the routing in getDataBinder, that leaves none of the
    // listed layouts unhandled.
    return null;
  }

  /**
   * Produces the binding for a single root view inflated from layoutId. The layout id is first
   * translated to an internal id, and ids not in the table return null without reading the view.
   * For a listed layout, the root view must carry a tag, and that tag must equal the layout's
   * expected tag string or the selected switch method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero here means the layout is not one of the 68 registered in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so views from unrelated layouts
      // never reach the tag checks below.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag fails here with a RuntimeException, before
      // reaching the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: internal id 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 =
      // 0, 51 gives 50 / 50 = 1, and 68 gives 67 / 50 = 1. Any other block number would match no
      // case and fall through to the final return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Ids 1 to 50; for example, 23 for the fragment homepage layout gives (23 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 68; for example, 60 for the work item layout gives (60 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for layouts this mapper does not list.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. It returns null for a null or empty
   * array and for unlisted layouts. For a listed layout it requires a tag on the first view and
   * then returns null, because the block switch below has no cases, so none of the 68 layouts gets
   * a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never reaches the index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; the tags of the other views in the array are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same (id - 1) / 50 block formula as the single-view overload, but no block is handled, so
      // control always continues to the return below.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check. It turns a tag string such as "layout/activity_billing_0" into the
   * R.layout id of the billing activity layout, using the table in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 68-entry map is therefore built on the first lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags, including ones that differ only in suffix or letter case, give 0, the same
    // result as a null tag. The Integer is unboxed only when present.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Indexes InnerBrLookup by bindable property id; for example, 4 gives "data" and 27 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 27, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding new instances of the androidx base adapters mapper
   * and of a second mapper from another package, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazily built table from bindable property index to property name, read only by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 matches the indexes 0 to 27 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Index 0 holds "_all"; the names at indexes 1 to 27 follow alphabetical order.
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
      sKeys.put(14, "rightIcon");
      sKeys.put(15, "rightText");
      sKeys.put(16, "select");
      sKeys.put(17, "selected");
      sKeys.put(18, "service");
      sKeys.put(19, "showHeader");
      sKeys.put(20, "showLeft");
      sKeys.put(21, "showRight");
      sKeys.put(22, "singleClick");
      sKeys.put(23, "subOrderType");
      sKeys.put(24, "title");
      sKeys.put(25, "totalPrice");
      sKeys.put(26, "type");
      sKeys.put(27, "vm");
    }
  }

  /**
   * Holder for the tag-string-to-layout map read by getLayoutId. As a static nested class, it is
   * initialized on its first use, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 68 entries, one per internal layout id. Each key is the same tag string the switch methods
     * compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key must equal, character for character, the literal checked in the matching switch
      // case. That way a tag accepted by getDataBinder also resolves here to the same R.layout id.
      sKeys.put("layout/activity_add_service_log_0", R.layout.activity_add_service_log);
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_details_appointment_0", R.layout.activity_details_appointment);
      sKeys.put("layout/activity_edit_employee_0", R.layout.activity_edit_employee);
      sKeys.put("layout/activity_edit_label_0", R.layout.activity_edit_label);
      sKeys.put("layout/activity_edit_member_0", R.layout.activity_edit_member);
      sKeys.put("layout/activity_edit_reserve_0", R.layout.activity_edit_reserve);
      sKeys.put("layout/activity_edit_work_0", R.layout.activity_edit_work);
      sKeys.put("layout/activity_member_detail_0", R.layout.activity_member_detail);
      sKeys.put("layout/activity_scheduling_0", R.layout.activity_scheduling);
      sKeys.put("layout/activity_select_vip_0", R.layout.activity_select_vip);
      sKeys.put("layout/activity_service_project_0", R.layout.activity_service_project);
      sKeys.put("layout/activity_store_manage_0", R.layout.activity_store_manage);
      sKeys.put("layout/dialog_book_cancel_0", R.layout.dialog_book_cancel);
      sKeys.put("layout/dialog_book_wechat_0", R.layout.dialog_book_wechat);
      sKeys.put("layout/dialog_choose_interests_0", R.layout.dialog_choose_interests);
      sKeys.put("layout/dialog_choose_item_0", R.layout.dialog_choose_item);
      sKeys.put("layout/dialog_edit_sex_0", R.layout.dialog_edit_sex);
      sKeys.put("layout/dialog_edit_time_0", R.layout.dialog_edit_time);
      sKeys.put("layout/dialog_interests_0", R.layout.dialog_interests);
      sKeys.put("layout/dialog_project_0", R.layout.dialog_project);
      sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      sKeys.put("layout/fragment_member_be_0", R.layout.fragment_member_be);
      sKeys.put("layout/fragment_member_info_0", R.layout.fragment_member_info);
      sKeys.put("layout/popup_base_option_0", R.layout.popup_base_option);
      sKeys.put("layout/popup_store_select_0", R.layout.popup_store_select);
      sKeys.put("layout/popup_time_appointment_0", R.layout.popup_time_appointment);
      sKeys.put("layout/view_home_other_0", R.layout.view_home_other);
      // The home page top and home page data entries keep the same pairing with their layouts as
      // internal ids 30 and 31 do in the static table.
      sKeys.put("layout/view_home_page_top_0", R.layout.view_home_page_top);
      sKeys.put("layout/view_homepage_data_0", R.layout.view_homepage_data);
      sKeys.put("layout/view_item_appointment_0", R.layout.view_item_appointment);
      sKeys.put("layout/view_item_appointment_time_0", R.layout.view_item_appointment_time);
      sKeys.put("layout/view_item_base_option_0", R.layout.view_item_base_option);
      sKeys.put("layout/view_item_billing_footer_0", R.layout.view_item_billing_footer);
      sKeys.put("layout/view_item_choose_0", R.layout.view_item_choose);
      sKeys.put("layout/view_item_equity_0", R.layout.view_item_equity);
      sKeys.put("layout/view_item_goods_0", R.layout.view_item_goods);
      sKeys.put("layout/view_item_history_0", R.layout.view_item_history);
      sKeys.put("layout/view_item_interests_0", R.layout.view_item_interests);
      sKeys.put("layout/view_item_label_group_0", R.layout.view_item_label_group);
      sKeys.put("layout/view_item_member_0", R.layout.view_item_member);
      sKeys.put("layout/view_item_member_benefit_0", R.layout.view_item_member_benefit);
      sKeys.put("layout/view_item_member_service_log_0", R.layout.view_item_member_service_log);
      sKeys.put("layout/view_item_member_trade_0", R.layout.view_item_member_trade);
      sKeys.put("layout/view_item_member_trade_list_0", R.layout.view_item_member_trade_list);
      sKeys.put("layout/view_item_new_work_0", R.layout.view_item_new_work);
      sKeys.put("layout/view_item_order_0", R.layout.view_item_order);
      sKeys.put("layout/view_item_project_0", R.layout.view_item_project);
      sKeys.put("layout/view_item_property_value_0", R.layout.view_item_property_value);
      sKeys.put("layout/view_item_scheduling_0", R.layout.view_item_scheduling);
      sKeys.put("layout/view_item_service_property_0", R.layout.view_item_service_property);
      sKeys.put("layout/view_item_store_employee_0", R.layout.view_item_store_employee);
      sKeys.put("layout/view_item_store_select_0", R.layout.view_item_store_select);
      sKeys.put("layout/view_item_store_superior_0", R.layout.view_item_store_superior);
      sKeys.put("layout/view_item_store_tab_0", R.layout.view_item_store_tab);
      sKeys.put("layout/view_item_take_appointment_0", R.layout.view_item_take_appointment);
      sKeys.put("layout/view_item_take_project_0", R.layout.view_item_take_project);
      sKeys.put("layout/view_item_technician_0", R.layout.view_item_technician);
      sKeys.put("layout/view_item_work_0", R.layout.view_item_work);
      sKeys.put("layout/view_member_benefit_header_0", R.layout.view_member_benefit_header);
      sKeys.put("layout/view_member_search_top_0", R.layout.view_member_search_top);
      sKeys.put("layout/view_member_service_log_bottom_0", R.layout.view_member_service_log_bottom);
      sKeys.put("layout/view_member_trade_header_0", R.layout.view_member_trade_header);
      sKeys.put("layout/view_store_member_filter_0", R.layout.view_store_member_filter);
      sKeys.put("layout/view_store_member_top_0", R.layout.view_store_member_top);
      sKeys.put("layout/view_top_appointment_0", R.layout.view_top_appointment);
      sKeys.put("layout/view_zone_details_top_0", R.layout.view_zone_details_top);
    }
  }
}
