/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface: each abstract method ties
 * an HTTP verb and relative path to a request, and Retrofit builds the implementation at runtime.
 * Nearly every call puts a token in the Authorization header and a user_id in the query, the form
 * body or a multipart part, then parses the JSON reply into a model, usually wrapped in
 * BaseResponse. Methods returning Call run through execute or enqueue. Those returning
 * Observable<Response<...>> need an RxJava 2 call adapter and deliver any HTTP status as an item,
 * not an error. The interface keeps no state, and several methods share one path, differing only
 * in parameters or reply type.
 */
package com.raldemex.techfiles.network;

import com.raldemex.techfiles.model.AuditApproveDetailModel;
import com.raldemex.techfiles.model.AuditListModel;
import com.raldemex.techfiles.model.AuditViewModel;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.BaseResponseModel;
import com.raldemex.techfiles.model.ChatMessageModel;
import com.raldemex.techfiles.model.ChatModel;
import com.raldemex.techfiles.model.ChecksheetModel;
import com.raldemex.techfiles.model.CompanyModel;
import com.raldemex.techfiles.model.CopyRecord;
import com.raldemex.techfiles.model.DepartmentModel;
import com.raldemex.techfiles.model.DeviationModel;
import com.raldemex.techfiles.model.DraftModel;
import com.raldemex.techfiles.model.DynamicLable;
import com.raldemex.techfiles.model.FvfAuditModel;
import com.raldemex.techfiles.model.LocationModel;
import com.raldemex.techfiles.model.MM_Location_List_Model;
import com.raldemex.techfiles.model.MM_Material_List_Model;
import com.raldemex.techfiles.model.MOMDetailModel;
import com.raldemex.techfiles.model.MOMModel;
import com.raldemex.techfiles.model.MaterialStore;
import com.raldemex.techfiles.model.MpmAssetsDetailsModel;
import com.raldemex.techfiles.model.MpmAssetsModel;
import com.raldemex.techfiles.model.MpmAssetsPostData;
import com.raldemex.techfiles.model.NotificationResponse;
import com.raldemex.techfiles.model.ProfileModel;
import com.raldemex.techfiles.model.QuestionModel;
import com.raldemex.techfiles.model.Record;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.ScanQrModel;
import com.raldemex.techfiles.model.SectionChecksheetModel;
import com.raldemex.techfiles.model.SendMessageModel;
import com.raldemex.techfiles.model.TagAuditListModel;
import com.raldemex.techfiles.model.TagAuditViewModel;
import com.raldemex.techfiles.model.TagFormListModel;
import com.raldemex.techfiles.model.TagInsertModel;
import com.raldemex.techfiles.model.TagMachineModel;
import com.raldemex.techfiles.model.TagTaskListModel;
import com.raldemex.techfiles.model.TagTaskToMeFormModel;
import com.raldemex.techfiles.model.TaskModel;
import com.raldemex.techfiles.model.TaskToMePendingCountModel;
import com.raldemex.techfiles.model.TaskToMe_Detail_MOM_Model;
import com.raldemex.techfiles.model.TaskToMe_MOM_Model;
import com.raldemex.techfiles.model.TrainingVideoModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.model.additional_information_form.AdditionalInformationModel;
import com.raldemex.techfiles.model.additional_information_form.GeneralTaskFromFieldsModel;
import com.raldemex.techfiles.model.alarms.IOTAlarm;
import com.raldemex.techfiles.model.alarms.IOTTriggerModel;
import com.raldemex.techfiles.model.alarms.TriggerDetailsModel;
import com.raldemex.techfiles.model.alarms.alarm_list.Alarm;
import com.raldemex.techfiles.model.approval.AllApproval;
import com.raldemex.techfiles.model.assets_management.AssetsManagement;
import com.raldemex.techfiles.model.assets_management.AssetsManagementMoMDetailsModel;
import com.raldemex.techfiles.model.assets_management.AssetsManagementReportModel;
import com.raldemex.techfiles.model.assets_management.AssetsManagementTagsDetails;
import com.raldemex.techfiles.model.assets_management.AuditSubmittedQuestionDetails;
import com.raldemex.techfiles.model.audit_check_sheet.AlarmInfo;
import com.raldemex.techfiles.model.audit_check_sheet.AreaModel;
import com.raldemex.techfiles.model.audit_check_sheet.CheckSheetAuditSectionDetailModel;
import com.raldemex.techfiles.model.audit_check_sheet.LineModel;
import com.raldemex.techfiles.model.audit_check_sheet.PlantModel;
import com.raldemex.techfiles.model.audit_check_sheet.SiteModel;
import com.raldemex.techfiles.model.audit_check_sheet.dashboard.Dashboard;
import com.raldemex.techfiles.model.audit_details.AllAuditDetails;
import com.raldemex.techfiles.model.audit_details.CheckSheetModels;
import com.raldemex.techfiles.model.barcode.BarCodeResponse;
import com.raldemex.techfiles.model.booking.Base;
import com.raldemex.techfiles.model.booking.BookingActivityList;
import com.raldemex.techfiles.model.booking.BookingCalendarList;
import com.raldemex.techfiles.model.booking.BookingDetails;
import com.raldemex.techfiles.model.booking.BookingListModel;
import com.raldemex.techfiles.model.booking.LockedDate;
import com.raldemex.techfiles.model.form_via_form.QrScanValue;
import com.raldemex.techfiles.model.form_via_form.ScannerCheck;
import com.raldemex.techfiles.model.fvf.AuditStatusResponse;
import com.raldemex.techfiles.model.fvf.ExternalReport;
import com.raldemex.techfiles.model.fvf.FVFApproverListModel;
import com.raldemex.techfiles.model.fvf.FVFListModel;
import com.raldemex.techfiles.model.fvf.FVFMainFormDetailsModel;
import com.raldemex.techfiles.model.fvf.FVFMainQuestionFormModel;
import com.raldemex.techfiles.model.fvf.FVFSectionModel;
import com.raldemex.techfiles.model.fvf.FvfMainResourcesItem;
import com.raldemex.techfiles.model.fvf.FvfMainSkuItem;
import com.raldemex.techfiles.model.fvf.FvfMainSubResourcesItem;
import com.raldemex.techfiles.model.fvf.FvfScheduleModel;
import com.raldemex.techfiles.model.fvf.FvfTaskDetailsModel;
import com.raldemex.techfiles.model.fvf.NewTaskToMeModel;
import com.raldemex.techfiles.model.fvf.ScheduleNotPlanned;
import com.raldemex.techfiles.model.fvf.SubFormViaForm;
import com.raldemex.techfiles.model.fvf.SubmittedFVFListModel;
import com.raldemex.techfiles.model.fvf.SubmittedFVFQuestionListModel;
import com.raldemex.techfiles.model.fvf.TaskByMeModel;
import com.raldemex.techfiles.model.fvf.TaskToMeCount;
import com.raldemex.techfiles.model.fvf.TaskToMeFormListModel;
import com.raldemex.techfiles.model.fvf.completed.SubFormListModel;
import com.raldemex.techfiles.model.fvf.copyFvfQuestion.FVFCopyMainQuestionFormModel;
import com.raldemex.techfiles.model.fvf.fetch_quantity.FetchQuantity;
import com.raldemex.techfiles.model.fvf.ncClosureAuditV4.NcClosureAudit;
import com.raldemex.techfiles.model.fvf.question.DrillDownMainRecordResponse;
import com.raldemex.techfiles.model.fvf.question.MainFVFMainQuestionFormModel;
import com.raldemex.techfiles.model.fvf.question.MainRecord;
import com.raldemex.techfiles.model.fvf.question_info.QuestionInfo;
import com.raldemex.techfiles.model.fvf.scan.FormScan;
import com.raldemex.techfiles.model.fvf.secondaryForm.SecondaryFormModel;
import com.raldemex.techfiles.model.fvf.sub_form.SubFormDetailsModel;
import com.raldemex.techfiles.model.fvf.sub_form.SubFormViaFormQuestionListModel;
import com.raldemex.techfiles.model.fvf.sub_form_audit.SubForm_AuditList;
import com.raldemex.techfiles.model.fvf.workFlow.WorkFlowResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.ApproveHistory;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new.AuditBaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.AuditNcResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.seconday.SecondaryResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form.SubFormResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.SubAuditBaseResponse;
import com.raldemex.techfiles.model.fvf_edit.EditRecord;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.raldemex.techfiles.model.fvf_edit.FvfSubEditQuestionModel;
import com.raldemex.techfiles.model.fvf_task_v3.NcAudit;
import com.raldemex.techfiles.model.fvf_task_v3.NcAuditApproval;
import com.raldemex.techfiles.model.fvf_task_v3.NcAuditApprovalList;
import com.raldemex.techfiles.model.fvf_task_v3.NcMainTask;
import com.raldemex.techfiles.model.fvf_task_v3.NcSubTask;
import com.raldemex.techfiles.model.fvf_task_v3.NcTask;
import com.raldemex.techfiles.model.fvf_task_v3.NcTaskDetailList;
import com.raldemex.techfiles.model.fvf_task_v3.NcTaskList;
import com.raldemex.techfiles.model.fvf_task_v3.SubTaskDetailItem;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfAuditApproval;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfNcApproval;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfQtyApproval;
import com.raldemex.techfiles.model.fvf_task_v3.secondary.SecondaryModel;
import com.raldemex.techfiles.model.fvf_task_v3.subForm.SubResponse;
import com.raldemex.techfiles.model.fvf_task_v3.subForm.SubTaskModel;
import com.raldemex.techfiles.model.graph.GraphModel;
import com.raldemex.techfiles.model.label_name.Label;
import com.raldemex.techfiles.model.material.MaterialBaseResponse;
import com.raldemex.techfiles.model.material.MaterialSubmitResponse;
import com.raldemex.techfiles.model.material.SkuList;
import com.raldemex.techfiles.model.mom.Mom_Closure;
import com.raldemex.techfiles.model.mom.Mom_Meeting;
import com.raldemex.techfiles.model.mom.Mom_Project;
import com.raldemex.techfiles.model.mom.Mom_Schedule;
import com.raldemex.techfiles.model.mom.Mom_User;
import com.raldemex.techfiles.model.notification.AlarmModel;
import com.raldemex.techfiles.model.notification.NotificationModel;
import com.raldemex.techfiles.model.performance.DownTimeModel;
import com.raldemex.techfiles.model.performance.MasterReason;
import com.raldemex.techfiles.model.performance.RejectionModel;
import com.raldemex.techfiles.model.performance.RejectionSku;
import com.raldemex.techfiles.model.performance.Shift;
import com.raldemex.techfiles.model.performance.StationMaster;
import com.raldemex.techfiles.model.place.AddressBaseResponse;
import com.raldemex.techfiles.model.place.MainPojo;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;
import com.raldemex.techfiles.model.product_records.ProductRecordsSectionsModel;
import com.raldemex.techfiles.model.product_records.RelationDropdownModel;
import com.raldemex.techfiles.model.product_records.SubmittedRecordModel;
import com.raldemex.techfiles.model.product_records.submitted_records_details.SubmittedRecordDetails;
import com.raldemex.techfiles.model.qr.QRDetailsModel;
import com.raldemex.techfiles.model.question_wise_audit.CheckPointLocationModel;
import com.raldemex.techfiles.model.question_wise_audit.CheckpointLocationScheduleQuestionModel;
import com.raldemex.techfiles.model.question_wise_audit.QuestionWiseAudit;
import com.raldemex.techfiles.model.question_wise_audit.QuestionWiseAuditScheduleModel;
import com.raldemex.techfiles.model.question_wise_audit.SubmittedQuestionWiseAuditData;
import com.raldemex.techfiles.model.question_wise_audit.SubmittedQuestionWiseAuditDetails;
import com.raldemex.techfiles.model.question_wise_audit.TaskByMe;
import com.raldemex.techfiles.model.question_wise_audit.TaskDetails;
import com.raldemex.techfiles.model.question_wise_audit.TaskToMe;
import com.raldemex.techfiles.model.raasta.HazardModel;
import com.raldemex.techfiles.model.raasta.RaastaLocationModel;
import com.raldemex.techfiles.model.resource.Resource;
import com.raldemex.techfiles.model.resource.ResourceDetail;
import com.raldemex.techfiles.model.schedule.MyScheduleData;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.raldemex.techfiles.model.sub_form_qr_scan.ScanSubQrResult;
import com.raldemex.techfiles.model.support.Support_model;
import com.raldemex.techfiles.model.ttat_alarm.AlarmDetail;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("api/v2/facilities/reservations/approvals/reopen")
    Call<BaseResponse>updateReopenBooking(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Every field comes from the map under the FieldMap rules above, so an empty map still sends a
     * valid but empty form body. Values are converted with toString, so Integer 5 goes out as "5"
     * and Boolean true as "true".
     */
    @FormUrlEncoded
    @POST("api/v2/tags/task/assign/store")
    Call<BaseResponse>tagTaskAssignStore(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * With encoded = true the id goes into the path verbatim, without URL-escaping, so it must
     * already be path-safe: an id of "12/3" would add a segment and reach a different path. A null
     * id makes Retrofit throw IllegalArgumentException, while a null userId only drops user_id
     * from the query.
     */
    @GET("api/v2/facilities/reservations/detail/{id}")
    Call<BaseResponse<BookingDetails>>bookingDetails(@Header("Authorization") String header, @Path(encoded = true,value = "id")String id,@Query("user_id")String userId);

    /**
     * The whole form comes from the map, under the same null-key and null-value rules as
     * updateReopenBooking. The reply type is a raw BaseResponse, so the caller gets no typed
     * payload, only what the envelope itself declares.
     */
    @FormUrlEncoded
    @POST("api/v2/mom/meeting/cancel/store")
    Call<BaseResponse>submitMomCancel(@Header("Authorization") String header,@FieldMap HashMap<String, Object> map);

    /**
     * Carries no Authorization header. The email field is written first and the map's pairs
     * follow, in parameter order, so a map that also holds an "email" key sends two email fields.
     * A null email just drops that field. The reply stays an unconverted ResponseBody: on a
     * non-2xx status body() is null and errorBody() holds the text, and either body can be read
     * only once.
     */
    @FormUrlEncoded
    @POST("api/v1/forgotpassword")
    Observable<Response<ResponseBody>> forgotPassword(@Field("email")String email,@FieldMap HashMap<String,String>map);

    /**
     * The QR payload travels in the form body and is form-encoded, so it may hold any characters.
     * A null qrCodeData drops the field from the body instead of sending an empty value, so the
     * server sees the field as missing rather than blank.
     */
    @FormUrlEncoded
    @POST("api/v4/formviaform/validate/scanned-qrcode")
    Call<BaseResponse<ScanQrModel>>scanQrResult(@Header("Authorization") String authorization,@Field("user_id")String userId,@Field("qrcode_data")String qrCodeData);

    /**
     * As with every Observable<Response<...>> method here, onNext receives the Response for any
     * HTTP status, so subscribers must check isSuccessful before reading body(), which is null on
     * failure. onError carries only network or body-parsing failures.
     */
    @GET("api/v1/checksheet/audit/approve/list")
    Observable<Response<AuditListModel>> auditApproveList(@Header("Authorization")String header,
                                                          @Query("user_id") String user_id,
                                                          @Query("module_id") String moduleId);

    /**
     * Both filters are plain query parameters. A null alarm_id leaves that parameter out of the
     * URL altogether instead of sending it empty.
     */
    @GET("api/v2/ttat/alarm/notifications")
    Call<BaseResponse<ArrayList<AlarmDetail>>> getAlarmNotification3(@Header("Authorization")String header, @Query("user_id") String user_id, @Query("alarm_id") String alarm_id);

    /**
     * Differs from auditApproveList only in its path. Both lists parse into AuditListModel, so any
     * change to that model affects both screens' replies.
     */
    @GET("api/v1/checksheet/audit/list")
    Observable<Response<AuditListModel>> auditList(@Header("Authorization")String header,
                                                   @Query("user_id") String user_id,
                                                   @Query("module_id")String moduleId);

    @GET("api/v1/module/dashboard/list")
    Call<BaseResponse<ArrayList<CheckSheetModels>>> getDashboardModuleList(@Header("Authorization")String header,@QueryMap HashMap<String,Object> map);

    /**
     * The by-me list for question-wise audits. Its parameters match auditWiseTaskToMeList one for
     * one, and only the path segment and the model type differ.
     */
    @GET("api/v2/question/audit/task/by_me")
    Call<BaseResponse<ArrayList<TaskByMe>>> auditWiseTaskByMeList(@Header("Authorization")String header,@Query("user_id") String user_id,@Query("module_id") String moduleId);

    /**
     * Shares its path with auditApproveDetail. The same reply is parsed into AuditViewModel here
     * and into AuditApproveDetailModel there, so both models have to match the JSON the server
     * returns for this path.
     */
    @GET("api/v1/checksheet/audit/view/{audit_unique_id}")
    Observable<Response<AuditViewModel>> auditView(@Header("Authorization")String header,
                                                   @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                   @Query("user_id") String user_id);

    /**
     * Reads the per-type notification flags that updateNotificationStatus writes back as a type
     * and status pair for the same user.
     */
    @GET("api/v1/user/notificationStatus")
    Call<BaseResponse<ArrayList<NotificationResponse>>> getNotificationStatus(@Header("Authorization")String header,@Query("user_id") String userId);

    /**
     * Same path as reAuditUpdateViewDetail, which reads the reply through BaseResponse holding a
     * list of QuestionModel.Root. Here the whole body becomes one QuestionModel. A null section_id
     * drops that query parameter, and the audit id goes into the path unescaped.
     */
    @GET("api/v1/checksheet/audit/update/view/{audit_unique_id}")
    Observable<Response<QuestionModel>> auditUpdateViewDetail(@Header("Authorization") String headers,
                                                              @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                              @Query("user_id") String user_id,
                                                              @Query("section_id") String section_id);

    /**
     * The unique id is spliced into the v2 path without encoding, so characters such as a space,
     * '?' or '#' must be escaped by the caller or they change the URL itself. A null id throws
     * rather than being omitted.
     */
    @GET("api/v2/checksheet/audit/detail/{audit_unique_id}")
    Call<BaseResponse<AllAuditDetails>> getAuditDetailsView(@Header("Authorization") String headers,
                                                            @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                            @Query("user_id") String user_id);

    /**
     * Counterpart of auditWiseTaskByMeList under task/to_me. It takes the same three values in the
     * same order.
     */
    @GET("api/v2/question/audit/task/to_me")
    Call<BaseResponse<ArrayList<TaskToMe>>> auditWiseTaskToMeList(@Header("Authorization")String header,@Query("user_id") String user_id,@Query("module_id") String moduleId);

    /**
     * Takes the audit id in the path and returns the question-level task details for that audit as
     * a list.
     */
    @GET("api/v2/question/audit/task/notok_view/{audit_unique_id}")
    Call<BaseResponse<ArrayList<TaskDetails>>> auditWiseTaskToMeQuestionList(@Header("Authorization")String header,
                                                                             @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                                             @Query("user_id") String user_id);

    /**
     * Parses into the same MyScheduleData list as getTodayScheduleData, and only the path differs.
     * Which filters apply is set entirely by the keys the caller puts in the map.
     */
    @GET("api/v2/schedule/list")
    Call<BaseResponse<ArrayList<MyScheduleData>>> getMyScheduleData(@Header("Authorization")String header,@QueryMap HashMap<String, Object>map);

    /**
     * See getMyScheduleData. This path needs no date in the signature; any date filter would have
     * to come through the map.
     */
    @GET("api/v2/today/schedule/list")
    Call<BaseResponse<ArrayList<MyScheduleData>>> getTodayScheduleData(@Header("Authorization")String header,@QueryMap HashMap<String, Object>map);

    /**
     * The dashboard payload is a single Dashboard object, not a list. All filters come from the
     * map, under the QueryMap null-value rule.
     */
    @GET("api/v2/iot/resource/topfill/kpi/list")
    Call<BaseResponse<Dashboard>> getDashboard(@Header("Authorization")String header,@QueryMap HashMap<String, Object>map);

    /**
     * Same path as getBookingList2, which adds location_qrcode_id. A null location_qrcode_id there
     * yields the same URL as this method.
     */
    @GET("api/v2/facilities")
    Call<BaseResponse<ArrayList<BookingListModel>>> getBookingList(@Header("Authorization")String header,
                                                                   @Query("user_id") String userId,
                                                                   @Query("module_id") String moduleId);

    /**
     * Same two filters as getBookingList. The reply is a list of BookingActivityList entries
     * rather than bookings.
     */
    @GET("api/v2/facilities/reservations")
    Call<BaseResponse<ArrayList<BookingActivityList>>> getBookingActivityList(@Header("Authorization")String header,
                                                                              @Query("user_id") String userId,
                                                                              @Query("module_id") String moduleId);

    /**
     * Uses the same reply type as getBookingActivityList, so one adapter can show both lists. Only
     * the approvals path segment differs.
     */
    @GET("api/v2/facilities/reservations/approvals")
    Call<BaseResponse<ArrayList<BookingActivityList>>> getBookingApprovalList(@Header("Authorization")String header,
                                                                              @Query("user_id") String userId,
                                                                              @Query("module_id") String moduleId);

    /**
     * Three query filters. Any null among userId, locationId and moduleGroupId is simply left out
     * of the URL.
     */
    @GET("api/v2/assetsmanagement/resource/detail")
    Call<BaseResponse<AssetsManagement>> getAssetsManagementDetails(@Header("Authorization")String header,
                                                                    @Query("user_id") String userId,
                                                                    @Query("location_id") String locationId,
                                                                    @Query("module_group_id") String moduleGroupId);

    /**
     * The resource status change is sent entirely through the map, under the FieldMap null rules.
     * The reply is an untyped BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/v2/assetsmanagement/resource/status_update")
    Call<BaseResponse> postResourceStatus(@Header("Authorization")String header,@FieldMap HashMap<String, Object> map);

    /**
     * Four query values in fixed order. moduleType picks the report kind; the detail calls on
     * assetsmanagement/reports/detail take a matching module_type.
     */
    @GET("api/v2/assetsmanagement/reports/list")
    Call<BaseResponse<ArrayList<AssetsManagementReportModel>>> getAssetsManagementReportList(@Header("Authorization")String header,
                                                                                              @Query("user_id") String userId,
                                                                                              @Query("resource_id") String resourceId,
                                                                                              @Query("module_id") String moduleId,
                                                                                              @Query("module_type") String moduleType);


    /**
     * Three methods share api/v1/module/list. This one sends only user_id, modulesList adds
     * module_group_id, and getFilteredModulesList adds is_observation, and all parse into the same
     * list of Root.
     */
    @GET("api/v1/module/list")
    Call<BaseResponse<ArrayList<Root>>> getModulesList(@Header("Authorization")String header,@Query("user_id") String userId);

    /**
     * Passing a null moduleGroupId produces exactly the URL of getModulesList.
     */
    @GET("api/v1/module/list")
    Call<BaseResponse<ArrayList<Root>>> modulesList(@Header("Authorization")String header, @Query("user_id") String userId, @Query("module_group_id") String moduleGroupId);

    /**
     * is_observation is sent as a string, so the caller decides its exact text; a null drops the
     * filter.
     */
    @GET("api/v1/module/list")
    Call<BaseResponse<ArrayList<Root>>> getFilteredModulesList(@Header("Authorization")String header,@Query("user_id") String userId,@Query("is_observation") String isObservation);

    /**
     * Reads the whole reply into MOMModel, with no BaseResponse envelope, through the Observable
     * path.
     */
    @GET("api/v1/mom/list")
    Observable<Response<MOMModel>> momList(@Header("Authorization")String headers,
                                           @Query("user_id") String user_id,
                                           @Query("module_id") String module_id);

    /**
     * The date goes out as whatever string the caller formats; this interface does no date
     * conversion. A null id or date is dropped from the query rather than sent empty.
     */
    @GET("api/v2/mom/meeting/closure-data")
    Call<BaseResponse<Mom_Closure>> getMomClosureData(@Header("Authorization")String headers,
                                                      @Query("user_id") String user_id,
                                                      @Query("id") String id,
                                                      @Query("date") String date);

    /**
     * Observable list of MOM tasks assigned to the user. The reply is parsed straight into
     * TaskToMe_MOM_Model, with no envelope.
     */
    @GET("api/v1/mom/task/tome/list")
    Observable<Response<TaskToMe_MOM_Model>> taskToMeMOMList(@Header("Authorization")String headers,
                                                             @Query("user_id") String user_id,
                                                             @Query("module_id") String module_id);

    /**
     * Looks up one task by mom_id. A null mom_id drops the parameter and sends a bare user_id
     * query.
     */
    @GET("api/v1/mom/task/tome/view")
    Observable<Response<TaskToMe_Detail_MOM_Model>> taskToMeMOMView(@Header("Authorization")String headers,
                                                                    @Query("user_id") String user_id,
                                                                    @Query("mom_id") String mom_id);

    /**
     * Five form fields in a fixed order. Each null argument is left out of the body, so clearing a
     * remark needs an empty string, not null.
     */
    @FormUrlEncoded
    @POST("api/v1/mom/task/tome/insert")
    Observable<Response<ResponseBody>> insertTaskToMeMOM(@Header("Authorization")String headers,
                                                         @Field("user_id") String user_id,
                                                         @Field("mom_task_status") String mom_task_status,
                                                         @Field("mom_task_completeddate") String mom_task_completeddate,
                                                         @Field("mom_task_remark") String mom_task_remark,
                                                         @Field("mom_task_id") String mom_task_id);


    /**
     * No Authorization header is attached; the entire form comes from the map.
     */
    @FormUrlEncoded
    @POST("api/v1/signup")
    Call<BaseResponse> doSignUp(@FieldMap HashMap<String, Object> map);


    /**
     * Field names on the wire come from the annotations, not from the Java parameter names. The
     * first argument, dataValue, is sent as dataValue, and the second, otp, is sent as otp. Swapping
     * the arguments at a call site swaps the server fields. No Authorization header is attached.
     */
    @FormUrlEncoded
    @POST("api/v4/verify_otp")
    Call<BaseResponse> verifyOTP(@Field("dataValue")String dataValue,@Field("otp")String otp,@Field("userEmail")String email);

    /**
     * One form field and no Authorization header. The argument is sent exactly as given; nothing
     * here transforms it.
     */
    @FormUrlEncoded
    @POST("api/v4/send_otp")
    Call<BaseResponse> resendOTP(@Field("email_encrypted")String email);

    /**
     * The token fills the Authorization header while the form carries user_id and device_type, so
     * logout needs both the header and the body.
     */
    @FormUrlEncoded
    @POST("api/v1/logout")
    Call<BaseResponse> doLogout(@Header("Authorization") String Token, @Field("user_id") String userId, @Field("device_type") String deviceType);

    /**
     * The delete is carried by a GET request, so both userId and id travel in the URL query, not
     * in a body.
     */
    @GET("api/v2/things_connect/machine/rejection/reason/delete")
    Call<BaseResponse>rejectionDelete(@Header("Authorization") String Token
            , @Query("user_id") String userId
            , @Query("id")String id);

    /**
     * The material quantities go in through the map; FieldMap null rules apply. Nothing else is
     * added to the form.
     */
    @FormUrlEncoded
    @POST("api/v1/material_quantity/insert")
    Call<BaseResponse>postMaterialStoreList(@Header("Authorization") String token
            ,@FieldMap HashMap<String,Object>map);

    /**
     * Latitude and longitude are primitive doubles, so they can never be omitted. Retrofit writes
     * them with toString, so 19.5 goes out as "19.5" and a very small value such as 0.00005 as
     * "5.0E-5".
     */
    @FormUrlEncoded
    @POST("api/v2/users/latlong/store")
    Call<BaseResponse> updateLocation(@Header("Authorization") String authorization, @Field("user_id")String userId,@Field("latitude")double latitude,@Field("longitude")double longitude);

    /**
     * Multipart: each map entry becomes a form-data part named by its key, using the RequestBody's
     * own content type, and a null map value throws. The file Part carries its own name, and a
     * null file only leaves that part out, so the same call serves audits with and without an
     * attachment.
     */
    @Multipart
    @POST("api/v1/checksheet/audit/insert")
    Observable<Response<ResponseBody>> questionAuditInsert(@Header("Authorization") String headers,
                                                           @PartMap HashMap<String, RequestBody> map,@Part MultipartBody.Part file);

    /**
     * Same part layout as questionAuditInsert, sent to the v2 draft path instead. The reply comes
     * back unconverted as a ResponseBody.
     */
    @Multipart
    @POST("api/v2/checksheet/audit/draft/insert")
    Observable<Response<ResponseBody>> questionDraftAuditInsert(@Header("Authorization")String headers,
                                                                @PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part file);

    @Multipart
    @POST("api/v1/checksheet/audit/task/by_me_insert")
    Observable<Response<ResponseBody>> insertTaskByMe(@Header("Authorization")String headers,
                                                      @Part("user_id") RequestBody user_id,
                                                      @Part("audit_id") RequestBody audit_id,
                                                      @Part("task_target_date") RequestBody task_target_date,
                                                      @Part("task_responsibility_id") RequestBody task_responsibility_id,
                                                      @Part("task_counter_measure") RequestBody task_counter_measure,
                                                      @Part MultipartBody.Part file);

    /**
     * Reads into MaterialBaseResponse, not BaseResponse, so it uses its own envelope type. offset
     * is a string, and the page step is whatever the caller passes.
     */
    @GET("api/v1/material/planList")
    Call<MaterialBaseResponse>getPlanningList(@Header("Authorization")String headers,
                                              @Query("user_id") String user_id,
                                              @Query("offset") String offset);

    /**
     * The closure fields travel in the part map and an optional file goes with them. A null file
     * part is skipped, while a null map value throws.
     */
    @Multipart
    @POST("api/v2/alarm/trigger/closure")
    Call<BaseResponse> submitAlarmClouser(@Header("Authorization") String token, @PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part file);


    /**
     * Same multipart layout as submitAlarmClouser, but sent to the ttat notifications closure
     * path.
     */
    @Multipart
    @POST("api/v2/ttat/alarm/notifications/closure-store")
    Call<BaseResponse> submitTtatAlarmCloser(@Header("Authorization") String headers,
                                                      @PartMap HashMap<String, RequestBody> map,@Part MultipartBody.Part file);

    /**
     * Both identifiers go as form fields. A null plan_id drops the field rather than sending an
     * empty one.
     */
    @FormUrlEncoded
    @POST("api/v1/material/deletePlan")
    Call<BaseResponse> deletePlanning(@Header("Authorization")String headers,
                                      @Field("user_id")String user_id,
                                      @Field("plan_id") String plan_id);


    /**
     * Mirror of insertTaskByMe for the to_me side. It sends a remark and a completion date instead
     * of a target date, responsibility and counter measure.
     */
    @Multipart
    @POST("api/v1/checksheet/audit/task/to_me_insert")
    Observable<Response<ResponseBody>> insertTaskToMe(@Header("Authorization")String headers,
                                                      @Part("user_id") RequestBody user_id,
                                                      @Part("audit_id") RequestBody audit_id,
                                                      @Part("task_remark") RequestBody task_remark,
                                                      @Part("task_completion_date") RequestBody task_completion_date,
                                                      @Part MultipartBody.Part file);


    /**
     * Calendar entries for bookings. Any date range the call needs comes only through the map.
     */
    @GET("api/v2/facilities/reservations/calendar")
    Call<BaseResponse<ArrayList<BookingCalendarList>>> getBookingScheduleData(@Header("Authorization")String header,@QueryMap HashMap<String, Object>map);

    /**
     * See auditView: same path and arguments, parsed into AuditApproveDetailModel instead.
     */
    @GET("api/v1/checksheet/audit/view/{audit_unique_id}")
    Observable<Response<AuditApproveDetailModel>> auditApproveDetail(@Header("Authorization")String header,
                                                                     @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                                     @Query("user_id") String user_id);

    /**
     * The reply type Base is used bare, not wrapped in BaseResponse. The id goes unescaped into
     * the path.
     */
    @GET("api/v2/facilities/questions/{id}")
    Call<Base>fetchBookingQuestion(@Header("Authorization")String header,
                                                                     @Path(value = "id", encoded = true) String id,
                                                                     @Query("user_id") String user_id);

    /**
     * The booking form is built from the map, so FieldMap null rules apply.
     */
    @FormUrlEncoded
    @POST("api/v2/facilities/reservations/store")
    Call<BaseResponse>submitBooking(@Header("Authorization")String headers,@FieldMap HashMap<String, Object>map);

    /**
     * Map values here are String, unlike most FieldMap methods that take Object, so numbers must
     * be turned into text before they go into the map.
     */
    @FormUrlEncoded
    @POST("api/v2/mom/meetings/store")
    Call<BaseResponse> addMeeting(@Header("Authorization")String header,@FieldMap HashMap<String, String> map);

    /**
     * The MOM list calls at this path and the next two take the same user_id and module_id pair.
     * Each parses a different list type.
     */
    @GET("api/v2/mom/meetings")
    Call<BaseResponse<ArrayList<Mom_Meeting>>> getMomMeetingList(@Header("Authorization")String header, @Query("user_id")String user_id, @Query("module_id")String module_id);

    /**
     * Same parameters as getMomMeetingList. The reply is a list of Mom_Project.
     */
    @GET("api/v2/mom/projects")
    Call<BaseResponse<ArrayList<Mom_Project>>> getMomProjectList(@Header("Authorization")String header, @Query("user_id")String user_id, @Query("module_id")String module_id);

    /**
     * Adds a date query to the meeting pair. The string is sent exactly as the caller formats it.
     */
    @GET("api/v2/mom/calendar/my-meetings")
    Call<BaseResponse<ArrayList<Mom_Schedule>>> getMomScheduleList(@Header("Authorization")String header, @Query("user_id")String user_id, @Query("module_id")String module_id,@Query("date")String date);

    /**
     * Returns the user groups as a list of Mom_User for the same user and module pair.
     */
    @GET("api/v2/mom/user-groups")
    Call<BaseResponse<ArrayList<Mom_User>>> getMomUserList(@Header("Authorization")String header, @Query("user_id")String user_id, @Query("module_id")String module_id);

    /**
     * api/v3/formviaform/questions is declared three times. The reply is parsed into
     * FVFMainQuestionFormModel here, FVFCopyMainQuestionFormModel in
     * getFVFModelCopySectionWiseQuestionV3 and MainFVFMainQuestionFormModel in
     * getFVFMainSectionWiseQuestionV3. The map decides what the server returns; the method chosen
     * decides how it is parsed.
     */
    @GET("api/v3/formviaform/questions")
    Call<BaseResponse<FVFMainQuestionFormModel>>getFVFModelSectionWiseQuestionV3(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * Multipart insert that returns a typed FvfAuditModel, unlike the plain
     * getFVFModelQuestionAnswerInsert on the neighbouring audit/insert path.
     */
    @Multipart
    @POST("api/v3/formviaform/mainform/audit/insert/repeatsection")
    Call<BaseResponse<FvfAuditModel>> getSectionWiseFVFModelQuestionAnswerInsert(@Header("Authorization") String authorization, @PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * hide-questions is also declared by getMainHiddenQuestion, getEditHiddenQuestion and
     * getCopyHiddenQuestion with identical queries. Only the payload type differs: Record here.
     */
    @GET("api/v3/formviaform/question/hide-questions")
    Call<BaseResponse<Record>> getHiddenQuestion(@Header("Authorization") String authorization,@Query("user_id") String userId, @Query("fvf_main_ans_id") String fvfMainAnsId, @Query("fvf_main_field_id") String fvfMainFieldId, @Query("fvf_main_field_option_id") String fvfMainFieldOptionId);

    /**
     * Same request as getHiddenQuestion. The payload is parsed as MainRecord.
     */
    @GET("api/v3/formviaform/question/hide-questions")
    Call<BaseResponse<MainRecord>> getMainHiddenQuestion(@Header("Authorization") String authorization,@Query("user_id") String userId, @Query("fvf_main_ans_id") String fvfMainAnsId, @Query("fvf_main_field_id") String fvfMainFieldId, @Query("fvf_main_field_option_id") String fvfMainFieldOptionId);

    /**
     * v2 section-wise path. The v3 equivalent with the same reply type is
     * getFVFModelCopySectionWiseQuestionV3.
     */
    @GET("api/v2/formviaform/mainform/questions/new/sectionwise")
    Call<BaseResponse<FVFCopyMainQuestionFormModel>>getFVFModelCopySectionWiseQuestion(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * See getFVFModelSectionWiseQuestionV3 for how the three methods at this path split.
     */
    @GET("api/v3/formviaform/questions")
    Call<BaseResponse<FVFCopyMainQuestionFormModel>>getFVFModelCopySectionWiseQuestionV3(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * The reply is left unconverted, so the caller parses the raw body itself. A null mapAssetsId
     * is simply absent from the URL.
     */
    @GET("api/v1/audit/fetchdata")
    Observable<Response<ResponseBody>> fetchData(@Header("Authorization") String authorization, @Query("user_id") String userId, @Query("question_id") String questionId, @Query("map_assets_id") String mapAssetsId);

    /**
     * A list fetch done as a form POST: user_id travels in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("api/v2/location/hazard_list")
    Call<BaseResponse<ArrayList<HazardModel>>> getHazardModelList(@Header("Authorization") String authorization, @Field("user_id") String userId);

    /**
     * Same shape as getHazardModelList: a form POST carrying only user_id, returning a list.
     */
    @FormUrlEncoded
    @POST("api/v2/location/location_list")
    Call<BaseResponse<ArrayList<RaastaLocationModel>>> getRaastaLocationList(@Header("Authorization") String authorization, @Field("user_id") String userId);

    /**
     * The dropdown filters come only from the map, and a null value throws.
     */
    @GET("api/v1/recordquestion/relationDropdown")
    Call<BaseResponse<RelationDropdownModel>> getRelationDropdown(@Header("Authorization") String headers,
                                                                  @QueryMap HashMap<String, Object> map);

    /**
     * Both ids go as form fields on the escalation path. The reply is an untyped BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/v3/setting/ticket/escalation")
    Call<BaseResponse>submitEscalation(@Header("Authorization") String headers,@Field("user_id")String user_id,@Field("ticket_id")String ticket_id);

    /**
     * Same path as getCheckSheetList, which leaves out location_id. A null location_id here yields
     * the same request.
     */
    @GET("api/v1/checksheet/list")
    Observable<Response<ChecksheetModel>> checksheetList(@Header("Authorization")String header,
                                                         @Query("user_id") String user_id,
                                                         @Query("location_id") String location_id,@Query("module_id") String module_id);



    /**
     * Fetches companies by user_id and email. Both travel in the URL query, not the body.
     */
    @GET("api/v4/user/companies")
    Call<BaseResponse<ArrayList<CompanyModel>>>getCompanyList(@Header("Authorization")String header,
                                                              @Query("user_id") String user_id,
                                                              @Query("email") String email);


    /**
     * Uploads one image ahead of the audit submit. checksheet_id and question_id are text parts
     * alongside the file.
     */
    @Multipart
    @POST("api/v2/checksheet/audit/tempimageupload")
    Observable<Response<ResponseBody>> tempImageUpload(@Header("Authorization")String header,
                                                       @Part("user_id") RequestBody user_id,
                                                       @Part("checksheet_id") RequestBody checksheet_id,
                                                       @Part("question_id") RequestBody question_id,
                                                       @Part MultipartBody.Part file);

    /**
     * Like tempImageUpload but without checksheet_id, posted to the question-wise temp upload
     * path.
     */
    @Multipart
    @POST("api/v2/questionwise/audit/tempImageUpload")
    Observable<Response<ResponseBody>> tempScheduleImageUpload(@Header("Authorization")String header,
                                                               @Part("user_id") RequestBody user_id,
                                                               @Part("question_id") RequestBody question_id,
                                                               @Part MultipartBody.Part file);

    /**
     * Same three-part layout as tempScheduleImageUpload, posted to the records path.
     */
    @Multipart
    @POST("api/v2/records/audit/tempimageupload")
    Observable<Response<ResponseBody>> tempRecordImageUpload(@Header("Authorization")String header,
                                                             @Part("user_id") RequestBody user_id,
                                                             @Part("question_id") RequestBody question_id,
                                                             @Part MultipartBody.Part file);

    /**
     * Removes an uploaded temp image. The keys identifying it come from the map.
     */
    @FormUrlEncoded
    @POST("api/v2/checksheet/audit/tempimagedelete")
    Call<BaseResponse>deleteTempImage(@Header("Authorization") String headers, @FieldMap HashMap<String, Object> map);

    /**
     * Offset-paged trigger list, read into notification.AlarmModel.
     */
    @GET("api/v1/trigger/list")
    Call<BaseResponse<ArrayList<AlarmModel>>> getAlarmNotification(@Header("Authorization")String header,
                                                                           @Query("user_id") String user_id,
                                                                           @Query("offset")String offset);

    /**
     * The reply type is written with its full package because notification.AlarmModel, imported
     * above, has the same simple name. fromdate and todate go as plain strings.
     */
    @GET("api/v2/trigger/list")
    Call<BaseResponse<ArrayList<com.raldemex.techfiles.model.alarms.alarm_detail.AlarmModel>>> getAlarmNotification2(@Header("Authorization")String header,
                                                                           @Query("user_id") String user_id,
                                                                           @Query("alarm_id") String alarm_id,
                                                                           @Query("fromdate")String fromdate,
                                                                           @Query("todate")String todate);

    /**
     * Offset-paged notification list. offset is text, so the caller chooses the page arithmetic.
     */
    @GET("api/v2/notification/list")
    Call<BaseResponse<ArrayList<NotificationModel>>> getNotifications(@Header("Authorization") String headers,@Query("user_id") String userId,@Query("offset") String offset);


    /**
     * Sends the current push token. A null device_token drops that field rather than clearing it.
     */
    @FormUrlEncoded
    @POST("api/v1/refresh/devicetoken")
    Call<BaseResponse> refreshDeviceToken(@Header("Authorization") String Token, @Field("user_id") String userId, @Field("device_type") String device_type, @Field("device_token") String device_token);


    /**
     * Rejection data filtered entirely by the map. Values go through toString into the URL.
     */
    @GET("api/v2/things_connect/machine/rejection/data/list")
    Call<BaseResponse<ArrayList<RejectionModel>>> getRejectionList(@Header("Authorization")String header
            , @QueryMap HashMap<String,Object> map
    );

    /**
     * Same request shape as getRejectionList, on the downtime list path.
     */
    @GET("api/v2/things_connect/machine/downtime/list")
    Call<BaseResponse<ArrayList<DownTimeModel>>> getDownTimeList(@Header("Authorization")String header
            , @QueryMap HashMap<String,Object> map
    );

    @GET("api/v3/module/expiry?module_id")
    Call<BaseResponse>checkIsExpire(@Header("Authorization")String header,@Query("user_id") String user_id,@Query("module_id") String module_id);

    /**
     * Same path as departmentList, which yields Observable<Response<DepartmentModel>>. Here the
     * reply is a BaseResponse holding a list of the nested DepartmentModel.Root.
     */
    @GET("api/v1/department/list")
    Call<BaseResponse<ArrayList<DepartmentModel.Root>>> getDepartmentList(@Header("Authorization") String headers, @Query("user_id") String userId);

    /**
     * Graph data for the dashboard. Every filter comes from the map.
     */
    @GET("api/v2/dashboard")
    Call<BaseResponse<GraphModel>>getGraphData(@Header("Authorization") String headers, @QueryMap HashMap<String,Object> map);

    /**
     * Question details under the v2 path. The map must hold no null values.
     */
    @GET("api/v2/question/list")
    Call<BaseResponse<CheckSheetAuditSectionDetailModel>>fetchCheckSheetQuestionDetails(@Header("Authorization") String headers, @QueryMap HashMap<String,Object> map);


    /**
     * location/list is also declared as locationList, which reads the reply as LocationModel
     * through an Observable. Here a null department_id sends the same
     * query, read through BaseResponse instead.
     */
    @GET("api/v1/location/list")
    Call<BaseResponse<ArrayList<LocationModel.Root>>>getLocationList(@Header("Authorization")String header,
                                                              @Query("user_id") String user_id,
                                                              @Query("module_id") String module_id,
                                                              @Query("module_type")String module_type,
                                                              @Query("department_id")String department_id
    );



    /**
     * offset is a primitive int, so it is always sent, written as text such as "0" or "20". The
     * other user's id goes as otherUser_id.
     */
    @FormUrlEncoded
    @POST("api/v1/chat/list")
    Call<BaseResponse<ArrayList<ChatMessageModel>>> getChatMessageList(@Header("Authorization")String header,
                                                                       @Field("user_id") String user_id,
                                                                       @Field("otherUser_id") String otherUser_id,
                                                                       @Field("offset") int offset);

    /**
     * Chat partners for a user within a company, fetched by a form POST.
     */
    @FormUrlEncoded
    @POST("api/v1/chat/userList")
    Call<BaseResponse<ArrayList<ChatModel>>> getChatList(@Header("Authorization")String header,
                                                         @Field("user_id") String user_id,
                                                         @Field("company_id") String company_id);

    /**
     * A null message part or a null file part is skipped, so the same call sends text-only or
     * attachment-only messages. The reply is parsed as a list of SendMessageModel.
     */
    @Multipart
    @POST("api/v1/chat/store")
    Call<BaseResponse<ArrayList<SendMessageModel>>> sendChatMessage(@Header("Authorization")String header,
                                                                    @Part("user_id") RequestBody user_id,
                                                                    @Part("otherUser_id") RequestBody otherUser_id,
                                                                    @Part("message") RequestBody message,
                                                                    @Part MultipartBody.Part file);



    @FormUrlEncoded
    @POST("api/v1/chat/unreadCount")
    Call<BaseResponse<ResponseBody>> doReadMessages(@Header("Authorization") String headers,@Field("user_id")String user_id);


    /**
     * Posts the map as a form to recordchecksheet/audit/insert. The reply is an untyped
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/v1/recordchecksheet/audit/insert")
    Call<BaseResponse> getProductRecordsQuestion(@Header("Authorization")String header
            , @FieldMap HashMap<String,Object> map);

    /**
     * Three query filters. A null checksheet_id simply drops that filter from the URL.
     */
    @GET("api/v1/recordquestion/list")
    Call<BaseResponse<ArrayList<ProductRecordsSectionsModel>>> getRecordsQuestions(@Header("Authorization")String header
            ,@Query("user_id") String user_id
            , @Query("checksheet_id") String checksheet_id,
            @Query("module_id") String module_id);

    /**
     * Submitted records for a user and module, returned as a list.
     */
    @GET("api/v1/recordschecksheetaudit/list")
    Call<BaseResponse<ArrayList<SubmittedRecordModel>>> getSubmittedRecordsModel(@Header("Authorization")String header,
                                                                                 @Query("user_id") String user_id,
                                                                                 @Query("module_id") String module_id);


    /**
     * Record checksheets available to the user within a module.
     */
    @GET("api/v1/checksheetrecord/list")
    Call<BaseResponse<ArrayList<ProductRecordsModel>>> getProductRecordsModel(@Header("Authorization")String header,
                                                                              @Query("user_id") String user_id,
                                                                              @Query("module_id") String module_id);

    /**
     * task_to_me is sent as text chosen by the caller. The audit id goes into the path unescaped.
     */
    @GET("api/v1/checksheet/audit/task/notok_view/{audit_unique_id}")
    Observable<Response<DeviationModel>> notOkViewList(@Header("Authorization")String header,
                                                       @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                       @Query("user_id") String user_id,
                                                       @Query("task_to_me") String task_to_me);


    /**
     * Same path as fetchProfileData. Here the body stays raw, and the caller must check
     * isSuccessful before reading body().
     */
    @GET("api/v1/user/profileview")
    Observable<Response<ResponseBody>> profileView(@Header("Authorization")String header,
                                                   @Query("user_id") String user_id);


    /**
     * Parts are written in parameter order, so the file part sits between lastname and
     * selected_module_id in the body. Any null part is omitted.
     */
    @Multipart
    @POST("api/v1/user/editprofile")
    Observable<Response<UserProfileModel>> editProfile(@Header("Authorization")String header,
                                                       @Part("user_id") RequestBody user_id,
                                                       @Part("firstname") RequestBody firstname,
                                                       @Part("lastname") RequestBody lastname,
                                                       @Part MultipartBody.Part file,
                                                       @Part("selected_module_id") RequestBody selected_module_id);


    /**
     * The MOM detail is read straight into MOMDetailModel, with no envelope.
     */
    @GET("api/v1/mom/view")
    Observable<Response<MOMDetailModel>> momDetail(@Header("Authorization")String header,
                                                   @Query("user_id") String user_id,
                                                   @Query("mom_id") String mom_id);


    /**
     * Same path as fetchQuestionList. This form names each filter, and any null one is dropped
     * from the URL.
     */
    @GET("api/v1/question/list")
    Observable<Response<QuestionModel>> qusetionList(@Header("Authorization")String header,
                                                     @Query("user_id") String user_id,
                                                     @Query("checksheet_id") String checksheet_id,
                                                     @Query("schedule_id") String schedule_id,
                                                     @Query("schedule_date") String schedule_date,
                                                     @Query("section_id") String section_id);



    /**
     * Overloaded with a multipart method on the same path; Java picks by argument types. Twelve
     * Strings after the header select this form version, and a RequestBody map plus a Part select
     * the other. question_answer_json is a JSON string sent as a single form field.
     */
    @FormUrlEncoded
    @POST("api/v1/checksheet/audit_draft/insert")
    Observable<Response<ResponseBody>> questionAuditInsertForSection(@Header("Authorization") String headers,
                                                                     @Field("user_id")String user_id,
                                                                     @Field("checksheet_id")String checksheet_id,
                                                                     @Field("question_answer_json")String question_answer_json,
                                                                     @Field("schedule_id")String schedule_id,
                                                                     @Field("department_id")String department_id,
                                                                     @Field("location_id")String location_id,
                                                                     @Field("draft_save")String draft_save,
                                                                     @Field("audit_unique_id")String audit_unique_id,
                                                                     @Field("module_id")String module_id,
                                                                     @Field("total_score")String total_score,
                                                                     @Field("is_section_wise_audit")String is_section_wise_audit,
                                                                     @Field("section_id")String section_id
                                                                     );


    /**
     * Multipart overload of questionAuditInsertForSection. The map must carry every field the form
     * version names, and a null map value throws.
     */
    @Multipart
    @POST("api/v1/checksheet/audit_draft/insert")
    Observable<Response<ResponseBody>> questionAuditInsertForSection(@Header("Authorization") String headers,
                                                                     @PartMap HashMap<String, RequestBody> map,@Part MultipartBody.Part file);


    /**
     * Draft audits for the user and module. The reply is parsed into DraftModel.
     */
    @GET("api/v1/checksheet/audit_draft/list")
    Observable<Response<DraftModel>> draftList(@Header("Authorization")String header,
                                               @Query("user_id") String user_id,
                                               @Query("module_id") String module_id);

    /**
     * Same query shape as auditUpdateViewDetail but on the draft view path, parsed into
     * QuestionModel.
     */
    @GET("api/v1/checksheet/audit_draft/view/{audit_unique_id}")
    Observable<Response<QuestionModel>> draftViewDetail(@Header("Authorization") String headers,
                                                        @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                        @Query("user_id") String user_id,
                                                        @Query("section_id") String section_id);



    //REMOVE ATTACHMENT FROM SERVER
    @FormUrlEncoded
    @POST("api/v4/media/removeImage")
    Call<BaseResponse>removeAttachmentFromServer(@Header("Authorization") String header,
                                                 @Field("user_id")String user_id,
                                                 @Field("file_path")String file_path,
                                                 @Field("column_type")String column_type,
                                                 @Field("answer_id")String answer_id);


    //region COPY FORM AND SCAN QR
    @FormUrlEncoded
    @POST("api/v2/formviaform/main/formdata-unique-number")
    Call<BaseResponse<FormScan>> checkFormUniqueNumber(@Header("Authorization")String authorization, @FieldMap HashMap<String, String> map);

    /**
     * Checks a submission by QR scan. Every key comes from the map.
     */
    @GET("api/v2/subform-audit-qrcode/submissions/check")
    Call<BaseResponse<ScannerCheck>>scanSubmissionCheck(@Header("Authorization")String authorization,@QueryMap HashMap<String, Object> map);
    //endregion

    //FOR BACKGROUND SUBMISSION
    @FormUrlEncoded
    @POST("api/v2/formviaform/secondary/ifblock-status-new")
    Call<BaseResponse>submitBackground(@Header("Authorization") String authorization,@FieldMap HashMap<String, Object>map);

    //EDIT SUBMIT ANSWER
    @FormUrlEncoded
    @POST("api/v2/formviaform/mainform/answer-data-store")
    Call<BaseResponse>submitEditData(@Header("Authorization") String authorization,
                                     @Field("user_id") String user_id,
                                     @Field("fvf_main_ans_id") String fvf_main_ans_id,
                                     @Field("answer") String answer,
                                     @Field("answer_image") String answer_image,
                                     @Field("answer_attachment") String answer_attachment,
                                     @Field("answer_remark") String answer_remark,
                                     @Field("is_nc_marked") String is_nc_marked,
                                     @Field("task_status") String task_status,
                                     @Field("is_na") String is_na,
                                     @Field("fvf_main_field_option_id") String fvf_main_field_option_id,
                                     @Field("fvf_main_field_option_value") String fvf_main_field_option_value,
                                     @Field("task_responsibility_id") String task_responsibility_id,
                                     @Field("task_target_date") String task_target_date,
                                     @Field("is_value") String is_value,
                                     @Field("workflow_type") String workflow_type,
                                     @Field("workflow_userids") String workflow_userids,
                                     @Field("workflow_ncform_id") String workflow_ncform_id,
                                     @Field("answer_number_value") String answer_number_value,
                                     @Field("option_question_answer") String option_question_answer
    );

    /**
     * Available quantity for one material. A null materialId drops the filter.
     */
    @GET("api/v2/material/availableQty")
    Call<BaseResponse<FetchQuantity>>getMaterialQuantity(@Header("Authorization") String authorization,@Query("user_id")String userId ,@Query("material_id") String materialId);


    //region EDIT MODULE API

    @GET("api/v2/formviaform/mainform/answer-data-view")
    Call<BaseResponse<FvfEditQuestionModel>>getEditQuestionList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object> map);

    /**
     * See getHiddenQuestion. The payload here is EditRecord.
     */
    @GET("api/v3/formviaform/question/hide-questions")
    Call<BaseResponse<EditRecord>> getEditHiddenQuestion(@Header("Authorization") String authorization,@Query("user_id") String userId, @Query("fvf_main_ans_id") String fvfMainAnsId, @Query("fvf_main_field_id") String fvfMainFieldId, @Query("fvf_main_field_option_id") String fvfMainFieldOptionId);

    /**
     * Task details for one main audit, returned as a list.
     */
    @GET("api/v2/formviaform/task/detail")
    Call<BaseResponse<ArrayList<FvfTaskDetailsModel>>>getFormTaskDetails(@Header("Authorization") String authorization, @Query("user_id")String userId, @Query("fvf_main_audit_id") String fvfMainAuditId);


    /**
     * Sub-question answers for editing. The map supplies the audit keys.
     */
    @GET("api/v2/formviaform/mainform/hide-answer-data-view")
    Call<BaseResponse<FvfSubEditQuestionModel>>getEditSubQuestionList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object> map);


    /**
     * Six form fields in fixed order. A null argument drops its field, so clearing an answer or
     * remark needs an empty string.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/mainform/hide-answer-data-store")
    Call<BaseResponse>submitSubEditData(@Header("Authorization") String authorization,
                                        @Field("user_id") String user_id,
                                        @Field("fvf_main_op_quest_audit_id") String fvf_main_op_quest_audit_id,
                                        @Field("fvf_main_op_quest_answer") String fvf_main_op_quest_answer,
                                        @Field("fvf_main_op_quest_answer_remark") String fvf_main_op_quest_answer_remark,
                                        @Field("ans_opt_question_id") String ans_opt_question_id,
                                        @Field("ans_opt_question_value") String ans_opt_question_value
    );


    /**
     * The Java names id, status and remark differ from the wire names fvf_main_audit_id,
     * approve_status and approver_remark; only the annotation names reach the server.
     */
    @FormUrlEncoded
    @POST("api/v3/formviaform/approval-store")
    Call<BaseResponse>insertFVFApprove(@Header("Authorization") String headers,
                                       @Field("user_id")String user_id,
                                       @Field("fvf_main_audit_id")String id,
                                       @Field("approve_status")String status,
                                       @Field("approver_remark")String remark
    );


    /**
     * Approval history for one audit. The Java name auditId maps to audit_id.
     */
    @GET("api/v3/formviaform/approval-history")
    Call<BaseResponse<ArrayList<ApproveHistory>>> getHistoryAudit(@Header("Authorization")String authorization,@Query("user_id") String userId,@Query("audit_id")String auditId);


    /**
     * Sends the scanned or linked data as a form field so it is form-encoded in the body.
     */
    @FormUrlEncoded
    @POST("api/v3/formviaform/audit/already")
    Call<BaseResponse>  validateDeepLink(@Header("Authorization")String authorization,@Field("user_id") String userId,@Field("data") String data);

    /**
     * A null sectionId, isQRScan or screenName is left out, which lets one method cover the plain
     * and QR-scan views.
     */
    @GET("api/v3/formviaform/audit-detail/{id}")
    Call<BaseResponse<AuditDetailResponse>>  getFvfAuditDetail(@Header("Authorization")String authorization, @Path(value = "id", encoded = true) String id,
                                                               @Query("user_id") String user_id, @Query("fvf_section_id") String sectionId, @Query("is_QRscan") String isQRScan,
                                                               @Query("screen_name") String screenName);

    /**
     * Same path as getFvfAuditDetailFormForQuestionScreen, which adds screen_name. Both parse into
     * AuditBaseResponse.
     */
    @GET("api/v4/formviaform/audit-detail-forms-new/{id}")
    Call<BaseResponse<AuditBaseResponse>>  getFvfAuditDetailForm(@Header("Authorization")String authorization, @Path(value = "id", encoded = true) String id,
                                                                 @Query("user_id") String user_id, @Query("fvf_main_form_id") String form_id, @Query("is_QRscan") String isQRScan);


    /**
     * Passing a null screenName gives the same URL as getFvfAuditDetailForm.
     */
    @GET("api/v4/formviaform/audit-detail-forms-new/{id}")
    Call<BaseResponse<AuditBaseResponse>>  getFvfAuditDetailFormForQuestionScreen(@Header("Authorization")String authorization, @Path(value = "id", encoded = true) String id,
                                                                                  @Query("user_id") String user_id, @Query("fvf_main_form_id") String form_id, @Query("is_QRscan") String isQRScan,
                                                                                  @Query("screen_name") String screenName);

    /**
     * audit-detail-nc is also read by getNcAuditDetail, which adds fvf_main_ans_id, and by
     * getNcActionAudit, which parses into NcAudit.
     */
    @GET("api/v3/formviaform/audit-detail-nc/{id}")
    Call<BaseResponse<AuditNcResponse>>  getNcAudit(@Header("Authorization")String authorization, @Path(value = "id", encoded = true) String id, @Query("user_id") String user_id,
                                                    @Query("is_QRscan") String isQRScan);


    /**
     * Sub-form audit detail for one audit id and main form, parsed into SubFormResponse.
     */
    @GET("api/v3/formviaform/audit-detail-sub-forms/{id}")
    Call<BaseResponse<SubFormResponse>>  getFvfSubAudit(@Header("Authorization")String authorization, @Path(value = "id", encoded = true) String id,
                                                        @Query("user_id") String user_id, @Query("fvf_main_form_id") String form_id, @Query("is_QRscan") String isQRScan);


    /**
     * Secondary-form counterpart of getFvfSubAudit, with the same query parameters.
     */
    @GET("api/v3/formviaform/audit-detail-secondary-forms/{id}")
    Call<BaseResponse<SecondaryResponse>>  getFvfSecondaryAudit(@Header("Authorization")String authorization, @Path(value = "id", encoded = true) String id,
                                                                @Query("user_id") String user_id, @Query("fvf_main_form_id") String form_id,
                                                                @Query("is_QRscan") String isQRScan);


    /**
     * Section list for a form. All filters come from the map.
     */
    @GET("api/v3/formviaform/sections")
    Call<BaseResponse<FVFSectionModel>>getFvfSectionList(@Header("Authorization")String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * NC-form audits for one nc_id, returned as a list.
     */
    @GET("api/v3/formviaform/task-to-me/nc-form-audits")
    Call<BaseResponse<ArrayList<NcFormMultipleAudit>>>getNcFormMultipleAudit(@Header("Authorization")String authorization,
                                                                             @Query("user_id")String userId,
                                                                             @Query("nc_id")String id);


    //endregion

    //region NC NEW MODULE
    @GET("api/v3/formviaform/task-to-me/nc-list/")
    Call<BaseResponse<ArrayList<NcTask>>>getNcTask(@Header("Authorization") String authorization,
                                                   @Header("filter_json") String json,
                                                   @Query("user_id") String userId,
                                                   @Query("module_id") String moduleId,
                                                   @Query("offset") String offset);

    /**
     * filter_json travels as an HTTP header. OkHttp rejects header values containing control
     * characters such as newlines, or characters beyond ASCII, so the JSON must be compact
     * single-line ASCII or the call throws before sending.
     */
    @GET("api/v3/formviaform/task-to-me/nc-list-audits")
    Call<BaseResponse<ArrayList<NcTaskList>>>getNcTaskList(@Header("Authorization") String authorization,
                                                           @Header("filter_json") String json,
                                                           @Query("user_id") String userId,
                                                           @Query("module_id") String moduleId,
                                                           @Query("offset") String offset);

    /**
     * Returns the sub-form detail for one NC task. The id goes into the path unescaped.
     */
    @GET("api/v3/formviaform/task-to-me/nc-detail-subform/{id}")
    Call<BaseResponse<SubTaskDetailItem>>getSubNcActionAudit(@Header("Authorization") String authorization,
                                                             @Path(value = "id", encoded = true)String id,
                                                             @Query("user_id") String userId);

    /**
     * Same nc-list path as getNcMainTask. This one filters by audit_id and reads a list of
     * NcTaskDetailList.
     */
    @GET("api/v3/formviaform/task-to-me/nc-list")
    Call<BaseResponse<ArrayList<NcTaskDetailList>>>getNcTaskDetailList(@Header("Authorization") String authorization,
                                                                       @Query("user_id") String userId,
                                                                       @Query("module_id") String moduleId,
                                                                       @Query("offset") String offset,
                                                                       @Query("audit_id") String auditId);



    /**
     * Sub-audit NC list. filter_status is sent as text, and null drops it.
     */
    @GET("api/v3/formviaform/task-to-me/nc-subaudits-list")
    Call<BaseResponse<ArrayList<NcSubTask>>>getNcSubTask(@Header("Authorization") String authorization,
                                              @Query("user_id") String userId,
                                              @Query("module_id") String moduleId,
                                              @Query("offset") String offset,
                                              @Query("filter_status") String status);

    /**
     * See getNcTaskDetailList. This one filters by status and parses into NcMainTask.
     */
    @GET("api/v3/formviaform/task-to-me/nc-list")
    Call<BaseResponse<ArrayList<NcMainTask>>>getNcMainTask(@Header("Authorization") String authorization,
                                                           @Query("user_id") String userId,
                                                           @Query("module_id") String moduleId,
                                                           @Query("offset") String offset,
                                                           @Query("filter_status") String status);


    //FOR APPROVAL

    @GET("api/v3/formviaform/task-to-me/nc-list-audits-approval")
    Call<BaseResponse<ArrayList<NcAuditApproval>>>getNcAuditApprovalTask(@Header("Authorization") String authorization,
                                                                         @Header("filter_json") String json,
                                                                         @Query("user_id") String userId,
                                                                         @Query("module_id") String moduleId,
                                                                         @Query("offset") String offset);

    /**
     * Audits sent for approval under one audit_id, paged by offset.
     */
    @GET("api/v3/formviaform/task-to-me/nc-sentforapproval-list")
    Call<BaseResponse<ArrayList<NcAuditApprovalList>>>getNcAuditApprovalTaskList(@Header("Authorization") String authorization,
                                                                                 @Query("user_id") String userId,
                                                                                 @Query("module_id") String moduleId,
                                                                                 @Query("offset") String offset,
                                                                                 @Query("audit_id")String auditId);

    /**
     * Six form fields. The same path also takes a map through ncApproveSubmit, so the two methods
     * must agree on field names.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/task/nc-approve-submit")
    Call<BaseResponse>approveNcAudit(@Header("Authorization") String authorization,
                                     @Field("user_id") String userId,
                                     @Field("fvf_main_ans_id")String ansId,
                                     @Field("is_remark_checked")String isChecked,
                                     @Field("nc_approve_status")String approve,
                                     @Field("sentForApproval")String approval,
                                     @Field("nc_approver_remark")String remark);


    /**
     * Needs the form id in the path plus main form, nc id and screen name in the query.
     */
    @GET("api/v4/formviaform/task-to-me/nc-closure-secondary-forms/{id}")
    Call<BaseResponse<ArrayList<NcClosureAudit>>>getNcClosureFormMultipleAudit(@Header("Authorization") String authorization,
                                                                   @Path(value = "id", encoded = true)String formId,
                                                                   @Query("user_id") String userId,
                                                                   @Query("fvf_main_form_id") String mainFormId,
                                                                   @Query("nc_id") String ncId,
                                                                   @Query("screen_name")String screenName);

    /**
     * tempimage/upload is shared by this method, formViaFormTempEditImageUpload, which adds a date
     * part, and formViaFormAttachmentUpload, which adds is_attachment.
     */
    @Multipart
    @POST("api/v2/formviaform/tempimage/upload")
    Observable<Response<ResponseBody>> formViaFormTempImageUpload(@Header("Authorization") String authorization,
                                                                  @Part("user_id") RequestBody userId,
                                                                  @Part MultipartBody.Part file);


    /**
     * Adds a date part to the plain temp image upload. A null date part is skipped.
     */
    @Multipart
    @POST("api/v2/formviaform/tempimage/upload")
    Observable<Response<ResponseBody>> formViaFormTempEditImageUpload(@Header("Authorization") String authorization,
                                                                      @Part("user_id") RequestBody userId,
                                                                      @Part("date") RequestBody date,
                                                                      @Part MultipartBody.Part file);


    /**
     * Document uploads go to tempfile/upload rather than the image path.
     */
    @Multipart
    @POST("api/v2/formviaform/tempfile/upload")
    Observable<Response<ResponseBody>> formViaFormTempDocUpload(@Header("Authorization") String authorization, @Part("user_id") RequestBody userId, @Part MultipartBody.Part file);

    /**
     * The is_attachment part marks the upload; it is otherwise the same request as
     * formViaFormTempImageUpload.
     */
    @Multipart
    @POST("api/v2/formviaform/tempimage/upload")
    Observable<Response<ResponseBody>> formViaFormAttachmentUpload(@Header("Authorization") String authorization,
                                                                   @Part("user_id") RequestBody userId,
                                                                   @Part("is_attachment") RequestBody isAttachment,
                                                                   @Part MultipartBody.Part file);


    /**
     * filter_json goes in the URL query here, so it is URL-encoded and not bound by the header
     * character limits of the other approval lists.
     */
    @GET("api/v3/formviaform/task-to-me/material-qty-approval")
    Call<BaseResponse<ArrayList<FvfQtyApproval>>> getQtyApproval(@Header("Authorization")String authorization,
                                                                 @Query("filter_json")String json,
                                                                 @Header("user_id") String user_id,
                                                                 @Query("module_id")String module_id,
                                                                 @Query("offset")String offset);

    /**
     * Multipart insert that returns an untyped BaseResponse. The map holds every answer field.
     */
    @Multipart
    @POST("api/v2/formviaform/mainform/audit/insert")
    Call<BaseResponse>getFVFModelQuestionAnswerInsert(@Header("Authorization") String authorization, @PartMap HashMap<String, RequestBody>map, @Part MultipartBody.Part file);

    //endregion

    @GET("api/v2/formviaform/counts")
    Call<BaseResponse<com.raldemex.techfiles.model.form_via_form.Dashboard>>getDashboardQuantity(@Header("Authorization") String authorization, @Query("user_id") String userId, @Query("module_id") String moduleId);

    /**
     * Forms offered as filters for the task-to-me list.
     */
    @GET("api/v2/formviaform/tasklist/filter/forms")
    Call<BaseResponse<ArrayList<TaskToMeFormListModel>>>taskToMeFormList(@Header("Authorization") String authorization, @Query("user_id") String userId, @Query("module_id") String moduleId);

    /**
     * This is the Observable form of the location/list request; a null department_id is left out.
     */
    @GET("api/v1/location/list")
    Observable<Response<LocationModel>> locationList(@Header("Authorization")String header,
                                                    @Query("user_id") String user_id,
                                                    @Query("module_id") String module_id,@Query("module_type")String module_type,
                                                    @Query("department_id")String department_id);

    /**
     * The infra lookups at this path and the ones below each take only a QueryMap. The map must
     * hold the parent id the level needs, with no null values.
     */
    @GET("api/v2/infra/plantlist")
    Call<BaseResponse<ArrayList<PlantModel>>>fetchPlantList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * Site level of the infra lookups, parsed into a SiteModel list.
     */
    @GET("api/v2/infra/sitelist")
    Call<BaseResponse<ArrayList<SiteModel>>>fetchSiteList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * Area level of the infra lookups, parsed into an AreaModel list.
     */
    @GET("api/v2/infra/arealist")
    Call<BaseResponse<ArrayList<AreaModel>>>fetchAreaList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * Line level of the infra lookups, parsed into a LineModel list.
     */
    @GET("api/v2/infra/linelist")
    Call<BaseResponse<ArrayList<LineModel>>>fetchLineList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * Resources under a line. It parses into the same FvfMainResourcesItem as fetchResourceList.
     */
    @GET("api/v2/infra/resourcelinelist")
    Call<BaseResponse<ArrayList<FvfMainResourcesItem>>>fetchLineResourceList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * Sub-resources under a resource, from the map's keys.
     */
    @GET("api/v2/infra/subresourcelist")
    Call<BaseResponse<ArrayList<FvfMainSubResourcesItem>>>fetchSubResourceList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * SKU list for the infra hierarchy, filtered by the map.
     */
    @GET("api/v2/infra/skulist")
    Call<BaseResponse<ArrayList<FvfMainSkuItem>>>fetchSKUList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * Uses the same item type as fetchLineResourceList, so one adapter handles both.
     */
    @GET("api/v2/infra/resourcelist")
    Call<BaseResponse<ArrayList<FvfMainResourcesItem>>>fetchResourceList(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * Seven query values. Any of location_qrcode_id, form_unique_number or filterSearch may be
     * null and is then dropped from the URL.
     */
    @GET("api/v2/formviaform/mainform/list")
    Call<BaseResponse<ArrayList<FVFListModel>>> getFVFList(@Header("Authorization")String header,@Query("user_id")String userId,@Query("module_id")String moduleId,@Query("location_qrcode_id")String location_qrcode_id,@Query("form_unique_number")String form_unique_number,@Query("filter_search")String filterSearch,@Query("offset")String offset);

    /**
     * QR detail for one main form. The id goes into the path unescaped.
     */
    @GET("api/v2/formviaform/mainform/detail/{id}")
    Call<BaseResponse<QRDetailsModel>> getFVFQrDetailsView(@Header("Authorization") String headers,
                                                           @Path(value = "id", encoded = true)String id,
                                                           @Query("user_id") String user_id
    );

    /**
     * Form schedules. All filters come through the map.
     */
    @GET("api/v2/formviaform/schedule/list")
    Call<BaseResponse<ArrayList<FvfScheduleModel>>> getFormScheduleData(@Header("Authorization") String authorization,@QueryMap HashMap<String,Object> map);


    /**
     * Task counts for the task-to-me screens, filtered by the map.
     */
    @GET("api/v3/formviaform/task-count")
    Call<BaseResponse<TaskToMeCount>> getTaskToMeCount(@Header("Authorization") String authorization, @QueryMap HashMap<String,Object>map);

    /**
     * v3 audits list with a search filter. getSubmittedFVFListV3 is the same path without
     * filter_search.
     */
    @GET("api/v3/formviaform/audits")
    Call<BaseResponse<ArrayList<SubmittedFVFListModel>>>getNewAdvanceSubmittedFVFList(@Header("Authorization") String headers,
                                                                                      @Query("user_id") String user_id,
                                                                                      @Query("module_id")String module_id,
                                                                                      @Query("filter_search")String filterSearch,
                                                                                      @Query("activity_type") String activityType,
                                                                                      @Query("offset") String offset);

    /**
     * v2 path shared with getSubmittedFVFList. Only filter_search is extra here, and a null search
     * gives the same URL.
     */
    @GET("api/v2/formviaform/mainform/audit/list")
    Call<BaseResponse<ArrayList<SubmittedFVFListModel>>>getAdvanceSubmittedFVFList(@Header("Authorization") String headers,
                                                                                    @Query("user_id") String user_id,
                                                                                    @Query("module_id")String module_id,
                                                                                    @Query("filter_search")String filterSearch,
                                                                                    @Query("activity_type") String activityType,
                                                                                    @Query("offset") String offset);

    /**
     * v2 section-wise questions, parsed into the same model as getFVFModelSectionWiseQuestionV3.
     */
    @GET("api/v2/formviaform/mainform/questions/new/sectionwise")
    Call<BaseResponse<FVFMainQuestionFormModel>>getFVFModelSectionWiseQuestion(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * See getFVFModelSectionWiseQuestionV3; this one parses into MainFVFMainQuestionFormModel.
     */
    @GET("api/v3/formviaform/questions")
    Call<BaseResponse<MainFVFMainQuestionFormModel>>getFVFMainSectionWiseQuestionV3(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * Map values are String here, so no toString conversion happens; a null value still throws.
     */
    @GET("api/v2/formviaform/mainform/audit/detail/new")
    Call<BaseResponse<FVFMainFormDetailsModel>>getFVFMainFormDetailsView(@Header("Authorization") String headers,
                                                                         @QueryMap HashMap<String,String> map
    );

    /**
     * Non-section-wise question fetch. The map must hold the form keys.
     */
    @GET("api/v2/formviaform/mainform/questions/new")
    Call<BaseResponse<FVFMainQuestionFormModel>> getFVFModelQuestion(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * Overloaded with a version that adds fvf_sub_audit_id. Both hit the stepwise detail path.
     */
    @GET("api/v2/formviaform/subform/audit/detail/new/stepwise")
    Call<BaseResponse<ArrayList<SubFormListModel>>>getCompletedSubFVFList(@Header("Authorization") String headers,
                                                                          @Query("user_id") String user_id,
                                                                          @Query("fvf_main_audit_id") String fvf_main_audit_id,
                                                                          @Query("fvf_sub_form_id") String fvf_sub_form_id);

    /**
     * The added subAuditId narrows the stepwise detail to one sub audit; null yields the
     * three-parameter request.
     */
    @GET("api/v2/formviaform/subform/audit/detail/new/stepwise")
    Call<BaseResponse<ArrayList<SubFormListModel>>>getCompletedSubFVFList(@Header("Authorization") String headers,
                                                                          @Query("user_id") String user_id,
                                                                          @Query("fvf_main_audit_id") String fvf_main_audit_id,
                                                                          @Query("fvf_sub_form_id") String fvf_sub_form_id,
                                                                          @Query("fvf_sub_audit_id")String subAuditId);



    /**
     * Query order follows parameter order, so fvf_sub_form_id comes before fvf_main_audit_id in
     * the URL.
     */
    @GET("api/v2/formviaform/subform/audit/detail/new")
    Call<BaseResponse<ArrayList<SubFormDetailsModel>>>getSubmittedSubFVFList(@Header("Authorization") String headers,
                                                                             @Query("user_id") String user_id,
                                                                             @Query("fvf_sub_form_id") String fvf_sub_form_id,
                                                                             @Query("fvf_main_audit_id") String fvf_main_audit_id
    );


    /**
     * Answered questions of one main audit, returned as a list.
     */
    @GET("api/v2/formviaform/mainform/audit/detail")
    Call<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>>getSubmittedQuestionFVFList(@Header("Authorization") String headers,
                                                                                            @Query("user_id") String user_id,
                                                                                            @Query("fvf_main_audit_id") String fvf_main_audit_id);

    /**
     * is_newflow is sent as text chosen by the caller; null drops it.
     */
    @GET("api/v2/formviaform/main-form/audit-status-data")
    Call<BaseResponse<ArrayList<AuditStatusResponse>>>getSubmittedFVFStatusList(@Header("Authorization") String headers,
                                                                                 @Query("user_id") String user_id,
                                                                                 @Query("module_id")String module_id,
                                                                                 @Query("offset") String offset,
                                                                                 @Query("is_newflow") String isNewflow);

    /**
     * v3 audits list without a search term, paged by offset.
     */
    @GET("api/v3/formviaform/audits")
    Call<BaseResponse<ArrayList<SubmittedFVFListModel>>>getSubmittedFVFListV3(@Header("Authorization") String headers,
                                                                               @Query("user_id") String user_id,
                                                                               @Query("module_id")String module_id,
                                                                               @Query("activity_type") String activityType,
                                                                               @Query("offset") String offset);

    /**
     * POST form of the v3 audits list, on the audits-new path. filter_json is a form field here,
     * so it escapes the header character limits.
     */
    @FormUrlEncoded
    @POST("api/v3/formviaform/audits-new")
    Call<BaseResponse<ArrayList<SubmittedFVFListModel>>>getSubmittedFVFListV3POST(@Header("Authorization") String headers,
                                                                               @Field("user_id") String user_id,
                                                                               @Field("module_id")String module_id,
                                                                               @Field("activity_type") String activityType,
                                                                               @Field("offset") String offset,@Field("filter_json") String json);

    /**
     * v2 audit list. See getAdvanceSubmittedFVFList for the filtered variant.
     */
    @GET("api/v2/formviaform/mainform/audit/list")
    Call<BaseResponse<ArrayList<SubmittedFVFListModel>>>getSubmittedFVFList(@Header("Authorization") String headers,
                                                                             @Query("user_id") String user_id,
                                                                             @Query("module_id")String module_id,
                                                                             @Query("activity_type") String activityType,
                                                                             @Query("offset") String offset);


    /**
     * Six filters for the new task list. Any null filter is left out of the URL.
     */
    @GET("api/v2/formviaform/tasklist/new")
    Call<BaseResponse<ArrayList<NewTaskToMeModel>>>newFvfTaskByMeList(@Header("Authorization") String headers,
                                                                      @Query("user_id")String user_id,
                                                                      @Query("module_id")String module_id,
                                                                      @Query("offset")String offset,
                                                                      @Query("filter_status")String filter_status,
                                                                      @Query("form_type")String form_type,
                                                                      @Query("form_id")String form_id);

    /**
     * Marks a schedule via the map and returns a typed ScheduleNotPlanned.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/schedule/not-planned-mark")
    Call<BaseResponse<ScheduleNotPlanned>>markNotPlanned(@Header("Authorization") String authorization, @FieldMap HashMap<String, Object> map);


    /**
     * Older task list for the user's module, without offset or filters.
     */
    @GET("api/v2/formviaform/task/list")
    Call<BaseResponse<ArrayList<TaskByMeModel>>>fvfTaskByMeList(@Header("Authorization") String headers,
                                                                @Query("user_id")String user_id,
                                                                @Query("module_id")String module_id);


    /**
     * To-do list of main-form audits, reusing SubmittedFVFListModel.
     */
    @GET("api/v2/formviaform/mainform/audit/todo/list")
    Call<BaseResponse<ArrayList<SubmittedFVFListModel>>>getToDoList(@Header("Authorization") String headers,
                                                                    @Query("user_id")String user_id,
                                                                    @Query("module_id")String module_id);

    /**
     * Main-form approvals for the user and module.
     */
    @GET("api/v2/formviaform/mainform/approval/list")
    Call<BaseResponse<ArrayList<FVFApproverListModel>>>fvfApproveList(@Header("Authorization") String headers,
                                                                      @Query("user_id")String user_id,
                                                                      @Query("module_id")String module_id);

    /**
     * Module labels as one Label payload. fetchDynamicLabels reads a different path.
     */
    @GET("api/v3/common/dynamiclabel/label-list")
    Call<BaseResponse<Label>>getLabels(@Header("Authorization") String headers,
                                       @Query("user_id")String user_id,
                                       @Query("module_id")String module_id);


    /**
     * Secondary forms for a main audit, parsed into a single SecondaryFormModel.
     */
    @GET("api/v2/formviaform/secondary-forms-new")
    Call<BaseResponse<SecondaryFormModel>> getSecondaryFVFList(@Header("Authorization") String headers,
                                                               @Query("user_id") String user_id,
                                                               @Query("fvf_main_audit_id") String fvf_main_audit_id,
                                                               @Query("fvf_main_form_id") String fvf_main_form_id);

    /**
     * The Java name fvf_main_audit_id is sent as linked_mainaudit_id; only the annotation name
     * reaches the server.
     */
    @GET("api/v2/formviaform/secondary-forms/audit-list")
    Call<BaseResponse<ArrayList<SecondaryAuditList>>> getSecondaryAuditList(@Header("Authorization") String headers,
                                                                @Query("user_id") String user_id,
                                                                @Query("linked_mainaudit_id") String fvf_main_audit_id,
                                                                @Query("fvf_main_form_id") String fvf_main_form_id);


    /**
     * Sub-form questions; map keys pick the sub form.
     */
    @GET("api/v2/formviaform/subform/questions")
    Call<BaseResponse<ArrayList<SubFormViaFormQuestionListModel>>>getSubFVFModelQuestion(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * Sub-form answers go as a form built from the map, not multipart.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/subform/audit/insert")
    Call<BaseResponse> getSubFVFModelQuestionAnswerInsert(@Header("Authorization") String authorization, @FieldMap HashMap<String, Object> map);

    /**
     * Sub forms for a main audit and main form, returned as a list.
     */
    @GET("api/v2/formviaform/subform/list")
    Call<BaseResponse<ArrayList<SubFormViaForm>>>getSubFVFList(@Header("Authorization") String headers,
                                                               @Query("user_id") String user_id,
                                                               @Query("fvf_main_audit_id") String fvf_main_audit_id,
                                                               @Query("fvf_main_form_id") String fvf_main_form_id);

    /**
     * Parses into one SubForm_AuditList object, not a list.
     */
    @GET("api/v3/formviaform/subform/audit/list")
    Call<BaseResponse<SubForm_AuditList>>getSubAuditList(@Header("Authorization") String headers,
                                                      @Query("user_id") String user_id,
                                                      @Query("fvf_sub_form_id") String fvfSubformId,
                                                      @Query("fvf_main_audit_id") String fvf_main_audit_id);

    /**
     * filter_json is a header here too, so the same OkHttp character limits apply.
     */
    @GET("api/v3/formviaform/task-to-me/secondary-closure-audit-list")
    Call<BaseResponse<ArrayList<SecondaryModel>>>getSecondaryTask(@Header("Authorization") String headers,
                                                                  @Header("filter_json") String json,
                                                                  @Query("user_id") String user_id,
                                                                  @Query("module_id")String module_id,
                                                                  @Query("offset") String offset);


    /**
     * Sub-closure list using the header filter, paged by offset.
     */
    @GET("api/v3/formviaform/task-to-me/sub-closure-audit-list")
    Call<BaseResponse<ArrayList<SubTaskModel>>>getSubTask(@Header("Authorization") String headers,
                                                          @Header("filter_json") String json,
                                                          @Query("user_id") String user_id,
                                                          @Query("module_id")String module_id,
                                                          @Query("offset") String offset);

    /**
     * Query order is user_id, fvf_main_form_id, offset, then filter_status.
     */
    @GET("api/v3/formviaform/task-to-me/sub-closure-forms/{id}")
    Call<BaseResponse<SubResponse>>getSubTaskDetailList(@Header("Authorization") String headers,
                                                        @Path(value = "id", encoded = true)String id,
                                                        @Query("user_id") String user_id,
                                                        @Query("fvf_main_form_id")String formId,
                                                        @Query("offset") String offset,
                                                        @Query("filter_status") String status);


    /**
     * The reply type is fully qualified because fvf_auditDetail_v3.seconday.SecondaryResponse is
     * imported under the same simple name.
     */
    @GET("api/v3/formviaform/task-to-me/secondary-closure-forms/{id}")
    Call<BaseResponse<com.raldemex.techfiles.model.fvf_task_v3.secondary.SecondaryResponse>>getSecondaryTaskDetailList(@Header("Authorization") String headers,
                                                                    @Path(value = "id", encoded = true)String id,
                                                                   @Query("user_id") String user_id,
                                                                   @Query("fvf_main_form_id")String formId,
                                                                   @Query("offset") String offset,
                                                                   @Query("filter_status") String status);


    /**
     * Same path as updateFormTaskStatus, which sends these fields form-encoded without a file;
     * this multipart form adds the attachment.
     */
    @Multipart
    @POST("api/v2/formviaform/task/submit")
    Observable<Response<ResponseBody>> insertFvfMainFormTaskToMe(@Header("Authorization")String headers,
                                                                 @Part("user_id") RequestBody user_id,
                                                                 @Part("id") RequestBody audit_id,
                                                                 @Part("task_remark") RequestBody task_remark,
                                                                 @Part("task_completion_date") RequestBody task_completion_date,
                                                                 @Part("form_type")RequestBody form_type,
                                                                 @Part MultipartBody.Part file);

    /**
     * Tag task fields come from the part map, and the file part is optional.
     */
    @Multipart
    @POST("api/v1/tags/task/insert")
    Observable<Response<ResponseBody>> insertTaskToMeTag(@Header("Authorization")String headers,
                                                         @PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part file);



    /**
     * Java name audit_id goes out as tags_audit_id.
     */
    @FormUrlEncoded
    @POST("api/v1/tags/task/approval/submit")
    Call<BaseResponse>insertTagApprove(@Header("Authorization")String header,
                                                   @Field("user_id") String user_id,
                                                   @Field("tags_audit_id") String audit_id,
                                                   @Field("task_approve_remark") String task_approve_remark,
                                                   @Field("task_approve_status") String task_approve_status);

    /**
     * Remark precedes status here, the reverse of insertFVFApprove, so positional call sites must
     * not be copied between the two.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/subform/approval/submit")
    Call<BaseResponse>insertSubFVFApprove(@Header("Authorization") String headers,
                                          @Field("user_id")String user_id,
                                          @Field("fvf_sub_audit_id")String id,
                                          @Field("approver_remark")String remark,
                                          @Field("approve_status")String status
                                          );

    /**
     * Check sheet tasks assigned to the user; date is an extra query value sent as given.
     */
    @GET("api/v1/checksheet/audit/task/to_me")
    Observable<Response<TaskModel>> taskToMeList(@Header("Authorization")String header,
                                                 @Query("user_id") String user_id,
                                                 @Query("module_id") String module_id,
                                                 @Query("date") String date);

    /**
     * Check sheet tasks the user created; no date filter here.
     */
    @GET("api/v1/checksheet/audit/task/by_me")
    Observable<Response<TaskModel>> taskByMeList(@Header("Authorization")String header,
                                                 @Query("user_id") String user_id,
                                                 @Query("module_id") String module_id);


    /**
     * Quantity approval sent through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/material-qty-approve")
    Call<BaseResponse>qtyStatusSubmit(@Header("Authorization") String headers,@FieldMap HashMap<String, Object> map);

    /**
     * Marks one answer as sent for approval; the flag text comes from the caller.
     */
    @FormUrlEncoded
    @POST("api/v3/formviaform/task-to-me/nc-sentforapproval")
    Call<BaseResponse>sendForNcAuditApproval(@Header("Authorization") String headers,
                                             @Field("user_id")String user_id,
                                             @Field("fvf_main_ans_id")String id,
                                             @Field("sentForApproval")String sentForApproval);

    /**
     * Approve or reject status for one audit, sent as three form fields.
     */
    @FormUrlEncoded
    @POST("api/v2/nc/approvereject")
    Call<BaseResponse>updateStatus(@Header("Authorization") String headers,
                                   @Field("user_id") String user_id,
                                   @Field("audit_id") String audit_id,
                                   @Field("nc_approve_status") String approve_status);

    /**
     * Training videos filtered by location and module.
     */
    @GET("api/v1/module/training_video/list")
    Observable<Response<TrainingVideoModel>> trainingVideoList(@Header("Authorization")String header,
                                                               @Query("user_id") String user_id,
                                                               @Query("location_id") String location_id,
                                                               @Query("module_id") String module_id);


    /**
     * Material stores for the user within a module.
     */
    @GET("api/v1/material/store/list")
    Call<BaseResponse<ArrayList<MaterialStore>>>fetchMaterialStoreList(@Header("Authorization")String header, @Query("user_id") String user_id, @Query("module_id") String module_id);


    /**
     * Pending counts, filtered by the map.
     */
    @GET("api/v2/module/pendingtask/count/data")
    Call<BaseResponse<TaskToMePendingCountModel>> getPendingTaskToMeCount(@Header("Authorization") String authorization,@QueryMap HashMap<String, Object>map);

    /**
     * Carries no Authorization header, and the key travels as a query parameter in the URL. The
     * relative path resolves against the base URL of whichever Retrofit instance creates this
     * interface.
     */
    @GET("place/queryautocomplete/json")
    Call<MainPojo> getPlace(
            @Query("input") String place,
            @Query("key") String key
    );

    /**
     * Same rules as getPlace. The reply is read as AddressBaseResponse.
     */
    @GET("place/details/json")
    Call<AddressBaseResponse>getPlaceDetail(
            @Query("place_id") String place,
            @Query("key") String key
    );


    /**
     * Each field is a separate RequestBody part, so tags_answer_json goes as a raw part body with
     * no form-encoding. A null department_id, machine_id or imageFile only omits that part.
     */
    @Multipart
    @POST("api/v1/tags/audit/insert")
    Observable<Response<BaseResponse<TagInsertModel>>> insertTagAudit(@Header("Authorization")String header,
                                                                              @Part("user_id") RequestBody user_id,
                                                                              @Part("department_id") RequestBody department_id,
                                                                              @Part("location_id") RequestBody location_id,
                                                                              @Part("machine_id") RequestBody machine_id,
                                                                              @Part("audit_remark") RequestBody audit_remark,
                                                                              @Part("module_id") RequestBody module_id,
                                                                              @Part("tags_answer_json") RequestBody tags_answer_json,
                                                                              @Part MultipartBody.Part imageFile);

    /**
     * Each JSONObject value is written with toString, so it goes out as its JSON text inside one
     * form field. user_id is added before the map entries.
     */
    @FormUrlEncoded
    @POST("api/v1/material/addPlan")
    Call<MaterialSubmitResponse>submitProductionPlanning(@Header("Authorization")String header, @Field("user_id") String user_id, @FieldMap HashMap<String,JSONObject>map);


    /**
     * Material-module locations filtered by module type.
     */
    @GET("api/v1/material/location/list")
    Observable<Response<MM_Location_List_Model>> mmLocationList(@Header("Authorization")String header,
                                                                @Query("user_id") String user_id,
                                                                @Query("module_id") String module_id,
                                                                @Query("module_type") String module_type);


    /**
     * Materials at one location. The Java names Location_id and mudule_id map to location_id and
     * module_id.
     */
    @GET("api/v1/material/list")
    Observable<Response<MM_Material_List_Model>> mmMaterialList(@Header("Authorization")String header,
                                                                @Query("user_id") String user_id,
                                                                @Query("location_id") String Location_id,
                                                                @Query("module_id") String mudule_id);


    /**
     * Stock changes go as one JSON string field, available_stock_json.
     */
    @FormUrlEncoded
    @POST("api/v1/material/stock/insert")
    Observable<Response<ResponseBody>> mmMaterialInsert(@Header("Authorization")String header,
                                                               @Field("user_id") String user_id,
                                                               @Field("location_id") String location_id,
                                                               @Field("available_stock_json") String available_stock_json);

    /**
     * No Authorization header. The password goes in the form body, not the URL, and a null
     * device_token drops that field.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    Observable<Response<UserProfileModel>> loginUser(@Field("email") String email, @Field("password") String password, @Field("device_type") String deviceType, @Field("device_token") String deviceToken);

    /**
     * Like the other login calls, this one carries no Authorization header. A null device_token
     * drops that field.
     */
    @FormUrlEncoded
    @POST("api/v1/login/gmail")
    Observable<Response<UserProfileModel>> gmailLoginUser(@Field("email") String email, @Field("gmail_id") String gmailId, @Field("device_type") String deviceType, @Field("device_token") String deviceToken);

    /**
     * No Authorization header is attached.
     */
    @FormUrlEncoded
    @POST("api/v1/login/outlook")
    Observable<Response<UserProfileModel>> outLookLogin(@Field("email") String email, @Field("outlook_token") String outlookToken, @Field("device_type") String deviceType, @Field("device_token") String deviceToken);

    /**
     * login_type goes with user_id in the query. The reply is the same UserProfileModel that the
     * login calls return.
     */
    @GET("api/v4/user/company-user-data")
    Observable<Response<UserProfileModel>> companyUser(@Header("Authorization")String header,
                                                       @Query("user_id") String user_id,
                                                       @Query("login_type") String login_type);


    /**
     * Reschedule fields come from the map.
     */
    @FormUrlEncoded
    @POST("api/v2/checksheet/audit/task/reschedule")
    Call<BaseResponse>postRescheduleDate(@Header("Authorization")String header, @FieldMap HashMap<String, Object>map);


    /**
     * responsibility_list is declared three times: this Observable, a two-argument Call with
     * BaseResponse, and an Observable overload that adds module, form and area filters.
     */
    @GET("api/v1/checksheet/audit/task/responsibility_list")
    Observable<Response<ResponsibilityModel>> responsibilityList(@Header("Authorization")String header, @Query("user_id") String user_id);

    /**
     * Parses into a BaseResponse list of ResponsibilityModel.Root rather than the whole
     * ResponsibilityModel.
     */
    @GET("api/v1/checksheet/audit/task/responsibility_list")
    Call<BaseResponse<ArrayList<ResponsibilityModel.Root>>> getResponsibilityList(@Header("Authorization")String header, @Query("user_id") String user_id);


    /**
     * Null module, form or area ids are dropped, giving the same URL as the two-argument overload.
     */
    @GET("api/v1/checksheet/audit/task/responsibility_list")
    Observable<Response<ResponsibilityModel>> responsibilityList(@Header("Authorization")String header, @Query("user_id") String user_id,@Query("module_id")String module_id,@Query("form_id")String form_id,@Query("area_id")String area_id);


    /**
     * Tag forms for a module, parsed into TagFormListModel.
     */
    @GET("api/v1/tags/form/list")
    Observable<Response<TagFormListModel>> tagFormList(@Header("Authorization")String header,
                                           @Query("user_id") String user_id,
                                           @Query("module_id") String moduleId);




    /**
     * Sub-resources for one location. The model is named for machines, and the path is
     * subresource/list.
     */
    @GET("api/v2/subresource/list")
    Observable<Response<TagMachineModel>> tagMachineList(@Header("Authorization")String header,
                                                         @Query("user_id") String user_id,
                                                         @Query("location_id") String location_id);


    /**
     * Tag audit detail. Java name audit_id is sent as tags_audit_id.
     */
    @GET("api/v1/tags/audit/view")
    Observable<Response<TagAuditViewModel>> tagAuditView(@Header("Authorization")String header,
                                                         @Query("user_id") String user_id,
                                                                @Query("tags_audit_id") String audit_id);

    /**
     * Same query and reply type as tagAuditView, on the task view path.
     */
    @GET("api/v1/tags/task/view")
    Observable<Response<TagAuditViewModel>> tagTaskView(@Header("Authorization")String header,
                                                         @Query("user_id") String user_id,
                                                        @Query("tags_audit_id") String audit_id);

    /**
     * Tag audits listed per module.
     */
    @GET("api/v1/tags/audit/list")
    Observable<Response<TagAuditListModel>> tagAuditList(@Header("Authorization")String header,
                                                         @Query("user_id") String user_id,
                                                                @Query("module_id") String module_id);

    /**
     * Tag tasks listed per module.
     */
    @GET("api/v1/tags/task/list")
    Observable<Response<TagTaskListModel>> tagTaskList(@Header("Authorization")String header,
                                                         @Query("user_id") String user_id,
                                                              @Query("module_id") String module_id);

    /**
     * Task form for tags within a module.
     */
    @GET("api/v1/tags/task/form")
    Observable<Response<TagTaskToMeFormModel>> tagTaskForm(@Header("Authorization")String header,
                                                                           @Query("user_id") String user_id,
                                                                           @Query("module_id") String module_id);


    /**
     * v2 update view parsed into CheckSheetAuditSectionDetailModel. The id goes into the path
     * unescaped.
     */
    @GET("api/v2/checksheet/audit/update/view/{audit_unique_id}")
    Call<BaseResponse<CheckSheetAuditSectionDetailModel>>reAuditFetchCheckSheetQuestionDetails(@Header("Authorization") String authorization, @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                                                                @Query("user_id") String user_id,
                                                                                                @Query("section_id") String section_id);

    /**
     * See auditUpdateViewDetail; this one reads the list through BaseResponse.
     */
    @GET("api/v1/checksheet/audit/update/view/{audit_unique_id}")
    Call<BaseResponse<ArrayList<QuestionModel.Root>>>reAuditUpdateViewDetail(@Header("Authorization") String headers,
                                                              @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                              @Query("user_id") String user_id,
                                                              @Query("section_id") String section_id);


    /**
     * IoT alarms filtered by the map.
     */
    @GET("api/v2/alarm/list")
    Call<BaseResponse<ArrayList<IOTAlarm>>> getAlarmData(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);



    /**
     * Approve status for one trigger, as three form fields.
     */
    @FormUrlEncoded
    @POST("api/v2/alarm/trigger/approve")
    Call<BaseResponse>updateIOTTriggerApproveStatus(@Header("Authorization") String authorization,@Field("user_id") String user_id,@Field("trigger_id") String trigger_id,@Field("approve_status") String approveStatus);



    /**
     * Completion date and remark are sent as the completion_date and remark fields.
     */
    @FormUrlEncoded
    @POST("api/v2/alarm/trigger/action")
    Call<BaseResponse>updateIOTTriggerSubmitAction(@Header("Authorization") String authorization,
                                                   @Field("user_id") String user_id,
                                                   @Field("trigger_id") String trigger_id,
                                                   @Field("completion_date") String date,
                                                   @Field("remark") String remark);


    /**
     * Fully qualified Alarm type because alarms.alarm_list.Alarm is imported under the same name.
     */
    @GET("api/v2/ttat/alarms")
    Call<BaseResponse<ArrayList<com.raldemex.techfiles.model.ttat_alarm.Alarm>>>getTtatAlarmList(@Header("Authorization")String header,
                                                         @Query("user_id")String userId,
                                                         @Query("module_id")String moduleId
    );

    /**
     * One TTAT closure detail, looked up by id.
     */
    @GET("api/v2/ttat/alarm/notifications/closure-detail")
    Call<BaseResponse<AlarmDetail>>getTtatAlarmDetail(@Header("Authorization")String header,
                                                @Query("user_id") String userId,
                                                @Query("id")String id);


    /**
     * Filters by company_id, module and date range; the dates are strings sent as given.
     */
    @GET("api/v1/alarm/list")
    Call<BaseResponse<ArrayList<Alarm>>>getAlarmList(@Query("company_id") String company_id,
                                                      @Query("module_id") String module_id,
                                                      @Query("fromdate")String fromdate,
                                                      @Query("todate")String todate);

    /**
     * Trigger list filtered by the map.
     */
    @GET("api/v2/alarm/trigger/list")
    Call<BaseResponse<ArrayList<IOTTriggerModel>>>getTriggerData(@Header("Authorization")String authorization,
                                                                 @QueryMap HashMap<String,Object> map);


    /**
     * One trigger's detail; the keys come from the map.
     */
    @GET("api/v2/alarm/trigger/detail")
    Call<BaseResponse<TriggerDetailsModel>>getTriggerDetailsData(@Header("Authorization")String authorization,
                                                                 @QueryMap HashMap<String,Object> map);

    /**
     * Tag data for one row and analog id.
     */
    @GET("api/v2/alarm/tag/data/list")
    Call<BaseResponse<ArrayList<AlarmInfo>>>getAlarmInfo(@Header("Authorization")String authorization,
                                                         @Query("user_id")String userId,
                                                         @Query("row_id")String rowId,
                                                         @Query("analog_id")String analogId);


    /**
     * Sends only user_id as a form field.
     */
    @FormUrlEncoded
    @POST("api/v1/mpm/user/attendance")
    Call<BaseResponse>getAttendance(@Header("Authorization")String authorization,
                                    @Field("user_id")String userId);


    /**
     * Assets for the user and module.
     */
    @GET("api/v1/mpm/assets/list")
    Call<BaseResponse<ArrayList<MpmAssetsModel>>>getMpmAssetsList(@Header("Authorization")String header,
                                                                  @Query("user_id")String userId,
                                                                  @Query("module_id")String moduleId);

    /**
     * Detail for one asset by mpm_asset_id.
     */
    @GET("api/v1/mpm/assets/detail")
    Call<BaseResponse<MpmAssetsDetailsModel>>getMpmAssetsDetail(@Header("Authorization")String header,
                                                                @Query("user_id")String userId,
                                                                @Query("mpm_asset_id")String mpmAssetId);

    /**
     * Temperature data posted through the map; the reply is typed as MpmAssetsPostData.
     */
    @FormUrlEncoded
    @POST("api/v1/mpm/assets/temperature/store")
    Call<BaseResponse<MpmAssetsPostData>>doPostMpmAssetsDetail(@Header("Authorization") String Token, @FieldMap HashMap<String, Object> map);


    /**
     * Checkpoint questions filtered by the map.
     */
    @GET("api/v2/questionwise/checkpoint")
    Call<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>>getQuestionWiseCheckPointQuestions(@Header("Authorization")String authorization,
                                                                                                             @QueryMap HashMap<String,Object> map);


    /**
     * Questions for one schedule.
     */
    @GET("api/v2/questionwise/audit/question/list")
    Call<BaseResponse<ArrayList<QuestionWiseAudit>>>getQuestionWiseAudit(@Header("Authorization")String authorization,
                                                                         @Query("user_id")String userId,
                                                                         @Query("schedule_id")String scheduleId);

    /**
     * Submitted question-wise audits per module.
     */
    @GET("api/v2/questionwise/audit/list")
    Call<BaseResponse<ArrayList<SubmittedQuestionWiseAuditData>>>getQuestionWiseAuditSubmittedList(@Header("Authorization")String authorization,
                                                                         @Query("user_id")String userId,
                                                                         @Query("module_id")String moduleId);

    /**
     * Audit id in the path unescaped; the reply is a list of answer details.
     */
    @GET("api/v2/questionwise/audit/view/{audit_unique_id}")
    Call<BaseResponse<ArrayList<SubmittedQuestionWiseAuditDetails>>>getQuestionWiseAuditSubmittedDetails(@Header("Authorization")String authorization,
                                                                                                     @Path(value = "audit_unique_id", encoded = true) String audit_unique_id,
                                                                                                     @Query("user_id")String userId);

    /**
     * Question-wise answers go as a form built from the map.
     */
    @FormUrlEncoded
    @POST("api/v2/questionwise/audit/insert")
    Call<BaseResponse>questionWiseAuditInsert(@Header("Authorization") String headers, @FieldMap HashMap<String, Object> map);


    /**
     * Task-to-me update for question-wise audits, sent through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/question/audit/task/to_me_insert")
    Call<BaseResponse> questionWiseAuditTaskToMeInsert(@Header("Authorization") String headers, @FieldMap HashMap<String, Object> map);

    /**
     * Checkpoint locations by department and module.
     */
    @GET("api/v2/questionwise/checkpointLocation")
    Call<BaseResponse<ArrayList<CheckPointLocationModel>>>checkpointLocationList(@Header("Authorization") String headers,
                                                                @Query("user_id") String user_id,
                                                                @Query("department_id")String department_id,
                                                                @Query("module_id")String module_id);

    /**
     * Schedules for a checkpoint location.
     */
    @GET("api/v2/questionwise/checkpointLocationScheduleList")
    Call<BaseResponse<ArrayList<QuestionWiseAuditScheduleModel>>>checkpointScheduleList(@Header("Authorization") String headers,
                                                                    @Query("user_id") String user_id,
                                                                    @Query("location_id")String location_id,
                                                                    @Query("module_id")String module_id);


    /**
     * reason_type selects which kind of reason list comes back; null drops it.
     */
    @GET("api/v2/things_connect/machine/downtime/reason/list")
    Call<BaseResponse<ArrayList<MasterReason>>> fetchDownTimeReason(@Header("Authorization") String headers,
                                                                    @Query("user_id")String user_id,
                                                                    @Query("location_id")String location_id,
                                                                    @Query("reason_type")String reason_type);


    /**
     * The delete is a GET, so both ids travel in the URL, as in rejectionDelete.
     */
    @GET("api/v2/things_connect/machine/downtime/reason/delete")
    Call<BaseResponse>downtimeDelete(@Header("Authorization") String Token
            , @Query("user_id") String userId
            , @Query("id")String id);



    /**
     * Map values are String, so callers must stringify numbers first.
     */
    @FormUrlEncoded
    @POST("api/v2/things_connect/machine/rejection/data/insert")
    Call<BaseResponse>rejectionInsert(@Header("Authorization") String Token
            ,@FieldMap HashMap<String,String>map);

    /**
     * Same String map form as rejectionInsert, on the downtime path.
     */
    @FormUrlEncoded
    @POST("api/v2/things_connect/machine/downtime/data/insert")
    Call<BaseResponse>downTimeInsert(@Header("Authorization") String Token
            ,@FieldMap HashMap<String,String>map);

    /**
     * The Java name from_date goes out as fromdate.
     */
    @GET("api/v2/things_connect/machine/rejection/sku/list")
    Call<BaseResponse<ArrayList<RejectionSku>>>fetchRejectionSku(@Header("Authorization") String Token,
                                                                 @Query("user_id")String user_id,
                                                                 @Query("location_id")String location_id,
                                                                 @Query("hour_id")String hour_id,
                                                                 @Query("fromdate")String from_date);


    /**
     * Shifts filtered by the map.
     */
    @GET("api/v2/things_connect/shift/list")
    Call<BaseResponse<ArrayList<Shift>>>fetchShiftList(@Header("Authorization") String Token,
                                                       @QueryMap HashMap<String,Object>map);

    /**
     * Station master list filtered by the map.
     */
    @GET("api/v2/things_connect/machine/downtime/station/master/list")
    Call<BaseResponse<ArrayList<StationMaster>>>fetchStationMaster(@Header("Authorization") String Token,
                                                                   @QueryMap HashMap<String,Object>map);

    /**
     * Typed counterpart of profileView, reading ProfileModel through BaseResponse.
     */
    @GET("api/v1/user/profileview")
    Call<BaseResponse<ProfileModel>>fetchProfileData(@Header("Authorization") String Token,
                                                     @Query("user_id") String user_id);


    /**
     * Typed counterpart of qusetionList; here all filters come from the map.
     */
    @GET("api/v1/question/list")
    Call<BaseResponse<ArrayList<QuestionModel.Root>>> fetchQuestionList(@Header("Authorization") String headers, @QueryMap HashMap<String, Object> map);


    /**
     * Sends old and new passwords as form fields in the body.
     */
    @FormUrlEncoded
    @POST("api/v1/user/changepass")
    Observable<Response<ResponseBody>> changePassword(@Header("Authorization")String header, @Field("user_id") String user_id, @Field("oldpassword") String oldpassword, @Field("password") String password);

    /**
     * Planning changes through the map. getFvfResourceDetailList reads the planning list.
     */
    @FormUrlEncoded
    @POST("api/v2/things_connect/planning-update")
    Call<BaseResponse>updateProductionTime(@Header("Authorization") String Token,@FieldMap HashMap<String,Object>map);


    /**
     * The first argument fills the Authorization header. The user id is the second argument,
     * sent as the user_id field. The scanned data goes out as
     * qrcode_data and is form-encoded, so any characters in the code survive the trip.
     */
    @FormUrlEncoded
    @POST("api/v3/formviaform/getQrCodeValid")
    Call<BaseResponse<QrScanValue>>getQrScanResult(@Header("Authorization") String authorization, @Field("user_id") String userId, @Field("question_id") String questionId, @Field("qrcode_data") String qrScanData);

    /**
     * The answer and question id go in the form. Elements come back as Object, so callers must
     * check their runtime type before use.
     */
    @FormUrlEncoded
    @POST("api/v3/formviaform/question/external-api-fetch")
    Call<BaseResponse<ArrayList<Object>>>getExternalApiData(@Header("Authorization") String authorization, @Field("user_id") String userId, @Field("answer") String answer, @Field("question_id") String questionId);

    /**
     * Same Object-typed list as getExternalApiData, on the QR detail path.
     */
    @FormUrlEncoded
    @POST("api/v3/formviaform/getQrCodeDetail")
    Call<BaseResponse<ArrayList<Object>>>getQrAuditDetail(@Header("Authorization") String authorization, @Field("user_id") String userId, @Field("question_id") String questionId, @Field("qrcode_data") String qrScanData);


    /**
     * Five form fields in fixed order. The reply arrives through the Observable path wrapped in
     * both Response and BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/find-action-workflow")
    Observable<Response<BaseResponse<WorkFlowResponse>>> getWorkFlow(@Field("user_id") String user_id, @Field("fvf_main_form_id")String mainFormId, @Field("answer") String answer,@Field("fvf_main_field_id")String mainFieldId,@Field("fvf_main_field_option_id")String optionId);


    /**
     * SKU list for the user.
     */
    @GET("api/v1/material/skuList")
    Call<BaseResponse<ArrayList<SkuList>>>getSkuList(@Header("Authorization") String header, @Query("user_id")String user_id);

    /**
     * Support tickets for the user.
     */
    @GET("api/v2/service/tickets")
    Call<BaseResponse<ArrayList<Support_model>>>getSupportList(@Header("Authorization") String authorization,@Query("user_id") String userId);

    /**
     * Each element of files becomes its own part; a null list adds none. Text fields are named
     * parts written in parameter order.
     */
    @Multipart
    @POST("api/v2/service/tickets/store")
    Observable<Response<BaseResponse>>submitSupport(@Header("Authorization") String headers,
                                      @Part("user_id") RequestBody user_id,
                                      @Part("module_id") RequestBody module_id,
                                      @Part("user_name") RequestBody user_name,
                                      @Part("service_remark") RequestBody service_remark,
                                      @Part("service_subject") RequestBody service_subject,
                                      @Part("contact_number") RequestBody contact_number,
                                      @Part  List<MultipartBody.Part> files
                                              );

    /**
     * Task accept fields through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/task/accept/submit")
    Call<BaseResponse>acceptSubmit(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * approve_json_array is one string field that carries several approvals at once.
     */
    @FormUrlEncoded
    @POST("api/v2/approve/multiple/store")
    Call<BaseResponse>addApprovalData(@Header("Authorization") String header,
                                      @Field("user_id") String userId,
                                      @Field("approve_status") String approveStatus,
                                      @Field("approve_json_array") String approveJsonArray);

    /**
     * Cancel fields through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/facilities/reservations/cancel/store")
    Call<BaseResponse>cancelBooking(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Availability check fields through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/facilities/reservations/check-isalready")
    Call<BaseResponse>checkBookingStatus(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Deletes one draft by fvf_main_audit_id.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/draft/delete")
    Call<BaseResponse>deleteDraftItem(@Header("Authorization") String header,
                                      @Field("user_id") String userId,
                                      @Field("fvf_main_audit_id") String fvfMainAuditId);

    /**
     * See getDepartmentList for the typed Call version of this path.
     */
    @GET("api/v1/department/list")
    Observable<Response<DepartmentModel>> departmentList(@Header("Authorization") String header, @Query("user_id") String userId);

    /**
     * Only user_id is sent as a form field.
     */
    @FormUrlEncoded
    @POST("api/v1/user/delete-account")
    Call<BaseResponse>doDeleteAccount(@Header("Authorization") String header, @Field("user_id") String userId);

    /**
     * New booking times go through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/facilities/reservations/edit-booking-date")
    Call<BaseResponse>editTimeBooking(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Labels from a path other than getLabels, parsed into DynamicLable.
     */
    @GET("api/v2/dynamiclabels")
    Call<BaseResponse<DynamicLable>>fetchDynamicLabels(@Header("Authorization") String header, @Query("user_id") String userId);

    /**
     * Locked dates for one date string and module.
     */
    @GET("api/v2/facilities/reservations/locked-dates")
    Call<BaseResponse<ArrayList<LockedDate>>>fetchLockedDate(@Header("Authorization") String header,
                                                             @Query("user_id") String userId,
                                                             @Query("date") String date,
                                                             @Query("module_id") String moduleId);

    /**
     * Overloaded; the three-argument version adds module_id. A null moduleId there yields this
     * request.
     */
    @GET("api/v2/approval/list")
    Call<BaseResponse<ArrayList<AllApproval>>>getApproveList(@Header("Authorization") String header, @Query("user_id") String userId);

    /**
     * See the two-argument getApproveList.
     */
    @GET("api/v2/approval/list")
    Call<BaseResponse<ArrayList<AllApproval>>>getApproveList(@Header("Authorization") String header, @Query("user_id") String userId, @Query("module_id") String moduleId);

    /**
     * Audit approvals filtered by the filter_json header, under the same header character limits.
     */
    @GET("api/v3/formviaform/task-to-me/audits-approval")
    Call<BaseResponse<ArrayList<FvfAuditApproval>>>getAuditApproval(@Header("Authorization") String authorization,
                                                                    @Header("filter_json") String json,
                                                                    @Query("user_id") String userId,
                                                                    @Query("module_id") String moduleId,
                                                                    @Query("offset") String offset);

    /**
     * reports/detail is read three times, here as a list of AuditSubmittedQuestionDetails, by
     * getSubmittedMoMDetails and by getSubmittedTagsDetails. module_type decides which shape the
     * caller expects.
     */
    @GET("api/v2/assetsmanagement/reports/detail")
    Call<BaseResponse<ArrayList<AuditSubmittedQuestionDetails>>>getAuditSubmittedQuestionDetails(@Header("Authorization") String header,
                                                                                                 @Query("user_id") String userId,
                                                                                                 @Query("id") String id,
                                                                                                 @Query("module_type") String moduleType);

    /**
     * Barcode lookup filtered by the map.
     */
    @GET("api/v2/formviaform/mainform/audit/barcode-detail")
    Call<BaseResponse<ArrayList<BarCodeResponse>>>getBarCodeScanResult(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> map);

    /**
     * See getBookingList.
     */
    @GET("api/v2/facilities")
    Call<BaseResponse<ArrayList<BookingListModel>>>getBookingList2(@Header("Authorization") String header,
                                                                   @Query("user_id") String userId,
                                                                   @Query("module_id") String moduleId,
                                                                   @Query("location_qrcode_id") String locationQrcodeId);

    /**
     * See checksheetList; no location filter here.
     */
    @GET("api/v1/checksheet/list")
    Observable<Response<ChecksheetModel>> getCheckSheetList(@Header("Authorization") String header,
                                                            @Query("user_id") String userId,
                                                            @Query("module_id") String moduleId);

    /**
     * See getHiddenQuestion; the payload is CopyRecord.
     */
    @GET("api/v3/formviaform/question/hide-questions")
    Call<BaseResponse<CopyRecord>>getCopyHiddenQuestion(@Header("Authorization") String authorization, @Query("user_id") String userId, @Query("fvf_main_ans_id") String fvfMainAnsId, @Query("fvf_main_field_id") String fvfMainFieldId, @Query("fvf_main_field_option_id") String fvfMainFieldOptionId);

    /**
     * External reports for the user and module.
     */
    @GET("api/v4/external-reports/list")
    Call<BaseResponse<ArrayList<ExternalReport>>>getExternalReport(@Header("Authorization") String header, @Query("user_id") String userId, @Query("module_id") String moduleId);

    /**
     * Module locations parsed as a list of Resource.
     */
    @GET("api/v1/module/location/list")
    Call<BaseResponse<ArrayList<Resource>>>getFvfResource(@Header("Authorization") String header, @Query("user_id") String userId, @Query("module_id") String moduleId);

    /**
     * Reads the planning list that updateProductionTime writes.
     */
    @GET("api/v2/things_connect/planning-list")
    Call<BaseResponse<ArrayList<ResourceDetail>>>getFvfResourceDetailList(@Header("Authorization") String header,
                                                                          @Query("user_id") String userId,
                                                                          @Query("module_id") String moduleId,
                                                                          @Query("location_id") String locationId);

    /**
     * General task forms for the user.
     */
    @GET("api/v2/general/task/form")
    Call<BaseResponse<ArrayList<AdditionalInformationModel>>>getGeneralTaskFrom(@Header("Authorization") String header, @Query("user_id") String userId);

    /**
     * Fields of one general task form.
     */
    @GET("api/v2/general/task/form/fields")
    Call<BaseResponse<ArrayList<GeneralTaskFromFieldsModel>>>getGeneralTaskFromFields(@Header("Authorization") String header, @Query("user_id") String userId, @Query("task_form_id") String taskFormId);

    /**
     * New location fields come through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/location/add")
    Call<BaseResponse>getLocationAdd(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Location edits go through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/location/edit")
    Call<BaseResponse>getLocationEdit(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * See getNcAudit. This one filters by fvf_main_ans_id and screen_name and parses into NcAudit.
     */
    @GET("api/v3/formviaform/audit-detail-nc/{id}")
    Call<BaseResponse<NcAudit>>getNcActionAudit(@Header("Authorization") String authorization,
                                                @Path(value = "id", encoded = true) String id,
                                                @Query("user_id") String userId,
                                                @Query("fvf_main_ans_id") String fvfMainAnsId,
                                                @Query("screen_name") String screenName);

    /**
     * NC approvals filtered by the filter_json header.
     */
    @GET("api/v3/formviaform/task-to-me/nc-approval")
    Call<BaseResponse<ArrayList<FvfNcApproval>>>getNcApproval(@Header("Authorization") String authorization,
                                                              @Header("filter_json") String json,
                                                              @Query("user_id") String userId,
                                                              @Query("module_id") String moduleId,
                                                              @Query("offset") String offset);

    /**
     * See getNcAudit. This adds fvf_main_ans_id and reuses AuditNcResponse.
     */
    @GET("api/v3/formviaform/audit-detail-nc/{id}")
    Call<BaseResponse<AuditNcResponse>>getNcAuditDetail(@Header("Authorization") String authorization,
                                                        @Path(value = "id", encoded = true) String id,
                                                        @Query("user_id") String userId,
                                                        @Query("fvf_main_ans_id") String fvfMainAnsId,
                                                        @Query("is_QRscan") String isQRScan);

    /**
     * The reply payload is a list of Integer.
     */
    @FormUrlEncoded
    @POST("api/v2/general/task/form/answer/insert")
    Call<BaseResponse<ArrayList<Integer>>>getPostGeneralTaskFromFields(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Info for one main field.
     */
    @GET("api/v2/formviaform/mainform/question-info")
    Call<BaseResponse<QuestionInfo>>getQuestionInfo(@Header("Authorization") String authorization, @Query("user_id") String userId, @Query("fvf_main_field_id") String fvfMainFieldId);

    /**
     * Sub-audit detail; the id goes into the path unescaped.
     */
    @GET("api/v3/formviaform/sub-audit-detail/{id}")
    Call<BaseResponse<SubAuditBaseResponse>>getSubFvfAuditDetailForm(@Header("Authorization") String authorization,
                                                                     @Path(value = "id", encoded = true) String id,
                                                                     @Query("user_id") String userId);

    /**
     * Sub-audit detail fetched by fvf_sub_audit_id after a QR scan.
     */
    @GET("api/v2/formviaform/subform/audit-detail-qrcode")
    Call<BaseResponse<ScanSubQrResult>>getSubQrScanResult(@Header("Authorization") String authorization, @Query("user_id") String userId, @Query("fvf_sub_audit_id") String fvfSubAuditId);

    /**
     * See getAuditSubmittedQuestionDetails; this parses into AssetsManagementMoMDetailsModel.
     */
    @GET("api/v2/assetsmanagement/reports/detail")
    Call<BaseResponse<AssetsManagementMoMDetailsModel>>getSubmittedMoMDetails(@Header("Authorization") String header,
                                                                              @Query("user_id") String userId,
                                                                              @Query("id") String id,
                                                                              @Query("module_type") String moduleType);

    /**
     * Record details by audit_unique_id, sent as a query value rather than a path segment.
     */
    @GET("api/v1/records/checksheet/audit/detail")
    Call<BaseResponse<ArrayList<SubmittedRecordDetails>>>getSubmittedRecordDetails(@Header("Authorization") String header,
                                                                                   @Query("user_id") String userId,
                                                                                   @Query("audit_unique_id") String auditUniqueId);

    /**
     * See getAuditSubmittedQuestionDetails; this parses into AssetsManagementTagsDetails.
     */
    @GET("api/v2/assetsmanagement/reports/detail")
    Call<BaseResponse<AssetsManagementTagsDetails>>getSubmittedTagsDetails(@Header("Authorization") String header,
                                                                           @Query("user_id") String userId,
                                                                           @Query("id") String id,
                                                                           @Query("module_type") String moduleType);

    /**
     * Approve status for one audit, with an unconverted reply.
     */
    @FormUrlEncoded
    @POST("api/v1/checksheet/audit/approve/insert")
    Observable<Response<ResponseBody>> insertAuditApprove(@Header("Authorization") String header,
                                                          @Field("user_id") String userId,
                                                          @Field("audit_unique_id") String auditUniqueId,
                                                          @Field("approve_status") String approveStatus);

    // The full URL is supplied at call time
    @FormUrlEncoded
    @POST
    Call<BaseResponseModel<DrillDownMainRecordResponse>>mainDynamicDrillDownGetRequest(@Url String url,
                                                                                       @Header("Authorization") String authorization,
                                                                                       @Field("token") String token,
                                                                                       @Field("fvf_schedule_id") String fvfScheduleId,
                                                                                       @FieldMap Map<String, String> map);

    /**
     * Map form of approveNcAudit's path; the map must use the same field names.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/task/nc-approve-submit")
    Call<BaseResponse>ncApproveSubmit(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Release fields through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/task/release/submit")
    Call<BaseResponse>releaseSubmit(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Reschedule fields through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/task/reschedule")
    Call<BaseResponse>rescheduleSubmit(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Schedule remark through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/schedule/remarkstore")
    Call<BaseResponse>scheduleRemarkSubmit(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * Sections of a checksheet; audit_unique_id is a query value here.
     */
    @GET("api/v1/section/list")
    Observable<Response<SectionChecksheetModel>> sectionChecksheetList(@Header("Authorization") String header,
                                                                       @Query("user_id") String userId,
                                                                       @Query("checksheet_id") String checksheetId,
                                                                       @Query("audit_unique_id") String auditUniqueId);

    /**
     * Closure fields in the part map, with an optional file.
     */
    @Multipart
    @POST("api/v2/mom/meeting/closure/store")
    Observable<Response<ResponseBody>> submitMomClosure(@Header("Authorization") String header,
                                                        @PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * Approval fields through the map.
     */
    @FormUrlEncoded
    @POST("api/v2/facilities/reservations/approvals/store")
    Call<BaseResponse>updateBooking(@Header("Authorization") String header, @FieldMap HashMap<String, Object> map);

    /**
     * See insertFvfMainFormTaskToMe. This form-encoded form sends no file, and its fields follow a
     * different parameter order.
     */
    @FormUrlEncoded
    @POST("api/v2/formviaform/task/submit")
    Call<BaseResponse>updateFormTaskStatus(@Header("Authorization") String header,
                                           @Field("user_id") String userId,
                                           @Field("id") String id,
                                           @Field("task_completion_date") String taskCompletionDate,
                                           @Field("task_remark") String taskRemark,
                                           @Field("form_type") String formType);

    /**
     * Writes the flags that getNotificationStatus reads.
     */
    @FormUrlEncoded
    @POST("api/v1/user/notificationUpdate")
    Call<BaseResponse>updateNotificationStatus(@Header("Authorization") String header,
                                               @Field("user_id") String userId,
                                               @Field("type") String type,
                                               @Field("status") String status);
}
