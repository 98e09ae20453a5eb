/*
 * Fills the organization route group. loadInto puts ten entries into the given map, keyed by
 * route: nine activities and one provider, each with "organization" as its group. Only the invite
 * entry declares parameters; every other entry passes null for them.
 */
package com.alibaba.android.arouter.routes;

import cn.gallevio.lsk.organization.service.OrganizationExServiceImpl;
import cn.gallevio.lsk.organization.ui.appointment.AppointmentActivity;
import cn.gallevio.lsk.organization.ui.companyAttest.CompanyAttestActivity;
import cn.gallevio.lsk.organization.ui.employee.EmployeeActivity;
import cn.gallevio.lsk.organization.ui.main.bind.BindActivity;
import cn.gallevio.lsk.organization.ui.main.invite.InviteActivity;
import cn.gallevio.lsk.organization.ui.main.team.TeamActivity;
import cn.gallevio.lsk.organization.ui.manage.SchedulingActivity;
import cn.gallevio.lsk.organization.ui.perfectInfo.PerfectInfoActivity;
import cn.gallevio.lsk.organization.ui.work.WorkActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$organization implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/organization/bind", RouteMeta.build(RouteType.ACTIVITY, BindActivity.class, "/organization/bind", "organization", null, -1, -2147483648));
    // The key keeps its mixed case, while the path stored in the RouteMeta is all lower case; the
    // same holds for employeeManager.
    atlas.put("/organization/companyAttest", RouteMeta.build(RouteType.ACTIVITY, CompanyAttestActivity.class, "/organization/companyattest", "organization", null, -1, -2147483648));
    atlas.put("/organization/employeeManager", RouteMeta.build(RouteType.ACTIVITY, EmployeeActivity.class, "/organization/employeemanager", "organization", null, -1, -2147483648));
    // The parameter map has one key, title, with type code 8, built with an anonymous HashMap
    // subclass and an instance initializer.
    atlas.put("/organization/invite", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/organization/invite", "organization", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, -2147483648));
    atlas.put("/organization/perfect", RouteMeta.build(RouteType.ACTIVITY, PerfectInfoActivity.class, "/organization/perfect", "organization", null, -1, -2147483648));
    atlas.put("/organization/scheduling", RouteMeta.build(RouteType.ACTIVITY, SchedulingActivity.class, "/organization/scheduling", "organization", null, -1, -2147483648));
    // The group's only provider, registered with RouteType.PROVIDER instead of ACTIVITY.
    atlas.put("/organization/service", RouteMeta.build(RouteType.PROVIDER, OrganizationExServiceImpl.class, "/organization/service", "organization", null, -1, -2147483648));
    // The key "subscribe" leads to AppointmentActivity.
    atlas.put("/organization/subscribe", RouteMeta.build(RouteType.ACTIVITY, AppointmentActivity.class, "/organization/subscribe", "organization", null, -1, -2147483648));
    atlas.put("/organization/team", RouteMeta.build(RouteType.ACTIVITY, TeamActivity.class, "/organization/team", "organization", null, -1, -2147483648));
    // A later put with one of these keys would replace the entry stored here.
    atlas.put("/organization/work", RouteMeta.build(RouteType.ACTIVITY, WorkActivity.class, "/organization/work", "organization", null, -1, -2147483648));
  }
}
