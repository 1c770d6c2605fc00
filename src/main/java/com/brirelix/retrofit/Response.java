/*
 * Maps JSON to and from one flat Gson bean that gathers many unrelated result lists and scalar
 * values in a single object. Gson fills the fields by reflection. A SerializedName key is matched
 * exactly and case-sensitively, and an unannotated field is matched by its own name under Gson's
 * default naming. Keys the payload omits leave the field at null, or at 0 for the one int, so
 * callers must check each getter they rely on. Each getter hands back the stored reference and
 * each setter replaces it, with no copying, checks or links between fields.
 */
package com.brirelix.retrofit;

import com.brirelix.module.activity.Chat.Chat;
import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.activity.reports.route_order_summary.RouteSummary;
import com.brirelix.module.adapter.SpinnerItem;
import com.brirelix.module.adapter.datamodel.AllAssetInventoryList;
import com.brirelix.module.adapter.datamodel.AreaList;
import com.brirelix.module.adapter.datamodel.Artifact;
import com.brirelix.module.adapter.datamodel.AssetModel;
import com.brirelix.module.adapter.datamodel.BeatPlan;
import com.brirelix.module.adapter.datamodel.CalenderMaster;
import com.brirelix.module.adapter.datamodel.CallNotesHistory;
import com.brirelix.module.adapter.datamodel.ClientCategory;
import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;
import com.brirelix.module.adapter.datamodel.ClientTransactionList;
import com.brirelix.module.adapter.datamodel.ClientVisit;
import com.brirelix.module.adapter.datamodel.DashboardReport;
import com.brirelix.module.adapter.datamodel.EmployeeAttendance;
import com.brirelix.module.adapter.datamodel.Expense;
import com.brirelix.module.adapter.datamodel.LeadSourceName;
import com.brirelix.module.adapter.datamodel.LeadStageName;
import com.brirelix.module.adapter.datamodel.LeaveBalanceList;
import com.brirelix.module.adapter.datamodel.LeaveList;
import com.brirelix.module.adapter.datamodel.LeaveTypeList;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.MyRoutes;
import com.brirelix.module.adapter.datamodel.OrderDetails;
import com.brirelix.module.adapter.datamodel.PaymentList;
import com.brirelix.module.adapter.datamodel.RouteMapModel;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.adapter.datamodel.TrackingTeam;
import com.brirelix.module.adapter.datamodel.VersionModel;
import com.brirelix.module.adapter.datamodel.VisitMap;
import com.brirelix.module.adapter.datamodel.VisitedDetails;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.module.adapter.datamodel.WorkingDays;
import com.brirelix.module.activity.addclient.lead.AssignedDetails;
import com.brirelix.module.activity.assets.AssetTypeModel;
import com.brirelix.module.activity.collections.PaymentMode;
import com.brirelix.module.activity.reports.outstandingReport.fragments.OutstandingReport;
import com.brirelix.module.activity.reports.route_report.RoutePerformance;
import com.brirelix.mvp.model.LoginSession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Gson and callers both use the implicit no-argument one, and every
 * field begins unset. Nothing ties one field to another. For example, filling the visitPlan list
 * leaves every other list null, and setting one scalar never changes a related-looking scalar.
 */
public class Response {

    /**
     * The "success" key must arrive as a JSON array here. If a payload sends it as true or as an
     * object, Gson throws a syntax error for the whole parse, not just this field, so none of the
     * other fields are returned either.
     */
    @SerializedName("success")
    ArrayList<UserResponse> userResponseArrayList;
    /**
     * Filled from the "visitPlan" array. The separate "AllVisitPlan" key further down fills
     * beatPlanArrayList, so the two lists are parsed and stored independently.
     */
    @SerializedName("visitPlan")
    ArrayList<ClientVisit> clientVisitArrayList;

    /**
     * Only some fields carry Expose in addition to SerializedName, and the split does not follow the grouping.
     * For example, leaveBalanceLists has it while leaveTypeLists and leaveLists do not. Adding or
     * removing Expose on a field changes only that field.
     */
    @Expose
    @SerializedName("version")
    private String version;

    /**
     * Holds the "VersionInfo" array and is separate from the scalar "version" key above. A payload
     * may carry either, both or neither, and each getter reflects only its own key.
     */
    @Expose
    @SerializedName("VersionInfo")
    ArrayList<VersionModel> upgrade_flag;

    /**
     * Expose takes effect only when the Gson instance is built to exclude fields that lack it.
     * With a default Gson, every field in this class is read and written whether it is annotated
     * or not.
     */
    @Expose
    @SerializedName("PaymentModeList")
    ArrayList<PaymentMode> paymentModeList;

