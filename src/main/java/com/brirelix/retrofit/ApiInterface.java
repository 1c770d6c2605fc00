/*
 * Declares the Retrofit service for the backend. Each method maps one endpoint path, relative to
 * the base URL set in ApiClient, to a Call whose bodies are written and read by the Gson converter
 * registered there. Most endpoints are POSTs that send a JSON body and carry the Content-Type
 * header from headersValue. A few are GETs that put identifiers in the URL path, and one is a PUT.
 * A request is sent only when its returned Call is executed or enqueued, and a Call can run once.
 */
package com.brirelix.retrofit;

import com.brirelix.module.activity.Chat.Chat;
import com.brirelix.module.activity.collections.CreatePaymentModel;
import com.brirelix.module.activity.createcompany.CreateCompanyPlaceholder;
import com.brirelix.module.activity.visit.VisitHistory;
import com.brirelix.module.adapter.SpinnerItem;
import com.brirelix.module.adapter.datamodel.AllNotification;
import com.brirelix.module.adapter.datamodel.AssetModel;
import com.brirelix.module.adapter.datamodel.Product;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.User;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiInterface {

    String headersValue = "Content-Type: application/json";
    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's path: "login"
     * becomes .../webapi/login, whereas "/login" would drop the webapi segment.
     */
    @Headers(headersValue)
    @POST("login")
    Call<Response> userLogin(@Body Response requestModel);

    @Headers(headersValue)
    @POST("alerts/getAlertsForEmployee")
    Call<AllNotification> getNotificationList(@Body User requestModel);

    /**
     * Call<String> replies are also parsed by Gson, the only converter ApiClient registers, so the
     * body has to be JSON that Gson can read as a string.
     */
    @Headers(headersValue)
    @POST("alerts/deleteAlertsForEmployee")
    Call<String> deleteNotification(@Body User requestModel);

    /**
     * The same User type serves as both the request body and the parsed reply.
     */
    @Headers(headersValue)
    @POST("alerts/getNewAlertCount")
    Call<User> getNotificationCount(@Body User requestModel);

    @Headers(headersValue)
    @POST("leave/getWorkingDays")
    Call<Response> getWorkingDays(@Body Response requestModel);

    /**
     * A GET carries no body, so no Content-Type is declared; the companyId argument is URL-encoded
     * into the path, so "a/b" is sent as a%2Fb rather than adding a path level.
     */
    @GET("employee/getClientType/{companyId}")
    Call<User> getClientTypeList(@Path("companyId") String companyId);

    @Headers(headersValue)
    @POST("saveLocation/getClientsInTeamPage")
    Call<User> getClientsInTeamPage(@Body Response requestModel);

    /**
     * getProductListNew, getWareHouseProductList and getProductList all send a ProductCatalog and
     * parse a Product, so a field change in either type affects all three.
     */
    @Headers(headersValue)
    @POST("product/getProductListNew")
    Call<Product> getProductListNew(@Body ProductCatalog requestModel);

    /**
     * Sends an OrderResponse body, unlike most methods here, while the reply is still parsed as
     * Response.
     */
    @Headers(headersValue)
    @POST("order/getOrderList")
    Call<Response> getOrderList(@Body OrderResponse requestModel);

    @Headers(headersValue)
    @POST("order/getOrderListWithoutDate")
    Call<Response> getOrderListWithoutDate(@Body OrderResponse requestModel);

    @Headers(headersValue)
    @POST("order/getOrderDetails")
    Call<Response> getOrderDetails(@Body Response requestModel);

    /**
     * beatPlan/getAllVisitDetail is also mapped by getTodayVisitHistory; the request type is the
     * same, but Gson parses the reply into Response here and into VisitHistory there, so a change
     * to that endpoint's JSON affects both.
     */
    @Headers(headersValue)
    @POST("beatPlan/getAllVisitDetail")
    Call<Response> getTodayVisitList(@Body Response requestModel);

    @Headers(headersValue)
    @POST("beatPlan/getdailyAttendance")
    Call<Response> getAttendanceList(@Body Response requestModel);

    @Headers(headersValue)
    @POST("saveLocation/getClientsInTeam")
    Call<User> getClientList(@Body Response requestModel);

    @Headers(headersValue)
    @POST("saveLocation/getClientsBySearch")
    Call<User> getClientsBySearch(@Body Response requestModel);

    @Headers(headersValue)
    @POST("tracking/getCurrentLocation")
    Call<Response> getTeamTrackList(@Body Response responseCall);

    /**
     * The reply is parsed into the same SendingLocation type that was sent.
     */
    @Headers(headersValue)
    @POST("tracking/addTrackingDetails")
    Call<SendingLocation> sendLocationToServer(@Body SendingLocation requestModel);

    /**
     * Same endpoint as getTodayVisitList, read into VisitHistory instead of Response.
     */
    @Headers(headersValue)
    @POST("beatPlan/getAllVisitDetail")
    Call<VisitHistory> getTodayVisitHistory(@Body Response requestModel);

    @Headers(headersValue)
    @POST("beatPlan/getFullDetail")
    Call<Response> getVisitFullDetails(@Body Response requestModel);

    @Headers(headersValue)
    @POST("livestatus")
    Call<Response> getDashboardLiveData(@Body Response requestModel);

    @Headers(headersValue)
    @POST("chat/getChatList")
    Call<Response> getChatList(@Body Chat requestModel);

    @Headers(headersValue)
    @POST("chat/getChatMessages")
    Call<Response> getChat(@Body Chat requestModel);

    @Headers(headersValue)
    @POST("employee/getEmployeeNew")
    Call<Response> getEmployeeNew(@Body Response memberList);

    @Headers(headersValue)
    @POST("employee/getEmployeeListNew")
    Call<Response> getEmployeeList(@Body Response memberList);

    /**
     * The bare "employee" path resolves to .../webapi/employee, the parent of the other
     * employee/... endpoints.
     */
    @Headers(headersValue)
    @POST("employee")
    Call<Response> getMemberList(@Body Response memberList);

    @Headers(headersValue)
    @POST("warehouse/getWarehouse")
    Call<Response> getWareHouseList(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("warehouse/getWarehouseByMapping")
    Call<Response> getWarehouseByMapping(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("warehouse/getProductList")
    Call<Product> getWareHouseProductList(@Body ProductCatalog warehouseListRequest);

    @Headers(headersValue)
    @POST("warehouse/getClientTransactionList")
    Call<Response> getClientTransactionList(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("warehouse/getClientTransactionDetail")
    Call<Response> getClientTransactionDetail(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("postteam/getTeamList")
    Call<Response> getTeamList(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("postteam/getTeamMemberList")
    Call<Response> getTeamMemberList(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("saveLocation/getClientsInTask")
    Call<Response> getClientsInTask(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("artifact/getArtifacts")
    Call<Response> getArtifacts(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("beatPlan/getAllVisitDetailPage")
    Call<Response> getAllVisitDetailPage(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("leave/getLeaveRequestList")
    Call<Response> getLeaveRequestList(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("leave/getLeaveType")
    Call<Response> getLeaveType(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("leave/getLeaveBalanceList")
    Call<Response> getLeaveBalanceList(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("route/getEmployeeRouteList")
    Call<Response> getMyRouteList(@Body Response warehouseListRequest);

    /**
     * getManagerRouteList and getEmpRoutes send a Response but read a ResponsePojo, so replies
     * from these route endpoints must match that type's fields.
     */
    @Headers(headersValue)
    @POST("route/getRouteVisits")
    Call<ResponsePojo> getManagerRouteList(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("route/getSubEmployeeRouteList")
    Call<ResponsePojo> getEmpRoutes(@Body Response warehouseListRequest);

    @Headers(headersValue)
    @POST("beatPlan/getVisitMap")
    Call<Response> getVisitMap(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("livestatus/getDailyRoute")
    Call<Response> getRouteMap(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("holiday/getHolidayCalendar")
    Call<Response> getCalenderList(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("beatPlan/getClientDetails")
    Call<Response> getVisitData(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("beatPlan/getClientDetailsNew")
    Call<Response> getVisitDataNew(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("leadstage/getleadstage")
    Call<Response> getLeadStage(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("leadsource/getleadsource")
    Call<Response> getLeadSource(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("leadstage/getStageHistory")
    Call<Response> getStageHistory(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("leadstage/getStageArtifactHistory")
    Call<Response> getStageArtifactHistory(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("leadstage/getCallNotesHistory")
    Call<Response> getCallNotesHistory(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("saveLeadlocation/getLeadAssignmentHistory")
    Call<Response> getLeadAssignmentHistory(@Body Response workMapRequest);

    /**
     * Both lead-opportunity calls parse their replies into User, like the client-list endpoints.
     */
    @Headers(headersValue)
    @POST("saveLeadlocation/getLeadOpportunityReport")
    Call<User> getLeadOpportunityReport(@Body Response workMapRequest);

    @Headers(headersValue)
    @POST("saveLocation/getClientsInLeadOpportunity")
    Call<User> getClientsInLeadOpportunity(@Body Response workMapRequest);

    /**
     * postcompany is also mapped by addNewCompany; both POST to the same path, with Response here
     * and CreateCompanyPlaceholder there as body and reply.
     */
    @Headers(headersValue)
    @POST("postcompany")
    Call<Response> postCompany(@Body Response companyId);

    @Headers(headersValue)
    @POST("payment/getPayment")
    Call<Response> getPaymentList(@Body Response paymentModelRequest);

    /**
     * createPayment and updatePayment send the same CreatePaymentModel and differ only in path.
     */
    @Headers(headersValue)
    @POST("payment/createPayment")
    Call<String> createPayment(@Body CreatePaymentModel createPaymentRequest);

    @Headers(headersValue)
    @POST("payment/updatePayment")
    Call<String> updatePayment(@Body CreatePaymentModel createPaymentRequest);

    /**
     * Sends a UserInput body and reads the reply into ResponsePojo.
     */
    @Headers(headersValue)
    @POST("shipment/getProductShipmentDetails")
    Call<ResponsePojo> getShipmentList(@Body UserInput responsePojo);

    @Headers(headersValue)
    @POST("userregisterresources/checkVersion")
    Call<Response> getCheckVersion(@Body Response userRequest);

    @Headers(headersValue)
    @POST("expense/getExpenseByStatus")
    Call<Response> getExpenseListByStatus(@Body Response userRequest);

    @Headers(headersValue)
    @POST("expense/getExpenseReport")
    Call<Response> getExpenseReport(@Body Response userRequest);

    @Headers(headersValue)
    @POST("report/getOutstandingReport")
    Call<Response> getOutstandingReport(@Body Response userRequest);

    /**
     * Sends a Shipment body; the reply goes through the Gson converter as a String.
     */
    @Headers(headersValue)
    @POST("shipment/acceptShipment")
    Call<String> acceptShipment(@Body Shipment responsePojo);

    @Headers(headersValue)
    @POST("postcompany")
    Call<CreateCompanyPlaceholder> addNewCompany(@Body CreateCompanyPlaceholder responsePojo);

    @Headers(headersValue)
    @POST("postcompany/getClientCategory")
    Call<Response> getClientCategory(@Body Response categoryData);

    @Headers(headersValue)
    @POST("postcompany/getPaymentModes")
    Call<Response> getPaymentModes(@Body Response paymentModes);

    @Headers(headersValue)
    @POST("postteam/getAreaList")
    Call<Response> getAreaList(@Body Response userRequest);


    @Headers(headersValue)
    @POST("saveLocation/getDistForCompany")
    Call<Response> getDistributorList(@Body Response distributorList);

    @Headers(headersValue)
    @POST("payment/getPaymentCountValue")
    Call<Response> getPaymentCountValue(@Body Response paymentCountRequest);

    @Headers(headersValue)
    @POST("route/getRoutePerformance")
    Call<Response> getRoutePerformance(@Body Response requestMap);

    @Headers(headersValue)
    @POST("route/getRouteSummary")
    Call<Response> getRouteSummary(@Body Response requestMap);

    @Headers(headersValue)
    @POST("route/getRouteOrderSummary")
    Call<ResponsePojo> getRouteOrderSummary(@Body Response responsePojo);

    @Headers(headersValue)
    @POST("product/getProductList")
    Call<Product> getProductList(@Body ProductCatalog products);

    /**
     * The reply is read into RouteResponse, a type used only by this method.
     */
    @Headers(headersValue)
    @POST("route/getRouteList")
    Call<RouteResponse> getRouteList(@Body Response userRequest);

    @Headers(headersValue)
    @POST("artifact/getStageDay")
    Call<Response> getStageDay(@Body Response userRequest);

    @Headers(headersValue)
    @POST("artifact/getStageDate")
    Call<Response> getStageDate(@Body Response userRequest);

    @POST("product/getPriceForCustomer")
    Call<User> getPriceForCustomer(@Body Response userRequest);

    @Headers(headersValue)
    @POST("saveLeadlocation/assignLead")
    Call<Response> assignLead(@Body Response userRequest);

    @Headers(headersValue)
    @POST("asset/getAllAsset")
    Call<Response> getAllAssets(@Body Response userRequest);

    @Headers(headersValue)
    @POST("asset/getAllAssetInventoryList")
    Call<Response> getAllAssetInventoryList(@Body Response userRequest);

    /**
     * As with getClientTypeList, the companyId argument is URL-encoded into a single path segment.
     */
    @GET("asset/getAssetType/{companyId}")
    Call<Response> getAssetType(@Path("companyId") String companyId);

    @Headers(headersValue)
    @POST("asset/createAsset")
    Call<AssetModel> createAssets(@Body AssetModel assetModel);

    @Headers(headersValue)
    @POST("asset/deployAsset")
    Call<String> deployAsset(@Body Response responsePojo);

    @Headers(headersValue)
    @POST("asset/removeAsset")
    Call<String> removeAsset(@Body Response responsePojo);

    @Headers(headersValue)
    @POST("asset/updateAssetInventory")
    Call<Response> updateAssetInventory(@Body Response responsePojo);

    @Headers(headersValue)
    @POST("asset/moveAsset")
    Call<String> moveAsset(@Body Response responsePojo);

    @Headers(headersValue)
    @POST("asset/getAssetInventoryDetailByQR")
    Call<Response> getAssetInventoryDetailByQR(@Body Response responsePojo);

    /**
     * The body is a SpinnerItem serialized by Gson, so its fields become the JSON keys the server
     * receives.
     */
    @Headers(headersValue)
    @POST("holiday/getHolidayCalendarDates")
    Call<Response> getHolidayCalendarDates(@Body SpinnerItem responsePojo);

    @Headers(headersValue)
    @POST("beatPlan/syncOfflineDailyPlan")
    Call<Response> syncOfflineData(@Body Response responsePojo);

    /**
     * getTeamTaskList and getAllPendingVisitDetailPage read pending-visit replies into
     * ResponsePojo rather than Response.
     */
    @Headers(headersValue)
    @POST("beatPlan/getAllPendingVisitDetail")
    Call<ResponsePojo> getTeamTaskList(@Body Response responsePojo);

    @Headers(headersValue)
    @POST("beatPlan/getAllPendingVisitDetailPage")
    Call<ResponsePojo> getAllPendingVisitDetailPage(@Body Response responsePojo);


    //PUT METHOD
    @Headers(headersValue)
    @PUT("beatPlan")
    Call<Response> taskCheckIn(@Body Response map);


    @GET("beatPlan/{companyId}/{id}")
    Call<ResponsePojo> getTaskList(@Path("companyId") String handlingCompanyId, @Path("id") String handlingStaffId);

    @POST("beatPlan/removeAllPendingTask")
    Call<String> removeAllPendingTask(@Body Response responsePojo);

    /**
     * Annotation order does not matter to Retrofit, so the Content-Type header is still sent on
     * this bodiless GET.
     */
    @GET("saveLocation/getStoreListByEmployee/{companyId}/{userId}")
    @Headers(headersValue)
    Call<User> getStoreListByEmployee(@Path("companyId") String companyId, @Path("userId") String userId);

}
