/*
 * Resolves data binding for this module's layouts. LAYOUT_CODES turns a layout resource id into a
 * local index from 1 to 89. getDataBinder switches on that index, checks the root view's tag
 * against the one "layout/<name>_0" string it accepts for that layout, and constructs the matching
 * binding class. getLayoutId goes the other way, from that tag string back to the resource id
 * through InnerLayoutIdLookup, and convertBrIdToString names a bindable id through InnerBrLookup.
 * Unknown ids and tags give null or 0, while a known layout whose root has a missing or wrong tag
 * throws.
 */
package cn.gallevio.lsk.organization;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.databinding.ActivityAddServiceLogBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityBillingBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityCollectionBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityCompanyAttestBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityDetailsAppointmentBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityEditEmployeeBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityEditLabelBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityEditMemberBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityEditReserveBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityEditWorkBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityInviteBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityMemberBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityMemberDetailBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityPerfectInfoBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivitySchedulingBindingImpl;
import cn.gallevio.lsk.organization.databinding.ActivityServiceProjectBindingImpl;
import cn.gallevio.lsk.organization.databinding.DialogBookCancelBindingImpl;
import cn.gallevio.lsk.organization.databinding.DialogBookWechatBindingImpl;
import cn.gallevio.lsk.organization.databinding.DialogChooseInterestsBindingImpl;
import cn.gallevio.lsk.organization.databinding.DialogChooseItemBindingImpl;
import cn.gallevio.lsk.organization.databinding.DialogEditSexBindingImpl;
import cn.gallevio.lsk.organization.databinding.DialogEditTimeBindingImpl;
import cn.gallevio.lsk.organization.databinding.DialogInterestsBindingImpl;
import cn.gallevio.lsk.organization.databinding.DialogProjectBindingImpl;
import cn.gallevio.lsk.organization.databinding.FragmentComprehensiveBindingImpl;
import cn.gallevio.lsk.organization.databinding.FragmentHomeBindingImpl;
import cn.gallevio.lsk.organization.databinding.FragmentHomepageBindingImpl;
import cn.gallevio.lsk.organization.databinding.FragmentInconmeBindingImpl;
import cn.gallevio.lsk.organization.databinding.FragmentMemberBeBindingImpl;
import cn.gallevio.lsk.organization.databinding.FragmentMemberInfoBindingImpl;
import cn.gallevio.lsk.organization.databinding.FragmentStatisticsBindingImpl;
import cn.gallevio.lsk.organization.databinding.FragmentTeamTopBindingImpl;
import cn.gallevio.lsk.organization.databinding.PopupBaseOptionBindingImpl;
import cn.gallevio.lsk.organization.databinding.PopupStoreSelectBindingImpl;
import cn.gallevio.lsk.organization.databinding.PopupTimeAppointmentBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewBindTopBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewEnterpriseTipsBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewHomeOtherBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewHomePageTopBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewHomeTopBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewHomepageDataBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemAppointmentBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemAppointmentTimeBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemBaseOptionBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemBillingFooterBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemBindBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemCardMessageBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemChooseBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemEmployeeRoleOptionBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemEquityBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemGoodsBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemHistoryBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemHomeDataBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemHomeDataCategoryBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemHomeMenuBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemHomeMenuCategoryBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemIncomesBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemInterestsBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemInviteTabBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemLabelGroupBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemMemberBenefitBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemMemberBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemMemberServiceLogBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemMemberTradeBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemMemberTradeListBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemNewWorkBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemOrderBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemProjectBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemPropertyValueBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemSchedulingBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemServicePropertyBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemStoreEmployeeBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemStoreSelectBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemStoreSuperiorBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemStoreTabBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemTakeAppointmentBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemTakeProjectBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemTeamBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemTechnicianBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewItemWorkBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewMemberBenefitHeaderBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewMemberSearchTopBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewMemberServiceLogBottomBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewMemberTradeHeaderBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewShareBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewStoreMemberFilterBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewStoreMemberTopBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewTopAppointmentBindingImpl;
import cn.gallevio.lsk.organization.databinding.ViewZoneDetailsTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The same 89 layouts are described several times over: by the int constants, by LAYOUT_CODES, by
 * the switch in getDataBinder keyed on those constants, and by InnerLayoutIdLookup keyed on tag
 * strings. Adding or removing a layout means changing every one of them, plus the import of its
 * binding class. If one is missed, a layout resolves one way but not the other; for example,
 * getLayoutId finds the id while getDataBinder returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 89 with no gaps or repeats, one per layout. They must stay above 0
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not a
   * layout of this mapper", so a constant of 0 would make its layout unreachable. Each value is
   * also a case label in the switch, so two equal values would stop the class from compiling.
   */
  public static final int LAYOUT_ACTIVITYADDSERVICELOG = 1;

  public static final int LAYOUT_ACTIVITYBILLING = 2;

  public static final int LAYOUT_ACTIVITYCOLLECTION = 3;

  public static final int LAYOUT_ACTIVITYCOMPANYATTEST = 4;

  public static final int LAYOUT_ACTIVITYDETAILSAPPOINTMENT = 5;

  public static final int LAYOUT_ACTIVITYEDITEMPLOYEE = 6;

  public static final int LAYOUT_ACTIVITYEDITLABEL = 7;

  public static final int LAYOUT_ACTIVITYEDITMEMBER = 8;

  public static final int LAYOUT_ACTIVITYEDITRESERVE = 9;

  public static final int LAYOUT_ACTIVITYEDITWORK = 10;

  public static final int LAYOUT_ACTIVITYINVITE = 11;

  public static final int LAYOUT_ACTIVITYMEMBER = 12;

  public static final int LAYOUT_ACTIVITYMEMBERDETAIL = 13;

  public static final int LAYOUT_ACTIVITYPERFECTINFO = 14;

  public static final int LAYOUT_ACTIVITYSCHEDULING = 15;

  public static final int LAYOUT_ACTIVITYSERVICEPROJECT = 16;

  /**
   * The dialog_ layouts take 17 to 24, right after the 16 activity_ layouts. The numbers follow
   * the alphabetical order of the layout names; lookups only need them to be distinct and
   * positive, not in any particular order.
   */
  public static final int LAYOUT_DIALOGBOOKCANCEL = 17;

  public static final int LAYOUT_DIALOGBOOKWECHAT = 18;

  public static final int LAYOUT_DIALOGCHOOSEINTERESTS = 19;

  public static final int LAYOUT_DIALOGCHOOSEITEM = 20;

  public static final int LAYOUT_DIALOGEDITSEX = 21;

  public static final int LAYOUT_DIALOGEDITTIME = 22;

  public static final int LAYOUT_DIALOGINTERESTS = 23;

  public static final int LAYOUT_DIALOGPROJECT = 24;

  /**
   * The fragment_ layouts take 25 to 32. In the code shown, each constant is used only as a value
   * in LAYOUT_CODES and as a case label in getDataBinder.
   */
  public static final int LAYOUT_FRAGMENTCOMPREHENSIVE = 25;

  public static final int LAYOUT_FRAGMENTHOME = 26;

  public static final int LAYOUT_FRAGMENTHOMEPAGE = 27;

  public static final int LAYOUT_FRAGMENTINCONME = 28;

  public static final int LAYOUT_FRAGMENTMEMBERBE = 29;

  public static final int LAYOUT_FRAGMENTMEMBERINFO = 30;

  public static final int LAYOUT_FRAGMENTSTATISTICS = 31;

  public static final int LAYOUT_FRAGMENTTEAMTOP = 32;

  /**
   * The popup_ layouts take 33 to 35, and every index from 36 up belongs to a view_ layout. The
   * group boundaries have no effect on lookup, which treats all 89 indices the same way.
   */
  public static final int LAYOUT_POPUPBASEOPTION = 33;

  public static final int LAYOUT_POPUPSTORESELECT = 34;

  public static final int LAYOUT_POPUPTIMEAPPOINTMENT = 35;

  /**
   * The view_ group is the largest one. It includes the view_item_ layouts at 42 to 80, and its
   * first three entries come before any item layout because of the alphabetical order.
   */
  public static final int LAYOUT_VIEWBINDTOP = 36;

  public static final int LAYOUT_VIEWENTERPRISETIPS = 37;

  public static final int LAYOUT_VIEWHOMEOTHER = 38;

  public static final int LAYOUT_VIEWHOMEPAGETOP = 39;

  public static final int LAYOUT_VIEWHOMETOP = 40;

  public static final int LAYOUT_VIEWHOMEPAGEDATA = 41;

  public static final int LAYOUT_VIEWITEMAPPOINTMENT = 42;

  public static final int LAYOUT_VIEWITEMAPPOINTMENTTIME = 43;

  public static final int LAYOUT_VIEWITEMBASEOPTION = 44;

  public static final int LAYOUT_VIEWITEMBILLINGFOOTER = 45;

  public static final int LAYOUT_VIEWITEMBIND = 46;

  public static final int LAYOUT_VIEWITEMCARDMESSAGE = 47;

  public static final int LAYOUT_VIEWITEMCHOOSE = 48;

  public static final int LAYOUT_VIEWITEMEMPLOYEEROLEOPTION = 49;

  public static final int LAYOUT_VIEWITEMEQUITY = 50;

  public static final int LAYOUT_VIEWITEMGOODS = 51;

  public static final int LAYOUT_VIEWITEMHISTORY = 52;

  public static final int LAYOUT_VIEWITEMHOMEDATA = 53;

  public static final int LAYOUT_VIEWITEMHOMEDATACATEGORY = 54;

  public static final int LAYOUT_VIEWITEMHOMEMENU = 55;

  public static final int LAYOUT_VIEWITEMHOMEMENUCATEGORY = 56;

  public static final int LAYOUT_VIEWITEMINCOMES = 57;

  public static final int LAYOUT_VIEWITEMINTERESTS = 58;

  public static final int LAYOUT_VIEWITEMINVITETAB = 59;

  public static final int LAYOUT_VIEWITEMLABELGROUP = 60;

  public static final int LAYOUT_VIEWITEMMEMBER = 61;

  public static final int LAYOUT_VIEWITEMMEMBERBENEFIT = 62;

  public static final int LAYOUT_VIEWITEMMEMBERSERVICELOG = 63;

  public static final int LAYOUT_VIEWITEMMEMBERTRADE = 64;

  public static final int LAYOUT_VIEWITEMMEMBERTRADELIST = 65;

  public static final int LAYOUT_VIEWITEMNEWWORK = 66;

  public static final int LAYOUT_VIEWITEMORDER = 67;

  public static final int LAYOUT_VIEWITEMPROJECT = 68;

  public static final int LAYOUT_VIEWITEMPROPERTYVALUE = 69;

  public static final int LAYOUT_VIEWITEMSCHEDULING = 70;

  public static final int LAYOUT_VIEWITEMSERVICEPROPERTY = 71;

  public static final int LAYOUT_VIEWITEMSTOREEMPLOYEE = 72;

  public static final int LAYOUT_VIEWITEMSTORESELECT = 73;

  public static final int LAYOUT_VIEWITEMSTORESUPERIOR = 74;

  public static final int LAYOUT_VIEWITEMSTORETAB = 75;

  public static final int LAYOUT_VIEWITEMTAKEAPPOINTMENT = 76;

  public static final int LAYOUT_VIEWITEMTAKEPROJECT = 77;

  public static final int LAYOUT_VIEWITEMTEAM = 78;

  public static final int LAYOUT_VIEWITEMTECHNICIAN = 79;

  public static final int LAYOUT_VIEWITEMWORK = 80;

  public static final int LAYOUT_VIEWMEMBERBENEFITHEADER = 81;

  public static final int LAYOUT_VIEWMEMBERSEARCHTOP = 82;

  public static final int LAYOUT_VIEWMEMBERSERVICELOGBOTTOM = 83;

  public static final int LAYOUT_VIEWMEMBERTRADEHEADER = 84;

  public static final int LAYOUT_VIEWSHARE = 85;

  public static final int LAYOUT_VIEWSTOREMEMBERFILTER = 86;

  public static final int LAYOUT_VIEWSTOREMEMBERTOP = 87;

  public static final int LAYOUT_VIEWTOPAPPOINTMENT = 88;

  /**
   * 89 is the highest index and equals the number of layouts, which is also the initial capacity
   * given to LAYOUT_CODES and InnerLayoutIdLookup.sKeys. Those capacities are only sizing hints,
   * so going past 89 still works; the backing storage just grows.
   */
  public static final int LAYOUT_VIEWZONEDETAILSTOP = 89;

  // Maps layout resource ids to the local layout indices above
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(89);

  static {
    // The key is the resource id from R.layout and the value is the local index; calling put again
    // with the same key would replace the earlier value. The order of entries does not matter to
    // lookups, because SparseIntArray keeps its keys sorted and finds them by binary search.
    // Example: the activity_add_service_log id maps to 1, which reaches the first case in
    // getDataBinder.
    LAYOUT_CODES.put(R.layout.activity_add_service_log, LAYOUT_ACTIVITYADDSERVICELOG);
    LAYOUT_CODES.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    LAYOUT_CODES.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    LAYOUT_CODES.put(R.layout.activity_company_attest, LAYOUT_ACTIVITYCOMPANYATTEST);
    LAYOUT_CODES.put(R.layout.activity_details_appointment, LAYOUT_ACTIVITYDETAILSAPPOINTMENT);
    LAYOUT_CODES.put(R.layout.activity_edit_employee, LAYOUT_ACTIVITYEDITEMPLOYEE);
    LAYOUT_CODES.put(R.layout.activity_edit_label, LAYOUT_ACTIVITYEDITLABEL);
    LAYOUT_CODES.put(R.layout.activity_edit_member, LAYOUT_ACTIVITYEDITMEMBER);
    LAYOUT_CODES.put(R.layout.activity_edit_reserve, LAYOUT_ACTIVITYEDITRESERVE);
    LAYOUT_CODES.put(R.layout.activity_edit_work, LAYOUT_ACTIVITYEDITWORK);
    LAYOUT_CODES.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    LAYOUT_CODES.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    LAYOUT_CODES.put(R.layout.activity_member_detail, LAYOUT_ACTIVITYMEMBERDETAIL);
    LAYOUT_CODES.put(R.layout.activity_perfect_info, LAYOUT_ACTIVITYPERFECTINFO);
    LAYOUT_CODES.put(R.layout.activity_scheduling, LAYOUT_ACTIVITYSCHEDULING);
    LAYOUT_CODES.put(R.layout.activity_service_project, LAYOUT_ACTIVITYSERVICEPROJECT);
    LAYOUT_CODES.put(R.layout.dialog_book_cancel, LAYOUT_DIALOGBOOKCANCEL);
    LAYOUT_CODES.put(R.layout.dialog_book_wechat, LAYOUT_DIALOGBOOKWECHAT);
    LAYOUT_CODES.put(R.layout.dialog_choose_interests, LAYOUT_DIALOGCHOOSEINTERESTS);
    LAYOUT_CODES.put(R.layout.dialog_choose_item, LAYOUT_DIALOGCHOOSEITEM);
    LAYOUT_CODES.put(R.layout.dialog_edit_sex, LAYOUT_DIALOGEDITSEX);
    LAYOUT_CODES.put(R.layout.dialog_edit_time, LAYOUT_DIALOGEDITTIME);
    LAYOUT_CODES.put(R.layout.dialog_interests, LAYOUT_DIALOGINTERESTS);
    LAYOUT_CODES.put(R.layout.dialog_project, LAYOUT_DIALOGPROJECT);
    LAYOUT_CODES.put(R.layout.fragment_comprehensive, LAYOUT_FRAGMENTCOMPREHENSIVE);
    // fragment_home and fragment_homepage are different resources with different ids, so the two
    // entries get separate indices, 26 and 27. Neither overwrites the other even though one name
    // is a prefix of the other.
    LAYOUT_CODES.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_CODES.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    LAYOUT_CODES.put(R.layout.fragment_inconme, LAYOUT_FRAGMENTINCONME);
    LAYOUT_CODES.put(R.layout.fragment_member_be, LAYOUT_FRAGMENTMEMBERBE);
    LAYOUT_CODES.put(R.layout.fragment_member_info, LAYOUT_FRAGMENTMEMBERINFO);
    LAYOUT_CODES.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    LAYOUT_CODES.put(R.layout.fragment_team_top, LAYOUT_FRAGMENTTEAMTOP);
    LAYOUT_CODES.put(R.layout.popup_base_option, LAYOUT_POPUPBASEOPTION);
    LAYOUT_CODES.put(R.layout.popup_store_select, LAYOUT_POPUPSTORESELECT);
    LAYOUT_CODES.put(R.layout.popup_time_appointment, LAYOUT_POPUPTIMEAPPOINTMENT);
    LAYOUT_CODES.put(R.layout.view_bind_top, LAYOUT_VIEWBINDTOP);
    LAYOUT_CODES.put(R.layout.view_enterprise_tips, LAYOUT_VIEWENTERPRISETIPS);
    LAYOUT_CODES.put(R.layout.view_home_other, LAYOUT_VIEWHOMEOTHER);
    LAYOUT_CODES.put(R.layout.view_home_page_top, LAYOUT_VIEWHOMEPAGETOP);
    LAYOUT_CODES.put(R.layout.view_home_top, LAYOUT_VIEWHOMETOP);
    LAYOUT_CODES.put(R.layout.view_homepage_data, LAYOUT_VIEWHOMEPAGEDATA);
    LAYOUT_CODES.put(R.layout.view_item_appointment, LAYOUT_VIEWITEMAPPOINTMENT);
    LAYOUT_CODES.put(R.layout.view_item_appointment_time, LAYOUT_VIEWITEMAPPOINTMENTTIME);
    LAYOUT_CODES.put(R.layout.view_item_base_option, LAYOUT_VIEWITEMBASEOPTION);
    LAYOUT_CODES.put(R.layout.view_item_billing_footer, LAYOUT_VIEWITEMBILLINGFOOTER);
    LAYOUT_CODES.put(R.layout.view_item_bind, LAYOUT_VIEWITEMBIND);
    LAYOUT_CODES.put(R.layout.view_item_card_message, LAYOUT_VIEWITEMCARDMESSAGE);
    LAYOUT_CODES.put(R.layout.view_item_choose, LAYOUT_VIEWITEMCHOOSE);
    LAYOUT_CODES.put(R.layout.view_item_employee_role_option, LAYOUT_VIEWITEMEMPLOYEEROLEOPTION);
    LAYOUT_CODES.put(R.layout.view_item_equity, LAYOUT_VIEWITEMEQUITY);
    LAYOUT_CODES.put(R.layout.view_item_goods, LAYOUT_VIEWITEMGOODS);
    LAYOUT_CODES.put(R.layout.view_item_history, LAYOUT_VIEWITEMHISTORY);
    LAYOUT_CODES.put(R.layout.view_item_home_data, LAYOUT_VIEWITEMHOMEDATA);
    LAYOUT_CODES.put(R.layout.view_item_home_data_category, LAYOUT_VIEWITEMHOMEDATACATEGORY);
    LAYOUT_CODES.put(R.layout.view_item_home_menu, LAYOUT_VIEWITEMHOMEMENU);
    LAYOUT_CODES.put(R.layout.view_item_home_menu_category, LAYOUT_VIEWITEMHOMEMENUCATEGORY);
    LAYOUT_CODES.put(R.layout.view_item_incomes, LAYOUT_VIEWITEMINCOMES);
    LAYOUT_CODES.put(R.layout.view_item_interests, LAYOUT_VIEWITEMINTERESTS);
    LAYOUT_CODES.put(R.layout.view_item_invite_tab, LAYOUT_VIEWITEMINVITETAB);
    LAYOUT_CODES.put(R.layout.view_item_label_group, LAYOUT_VIEWITEMLABELGROUP);
    LAYOUT_CODES.put(R.layout.view_item_member, LAYOUT_VIEWITEMMEMBER);
    LAYOUT_CODES.put(R.layout.view_item_member_benefit, LAYOUT_VIEWITEMMEMBERBENEFIT);
    LAYOUT_CODES.put(R.layout.view_item_member_service_log, LAYOUT_VIEWITEMMEMBERSERVICELOG);
    LAYOUT_CODES.put(R.layout.view_item_member_trade, LAYOUT_VIEWITEMMEMBERTRADE);
    LAYOUT_CODES.put(R.layout.view_item_member_trade_list, LAYOUT_VIEWITEMMEMBERTRADELIST);
    LAYOUT_CODES.put(R.layout.view_item_new_work, LAYOUT_VIEWITEMNEWWORK);
    LAYOUT_CODES.put(R.layout.view_item_order, LAYOUT_VIEWITEMORDER);
    LAYOUT_CODES.put(R.layout.view_item_project, LAYOUT_VIEWITEMPROJECT);
    LAYOUT_CODES.put(R.layout.view_item_property_value, LAYOUT_VIEWITEMPROPERTYVALUE);
    LAYOUT_CODES.put(R.layout.view_item_scheduling, LAYOUT_VIEWITEMSCHEDULING);
    LAYOUT_CODES.put(R.layout.view_item_service_property, LAYOUT_VIEWITEMSERVICEPROPERTY);
    LAYOUT_CODES.put(R.layout.view_item_store_employee, LAYOUT_VIEWITEMSTOREEMPLOYEE);
    LAYOUT_CODES.put(R.layout.view_item_store_select, LAYOUT_VIEWITEMSTORESELECT);
    LAYOUT_CODES.put(R.layout.view_item_store_superior, LAYOUT_VIEWITEMSTORESUPERIOR);
    LAYOUT_CODES.put(R.layout.view_item_store_tab, LAYOUT_VIEWITEMSTORETAB);
    LAYOUT_CODES.put(R.layout.view_item_take_appointment, LAYOUT_VIEWITEMTAKEAPPOINTMENT);
    LAYOUT_CODES.put(R.layout.view_item_take_project, LAYOUT_VIEWITEMTAKEPROJECT);
    LAYOUT_CODES.put(R.layout.view_item_team, LAYOUT_VIEWITEMTEAM);
    LAYOUT_CODES.put(R.layout.view_item_technician, LAYOUT_VIEWITEMTECHNICIAN);
    LAYOUT_CODES.put(R.layout.view_item_work, LAYOUT_VIEWITEMWORK);
    LAYOUT_CODES.put(R.layout.view_member_benefit_header, LAYOUT_VIEWMEMBERBENEFITHEADER);
    LAYOUT_CODES.put(R.layout.view_member_search_top, LAYOUT_VIEWMEMBERSEARCHTOP);
    LAYOUT_CODES.put(R.layout.view_member_service_log_bottom, LAYOUT_VIEWMEMBERSERVICELOGBOTTOM);
    LAYOUT_CODES.put(R.layout.view_member_trade_header, LAYOUT_VIEWMEMBERTRADEHEADER);
    LAYOUT_CODES.put(R.layout.view_share, LAYOUT_VIEWSHARE);
    LAYOUT_CODES.put(R.layout.view_store_member_filter, LAYOUT_VIEWSTOREMEMBERFILTER);
    LAYOUT_CODES.put(R.layout.view_store_member_top, LAYOUT_VIEWSTOREMEMBERTOP);
    LAYOUT_CODES.put(R.layout.view_top_appointment, LAYOUT_VIEWTOPAPPOINTMENT);
    // This is the last of 89 entries, and each constant from 1 to 89 appears exactly once as a
    // value. getDataBinder relies on this, since a case whose constant is never put here can never
    // be reached.
    LAYOUT_CODES.put(R.layout.view_zone_details_top, LAYOUT_VIEWZONEDETAILSTOP);
  }

  /**
   * Returns the mappers for the base adapters library and com.dorriza.base, sized 2 for exactly
   * these two. Layouts and binding ids from those modules are resolved by them, not by the tables
   * in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first and the second module's mapper after it. The caller
    // receives them in this list order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    // A new ArrayList holding new mapper instances is built on every call. Changes the caller
    // makes to the returned list do not affect any state of this class.
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layout id becomes a local index, the root's
   * tag is checked against the single tag string accepted for that layout, and the matching
   * binding class is constructed from the component and the view. It returns null for layouts this
   * mapper does not know, so a combining mapper can ask the others. It throws when the layout is
   * known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id that was never put into LAYOUT_CODES. Example: a
    // layout from one of the dependency mappers, or a layoutId of 0, gives 0, skips the whole
    // block and falls through to the final null.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // Only indices 1 to 89 get past this check. For any other layout the tag is never read, so
    // views of those layouts may carry any tag or none at all.
    if(localizedLayoutId > 0) {
      // The root view's tag is the marker each case compares. It is read once into a final local,
      // so the null check and the case compare the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a plain RuntimeException. This is
        // not the IllegalArgumentException thrown by the cases below, so code that catches only
        // the latter will not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // Every value that LAYOUT_CODES holds has a case, so any index that reaches this switch
      // either returns a binding or throws. The switch has no default branch.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_add_service_log maps to 1 in LAYOUT_CODES, which lands here.
        // Only the tag "layout/activity_add_service_log_0" produces an
        // ActivityAddServiceLogBindingImpl.
        case  LAYOUT_ACTIVITYADDSERVICELOG: {
          // The string literal is the receiver of equals, so the comparison is exact and
          // case-sensitive. A tag that is not a String, such as an Integer, compares false and is
          // rejected below instead of raising ClassCastException.
          if ("layout/activity_add_service_log_0".equals(tag)) {
            // The binding's constructor receives the component and the root view exactly as passed
            // in. This mapper keeps no reference to the result, so each call creates a new binding
            // object.
            return new ActivityAddServiceLogBindingImpl(component, view);
          }
          // A wrong tag ends up here, for example one naming a different layout. The message
          // appends the received tag through string concatenation, so it shows that object's
          // toString value.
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
        case  LAYOUT_ACTIVITYCOMPANYATTEST: {
          if ("layout/activity_company_attest_0".equals(tag)) {
            return new ActivityCompanyAttestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_attest is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERDETAIL: {
          if ("layout/activity_member_detail_0".equals(tag)) {
            return new ActivityMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFO: {
          if ("layout/activity_perfect_info_0".equals(tag)) {
            return new ActivityPerfectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULING: {
          if ("layout/activity_scheduling_0".equals(tag)) {
            return new ActivitySchedulingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEPROJECT: {
          if ("layout/activity_service_project_0".equals(tag)) {
            return new ActivityServiceProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_project is invalid. Received: " + tag);
        }
        // The dialog_ cases follow, each shaped like the first case and differing only in the tag
        // string and the binding class. Both of those must name the same layout as the constant;
        // otherwise a view would be rejected or bound with a class built for another layout.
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
        // Trace: LAYOUT_CODES maps R.layout.fragment_comprehensive to 25, and this case accepts
        // only "layout/fragment_comprehensive_0". Any other tag on that root throws just below.
        case  LAYOUT_FRAGMENTCOMPREHENSIVE: {
          if ("layout/fragment_comprehensive_0".equals(tag)) {
            return new FragmentComprehensiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comprehensive is invalid. Received: " + tag);
        }
        // fragment_home (26) and fragment_homepage (27) have separate cases. A root tagged
        // "layout/fragment_homepage_0" that arrives here under the fragment_home id is rejected,
        // because equals does not match prefixes.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCONME: {
          if ("layout/fragment_inconme_0".equals(tag)) {
            return new FragmentInconmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inconme is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMTOP: {
          if ("layout/fragment_team_top_0".equals(tag)) {
            return new FragmentTeamTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_top is invalid. Received: " + tag);
        }
        // The popup_ cases 33 to 35 follow the same pattern as the others. The popup_store_select
        // tag must not be confused with the view_item_store_select tag, which belongs to index 73.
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
        // The view_ cases start here at 36 and run to the end of the switch at 89.
        case  LAYOUT_VIEWBINDTOP: {
          if ("layout/view_bind_top_0".equals(tag)) {
            return new ViewBindTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bind_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENTERPRISETIPS: {
          if ("layout/view_enterprise_tips_0".equals(tag)) {
            return new ViewEnterpriseTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enterprise_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEOTHER: {
          if ("layout/view_home_other_0".equals(tag)) {
            return new ViewHomeOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_other is invalid. Received: " + tag);
        }
        // The tags for 39, 40 and 41 differ only in underscores and word joins. Because equals is
        // exact, a root tagged "layout/view_home_top_0" that arrives here under the
        // view_home_page_top id throws instead of being bound as the neighbouring layout.
        case  LAYOUT_VIEWHOMEPAGETOP: {
          if ("layout/view_home_page_top_0".equals(tag)) {
            return new ViewHomePageTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_page_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETOP: {
          if ("layout/view_home_top_0".equals(tag)) {
            return new ViewHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEPAGEDATA: {
          if ("layout/view_homepage_data_0".equals(tag)) {
            return new ViewHomepageDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homepage_data is invalid. Received: " + tag);
        }
        // The view_item_ cases take 42 to 80. Their layouts are checked with the same per-call tag
        // comparison as all the others.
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
        case  LAYOUT_VIEWITEMBIND: {
          if ("layout/view_item_bind_0".equals(tag)) {
            return new ViewItemBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARDMESSAGE: {
          if ("layout/view_item_card_message_0".equals(tag)) {
            return new ViewItemCardMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_card_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCHOOSE: {
          if ("layout/view_item_choose_0".equals(tag)) {
            return new ViewItemChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMEMPLOYEEROLEOPTION: {
          if ("layout/view_item_employee_role_option_0".equals(tag)) {
            return new ViewItemEmployeeRoleOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_employee_role_option is invalid. Received: " + tag);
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
        case  LAYOUT_VIEWITEMHOMEDATA: {
          if ("layout/view_item_home_data_0".equals(tag)) {
            return new ViewItemHomeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_home_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMHOMEDATACATEGORY: {
          if ("layout/view_item_home_data_category_0".equals(tag)) {
            return new ViewItemHomeDataCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_home_data_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMHOMEMENU: {
          if ("layout/view_item_home_menu_0".equals(tag)) {
            return new ViewItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMHOMEMENUCATEGORY: {
          if ("layout/view_item_home_menu_category_0".equals(tag)) {
            return new ViewItemHomeMenuCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_home_menu_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINCOMES: {
          if ("layout/view_item_incomes_0".equals(tag)) {
            return new ViewItemIncomesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_incomes is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTERESTS: {
          if ("layout/view_item_interests_0".equals(tag)) {
            return new ViewItemInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINVITETAB: {
          if ("layout/view_item_invite_tab_0".equals(tag)) {
            return new ViewItemInviteTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_invite_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLABELGROUP: {
          if ("layout/view_item_label_group_0".equals(tag)) {
            return new ViewItemLabelGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_label_group is invalid. Received: " + tag);
        }
        // view_item_member (61) has a tag that is a prefix of those for 62, 63, 64 and 65. The
        // exact match keeps each of those layouts tied to its own case and binding class.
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
          throw new IllegalArgumentException("The tag for view_item_property_value is invalid. Received: " + tag);
        }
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
        case  LAYOUT_VIEWITEMTEAM: {
          if ("layout/view_item_team_0".equals(tag)) {
            return new ViewItemTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_team is invalid. Received: " + tag);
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
        // Trace: R.layout.view_share maps to 85 through LAYOUT_CODES. Here the tag
        // "layout/view_share_0" yields a ViewShareBindingImpl, and any other tag throws with the
        // received value in the message.
        case  LAYOUT_VIEWSHARE: {
          if ("layout/view_share_0".equals(tag)) {
            return new ViewShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share is invalid. Received: " + tag);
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
        // This is the last case, index 89, matching the highest constant and the last LAYOUT_CODES
        // entry.
        case  LAYOUT_VIEWZONEDETAILSTOP: {
          if ("layout/view_zone_details_top_0".equals(tag)) {
            return new ViewZoneDetailsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_details_top is invalid. Received: " + tag);
        }
      }
    }
    // Only ids that LAYOUT_CODES does not know reach this line, because every known index returns
    // or throws inside the switch.
    return null;
  }

  /**
   * This is the overload for a layout that inflates to several root views. It applies the same
   * null-tag check as the single-view version, but only to the first element, and it has no
   * switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so it never throws, even for a layout
    // this mapper knows.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-index lookup as the single-view overload, with 0 again
    // meaning the layout is not in LAYOUT_CODES.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws the same RuntimeException as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. So no binding is built from a view array by this
    // class, whatever the layout id.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id through InnerLayoutIdLookup, the
   * reverse of the tag check in getDataBinder. It returns 0 for null or unknown tags instead of
   * throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. HashMap.get(null) would return null anyway, since no null key
    // is stored, but the early return also skips touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so its map is
    // filled lazily on the first call. Example: "layout/view_share_0" gives R.layout.view_share.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. Any tag without an entry, such as
    // "layout/view_share_1" or an empty string, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a bindable id, using InnerBrLookup. An id outside 0 to 48 yields
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Examples: 4 gives "data", 29 gives "vm", 48 gives "text", and 49 or -1 give null. The table
    // is built on the first access to InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * This is a nested static class, so its table is filled only when the class is first used, not
   * when the outer class loads. The map is written only in its static block and only read
   * afterwards by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 49 matches the ids 0 through 48 of BR stored below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is the "_all" entry. Ids 1 to 29 are those every module's BR shares; the names only
      // this module uses follow from 30, so an added name takes the next free id.
      sKeys.put(0, "_all");
      // Within ids 1 to 29 the names are in alphabetical order, so each id is simply the name's
      // position in that sorted run; for example, "data" is fourth.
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
      // "vm" at 29 is the last name of the first alphabetical run.
      sKeys.put(29, "vm");
      // The second run, 30 to 48, is also in alphabetical order and starts with
      // "appointmentCount". No name here repeats one from the first run, so each name has exactly
      // one id.
      sKeys.put(30, "appointmentCount");
      sKeys.put(31, "appointmentFlag");
      sKeys.put(32, "book");
      sKeys.put(33, "choiceType");
      sKeys.put(34, "detailModel");
      sKeys.put(35, "employeeModel");
      sKeys.put(36, "labelModel");
      sKeys.put(37, "memberDetail");
      sKeys.put(38, "menuGroup");
      sKeys.put(39, "position");
      sKeys.put(40, "project");
      sKeys.put(41, "selectedInterest");
      sKeys.put(42, "serviceGetOrder");
      sKeys.put(43, "status");
      sKeys.put(44, "storeData");
      sKeys.put(45, "storeModel");
      sKeys.put(46, "subtitle");
      sKeys.put(47, "targetType");
      // 48 is the highest id stored. Nothing is put for 49 and above, so convertBrIdToString
      // returns null for those ids.
      sKeys.put(48, "text");
    }
  }

  /**
   * The keys are exactly the tag strings that getDataBinder accepts, and the values are R.layout
   * resource ids, not the local indices 1 to 89. getLayoutId's result therefore has to pass
   * through LAYOUT_CODES before it can select a case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap sized 89 starts with a table of 128 buckets
     * and a resize threshold of 96. All 89 entries therefore fit without rehashing during the
     * static block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Round trip: "layout/activity_add_service_log_0" gives R.layout.activity_add_service_log,
      // which LAYOUT_CODES maps to 1, whose case accepts this same string. Each key here must
      // match its case's literal exactly for that round trip to work.
      sKeys.put("layout/activity_add_service_log_0", R.layout.activity_add_service_log);
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_company_attest_0", R.layout.activity_company_attest);
      sKeys.put("layout/activity_details_appointment_0", R.layout.activity_details_appointment);
      sKeys.put("layout/activity_edit_employee_0", R.layout.activity_edit_employee);
      sKeys.put("layout/activity_edit_label_0", R.layout.activity_edit_label);
      sKeys.put("layout/activity_edit_member_0", R.layout.activity_edit_member);
      sKeys.put("layout/activity_edit_reserve_0", R.layout.activity_edit_reserve);
      sKeys.put("layout/activity_edit_work_0", R.layout.activity_edit_work);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_member_detail_0", R.layout.activity_member_detail);
      sKeys.put("layout/activity_perfect_info_0", R.layout.activity_perfect_info);
      sKeys.put("layout/activity_scheduling_0", R.layout.activity_scheduling);
      sKeys.put("layout/activity_service_project_0", R.layout.activity_service_project);
      sKeys.put("layout/dialog_book_cancel_0", R.layout.dialog_book_cancel);
      sKeys.put("layout/dialog_book_wechat_0", R.layout.dialog_book_wechat);
      sKeys.put("layout/dialog_choose_interests_0", R.layout.dialog_choose_interests);
      sKeys.put("layout/dialog_choose_item_0", R.layout.dialog_choose_item);
      sKeys.put("layout/dialog_edit_sex_0", R.layout.dialog_edit_sex);
      sKeys.put("layout/dialog_edit_time_0", R.layout.dialog_edit_time);
      sKeys.put("layout/dialog_interests_0", R.layout.dialog_interests);
      sKeys.put("layout/dialog_project_0", R.layout.dialog_project);
      sKeys.put("layout/fragment_comprehensive_0", R.layout.fragment_comprehensive);
      // "layout/fragment_home_0" and "layout/fragment_homepage_0" are distinct keys, so both
      // entries are kept. A later put with an existing key would replace the earlier value instead
      // of adding an entry.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      sKeys.put("layout/fragment_inconme_0", R.layout.fragment_inconme);
      sKeys.put("layout/fragment_member_be_0", R.layout.fragment_member_be);
      sKeys.put("layout/fragment_member_info_0", R.layout.fragment_member_info);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_team_top_0", R.layout.fragment_team_top);
      sKeys.put("layout/popup_base_option_0", R.layout.popup_base_option);
      sKeys.put("layout/popup_store_select_0", R.layout.popup_store_select);
      sKeys.put("layout/popup_time_appointment_0", R.layout.popup_time_appointment);
      sKeys.put("layout/view_bind_top_0", R.layout.view_bind_top);
      sKeys.put("layout/view_enterprise_tips_0", R.layout.view_enterprise_tips);
      sKeys.put("layout/view_home_other_0", R.layout.view_home_other);
      sKeys.put("layout/view_home_page_top_0", R.layout.view_home_page_top);
      sKeys.put("layout/view_home_top_0", R.layout.view_home_top);
      sKeys.put("layout/view_homepage_data_0", R.layout.view_homepage_data);
      sKeys.put("layout/view_item_appointment_0", R.layout.view_item_appointment);
      sKeys.put("layout/view_item_appointment_time_0", R.layout.view_item_appointment_time);
      sKeys.put("layout/view_item_base_option_0", R.layout.view_item_base_option);
      sKeys.put("layout/view_item_billing_footer_0", R.layout.view_item_billing_footer);
      sKeys.put("layout/view_item_bind_0", R.layout.view_item_bind);
      sKeys.put("layout/view_item_card_message_0", R.layout.view_item_card_message);
      sKeys.put("layout/view_item_choose_0", R.layout.view_item_choose);
      sKeys.put("layout/view_item_employee_role_option_0", R.layout.view_item_employee_role_option);
      sKeys.put("layout/view_item_equity_0", R.layout.view_item_equity);
      sKeys.put("layout/view_item_goods_0", R.layout.view_item_goods);
      sKeys.put("layout/view_item_history_0", R.layout.view_item_history);
      sKeys.put("layout/view_item_home_data_0", R.layout.view_item_home_data);
      sKeys.put("layout/view_item_home_data_category_0", R.layout.view_item_home_data_category);
      sKeys.put("layout/view_item_home_menu_0", R.layout.view_item_home_menu);
      sKeys.put("layout/view_item_home_menu_category_0", R.layout.view_item_home_menu_category);
      sKeys.put("layout/view_item_incomes_0", R.layout.view_item_incomes);
      sKeys.put("layout/view_item_interests_0", R.layout.view_item_interests);
      sKeys.put("layout/view_item_invite_tab_0", R.layout.view_item_invite_tab);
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
      sKeys.put("layout/view_item_team_0", R.layout.view_item_team);
      sKeys.put("layout/view_item_technician_0", R.layout.view_item_technician);
      sKeys.put("layout/view_item_work_0", R.layout.view_item_work);
      sKeys.put("layout/view_member_benefit_header_0", R.layout.view_member_benefit_header);
      sKeys.put("layout/view_member_search_top_0", R.layout.view_member_search_top);
      sKeys.put("layout/view_member_service_log_bottom_0", R.layout.view_member_service_log_bottom);
      sKeys.put("layout/view_member_trade_header_0", R.layout.view_member_trade_header);
      sKeys.put("layout/view_share_0", R.layout.view_share);
      sKeys.put("layout/view_store_member_filter_0", R.layout.view_store_member_filter);
      sKeys.put("layout/view_store_member_top_0", R.layout.view_store_member_top);
      sKeys.put("layout/view_top_appointment_0", R.layout.view_top_appointment);
      // This is the last of 89 entries, one for each layout in LAYOUT_CODES. Trace:
      // "layout/view_zone_details_top_0" gives R.layout.view_zone_details_top, which LAYOUT_CODES
      // maps to 89, the final case in getDataBinder.
      sKeys.put("layout/view_zone_details_top_0", R.layout.view_zone_details_top);
    }
  }
}