    /**
     * "Stage_Day" here and "Current_Stage_Date" below both parse into Artifact elements, as do the
     * image and history lists. Gson fills whichever Artifact fields match each element's members
     * and ignores the rest, so a member that Artifact lacks is dropped silently in all four
     * arrays.
     */
    @SerializedName("Stage_Day")
    ArrayList<Artifact> stageDayList;

    @SerializedName("Current_Stage_Date")
    ArrayList<Artifact> stageDateList;

    @SerializedName("artifactimageList")
    ArrayList<Artifact> artifacts;

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object. The
     * result is null when the payload had no "artifactimageList" key or sent null for it.
     */
    public ArrayList<Artifact> getArtifacts() {
        return artifacts;
    }

    public void setArtifacts(ArrayList<Artifact> artifacts) {
        this.artifacts = artifacts;
    }

    /**
     * Returns the list parsed from the LeadAssignment key declared just below. Where a field is
     * declared has no effect on Gson, which matches by key and not by position.
     */
    public ArrayList<AssignedDetails> getLeadAssignedModelArrayList() {
        return leadAssignedModelArrayList;
    }

    public void setLeadAssignedModelArrayList(ArrayList<AssignedDetails> leadAssignedModelArrayList) {
        this.leadAssignedModelArrayList = leadAssignedModelArrayList;
    }

    @SerializedName("LeadAssignment")
    ArrayList<AssignedDetails> leadAssignedModelArrayList;


    /**
     * The key is matched exactly as written. Changing the spelling in the annotation changes which
     * payload member fills the history list, and a mismatch leaves the list null without any
     * error.
     */
    @SerializedName("artifactHistroy")
    ArrayList<Artifact> artifactsHistoryList;

    /**
     * Carries Expose like callNotesHistories below. Under an Expose-only Gson these two lists are
     * filled, while unannotated neighbours such as artifactsHistoryList stay null.
     */
    @Expose
    @SerializedName("OutstandingReport")
    ArrayList<OutstandingReport> outstandingReports;

    @Expose
    @SerializedName("CallNotesHistory")
    ArrayList<CallNotesHistory> callNotesHistories;

    /**
     * These scalar strings carry no SerializedName key, unlike the lists declared with one. Each is reached
     * only through its own getter and setter.
     */
    String message,form_data,unique_identifier,level,pageNum,letter;

    /**
     * Returns the "visitMap" list as stored, or null when that key was absent.
     */
    public ArrayList<VisitMap> getVisitMapArrayList() {
        return visitMapArrayList;
    }

    public void setVisitMapArrayList(ArrayList<VisitMap> visitMapArrayList) {
        this.visitMapArrayList = visitMapArrayList;
    }

    @SerializedName("visitMap")
    ArrayList<VisitMap> visitMapArrayList;

    /**
     * search carries no annotation, so Gson reads and writes it under the key "search", exactly
     * the field name. Renaming the field renames the JSON key too.
     */
    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    String search;

    /**
     * pageNum, with a capital N, and pagenum, declared with the date fields further down, are two
     * fields with two JSON keys. Setting one leaves the other untouched, so a caller must use the
     * accessor pair that matches the key in use.
     */
    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The key "getFullDetail" fills a VisitedDetails list, which is read back through
     * getVisitedDetailsArrayList at the end of the class.
     */
    @SerializedName("getFullDetail")
    ArrayList<VisitedDetails> visitedDetailsArrayList;

    /**
     * "daily_task" and "payment" below both parse into DashboardReport. Each still yields its own
     * list, so a response that carries only one of the keys leaves the other list null.
     */
    @SerializedName("daily_task")
    ArrayList<DashboardReport> reportArrayList;
    @SerializedName("payment")
    ArrayList<DashboardReport> dashboardPaymentReports;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    /**
     * Returns calender_year, which Gson matches under that exact key because the field has no
     * SerializedName.
     */
    public String getCalender_year() {
        return calender_year;
    }

    public void setCalender_year(String calender_year) {
        this.calender_year = calender_year;
    }

    public ArrayList<AreaList> getAreaLists() {
        return areaLists;
    }

    public void setAreaLists(ArrayList<AreaList> areaLists) {
        this.areaLists = areaLists;
    }

    /**
     * The only list in the area group. It carries Expose as well as SerializedName, while calender_year next to
     * it carries neither.
     */
    @Expose
    @SerializedName("areaList")
    ArrayList<AreaList>areaLists;
    private String calender_year;

    public ArrayList<CalenderMaster> getCalenderMasters() {
        return calenderMasters;
    }

    public void setCalenderMasters(ArrayList<CalenderMaster> calenderMasters) {
        this.calenderMasters = calenderMasters;
    }

    /**
     * "holidayCalenderList" and "holidayCalenederDates" are distinct keys that differ in spelling
     * and element type. The first yields CalenderMaster entries and the second SpinnerItem
     * entries.
     */
    @SerializedName("holidayCalenderList")
    ArrayList<CalenderMaster> calenderMasters;
    @SerializedName("holidayCalenederDates")
    ArrayList<SpinnerItem> holidayCalenederDates;

    public ArrayList<SpinnerItem> getHolidayCalenederDates() {
        return holidayCalenederDates;
    }

    public void setHolidayCalenederDates(ArrayList<SpinnerItem> holidayCalenederDates) {
        this.holidayCalenederDates = holidayCalenederDates;
    }

    /**
     * Parsed from "betaPlanInfo" into BetaPlanInfo elements and kept apart from both visit plan
     * lists.
     */
    @SerializedName("betaPlanInfo")
    ArrayList<BetaPlanInfo> betaPlanInfos;

    @SerializedName("EmployeeRouteList")
    ArrayList<MyRoutes> myRoutesArrayList;

    @SerializedName("WarehouseList")
    ArrayList<WareHouses> wareHousesArrayList;

    /**
     * "OrderList" gives the order rows and "OrderDetail" below gives OrderDetails rows. Both can
     * appear in one payload and are stored independently.
     */
    @SerializedName("OrderList")
    ArrayList<Order> orderArrayList;

    @SerializedName("OrderDetail")
    ArrayList<OrderDetails> orderDetailsArrayList;

    /**
     * An absent "leaveTypeList" key leaves this null rather than empty, so a caller that iterates
     * over getLeaveTypeLists must guard against null first.
     */
    @SerializedName("leaveTypeList")
    ArrayList<LeaveTypeList>leaveTypeLists;

    @Expose
    @SerializedName("leaveBalanceList")
    ArrayList<LeaveBalanceList>leaveBalanceLists;

    @SerializedName("leaveList")
    ArrayList<LeaveList>leaveLists;

    @SerializedName("PaymentList")
    ArrayList<PaymentList>paymentListArrayList;

    /**
     * "chatMessages" fills Chat entries. The chat user list right below reuses EmployeeList, the
     * element type of the "employeeList" key.
     */
    @SerializedName("chatMessages")
    ArrayList<Chat>chatArrayList;

    /**
     * Shares the EmployeeList element type with employeeArrayList, but is declared as ArrayList
     * while that field uses the List interface. Gson builds an ArrayList for either declaration.
     */
    @SerializedName("chatList")
    ArrayList<EmployeeList>chatUserList;

    /**
     * The "dailyRoute" array becomes RouteMapModel entries, returned by getRouteMapModels.
     */
    @SerializedName("dailyRoute")
    ArrayList<RouteMapModel>routeMapModels;

    public ArrayList<Location> getLocationArrayList() {
        return locationArrayList;
    }

    public void setLocationArrayList(ArrayList<Location> locationArrayList) {
        this.locationArrayList = locationArrayList;
    }

    /**
     * The JSON key is "client" but the element type is Location, so each client entry in the
     * payload is parsed using the fields that Location declares.
     */
    @SerializedName("client")
    ArrayList<Location>locationArrayList;

    /**
     * The "employeeCurrentLocation" array parses into TrackingTeam entries.
     */
    @SerializedName("employeeCurrentLocation")
    ArrayList<TrackingTeam>teamTrackArrayList;


    /**
     * Declared as List, so setEmployeeArrayList accepts any List implementation, while Gson
     * supplies an ArrayList when parsing.
     */
    @SerializedName("employeeList")
    List<EmployeeList>employeeArrayList;

    /**
     * "member" here and "Employee" further down are different keys. The first yields TeamMembers
     * and the second Members, so the two never fill each other.
     */
    @SerializedName("member")
    ArrayList<TeamMembers>teamMembersArrayList;

    public ArrayList<Team> getTeamArrayList() {
        return teamArrayList;
    }

    public void setTeamArrayList(ArrayList<Team> teamArrayList) {
        this.teamArrayList = teamArrayList;
    }

    @SerializedName("team")
    ArrayList<Team>teamArrayList;

    /**
     * The "expense" list's accessors are declared further down, next to the client category ones.
     */
    @SerializedName("expense")
    ArrayList<Expense>expenseArrayList;

    public ArrayList<LeadSourceName> getLeadSourceNames() {
        return leadSourceNames;
    }

    public void setLeadSourceNames(ArrayList<LeadSourceName> leadSourceNames) {
        this.leadSourceNames = leadSourceNames;
    }

    @SerializedName("lead_source_name")
    ArrayList<LeadSourceName>leadSourceNames;

    public ArrayList<LeadStageName> getLeadStageNames() {
        return leadStageNames;
    }

    public void setLeadStageNames(ArrayList<LeadStageName> leadStageNames) {
        this.leadStageNames = leadStageNames;
    }

    @SerializedName("lead_stage_name")
    ArrayList<LeadStageName>leadStageNames;

    public ArrayList<LeadSourceName> getLeadSourceNameArrayList() {
        return leadSourceNameArrayList;
    }

    public void setLeadSourceNameArrayList(ArrayList<LeadSourceName> leadSourceNameArrayList) {
        this.leadSourceNameArrayList = leadSourceNameArrayList;
    }

    /**
     * "StageHistory" parses into LeadSourceName, the same element type as "lead_source_name".
     * Stage history entries therefore keep only the members LeadSourceName declares, and anything
     * else in those elements is discarded.
     */
    @SerializedName("StageHistory")
    ArrayList<LeadSourceName>leadSourceNameArrayList;


    /**
     * Each "login_status" element becomes a LoginSession and is returned as stored by
     * getLoginSessionArrayList.
     */
    @SerializedName("login_status")
    ArrayList<LoginSession>loginSessionArrayList;

    /**
     * These six strings have no annotation, so each JSON key equals the field name. For example, a
     * member named "routeId" fills routeId and nothing else.
     */
    String deviceId,remark,routeId,taskId,member_id,target_value;
    /**
     * productId is the only int field. A missing key leaves 0, which cannot be told apart from an
     * explicit 0, and a non-numeric value such as "abc" makes the whole parse fail instead of
     * giving null.
     */
    int productId;

    /**
     * Several names here resemble others in the class but are distinct fields, such as client_id
     * and clientId, or fromdate, from_date and fromDate. Each maps its own JSON key, so a payload
     * with "from_date" fills only from_date, and getFromDate stays null.
     */
    String created_by, date_of_payment, description, entered_date, image, followupFromDate,
            client_id,
            to_date,
            pagenum,
            fromdate,
            todate,
            client_type,
            followupToDate,client_status,
            from_date, o_flag, stage_id,
            emp_id, clientId;

    /**
     * Check-in and check-out coordinates are strings. A payload that sends ci_lat as the number
     * 12.5 is stored as the text "12.5", because Gson's string reading accepts numeric tokens.
     */
    String out_image,out_imageName,in_image,in_imageName,ci_lat,ci_long,co_lat,co_long,people_in_visit;

    @Expose
    @SerializedName("get_all_asset")
    ArrayList<AssetModel>get_all_asset;
    /**
     * Gson reaches private fields by reflection just as it does package-private ones, so the
     * access level has no effect on mapping.
     */
    private String id,company,approved;
    private String address;
    String asset_id;

    @SerializedName("workingDays")
    ArrayList<WorkingDays>workingDays;

    /**
     * memberId and the member_id field near the top are separate keys, "memberId" and "member_id".
     * The setters are likewise independent.
     */
    private String memberId;
    /**
     * Company identifiers appear three times in this list (companyid, company_id, companyId) and
     * team identifiers twice (teamid, teamId). Each spelling is its own key, so getCompanyId
     * returns null for a payload that carried only "company_id".
     */
    private String  mobile,
            empId,
            companyid,
            company_id,
            latitude,
            longitude,
            fromDate,
            managerid,
            teamid,
            status,
            teamId,
            companyId,
            sid,
            toDate,
            name,
            email,
            superEmpId,
            locationId,
            attendanceInDate,
            attendanceOutDate,
            employee_id,
            date,
            password;

    /**
     * The key "Message", with a capital M, fills postCompanyResponse, while the unannotated
     * message field answers only to "message". Gson matches keys case-sensitively, so a payload
     * carrying one of them leaves the other getter null.
     */
    @SerializedName("Message")
    private String postCompanyResponse;

    @SerializedName("Employee")
    ArrayList<Members> membersArrayList;

    public ArrayList<EmployeeAttendance> getAttendanceArrayList() {
        return attendanceArrayList;
    }

    public void setAttendanceArrayList(ArrayList<EmployeeAttendance> attendanceArrayList) {
        this.attendanceArrayList = attendanceArrayList;
    }

    /**
     * Daily attendance rows from "getDailyAttendance", returned by getAttendanceArrayList.
     */
    @SerializedName("getDailyAttendance")
    ArrayList<EmployeeAttendance>attendanceArrayList;

    public ArrayList<ClientCategory> getCategoryArrayList() {
        return categoryArrayList;
    }

    public void setCategoryArrayList(ArrayList<ClientCategory> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
    }

    /**
     * Client categories parse from "getClientCategory" and are returned as the same list object by
     * getCategoryArrayList.
     */
    @Expose
    @SerializedName("getClientCategory")
    ArrayList<ClientCategory>categoryArrayList;

    public ArrayList<Expense> getExpenseArrayList() {
        return expenseArrayList;
    }

    public void setExpenseArrayList(ArrayList<Expense> expenseArrayList) {
        this.expenseArrayList = expenseArrayList;
    }

    public ArrayList<BeatPlan> getBeatPlanArrayList() {
        return beatPlanArrayList;
    }

    public void setBeatPlanArrayList(ArrayList<BeatPlan> beatPlanArrayList) {
        this.beatPlanArrayList = beatPlanArrayList;
    }

    /**
     * "AllVisitPlan" yields BeatPlan entries and is unrelated to the ClientVisit list parsed from
     * "visitPlan".
     */
    @SerializedName("AllVisitPlan")
    ArrayList<BeatPlan>beatPlanArrayList;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAssetInventoryId() {
        return assetInventoryId;
    }

    public void setAssetInventoryId(String assetInventoryId) {
        this.assetInventoryId = assetInventoryId;
    }

    /**
     * The scalar assetInventoryId sits next to the inventory list parsed from
     * "getAllAssetInventoryList". The two are set and read separately.
     */
    String assetInventoryId;
    @SerializedName("getAllAssetInventoryList")
    ArrayList<AllAssetInventoryList>assetInventoryLists;

    public String getL_g_flag() {
        return l_g_flag;
    }

    public void setL_g_flag(String l_g_flag) {
        this.l_g_flag = l_g_flag;
    }

    /**
     * l_g_flag has no annotation, so Gson uses "l_g_flag" as its key.
     */
    String l_g_flag;

    public String getAsset_condition() {
        return asset_condition;
    }

    public void setAsset_condition(String asset_condition) {
        this.asset_condition = asset_condition;
    }

    String asset_condition;

    public ArrayList<AllAssetInventoryList> getAssetInventoryLists() {
        return assetInventoryLists;
    }

    public void setAssetInventoryLists(ArrayList<AllAssetInventoryList> assetInventoryLists) {
        this.assetInventoryLists = assetInventoryLists;
    }

    /**
     * Because the field name itself begins with get, its accessors come out as getGetAssetType and
     * setGetAssetType.
     */
    @Expose
    @SerializedName("getAssetType")
    ArrayList<AssetTypeModel>getAssetType;

    @Expose
    @SerializedName("ClientTransactionDetail")
    ArrayList<ClientTransactionDetail>clientTransactionDetails;

    /**
     * "DistForCompany" fills DistForCompany elements, returned by getDistributorList.
     */
    @SerializedName("DistForCompany")
    ArrayList<DistForCompany>distributorList;

    public String getPeople_in_visit() {
        return people_in_visit;
    }

    public void setPeople_in_visit(String people_in_visit) {
        this.people_in_visit = people_in_visit;
    }

    public String getAttendanceInDate() {
        return attendanceInDate;
    }

    public void setAttendanceInDate(String attendanceInDate) {
        this.attendanceInDate = attendanceInDate;
    }

    public String getAttendanceOutDate() {
        return attendanceOutDate;
    }

    public void setAttendanceOutDate(String attendanceOutDate) {
        this.attendanceOutDate = attendanceOutDate;
    }

    public String getCo_lat() {
        return co_lat;
    }

    public void setCo_lat(String co_lat) {
        this.co_lat = co_lat;
    }

    public String getCo_long() {
        return co_long;
    }

    public void setCo_long(String co_long) {
        this.co_long = co_long;
    }

    public String getCi_lat() {
        return ci_lat;
    }

    public void setCi_lat(String ci_lat) {
        this.ci_lat = ci_lat;
    }

    public String getCi_long() {
        return ci_long;
    }

    public void setCi_long(String ci_long) {
        this.ci_long = ci_long;
    }

    public String getIn_image() {
        return in_image;
    }

    public void setIn_image(String in_image) {
        this.in_image = in_image;
    }

    public String getIn_imageName() {
        return in_imageName;
    }

    public void setIn_imageName(String in_imageName) {
        this.in_imageName = in_imageName;
    }

    public ArrayList<AssetModel> getGet_all_asset() {
        return get_all_asset;
    }

    public void setGet_all_asset(ArrayList<AssetModel> get_all_asset) {
        this.get_all_asset = get_all_asset;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getAsset_type_id() {
        return asset_type_id;
    }

    public void setAsset_type_id(String asset_type_id) {
        this.asset_type_id = asset_type_id;
    }

    /**
     * A scalar string that carries its own SerializedName and Expose keys. asset_id, declared earlier, is a
     * separate plain field with neither annotation, so the two are read and written independently.
     */
    @Expose
    @SerializedName("asset_type_id")
    private String asset_type_id;

    public String getClient_type() {
        return client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }


    /**
     * Returns only companyid. The similar company_id and companyId values have their own getters
     * and are never copied into this one.
     */
    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getAssignedType() {
        return assignedType;
    }

    public void setAssignedType(String assignedType) {
        this.assignedType = assignedType;
    }

    public String getAssignedTeamId() {
        return assignedTeamId;
    }

    public void setAssignedTeamId(String assignedTeamId) {
        this.assignedTeamId = assignedTeamId;
    }

    public String getAssignedEmpId() {
        return assignedEmpId;
    }

    public void setAssignedEmpId(String assignedEmpId) {
        this.assignedEmpId = assignedEmpId;
    }

    /**
     * The three assignment strings are unannotated, so they map to the keys "assignedType",
     * "assignedTeamId" and "assignedEmpId".
     */
    String assignedType,assignedTeamId,assignedEmpId;

    public ArrayList<DashboardReport> getDashboardPaymentReports() {
        return dashboardPaymentReports;
    }

    public void setDashboardPaymentReports(ArrayList<DashboardReport> dashboardPaymentReports) {
        this.dashboardPaymentReports = dashboardPaymentReports;
    }

    public String getManagerid() {
        return managerid;
    }

    public void setManagerid(String managerid) {
        this.managerid = managerid;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getDate_of_payment() {
        return date_of_payment;
    }

    public void setDate_of_payment(String date_of_payment) {
        this.date_of_payment = date_of_payment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEntered_date() {
        return entered_date;
    }

    public void setEntered_date(String entered_date) {
        this.entered_date = entered_date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    /**
     * tranId is reached only through getTranId and setTranId further down. Its JSON key is
     * "tranId".
     */
    String tranId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Returns the text parsed from the "Message" key, or null when the payload used lowercase
     * "message" instead.
     */
    public String getPostCompanyResponse() {
        return postCompanyResponse;
    }

    public void setPostCompanyResponse(String postCompanyResponse) {
        this.postCompanyResponse = postCompanyResponse;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<UserResponse> getUserResponseArrayList() {
        return userResponseArrayList;
    }

    public void setUserResponseArrayList(ArrayList<UserResponse> userResponseArrayList) {
        this.userResponseArrayList = userResponseArrayList;
    }

    public ArrayList<Members> getMembersArrayList() {
        return membersArrayList;
    }

    public void setMembersArrayList(ArrayList<Members> membersArrayList) {
        this.membersArrayList = membersArrayList;
    }

    public String getO_flag() {
        return o_flag;
    }

    public void setO_flag(String o_flag) {
        this.o_flag = o_flag;
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getFollowupFromDate() {
        return followupFromDate;
    }

    public void setFollowupFromDate(String followupFromDate) {
        this.followupFromDate = followupFromDate;
    }

    public String getFollowupToDate() {
        return followupToDate;
    }

    public void setFollowupToDate(String followupToDate) {
        this.followupToDate = followupToDate;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getClient_status() {
        return client_status;
    }

    public void setClient_status(String client_status) {
        this.client_status = client_status;
    }

    public ArrayList<DashboardReport> getReportArrayList() {
        return reportArrayList;
    }

    public void setReportArrayList(ArrayList<DashboardReport> reportArrayList) {
        this.reportArrayList = reportArrayList;
    }

    public ArrayList<ClientVisit> getClientVisitArrayList() {
        return clientVisitArrayList;
    }

    public void setClientVisitArrayList(ArrayList<ClientVisit> clientVisitArrayList) {
        this.clientVisitArrayList = clientVisitArrayList;
    }

    public ArrayList<BetaPlanInfo> getBetaPlanInfos() {
        return betaPlanInfos;
    }

    public void setBetaPlanInfos(ArrayList<BetaPlanInfo> betaPlanInfos) {
        this.betaPlanInfos = betaPlanInfos;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public ArrayList<MyRoutes> getMyRoutesArrayList() {
        return myRoutesArrayList;
    }

    public void setMyRoutesArrayList(ArrayList<MyRoutes> myRoutesArrayList) {
        this.myRoutesArrayList = myRoutesArrayList;
    }

    public ArrayList<WareHouses> getWareHousesArrayList() {
        return wareHousesArrayList;
    }

    public void setWareHousesArrayList(ArrayList<WareHouses> wareHousesArrayList) {
        this.wareHousesArrayList = wareHousesArrayList;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    String warehouse_id;

    public ArrayList<Order> getOrderArrayList() {
        return orderArrayList;
    }

    public void setOrderArrayList(ArrayList<Order> orderArrayList) {
        this.orderArrayList = orderArrayList;
    }

    public ArrayList<WorkingDays> getWorkingDays() {
        return workingDays;
    }

    public void setWorkingDays(ArrayList<WorkingDays> workingDays) {
        this.workingDays = workingDays;
    }

    public ArrayList<OrderDetails> getOrderDetailsArrayList() {
        return orderDetailsArrayList;
    }

    public void setOrderDetailsArrayList(ArrayList<OrderDetails> orderDetailsArrayList) {
        this.orderDetailsArrayList = orderDetailsArrayList;
    }

    public String getUnique_identifier() {
        return unique_identifier;
    }

    public void setUnique_identifier(String unique_identifier) {
        this.unique_identifier = unique_identifier;
    }

    public ArrayList<LeaveBalanceList> getLeaveBalanceLists() {
        return leaveBalanceLists;
    }

    public void setLeaveBalanceLists(ArrayList<LeaveBalanceList> leaveBalanceLists) {
        this.leaveBalanceLists = leaveBalanceLists;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns pagenum, all lowercase, not the pageNum value exposed by getPageNum near the top of
     * the class.
     */
    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public String getSuperEmpId() {
        return superEmpId;
    }

    public void setSuperEmpId(String superEmpId) {
        this.superEmpId = superEmpId;
    }

    public ArrayList<Chat> getChatArrayList() {
        return chatArrayList;
    }

    public void setChatArrayList(ArrayList<Chat> chatArrayList) {
        this.chatArrayList = chatArrayList;
    }

    /**
     * The list is parsed from the "RoutePerformance" key declared just below.
     */
    public ArrayList<RoutePerformance> getRoutePerformances() {
        return routePerformances;
    }

    public void setRoutePerformances(ArrayList<RoutePerformance> routePerformances) {
        this.routePerformances = routePerformances;
    }

    @SerializedName("RoutePerformance")
    ArrayList<RoutePerformance>routePerformances;

    public ArrayList<PaymentList> getPaymentListArrayList() {
        return paymentListArrayList;
    }

    public void setPaymentListArrayList(ArrayList<PaymentList> paymentListArrayList) {
        this.paymentListArrayList = paymentListArrayList;
    }

    public ArrayList<LeaveList> getLeaveLists() {
        return leaveLists;
    }

    public void setLeaveLists(ArrayList<LeaveList> leaveLists) {
        this.leaveLists = leaveLists;
    }

    public String getLeave_type_id() {
        return leave_type_id;
    }

    public void setLeave_type_id(String leave_type_id) {
        this.leave_type_id = leave_type_id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    String leave_type_id;

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public ArrayList<LeaveTypeList> getLeaveTypeLists() {
        return leaveTypeLists;
    }

    public void setLeaveTypeLists(ArrayList<LeaveTypeList> leaveTypeLists) {
        this.leaveTypeLists = leaveTypeLists;
    }

    public ArrayList<OutstandingReport> getOutstandingReports() {
        return outstandingReports;
    }

    public void setOutstandingReports(ArrayList<OutstandingReport> outstandingReports) {
        this.outstandingReports = outstandingReports;
    }

    public ArrayList<CallNotesHistory> getCallNotesHistories() {
        return callNotesHistories;
    }

    public void setCallNotesHistories(ArrayList<CallNotesHistory> callNotesHistories) {
        this.callNotesHistories = callNotesHistories;
    }

    public ArrayList<RouteMapModel> getRouteMapModels() {
        return routeMapModels;
    }

    public void setRouteMapModels(ArrayList<RouteMapModel> routeMapModels) {
        this.routeMapModels = routeMapModels;
    }

    /**
     * Returns memberId, which is independent of member_id and its getter getMember_id.
     */
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public ArrayList<RouteSummary> getRouteSummaryArrayList() {
        return routeSummaryArrayList;
    }

    public void setRouteSummaryArrayList(ArrayList<RouteSummary> routeSummaryArrayList) {
        this.routeSummaryArrayList = routeSummaryArrayList;
    }

    @SerializedName("RouteSummary")
    ArrayList<RouteSummary>routeSummaryArrayList;

    @Expose
    @SerializedName("ClientTransactionList")
    ArrayList<ClientTransactionList>clientTransactionLists;

    public ArrayList<ClientTransactionDetail> getClientTransactionDetails() {
        return clientTransactionDetails;
    }

    public void setClientTransactionDetails(ArrayList<ClientTransactionDetail> clientTransactionDetails) {
        this.clientTransactionDetails = clientTransactionDetails;
    }

    public ArrayList<ClientTransactionList> getClientTransactionLists() {
        return clientTransactionLists;
    }

    public void setClientTransactionLists(ArrayList<ClientTransactionList> clientTransactionLists) {
        this.clientTransactionLists = clientTransactionLists;
    }

    /**
     * Returns teamId. getTeamid reads the separate lowercase teamid field.
     */
    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public ArrayList<DistForCompany> getDistributorList() {
        return distributorList;
    }

    public void setDistributorList(ArrayList<DistForCompany> distributorList) {
        this.distributorList = distributorList;
    }

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public ArrayList<TeamMembers> getTeamMembersArrayList() {
        return teamMembersArrayList;
    }

    public void setTeamMembersArrayList(ArrayList<TeamMembers> teamMembersArrayList) {
        this.teamMembersArrayList = teamMembersArrayList;
    }

    public ArrayList<TrackingTeam> getTeamTrackArrayList() {
        return teamTrackArrayList;
    }

    public void setTeamTrackArrayList(ArrayList<TrackingTeam> teamTrackArrayList) {
        this.teamTrackArrayList = teamTrackArrayList;
    }

    /**
     * The return type is List, unlike the ArrayList of most getters, so callers cannot rely on
     * ArrayList-only methods without casting.
     */
    public List<EmployeeList> getEmployeeArrayList() {
        return employeeArrayList;
    }

    public void setEmployeeArrayList(List<EmployeeList> employeeArrayList) {
        this.employeeArrayList = employeeArrayList;
    }

    public ArrayList<LoginSession> getLoginSessionArrayList() {
        return loginSessionArrayList;
    }

    public void setLoginSessionArrayList(ArrayList<LoginSession> loginSessionArrayList) {
        this.loginSessionArrayList = loginSessionArrayList;
    }

    public ArrayList<EmployeeList> getChatUserList() {
        return chatUserList;
    }

    public void setChatUserList(ArrayList<EmployeeList> chatUserList) {
        this.chatUserList = chatUserList;
    }

    public ArrayList<Artifact> getArtifactsHistoryList() {
        return artifactsHistoryList;
    }

    public void setArtifactsHistoryList(ArrayList<Artifact> artifactsHistoryList) {
        this.artifactsHistoryList = artifactsHistoryList;
    }

    /**
     * Returns company_id only. The company key, or one of the other spellings, leaves this null.
     */
    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * empId, emp_id and employee_id each have their own getter. A value parsed under one key is
     * visible only through that key's getter.
     */
    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getForm_data() {
        return form_data;
    }

    public void setForm_data(String form_data) {
        this.form_data = form_data;
    }

    public ArrayList<AssetTypeModel> getGetAssetType() {
        return getAssetType;
    }

    public void setGetAssetType(ArrayList<AssetTypeModel> getAssetType) {
        this.getAssetType = getAssetType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Returns the value of the lowercase "message" key, which is not postCompanyResponse.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOut_image() {
        return out_image;
    }

    public void setOut_image(String out_image) {
        this.out_image = out_image;
    }

    public String getOut_imageName() {
        return out_imageName;
    }

    public void setOut_imageName(String out_imageName) {
        this.out_imageName = out_imageName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public ArrayList<PaymentMode> getPaymentModeList() {
        return paymentModeList;
    }

    public void setPaymentModeList(ArrayList<PaymentMode> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }

    /**
     * Returns 0 both when productId was never set and when the payload sent 0.
     */
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public ArrayList<Artifact> getStageDateList() {
        return stageDateList;
    }

    public void setStageDateList(ArrayList<Artifact> stageDateList) {
        this.stageDateList = stageDateList;
    }

    public ArrayList<Artifact> getStageDayList() {
        return stageDayList;
    }

    public void setStageDayList(ArrayList<Artifact> stageDayList) {
        this.stageDayList = stageDayList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTarget_value() {
        return target_value;
    }

    public void setTarget_value(String target_value) {
        this.target_value = target_value;
    }

    /**
     * Returns the list parsed from "VersionInfo", not a single flag value.
     */
    public ArrayList<VersionModel> getUpgrade_flag() {
        return upgrade_flag;
    }

    public void setUpgrade_flag(ArrayList<VersionModel> upgrade_flag) {
        this.upgrade_flag = upgrade_flag;
    }

    /**
     * Returns the scalar "version" string, independent of getUpgrade_flag.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the list parsed from "getFullDetail", or null when that key was absent.
     */
    public ArrayList<VisitedDetails> getVisitedDetailsArrayList() {
        return visitedDetailsArrayList;
    }

    public void setVisitedDetailsArrayList(ArrayList<VisitedDetails> visitedDetailsArrayList) {
        this.visitedDetailsArrayList = visitedDetailsArrayList;
    }

}
