/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding subclass
 * for this app's 285 binding layouts, and answers the reverse questions of which layout id a root
 * tag names and which name a binding-variable id has. A static SparseIntArray first folds each
 * R.layout id into a dense local number from 1 to 285, and getDataBinder switches on that number,
 * checks that the root's tag is exactly the "layout/<name>_0" string for that layout, and only
 * then constructs the binding. InnerLayoutIdLookup holds the same 285 tag strings keyed back to
 * R.layout ids for getLayoutId, and InnerBrLookup holds the single binding-variable name. The
 * constants, the lookup entries, the switch cases and the tag map must be kept in step: a layout
 * present in one and missing from another is either ignored or rejected at bind time.
 */
package com.raldemex.techfiles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldemex.techfiles.databinding.ActionDetailTaskbymeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ActionTagTaskDetailTasktomeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ActionTaskDetailTasktomeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ActionTaskDetailTasktomeMomLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAddAdditionalInformationBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAddDownTimeBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAddMaterialManagementBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAddRejectionBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAddSupportBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAdditionalInformationDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAdoutUsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAlarmsTriggerIotBindingImpl;
import com.raldemex.techfiles.databinding.ActivityApprovalAuditBindingImpl;
import com.raldemex.techfiles.databinding.ActivityApprovarDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityApproveHistoryBindingImpl;
import com.raldemex.techfiles.databinding.ActivityApprovedFvfQuestionDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementModuleReportBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementModuleReportMomBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementModuleReportQuestionAuditDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementModuleReportTagsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAttachmentViewerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAuditDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAuditReportBindingImpl;
import com.raldemex.techfiles.databinding.ActivityBaseUrlConfigBindingImpl;
import com.raldemex.techfiles.databinding.ActivityBluetoothBindingImpl;
import com.raldemex.techfiles.databinding.ActivityBookingDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityBookingEditTimeBindingImpl;
import com.raldemex.techfiles.databinding.ActivityBookingModulePagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityBookingQuestionBindingImpl;
import com.raldemex.techfiles.databinding.ActivityChatBindingImpl;
import com.raldemex.techfiles.databinding.ActivityCheckSheetAlarmDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityCheckSheetAuditsDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityCheckSheetQuestionBindingImpl;
import com.raldemex.techfiles.databinding.ActivityCheckSheetWebViewBindingImpl;
import com.raldemex.techfiles.databinding.ActivityDashboardBindingImpl;
import com.raldemex.techfiles.databinding.ActivityDigitalProcessPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityEditProductionPlanningBindingImpl;
import com.raldemex.techfiles.databinding.ActivityEditSubFvfQuestionBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormApprovalBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormTaskToMeDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormActionDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormAdvanceSearchBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormAuditReportBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormDetail2BindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormMainNcDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormMyFormBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormNcAdvanceSearchBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormNcAuditApprovalBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormNcTaskBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormQuestionByScanBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormSubNcDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfCopyQuestionsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfDraftQuestionsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfMainFormDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionAuditBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionQrCodeDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionScanSubQrResultBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfSectionListBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfSubFormDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityGraphDashboardBindingImpl;
import com.raldemex.techfiles.databinding.ActivityIotTriggerDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityLoginBindingImpl;
import com.raldemex.techfiles.databinding.ActivityManpowerManagementBindingImpl;
import com.raldemex.techfiles.databinding.ActivityManpowerManagementDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMaterialManagementListBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMaterialManagementPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityModuleSelectionBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMomAddBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMomClosureViewDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMomClouserBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMomPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMultipleSubFormListBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMyAdvanceSearchHistoryBindingImpl;
import com.raldemex.techfiles.databinding.ActivityNcActionDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityNcActionDetailWithSecondaryBindingImpl;
import com.raldemex.techfiles.databinding.ActivityNcApprovalBindingImpl;
import com.raldemex.techfiles.databinding.ActivityNotificationPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityNotificationsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityOfflineBindingImpl;
import com.raldemex.techfiles.databinding.ActivityOptionAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityOtpBindingImpl;
import com.raldemex.techfiles.databinding.ActivityPerformancePagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityPerformanceResourceBindingImpl;
import com.raldemex.techfiles.databinding.ActivityPerformanceUpdatedPagerLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ActivityProductRecordPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityProductRecordsQuestionsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityProductsCheckSheetRecordListBindingImpl;
import com.raldemex.techfiles.databinding.ActivityQrScannerLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ActivityQryApprovalBindingImpl;
import com.raldemex.techfiles.databinding.ActivityQuestionAuditTaskToMeActionTaskDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditCheckPointLocationBindingImpl;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditCheckPointQuestionBindingImpl;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditCheckPointScheduleListBindingImpl;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditTaskToMeDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityReservationBookingFormBindingImpl;
import com.raldemex.techfiles.databinding.ActivityResourceDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityScheduleSearchBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySearchModuleBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySecondaryFormAuditListBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySecondaryFormTaskDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySectionAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySignUpBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubFormDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubFormTaskDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubFvfAuditListBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubFvfQuestionsBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubNcActionDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubmittedAnswerOptionsQuestionBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubmittedFvfAnswerOptionsQuestionBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubmittedFvfQuestionDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubmittedQuestionWiseAuditCheckPointDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubmittedQuestionWiseAuditDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubmittedRecordsQuestionDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubmittedSubFvfQuestionDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySupportBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySupportDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityTagPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityTattBindingImpl;
import com.raldemex.techfiles.databinding.ActivityTtatDetailBindingImpl;
import com.raldemex.techfiles.databinding.AuditApproverDetailLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ChangePasswordLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ChecksheetLayoutBindingImpl;
import com.raldemex.techfiles.databinding.DeviationLayoutBindingImpl;
import com.raldemex.techfiles.databinding.DialogNewQuestionInfoBindingImpl;
import com.raldemex.techfiles.databinding.DialogQuestionInfoBindingImpl;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBindingImpl;
import com.raldemex.techfiles.databinding.EditProfileLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ForgotPasswordLayoutBindingImpl;
import com.raldemex.techfiles.databinding.FormTaskActionLayoutBindingImpl;
import com.raldemex.techfiles.databinding.FragmentActivityBookingBindingImpl;
import com.raldemex.techfiles.databinding.FragmentActivityFormBindingImpl;
import com.raldemex.techfiles.databinding.FragmentAlarmBindingImpl;
import com.raldemex.techfiles.databinding.FragmentApprovalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentApprovalBookingBindingImpl;
import com.raldemex.techfiles.databinding.FragmentApproverBindingImpl;
import com.raldemex.techfiles.databinding.FragmentAuditApprovalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentAuditChecksheetScheduleBindingImpl;
import com.raldemex.techfiles.databinding.FragmentAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.FragmentBookingFormBindingImpl;
import com.raldemex.techfiles.databinding.FragmentCheckSheetAuditApprovalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentCheckSheetAuditIotBindingImpl;
import com.raldemex.techfiles.databinding.FragmentCheckSheetAuditTaskToMeBindingImpl;
import com.raldemex.techfiles.databinding.FragmentCheckSheetDashboardBindingImpl;
import com.raldemex.techfiles.databinding.FragmentChecksheetBindingImpl;
import com.raldemex.techfiles.databinding.FragmentCheksheetAuditTaskByMeBindingImpl;
import com.raldemex.techfiles.databinding.FragmentDashboardBindingImpl;
import com.raldemex.techfiles.databinding.FragmentDownTimeBindingImpl;
import com.raldemex.techfiles.databinding.FragmentFormTaskBindingImpl;
import com.raldemex.techfiles.databinding.FragmentFormTaskToMeBindingImpl;
import com.raldemex.techfiles.databinding.FragmentFvfApprovalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentInboxBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMaterialPlanningBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMaterialRequirementBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMomScheduleBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyAdvanceSearchBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyDraftBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyDraftLocalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyFromBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyHistoryBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyHistoryProductRecordsBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyMomHistoryBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyQuestionWiseHistoryBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyResourceBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNcBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNcApprovalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNcAuditBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNcAuditApprovalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNcListBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNcMainBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNcSubBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNotificationBindingImpl;
import com.raldemex.techfiles.databinding.FragmentObservationBindingImpl;
import com.raldemex.techfiles.databinding.FragmentOfflineBindingImpl;
import com.raldemex.techfiles.databinding.FragmentPerformanceDashboardBindingImpl;
import com.raldemex.techfiles.databinding.FragmentPermormanceResourceBindingImpl;
import com.raldemex.techfiles.databinding.FragmentPlanningBindingImpl;
import com.raldemex.techfiles.databinding.FragmentProductsCheckSheetRecordListBindingImpl;
import com.raldemex.techfiles.databinding.FragmentQtyApprovalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseAuditCheckPointLocationBindingImpl;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseTaskByMeBindingImpl;
import com.raldemex.techfiles.databinding.FragmentQuestionWiseTaskToMeBindingImpl;
import com.raldemex.techfiles.databinding.FragmentRejectionBindingImpl;
import com.raldemex.techfiles.databinding.FragmentResourceInventoryBindingImpl;
import com.raldemex.techfiles.databinding.FragmentScheduleBookingBindingImpl;
import com.raldemex.techfiles.databinding.FragmentSecondaryAuditBindingImpl;
import com.raldemex.techfiles.databinding.FragmentSecondaryTaskBindingImpl;
import com.raldemex.techfiles.databinding.FragmentStoreInventoryBindingImpl;
import com.raldemex.techfiles.databinding.FragmentSubAuditBindingImpl;
import com.raldemex.techfiles.databinding.FragmentSubFvfScheduleBindingImpl;
import com.raldemex.techfiles.databinding.FragmentSubTaskBindingImpl;
import com.raldemex.techfiles.databinding.FragmentSupportBindingImpl;
import com.raldemex.techfiles.databinding.FragmentTagBindingImpl;
import com.raldemex.techfiles.databinding.FragmentTagMyHistoryBindingImpl;
import com.raldemex.techfiles.databinding.FragmentTagTaskToMeBindingImpl;
import com.raldemex.techfiles.databinding.FragmentTattBindingImpl;
import com.raldemex.techfiles.databinding.FragmentTattDashboardBindingImpl;
import com.raldemex.techfiles.databinding.FragmentToDoBindingImpl;
import com.raldemex.techfiles.databinding.FragmentTodayChecksheetBindingImpl;
import com.raldemex.techfiles.databinding.FragmentTtatAlarmBindingImpl;
import com.raldemex.techfiles.databinding.ItemHeaderQuestionLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemAlarmDescriptionBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditApproveLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditApproverDetailLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditDetailListBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditDetailsSectionBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditHistoryBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditSectionReportBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditTaskDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditViewLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemBluetoothDeviceBindingImpl;
import com.raldemex.techfiles.databinding.ItemClosureFormDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemCompletedAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemDeviationLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemDownTimeBindingImpl;
import com.raldemex.techfiles.databinding.ItemExternalApiBindingImpl;
import com.raldemex.techfiles.databinding.ItemExternalApiMainBindingImpl;
import com.raldemex.techfiles.databinding.ItemFormNcTaskDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ItemFormViewFormBindingImpl;
import com.raldemex.techfiles.databinding.ItemFormViewFormSecondaryListBindingImpl;
import com.raldemex.techfiles.databinding.ItemFormViewFormSectionListBindingImpl;
import com.raldemex.techfiles.databinding.ItemFvfAuditApprovalBindingImpl;
import com.raldemex.techfiles.databinding.ItemFvfAuditViewLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemHomeModuleLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemMainFormTaskDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ItemMaterialRequirementBindingImpl;
import com.raldemex.techfiles.databinding.ItemMmMaterialLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemModuleLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemMultipleSubFormBindingImpl;
import com.raldemex.techfiles.databinding.ItemMyFormHistoryBindingImpl;
import com.raldemex.techfiles.databinding.ItemMydraftsLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemNavigationDrawerBindingImpl;
import com.raldemex.techfiles.databinding.ItemNcApprovalBindingImpl;
import com.raldemex.techfiles.databinding.ItemNcApprovalDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemNcFormTaskDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemNcMainTaskBindingImpl;
import com.raldemex.techfiles.databinding.ItemNewChecksheetLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemProductionPlanningBindingImpl;
import com.raldemex.techfiles.databinding.ItemQtyApprovalBindingImpl;
import com.raldemex.techfiles.databinding.ItemQuestionLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemRejectionBindingImpl;
import com.raldemex.techfiles.databinding.ItemSecondaryMultipleAuditDetailListBindingImpl;
import com.raldemex.techfiles.databinding.ItemSectionChecksheetLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemSingleChecksheetLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemSubAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemSubAuditDetailListBindingImpl;
import com.raldemex.techfiles.databinding.ItemSubFormTaskDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ItemSubFvfBindingImpl;
import com.raldemex.techfiles.databinding.ItemSubMultipleAuditDetailListBindingImpl;
import com.raldemex.techfiles.databinding.ItemTagLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemTagMyauditLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemTagTaskCompletedTasktomeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemTagTaskFormLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemTaskToMeBindingImpl;
import com.raldemex.techfiles.databinding.ItemTaskToMeFormHistoryBindingImpl;
import com.raldemex.techfiles.databinding.ItemTaskbymeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemTasktomeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemTodayChecksheetLayoutBindingImpl;
import com.raldemex.techfiles.databinding.MomLayoutBindingImpl;
import com.raldemex.techfiles.databinding.MyDraftsLayoutBindingImpl;
import com.raldemex.techfiles.databinding.MyscheduleLayoutBindingImpl;
import com.raldemex.techfiles.databinding.QusetionLayoutBindingImpl;
import com.raldemex.techfiles.databinding.SectionChecksheetLayoutBindingImpl;
import com.raldemex.techfiles.databinding.SettingLayoutBindingImpl;
import com.raldemex.techfiles.databinding.SingleChecksheetLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TagAuditViewLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TagLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TaskActionLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TaskByMeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TaskToMeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ToolbarLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TourActivityBindingImpl;
import com.raldemex.techfiles.databinding.TourSlidingLayout1BindingImpl;
import com.raldemex.techfiles.databinding.TourSlidingLayout2BindingImpl;
import com.raldemex.techfiles.databinding.TourSlidingLayout3BindingImpl;
import com.raldemex.techfiles.databinding.TrainingPdfLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TrainingVideoLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TrainingVideoPlayerLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ViewNoDataFoundBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class, as the data-binding plugin would
 * generate it: the layout id picks the layout, the root's "layout/<name>_0" tag is checked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats only values above 0 as layouts this mapper owns; a constant of 0
   * could not be told apart from an unknown layout id.
   */
  private static final int LAYOUT_ACTIONDETAILTASKBYMELAYOUT = 1;
  private static final int LAYOUT_ACTIONTAGTASKDETAILTASKTOMELAYOUT = 2;
  private static final int LAYOUT_ACTIONTASKDETAILTASKTOMELAYOUT = 3;
  private static final int LAYOUT_ACTIONTASKDETAILTASKTOMEMOMLAYOUT = 4;
  /**
   * The numbers follow the layout names in sorted order, with '_' sorting before letters:
   * activity_add_support is 9 and activity_additional_information_details is 10 because "add_"
   * sorts before "addi". The order has no effect on lookups; the numbers only have to be distinct
   * and positive.
   */
  private static final int LAYOUT_ACTIVITYADDADDITIONALINFORMATION = 5;
  private static final int LAYOUT_ACTIVITYADDDOWNTIME = 6;
  private static final int LAYOUT_ACTIVITYADDMATERIALMANAGEMENT = 7;
  private static final int LAYOUT_ACTIVITYADDREJECTION = 8;
  private static final int LAYOUT_ACTIVITYADDSUPPORT = 9;
  private static final int LAYOUT_ACTIVITYADDITIONALINFORMATIONDETAILS = 10;
  private static final int LAYOUT_ACTIVITYADOUTUS = 11;
  private static final int LAYOUT_ACTIVITYALARMSTRIGGERIOT = 12;
  private static final int LAYOUT_ACTIVITYAPPROVALAUDIT = 13;
  private static final int LAYOUT_ACTIVITYAPPROVARDETAIL = 14;
  private static final int LAYOUT_ACTIVITYAPPROVEHISTORY = 15;
  private static final int LAYOUT_ACTIVITYAPPROVEDFVFQUESTIONDETAILS = 16;
  private static final int LAYOUT_ACTIVITYASSETSMANAGEMENT = 17;
  private static final int LAYOUT_ACTIVITYASSETSMANAGEMENTDETAILS = 18;
  private static final int LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORT = 19;
  private static final int LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTMOM = 20;
  private static final int LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTQUESTIONAUDITDETAILS = 21;
  private static final int LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTTAGS = 22;
  private static final int LAYOUT_ACTIVITYATTACHMENTVIEWER = 23;
  private static final int LAYOUT_ACTIVITYAUDITDETAILS = 24;
  private static final int LAYOUT_ACTIVITYAUDITREPORT = 25;
  private static final int LAYOUT_ACTIVITYBASEURLCONFIG = 26;
  private static final int LAYOUT_ACTIVITYBLUETOOTH = 27;
  private static final int LAYOUT_ACTIVITYBOOKINGDETAIL = 28;
  private static final int LAYOUT_ACTIVITYBOOKINGEDITTIME = 29;
  private static final int LAYOUT_ACTIVITYBOOKINGMODULEPAGER = 30;
  private static final int LAYOUT_ACTIVITYBOOKINGQUESTION = 31;
  private static final int LAYOUT_ACTIVITYCHAT = 32;
  private static final int LAYOUT_ACTIVITYCHECKSHEETALARMDETAIL = 33;
  private static final int LAYOUT_ACTIVITYCHECKSHEETAUDITSDETAILS = 34;
  private static final int LAYOUT_ACTIVITYCHECKSHEETQUESTION = 35;
  private static final int LAYOUT_ACTIVITYCHECKSHEETWEBVIEW = 36;
  private static final int LAYOUT_ACTIVITYDASHBOARD = 37;
  private static final int LAYOUT_ACTIVITYDIGITALPROCESSPAGER = 38;
  private static final int LAYOUT_ACTIVITYEDITPRODUCTIONPLANNING = 39;
  private static final int LAYOUT_ACTIVITYEDITSUBFVFQUESTION = 40;
  private static final int LAYOUT_ACTIVITYFORMAPPROVAL = 41;
  private static final int LAYOUT_ACTIVITYFORMTASKTOMEDETAILS = 42;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMACTIONDETAIL = 43;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMADVANCESEARCH = 44;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMAUDITREPORT = 45;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMDETAIL = 46;
  /**
   * The trailing 2 is part of the layout name activity_form_via_form_detail2, so this layout's tag
   * is "layout/activity_form_via_form_detail2_0" and is a different string from number 46's tag.
   */
  private static final int LAYOUT_ACTIVITYFORMVIAFORMDETAIL2 = 47;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMMAINNCDETAIL = 48;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMMYFORM = 49;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMNCADVANCESEARCH = 50;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMNCAUDITAPPROVAL = 51;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMNCTASK = 52;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMPAGER = 53;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMQUESTIONBYSCAN = 54;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMSUBNCDETAIL = 55;
  private static final int LAYOUT_ACTIVITYFVFCOPYQUESTIONS = 56;
  private static final int LAYOUT_ACTIVITYFVFDRAFTQUESTIONS = 57;
  private static final int LAYOUT_ACTIVITYFVFMAINFORMDETAILS = 58;
  private static final int LAYOUT_ACTIVITYFVFQUESTIONAUDIT = 59;
  private static final int LAYOUT_ACTIVITYFVFQUESTIONQRCODEDETAIL = 60;
  private static final int LAYOUT_ACTIVITYFVFQUESTIONSCANSUBQRRESULT = 61;
  private static final int LAYOUT_ACTIVITYFVFQUESTIONS = 62;
  private static final int LAYOUT_ACTIVITYFVFSECTIONLIST = 63;
  private static final int LAYOUT_ACTIVITYFVFSUBFORMDETAILS = 64;
  private static final int LAYOUT_ACTIVITYGRAPHDASHBOARD = 65;
  private static final int LAYOUT_ACTIVITYIOTTRIGGERDETAILS = 66;
  private static final int LAYOUT_ACTIVITYLOGIN = 67;
  private static final int LAYOUT_ACTIVITYMANPOWERMANAGEMENT = 68;
  private static final int LAYOUT_ACTIVITYMANPOWERMANAGEMENTDETAILS = 69;
  private static final int LAYOUT_ACTIVITYMATERIALMANAGEMENTLIST = 70;
  private static final int LAYOUT_ACTIVITYMATERIALMANAGEMENTPAGER = 71;
  private static final int LAYOUT_ACTIVITYMODULESELECTION = 72;
  private static final int LAYOUT_ACTIVITYMOMADD = 73;
  private static final int LAYOUT_ACTIVITYMOMCLOSUREVIEWDETAILS = 74;
  private static final int LAYOUT_ACTIVITYMOMCLOUSER = 75;
  private static final int LAYOUT_ACTIVITYMOMPAGER = 76;
  private static final int LAYOUT_ACTIVITYMULTIPLESUBFORMLIST = 77;
  private static final int LAYOUT_ACTIVITYMYADVANCESEARCHHISTORY = 78;
  private static final int LAYOUT_ACTIVITYNCACTIONDETAIL = 79;
  private static final int LAYOUT_ACTIVITYNCACTIONDETAILWITHSECONDARY = 80;
  private static final int LAYOUT_ACTIVITYNCAPPROVAL = 81;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONPAGER = 82;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 83;
  private static final int LAYOUT_ACTIVITYOFFLINE = 84;
  private static final int LAYOUT_ACTIVITYOPTIONAUDITDETAIL = 85;
  private static final int LAYOUT_ACTIVITYOTP = 86;
  private static final int LAYOUT_ACTIVITYPERFORMANCEPAGER = 87;
  private static final int LAYOUT_ACTIVITYPERFORMANCERESOURCE = 88;
  private static final int LAYOUT_ACTIVITYPERFORMANCEUPDATEDPAGERLAYOUT = 89;
  private static final int LAYOUT_ACTIVITYPRODUCTRECORDPAGER = 90;
  private static final int LAYOUT_ACTIVITYPRODUCTRECORDSQUESTIONS = 91;
  private static final int LAYOUT_ACTIVITYPRODUCTSCHECKSHEETRECORDLIST = 92;
  private static final int LAYOUT_ACTIVITYQRSCANNERLAYOUT = 93;
  private static final int LAYOUT_ACTIVITYQRYAPPROVAL = 94;
  private static final int LAYOUT_ACTIVITYQUESTIONAUDITTASKTOMEACTIONTASKDETAILS = 95;
  private static final int LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTLOCATION = 96;
  private static final int LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTQUESTION = 97;
  private static final int LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTSCHEDULELIST = 98;
  private static final int LAYOUT_ACTIVITYQUESTIONWISEAUDITPAGER = 99;
  private static final int LAYOUT_ACTIVITYQUESTIONWISEAUDITTASKTOMEDETAILS = 100;
  private static final int LAYOUT_ACTIVITYRESERVATIONBOOKINGFORM = 101;
  private static final int LAYOUT_ACTIVITYRESOURCEDETAIL = 102;
  private static final int LAYOUT_ACTIVITYSCHEDULESEARCH = 103;
  private static final int LAYOUT_ACTIVITYSEARCHMODULE = 104;
  private static final int LAYOUT_ACTIVITYSECONDARYFORMAUDITLIST = 105;
  private static final int LAYOUT_ACTIVITYSECONDARYFORMTASKDETAIL = 106;
  private static final int LAYOUT_ACTIVITYSECTIONAUDITDETAIL = 107;
  private static final int LAYOUT_ACTIVITYSIGNUP = 108;
  private static final int LAYOUT_ACTIVITYSUBFORMDETAIL = 109;
  private static final int LAYOUT_ACTIVITYSUBFORMTASKDETAIL = 110;
  private static final int LAYOUT_ACTIVITYSUBFVFAUDITLIST = 111;
  private static final int LAYOUT_ACTIVITYSUBFVFQUESTIONS = 112;
  private static final int LAYOUT_ACTIVITYSUBNCACTIONDETAIL = 113;
  private static final int LAYOUT_ACTIVITYSUBMITTEDANSWEROPTIONSQUESTION = 114;
  private static final int LAYOUT_ACTIVITYSUBMITTEDFVFANSWEROPTIONSQUESTION = 115;
  private static final int LAYOUT_ACTIVITYSUBMITTEDFVFQUESTIONDETAILS = 116;
  private static final int LAYOUT_ACTIVITYSUBMITTEDQUESTIONWISEAUDITCHECKPOINTDETAILS = 117;
  private static final int LAYOUT_ACTIVITYSUBMITTEDQUESTIONWISEAUDITDETAILS = 118;
  private static final int LAYOUT_ACTIVITYSUBMITTEDRECORDSQUESTIONDETAILS = 119;
  private static final int LAYOUT_ACTIVITYSUBMITTEDSUBFVFQUESTIONDETAILS = 120;
  private static final int LAYOUT_ACTIVITYSUPPORT = 121;
  private static final int LAYOUT_ACTIVITYSUPPORTDETAILS = 122;
  private static final int LAYOUT_ACTIVITYTAGPAGER = 123;
  private static final int LAYOUT_ACTIVITYTATT = 124;
  private static final int LAYOUT_ACTIVITYTTATDETAIL = 125;
  /**
   * After the activity_ names, which run from 5 to 125, come the remaining top-level layout names,
   * still in sorted order.
   */
  private static final int LAYOUT_AUDITAPPROVERDETAILLAYOUT = 126;
  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 127;
  private static final int LAYOUT_CHECKSHEETLAYOUT = 128;
  private static final int LAYOUT_DEVIATIONLAYOUT = 129;
  /**
   * dialog__new_question_info, with its double underscore, is numbered 130, just before
   * dialog_question_info at 131, because '_' sorts before 'q'; its tag strings elsewhere keep the
   * double underscore.
   */
  private static final int LAYOUT_DIALOGNEWQUESTIONINFO = 130;
  private static final int LAYOUT_DIALOGQUESTIONINFO = 131;
  private static final int LAYOUT_DIALOGSUBFORMSINFORMATION = 132;
  private static final int LAYOUT_EDITPROFILELAYOUT = 133;
  private static final int LAYOUT_FORGOTPASSWORDLAYOUT = 134;
  private static final int LAYOUT_FORMTASKACTIONLAYOUT = 135;
  /**
   * fragment_ layouts occupy the numbers 136 to 205.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYBOOKING = 136;
  private static final int LAYOUT_FRAGMENTACTIVITYFORM = 137;
  private static final int LAYOUT_FRAGMENTALARM = 138;
  private static final int LAYOUT_FRAGMENTAPPROVAL = 139;
  private static final int LAYOUT_FRAGMENTAPPROVALBOOKING = 140;
  private static final int LAYOUT_FRAGMENTAPPROVER = 141;
  private static final int LAYOUT_FRAGMENTAUDITAPPROVAL = 142;
  private static final int LAYOUT_FRAGMENTAUDITCHECKSHEETSCHEDULE = 143;
  private static final int LAYOUT_FRAGMENTAUDITDETAIL = 144;
  private static final int LAYOUT_FRAGMENTBOOKINGFORM = 145;
  private static final int LAYOUT_FRAGMENTCHECKSHEETAUDITAPPROVAL = 146;
  private static final int LAYOUT_FRAGMENTCHECKSHEETAUDITIOT = 147;
  private static final int LAYOUT_FRAGMENTCHECKSHEETAUDITTASKTOME = 148;
  /**
   * fragment_check_sheet_dashboard is 149 and fragment_checksheet is 150: "check_" sorts before
   * "checks". They are separate layouts with separate tags and binding classes.
   */
  private static final int LAYOUT_FRAGMENTCHECKSHEETDASHBOARD = 149;
  private static final int LAYOUT_FRAGMENTCHECKSHEET = 150;
  private static final int LAYOUT_FRAGMENTCHEKSHEETAUDITTASKBYME = 151;
  private static final int LAYOUT_FRAGMENTDASHBOARD = 152;
  private static final int LAYOUT_FRAGMENTDOWNTIME = 153;
  private static final int LAYOUT_FRAGMENTFORMTASK = 154;
  private static final int LAYOUT_FRAGMENTFORMTASKTOME = 155;
  private static final int LAYOUT_FRAGMENTFVFAPPROVAL = 156;
  private static final int LAYOUT_FRAGMENTINBOX = 157;
  private static final int LAYOUT_FRAGMENTMATERIALPLANNING = 158;
  private static final int LAYOUT_FRAGMENTMATERIALREQUIREMENT = 159;
  private static final int LAYOUT_FRAGMENTMOMSCHEDULE = 160;
  private static final int LAYOUT_FRAGMENTMYADVANCESEARCH = 161;
  private static final int LAYOUT_FRAGMENTMYDRAFT = 162;
  private static final int LAYOUT_FRAGMENTMYDRAFTLOCAL = 163;
  private static final int LAYOUT_FRAGMENTMYFROM = 164;
  private static final int LAYOUT_FRAGMENTMYHISTORY = 165;
  private static final int LAYOUT_FRAGMENTMYHISTORYPRODUCTRECORDS = 166;
  private static final int LAYOUT_FRAGMENTMYMOMHISTORY = 167;
  private static final int LAYOUT_FRAGMENTMYQUESTIONWISEHISTORY = 168;
  private static final int LAYOUT_FRAGMENTMYRESOURCE = 169;
  private static final int LAYOUT_FRAGMENTNC = 170;
  private static final int LAYOUT_FRAGMENTNCAPPROVAL = 171;
  private static final int LAYOUT_FRAGMENTNCAUDIT = 172;
  private static final int LAYOUT_FRAGMENTNCAUDITAPPROVAL = 173;
  private static final int LAYOUT_FRAGMENTNCLIST = 174;
  private static final int LAYOUT_FRAGMENTNCMAIN = 175;
  private static final int LAYOUT_FRAGMENTNCSUB = 176;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 177;
  private static final int LAYOUT_FRAGMENTOBSERVATION = 178;
  private static final int LAYOUT_FRAGMENTOFFLINE = 179;
  private static final int LAYOUT_FRAGMENTPERFORMANCEDASHBOARD = 180;
  private static final int LAYOUT_FRAGMENTPERMORMANCERESOURCE = 181;
  private static final int LAYOUT_FRAGMENTPLANNING = 182;
  private static final int LAYOUT_FRAGMENTPRODUCTSCHECKSHEETRECORDLIST = 183;
  private static final int LAYOUT_FRAGMENTQTYAPPROVAL = 184;
  private static final int LAYOUT_FRAGMENTQUESTIONWISEAUDITCHECKPOINTLOCATION = 185;
  private static final int LAYOUT_FRAGMENTQUESTIONWISETASKBYME = 186;
  private static final int LAYOUT_FRAGMENTQUESTIONWISETASKTOME = 187;
  private static final int LAYOUT_FRAGMENTREJECTION = 188;
  private static final int LAYOUT_FRAGMENTRESOURCEINVENTORY = 189;
  private static final int LAYOUT_FRAGMENTSCHEDULEBOOKING = 190;
  private static final int LAYOUT_FRAGMENTSECONDARYAUDIT = 191;
  private static final int LAYOUT_FRAGMENTSECONDARYTASK = 192;
  private static final int LAYOUT_FRAGMENTSTOREINVENTORY = 193;
  private static final int LAYOUT_FRAGMENTSUBAUDIT = 194;
  private static final int LAYOUT_FRAGMENTSUBFVFSCHEDULE = 195;
  private static final int LAYOUT_FRAGMENTSUBTASK = 196;
  private static final int LAYOUT_FRAGMENTSUPPORT = 197;
  private static final int LAYOUT_FRAGMENTTAG = 198;
  private static final int LAYOUT_FRAGMENTTAGMYHISTORY = 199;
  private static final int LAYOUT_FRAGMENTTAGTASKTOME = 200;
  private static final int LAYOUT_FRAGMENTTATT = 201;
  private static final int LAYOUT_FRAGMENTTATTDASHBOARD = 202;
  private static final int LAYOUT_FRAGMENTTODO = 203;
  private static final int LAYOUT_FRAGMENTTODAYCHECKSHEET = 204;
  private static final int LAYOUT_FRAGMENTTTATALARM = 205;
  /**
   * item__header_question_layout, with a double underscore, is 206, the first of the item_ block,
   * ahead of item_alarm_description at 207 because '_' sorts before 'a'.
   */
  private static final int LAYOUT_ITEMHEADERQUESTIONLAYOUT = 206;
  private static final int LAYOUT_ITEMALARMDESCRIPTION = 207;
  private static final int LAYOUT_ITEMAUDITAPPROVELAYOUT = 208;
  private static final int LAYOUT_ITEMAUDITAPPROVERDETAILLAYOUT = 209;
  private static final int LAYOUT_ITEMAUDITDETAIL = 210;
  private static final int LAYOUT_ITEMAUDITDETAILLIST = 211;
  private static final int LAYOUT_ITEMAUDITDETAILSSECTION = 212;
  private static final int LAYOUT_ITEMAUDITHISTORY = 213;
  private static final int LAYOUT_ITEMAUDITSECTIONREPORT = 214;
  private static final int LAYOUT_ITEMAUDITTASKDETAILS = 215;
  private static final int LAYOUT_ITEMAUDITVIEWLAYOUT = 216;
  private static final int LAYOUT_ITEMBLUETOOTHDEVICE = 217;
  private static final int LAYOUT_ITEMCLOSUREFORMDETAIL = 218;
  private static final int LAYOUT_ITEMCOMPLETEDAUDITDETAIL = 219;
  private static final int LAYOUT_ITEMDEVIATIONLAYOUT = 220;
  private static final int LAYOUT_ITEMDOWNTIME = 221;
  private static final int LAYOUT_ITEMEXTERNALAPI = 222;
  private static final int LAYOUT_ITEMEXTERNALAPIMAIN = 223;
  private static final int LAYOUT_ITEMFORMNCTASKDETAILS = 224;
  private static final int LAYOUT_ITEMFORMVIEWFORM = 225;
  private static final int LAYOUT_ITEMFORMVIEWFORMSECONDARYLIST = 226;
  private static final int LAYOUT_ITEMFORMVIEWFORMSECTIONLIST = 227;
  private static final int LAYOUT_ITEMFVFAUDITAPPROVAL = 228;
  private static final int LAYOUT_ITEMFVFAUDITVIEWLAYOUT = 229;
  private static final int LAYOUT_ITEMHOMEMODULELAYOUT = 230;
  private static final int LAYOUT_ITEMMAINFORMTASKDETAILS = 231;
  private static final int LAYOUT_ITEMMATERIALREQUIREMENT = 232;
  private static final int LAYOUT_ITEMMMMATERIALLAYOUT = 233;
  private static final int LAYOUT_ITEMMODULELAYOUT = 234;
  private static final int LAYOUT_ITEMMULTIPLESUBFORM = 235;
  private static final int LAYOUT_ITEMMYFORMHISTORY = 236;
  private static final int LAYOUT_ITEMMYDRAFTSLAYOUT = 237;
  private static final int LAYOUT_ITEMNAVIGATIONDRAWER = 238;
  private static final int LAYOUT_ITEMNCAPPROVAL = 239;
  private static final int LAYOUT_ITEMNCAPPROVALDETAIL = 240;
  private static final int LAYOUT_ITEMNCFORMTASKDETAIL = 241;
  private static final int LAYOUT_ITEMNCMAINTASK = 242;
  private static final int LAYOUT_ITEMNEWCHECKSHEETLAYOUT = 243;
  private static final int LAYOUT_ITEMPRODUCTIONPLANNING = 244;
  private static final int LAYOUT_ITEMQTYAPPROVAL = 245;
  private static final int LAYOUT_ITEMQUESTIONLAYOUT = 246;
  private static final int LAYOUT_ITEMREJECTION = 247;
  private static final int LAYOUT_ITEMSECONDARYMULTIPLEAUDITDETAILLIST = 248;
  private static final int LAYOUT_ITEMSECTIONCHECKSHEETLAYOUT = 249;
  private static final int LAYOUT_ITEMSINGLECHECKSHEETLAYOUT = 250;
  private static final int LAYOUT_ITEMSUBAUDITDETAIL = 251;
  private static final int LAYOUT_ITEMSUBAUDITDETAILLIST = 252;
  private static final int LAYOUT_ITEMSUBFORMTASKDETAILS = 253;
  private static final int LAYOUT_ITEMSUBFVF = 254;
  private static final int LAYOUT_ITEMSUBMULTIPLEAUDITDETAILLIST = 255;
  private static final int LAYOUT_ITEMTAGLAYOUT = 256;
  private static final int LAYOUT_ITEMTAGMYAUDITLAYOUT = 257;
  private static final int LAYOUT_ITEMTAGTASKCOMPLETEDTASKTOMELAYOUT = 258;
  private static final int LAYOUT_ITEMTAGTASKFORMLAYOUT = 259;
  private static final int LAYOUT_ITEMTASKTOME = 260;
  private static final int LAYOUT_ITEMTASKTOMEFORMHISTORY = 261;
  private static final int LAYOUT_ITEMTASKBYMELAYOUT = 262;
  private static final int LAYOUT_ITEMTASKTOMELAYOUT = 263;
  private static final int LAYOUT_ITEMTODAYCHECKSHEETLAYOUT = 264;
  /**
   * The names without a common prefix start here at 265 and run to the end.
   */
  private static final int LAYOUT_MOMLAYOUT = 265;
  private static final int LAYOUT_MYDRAFTSLAYOUT = 266;
  private static final int LAYOUT_MYSCHEDULELAYOUT = 267;
  private static final int LAYOUT_QUSETIONLAYOUT = 268;
  private static final int LAYOUT_SECTIONCHECKSHEETLAYOUT = 269;
  private static final int LAYOUT_SETTINGLAYOUT = 270;
  private static final int LAYOUT_SINGLECHECKSHEETLAYOUT = 271;
  private static final int LAYOUT_TAGAUDITVIEWLAYOUT = 272;
  private static final int LAYOUT_TAGLAYOUT = 273;
  private static final int LAYOUT_TASKACTIONLAYOUT = 274;
  private static final int LAYOUT_TASKBYMELAYOUT = 275;
  private static final int LAYOUT_TASKTOMELAYOUT = 276;
  private static final int LAYOUT_TOOLBARLAYOUT = 277;
  private static final int LAYOUT_TOURACTIVITY = 278;
  /**
   * The digits in tour_sliding_layout_1, _2 and _3 (279 to 281) belong to the layout names; only
   * the "_0" that the tag strings add after them marks the variant.
   */
  private static final int LAYOUT_TOURSLIDINGLAYOUT1 = 279;
  private static final int LAYOUT_TOURSLIDINGLAYOUT2 = 280;
  private static final int LAYOUT_TOURSLIDINGLAYOUT3 = 281;
  private static final int LAYOUT_TRAININGPDFLAYOUT = 282;
  private static final int LAYOUT_TRAININGVIDEOLAYOUT = 283;
  private static final int LAYOUT_TRAININGVIDEOPLAYERLAYOUT = 284;
  /**
   * 285 is the highest number and also the count of layouts, so it matches the capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys; adding a layout means a new number
   * here, a new put, a new case and a new tag key.
   */
  private static final int LAYOUT_VIEWNODATAFOUND = 285;

  /**
   * Keys are R.layout ids and values are the local numbers above. The initial capacity of 285
   * matches the puts below, so the backing arrays hold every entry without growing. get is a
   * binary search over the sorted keys, and an id that is not among the 285 keys yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(285);

  static {
    // Filled once during class initialization, before any getDataBinder call can read the map.
    // Each put pairs one layout resource with its local number; a repeated key would silently
    // overwrite the earlier number, so each R.layout id must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.action_detail_taskbyme_layout, LAYOUT_ACTIONDETAILTASKBYMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.action_tag_task_detail_tasktome_layout, LAYOUT_ACTIONTAGTASKDETAILTASKTOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.action_task_detail_tasktome_layout, LAYOUT_ACTIONTASKDETAILTASKTOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.action_task_detail_tasktome_mom_layout, LAYOUT_ACTIONTASKDETAILTASKTOMEMOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_add_additional_information, LAYOUT_ACTIVITYADDADDITIONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_add_down_time, LAYOUT_ACTIVITYADDDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_add_material_management, LAYOUT_ACTIVITYADDMATERIALMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_add_rejection, LAYOUT_ACTIVITYADDREJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_add_support, LAYOUT_ACTIVITYADDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_additional_information_details, LAYOUT_ACTIVITYADDITIONALINFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_adout_us, LAYOUT_ACTIVITYADOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_alarms_trigger_iot, LAYOUT_ACTIVITYALARMSTRIGGERIOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_approval_audit, LAYOUT_ACTIVITYAPPROVALAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_approvar_detail, LAYOUT_ACTIVITYAPPROVARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_approve_history, LAYOUT_ACTIVITYAPPROVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_approved_fvf_question_details, LAYOUT_ACTIVITYAPPROVEDFVFQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_assets_management, LAYOUT_ACTIVITYASSETSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_assets_management_details, LAYOUT_ACTIVITYASSETSMANAGEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_assets_management_module_report, LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_assets_management_module_report_mom, LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTMOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_assets_management_module_report_question_audit_details, LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTQUESTIONAUDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_assets_management_module_report_tags, LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_attachment_viewer, LAYOUT_ACTIVITYATTACHMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_audit_details, LAYOUT_ACTIVITYAUDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_audit_report, LAYOUT_ACTIVITYAUDITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_base_url_config, LAYOUT_ACTIVITYBASEURLCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_bluetooth, LAYOUT_ACTIVITYBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_booking_detail, LAYOUT_ACTIVITYBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_booking_edit_time, LAYOUT_ACTIVITYBOOKINGEDITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_booking_module_pager, LAYOUT_ACTIVITYBOOKINGMODULEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_booking_question, LAYOUT_ACTIVITYBOOKINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_check_sheet_alarm_detail, LAYOUT_ACTIVITYCHECKSHEETALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_check_sheet_audits_details, LAYOUT_ACTIVITYCHECKSHEETAUDITSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_check_sheet_question, LAYOUT_ACTIVITYCHECKSHEETQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_check_sheet_web_view, LAYOUT_ACTIVITYCHECKSHEETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_digital_process_pager, LAYOUT_ACTIVITYDIGITALPROCESSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_edit_production_planning, LAYOUT_ACTIVITYEDITPRODUCTIONPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_edit_sub_fvf_question, LAYOUT_ACTIVITYEDITSUBFVFQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_approval, LAYOUT_ACTIVITYFORMAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_task_to_me_details, LAYOUT_ACTIVITYFORMTASKTOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_action_detail, LAYOUT_ACTIVITYFORMVIAFORMACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_advance_search, LAYOUT_ACTIVITYFORMVIAFORMADVANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_audit_report, LAYOUT_ACTIVITYFORMVIAFORMAUDITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_detail, LAYOUT_ACTIVITYFORMVIAFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_detail2, LAYOUT_ACTIVITYFORMVIAFORMDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_main_nc_detail, LAYOUT_ACTIVITYFORMVIAFORMMAINNCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_my_form, LAYOUT_ACTIVITYFORMVIAFORMMYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_nc_advance_search, LAYOUT_ACTIVITYFORMVIAFORMNCADVANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_nc_audit_approval, LAYOUT_ACTIVITYFORMVIAFORMNCAUDITAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_nc_task, LAYOUT_ACTIVITYFORMVIAFORMNCTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_pager, LAYOUT_ACTIVITYFORMVIAFORMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_question_by_scan, LAYOUT_ACTIVITYFORMVIAFORMQUESTIONBYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_sub_nc_detail, LAYOUT_ACTIVITYFORMVIAFORMSUBNCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_copy_questions, LAYOUT_ACTIVITYFVFCOPYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_draft_questions, LAYOUT_ACTIVITYFVFDRAFTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_main_form_details, LAYOUT_ACTIVITYFVFMAINFORMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_question_audit, LAYOUT_ACTIVITYFVFQUESTIONAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_question_qr_code_detail, LAYOUT_ACTIVITYFVFQUESTIONQRCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_question_scan_sub_qr_result, LAYOUT_ACTIVITYFVFQUESTIONSCANSUBQRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_questions, LAYOUT_ACTIVITYFVFQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_section_list, LAYOUT_ACTIVITYFVFSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_sub_form_details, LAYOUT_ACTIVITYFVFSUBFORMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_graph_dashboard, LAYOUT_ACTIVITYGRAPHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_iot_trigger_details, LAYOUT_ACTIVITYIOTTRIGGERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_manpower_management, LAYOUT_ACTIVITYMANPOWERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_manpower_management_details, LAYOUT_ACTIVITYMANPOWERMANAGEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_material_management_list, LAYOUT_ACTIVITYMATERIALMANAGEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_material_management_pager, LAYOUT_ACTIVITYMATERIALMANAGEMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_module_selection, LAYOUT_ACTIVITYMODULESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_mom_add, LAYOUT_ACTIVITYMOMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_mom_closure_view_details, LAYOUT_ACTIVITYMOMCLOSUREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_mom_clouser, LAYOUT_ACTIVITYMOMCLOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_mom_pager, LAYOUT_ACTIVITYMOMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_multiple_sub_form_list, LAYOUT_ACTIVITYMULTIPLESUBFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_my_advance_search_history, LAYOUT_ACTIVITYMYADVANCESEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_nc_action_detail, LAYOUT_ACTIVITYNCACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_nc_action_detail_with_secondary, LAYOUT_ACTIVITYNCACTIONDETAILWITHSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_nc_approval, LAYOUT_ACTIVITYNCAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_notification_pager, LAYOUT_ACTIVITYNOTIFICATIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_option_audit_detail, LAYOUT_ACTIVITYOPTIONAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_performance_pager, LAYOUT_ACTIVITYPERFORMANCEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_performance_resource, LAYOUT_ACTIVITYPERFORMANCERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_performance_updated_pager_layout, LAYOUT_ACTIVITYPERFORMANCEUPDATEDPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_product_record_pager, LAYOUT_ACTIVITYPRODUCTRECORDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_product_records_questions, LAYOUT_ACTIVITYPRODUCTRECORDSQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_products_check_sheet_record_list, LAYOUT_ACTIVITYPRODUCTSCHECKSHEETRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_qr_scanner_layout, LAYOUT_ACTIVITYQRSCANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_qry_approval, LAYOUT_ACTIVITYQRYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_question_audit_task_to_me_action_task_details, LAYOUT_ACTIVITYQUESTIONAUDITTASKTOMEACTIONTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_question_wise_audit_check_point_location, LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_question_wise_audit_check_point_question, LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_question_wise_audit_check_point_schedule_list, LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_question_wise_audit_pager, LAYOUT_ACTIVITYQUESTIONWISEAUDITPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_question_wise_audit_task_to_me_details, LAYOUT_ACTIVITYQUESTIONWISEAUDITTASKTOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_reservation_booking_form, LAYOUT_ACTIVITYRESERVATIONBOOKINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_resource_detail, LAYOUT_ACTIVITYRESOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_schedule_search, LAYOUT_ACTIVITYSCHEDULESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_search_module, LAYOUT_ACTIVITYSEARCHMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_secondary_form_audit_list, LAYOUT_ACTIVITYSECONDARYFORMAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_secondary_form_task_detail, LAYOUT_ACTIVITYSECONDARYFORMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_section_audit_detail, LAYOUT_ACTIVITYSECTIONAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sub_form_detail, LAYOUT_ACTIVITYSUBFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sub_form_task_detail, LAYOUT_ACTIVITYSUBFORMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sub_fvf_audit_list, LAYOUT_ACTIVITYSUBFVFAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sub_fvf_questions, LAYOUT_ACTIVITYSUBFVFQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sub_nc_action_detail, LAYOUT_ACTIVITYSUBNCACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_submitted_answer_options_question, LAYOUT_ACTIVITYSUBMITTEDANSWEROPTIONSQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_submitted_fvf_answer_options_question, LAYOUT_ACTIVITYSUBMITTEDFVFANSWEROPTIONSQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_submitted_fvf_question_details, LAYOUT_ACTIVITYSUBMITTEDFVFQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_submitted_question_wise_audit_check_point_details, LAYOUT_ACTIVITYSUBMITTEDQUESTIONWISEAUDITCHECKPOINTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_submitted_question_wise_audit_details, LAYOUT_ACTIVITYSUBMITTEDQUESTIONWISEAUDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_submitted_records_question_details, LAYOUT_ACTIVITYSUBMITTEDRECORDSQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_submitted_sub_fvf_question_details, LAYOUT_ACTIVITYSUBMITTEDSUBFVFQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_support_details, LAYOUT_ACTIVITYSUPPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_tag_pager, LAYOUT_ACTIVITYTAGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_tatt, LAYOUT_ACTIVITYTATT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_ttat_detail, LAYOUT_ACTIVITYTTATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.audit_approver_detail_layout, LAYOUT_AUDITAPPROVERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.checksheet_layout, LAYOUT_CHECKSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.deviation_layout, LAYOUT_DEVIATIONLAYOUT);
    // The resource field keeps the double underscore of dialog__new_question_info; it maps to 130,
    // whose case tests "layout/dialog__new_question_info_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.dialog__new_question_info, LAYOUT_DIALOGNEWQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.dialog_question_info, LAYOUT_DIALOGQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.dialog_sub_forms_information, LAYOUT_DIALOGSUBFORMSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.edit_profile_layout, LAYOUT_EDITPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.forgot_password_layout, LAYOUT_FORGOTPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.form_task_action_layout, LAYOUT_FORMTASKACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_activity_booking, LAYOUT_FRAGMENTACTIVITYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_activity_form, LAYOUT_FRAGMENTACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_approval, LAYOUT_FRAGMENTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_approval_booking, LAYOUT_FRAGMENTAPPROVALBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_approver, LAYOUT_FRAGMENTAPPROVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_audit_approval, LAYOUT_FRAGMENTAUDITAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_audit_checksheet_schedule, LAYOUT_FRAGMENTAUDITCHECKSHEETSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_audit_detail, LAYOUT_FRAGMENTAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_booking_form, LAYOUT_FRAGMENTBOOKINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_check_sheet_audit_approval, LAYOUT_FRAGMENTCHECKSHEETAUDITAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_check_sheet_audit_iot, LAYOUT_FRAGMENTCHECKSHEETAUDITIOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_check_sheet_audit_task_to_me, LAYOUT_FRAGMENTCHECKSHEETAUDITTASKTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_check_sheet_dashboard, LAYOUT_FRAGMENTCHECKSHEETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_checksheet, LAYOUT_FRAGMENTCHECKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_cheksheet_audit_task_by_me, LAYOUT_FRAGMENTCHEKSHEETAUDITTASKBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_down_time, LAYOUT_FRAGMENTDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_form_task, LAYOUT_FRAGMENTFORMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_form_task_to_me, LAYOUT_FRAGMENTFORMTASKTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_fvf_approval, LAYOUT_FRAGMENTFVFAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_material_planning, LAYOUT_FRAGMENTMATERIALPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_material_requirement, LAYOUT_FRAGMENTMATERIALREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_mom_schedule, LAYOUT_FRAGMENTMOMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_advance_search, LAYOUT_FRAGMENTMYADVANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_draft, LAYOUT_FRAGMENTMYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_draft_local, LAYOUT_FRAGMENTMYDRAFTLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_from, LAYOUT_FRAGMENTMYFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_history, LAYOUT_FRAGMENTMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_history_product_records, LAYOUT_FRAGMENTMYHISTORYPRODUCTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_mom_history, LAYOUT_FRAGMENTMYMOMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_question_wise_history, LAYOUT_FRAGMENTMYQUESTIONWISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_resource, LAYOUT_FRAGMENTMYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_nc, LAYOUT_FRAGMENTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_nc_approval, LAYOUT_FRAGMENTNCAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_nc_audit, LAYOUT_FRAGMENTNCAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_nc_audit_approval, LAYOUT_FRAGMENTNCAUDITAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_nc_list, LAYOUT_FRAGMENTNCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_nc_main, LAYOUT_FRAGMENTNCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_nc_sub, LAYOUT_FRAGMENTNCSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_observation, LAYOUT_FRAGMENTOBSERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_performance_dashboard, LAYOUT_FRAGMENTPERFORMANCEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_permormance_resource, LAYOUT_FRAGMENTPERMORMANCERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_planning, LAYOUT_FRAGMENTPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_products_check_sheet_record_list, LAYOUT_FRAGMENTPRODUCTSCHECKSHEETRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_qty_approval, LAYOUT_FRAGMENTQTYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_question_wise_audit_check_point_location, LAYOUT_FRAGMENTQUESTIONWISEAUDITCHECKPOINTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_question_wise_task_by_me, LAYOUT_FRAGMENTQUESTIONWISETASKBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_question_wise_task_to_me, LAYOUT_FRAGMENTQUESTIONWISETASKTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_rejection, LAYOUT_FRAGMENTREJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_resource_inventory, LAYOUT_FRAGMENTRESOURCEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_schedule_booking, LAYOUT_FRAGMENTSCHEDULEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_secondary_audit, LAYOUT_FRAGMENTSECONDARYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_secondary_task, LAYOUT_FRAGMENTSECONDARYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_store_inventory, LAYOUT_FRAGMENTSTOREINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_sub_audit, LAYOUT_FRAGMENTSUBAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_sub_fvf_schedule, LAYOUT_FRAGMENTSUBFVFSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_sub_task, LAYOUT_FRAGMENTSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_tag_my_history, LAYOUT_FRAGMENTTAGMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_tag_task_to_me, LAYOUT_FRAGMENTTAGTASKTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_tatt, LAYOUT_FRAGMENTTATT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_tatt_dashboard, LAYOUT_FRAGMENTTATTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_to_do, LAYOUT_FRAGMENTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_today_checksheet, LAYOUT_FRAGMENTTODAYCHECKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_ttat_alarm, LAYOUT_FRAGMENTTTATALARM);
    // item__header_question_layout maps to 206; the tag tested in its case and the key in
    // InnerLayoutIdLookup both keep the double underscore.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item__header_question_layout, LAYOUT_ITEMHEADERQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_alarm_description, LAYOUT_ITEMALARMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_approve_layout, LAYOUT_ITEMAUDITAPPROVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_approver_detail_layout, LAYOUT_ITEMAUDITAPPROVERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_detail, LAYOUT_ITEMAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_detail_list, LAYOUT_ITEMAUDITDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_details_section, LAYOUT_ITEMAUDITDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_history, LAYOUT_ITEMAUDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_section_report, LAYOUT_ITEMAUDITSECTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_task_details, LAYOUT_ITEMAUDITTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_view_layout, LAYOUT_ITEMAUDITVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_bluetooth_device, LAYOUT_ITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_closure_form_detail, LAYOUT_ITEMCLOSUREFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_completed_audit_detail, LAYOUT_ITEMCOMPLETEDAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_deviation_layout, LAYOUT_ITEMDEVIATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_down_time, LAYOUT_ITEMDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_external_api, LAYOUT_ITEMEXTERNALAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_external_api_main, LAYOUT_ITEMEXTERNALAPIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_form_nc_task_details, LAYOUT_ITEMFORMNCTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_form_view_form, LAYOUT_ITEMFORMVIEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_form_view_form_secondary_list, LAYOUT_ITEMFORMVIEWFORMSECONDARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_form_view_form_section_list, LAYOUT_ITEMFORMVIEWFORMSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_fvf_audit_approval, LAYOUT_ITEMFVFAUDITAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_fvf_audit_view_layout, LAYOUT_ITEMFVFAUDITVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_home_module_layout, LAYOUT_ITEMHOMEMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_main_form_task_details, LAYOUT_ITEMMAINFORMTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_material_requirement, LAYOUT_ITEMMATERIALREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_mm_material_layout, LAYOUT_ITEMMMMATERIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_module_layout, LAYOUT_ITEMMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_multiple_sub_form, LAYOUT_ITEMMULTIPLESUBFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_my_form_history, LAYOUT_ITEMMYFORMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_mydrafts_layout, LAYOUT_ITEMMYDRAFTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_navigation_drawer, LAYOUT_ITEMNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_nc_approval, LAYOUT_ITEMNCAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_nc_approval_detail, LAYOUT_ITEMNCAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_nc_form_task_detail, LAYOUT_ITEMNCFORMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_nc_main_task, LAYOUT_ITEMNCMAINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_new_checksheet_layout, LAYOUT_ITEMNEWCHECKSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_production_planning, LAYOUT_ITEMPRODUCTIONPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_qty_approval, LAYOUT_ITEMQTYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_question_layout, LAYOUT_ITEMQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_rejection, LAYOUT_ITEMREJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_secondary_multiple_audit_detail_list, LAYOUT_ITEMSECONDARYMULTIPLEAUDITDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_section_checksheet_layout, LAYOUT_ITEMSECTIONCHECKSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_single_checksheet_layout, LAYOUT_ITEMSINGLECHECKSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_sub_audit_detail, LAYOUT_ITEMSUBAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_sub_audit_detail_list, LAYOUT_ITEMSUBAUDITDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_sub_form_task_details, LAYOUT_ITEMSUBFORMTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_sub_fvf, LAYOUT_ITEMSUBFVF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_sub_multiple_audit_detail_list, LAYOUT_ITEMSUBMULTIPLEAUDITDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_tag_layout, LAYOUT_ITEMTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_tag_myaudit_layout, LAYOUT_ITEMTAGMYAUDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_tag_task_completed_tasktome_layout, LAYOUT_ITEMTAGTASKCOMPLETEDTASKTOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_tag_task_form_layout, LAYOUT_ITEMTAGTASKFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_task_to_me, LAYOUT_ITEMTASKTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_task_to_me_form_history, LAYOUT_ITEMTASKTOMEFORMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_taskbyme_layout, LAYOUT_ITEMTASKBYMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_tasktome_layout, LAYOUT_ITEMTASKTOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_today_checksheet_layout, LAYOUT_ITEMTODAYCHECKSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.mom_layout, LAYOUT_MOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.my_drafts_layout, LAYOUT_MYDRAFTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.myschedule_layout, LAYOUT_MYSCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.qusetion_layout, LAYOUT_QUSETIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.section_checksheet_layout, LAYOUT_SECTIONCHECKSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.setting_layout, LAYOUT_SETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.single_checksheet_layout, LAYOUT_SINGLECHECKSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tag_audit_view_layout, LAYOUT_TAGAUDITVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tag_layout, LAYOUT_TAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.task_action_layout, LAYOUT_TASKACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.task_by_me_layout, LAYOUT_TASKBYMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.task_to_me_layout, LAYOUT_TASKTOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tour_activity, LAYOUT_TOURACTIVITY);
    // tour_sliding_layout_1, _2 and _3 map to 279, 280 and 281, so each screen gets its own
    // binding class even though the names differ only in the digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tour_sliding_layout_1, LAYOUT_TOURSLIDINGLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tour_sliding_layout_2, LAYOUT_TOURSLIDINGLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tour_sliding_layout_3, LAYOUT_TOURSLIDINGLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.training_pdf_layout, LAYOUT_TRAININGPDFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.training_video_layout, LAYOUT_TRAININGVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.training_video_player_layout, LAYOUT_TRAININGVIDEOPLAYERLAYOUT);
    // Last of the 285 puts; view_no_data_found maps to 285, the highest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.view_no_data_found, LAYOUT_VIEWNODATAFOUND);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first narrowed to
   * this mapper's local number; ids it does not own return null, which tells a caller merging
   * several mappers that this one has no binding for the id. For an owned layout, a missing tag on
   * the root throws RuntimeException, and a tag other than the exact "layout/<name>_0" string
   * throws IllegalArgumentException naming the layout and the tag that was received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that is not among the 285 keys comes back as 0, for example an R.layout id whose
    // layout is not listed above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this mapper; 0 skips straight to the null return at the end
    // of the method.
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is known, so roots of layouts this mapper does not
      // own are never required to carry a tag.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched against any "layout/<name>_0" string, so it fails
      // here with a plain message rather than reaching a case and reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 285 has a case, so for an owned layout the switch either
      // returns a binding or throws; it never falls through to the null below.
      switch(localizedLayoutId) {
        // Local 1, action_detail_taskbyme_layout: only the exact tag
        // "layout/action_detail_taskbyme_layout_0" builds the binding. Any other tag value reaches
        // the throw, whether it is a String or not.
        case  LAYOUT_ACTIONDETAILTASKBYMELAYOUT: {
          if ("layout/action_detail_taskbyme_layout_0".equals(tag)) {
            // A new binding object is created on each call, with the same component and root that
            // were passed in; this class keeps no reference to it.
            return new ActionDetailTaskbymeLayoutBindingImpl(component, view);
          }
          // Reached for a String tag that names another layout or another suffix, and for any tag
          // that is not a String, since String.equals matches only a String. The message appends
          // the tag's toString so the mismatch can be seen in the exception.
          throw new IllegalArgumentException("The tag for action_detail_taskbyme_layout is invalid. Received: " + tag);
        }
        // Local 2, action_tag_task_detail_tasktome_layout: the literal is the receiver of equals,
        // so a non-String tag simply fails the comparison and is reported rather than causing a
        // ClassCastException.
        case  LAYOUT_ACTIONTAGTASKDETAILTASKTOMELAYOUT: {
          if ("layout/action_tag_task_detail_tasktome_layout_0".equals(tag)) {
            return new ActionTagTaskDetailTasktomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_tag_task_detail_tasktome_layout is invalid. Received: " + tag);
        }
        // Local 3, action_task_detail_tasktome_layout: a root tagged for number 4 (the _mom
        // variant name) but passed with this id fails here; each case tests only its own string.
        case  LAYOUT_ACTIONTASKDETAILTASKTOMELAYOUT: {
          if ("layout/action_task_detail_tasktome_layout_0".equals(tag)) {
            return new ActionTaskDetailTasktomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_task_detail_tasktome_layout is invalid. Received: " + tag);
        }
        // Local 4, action_task_detail_tasktome_mom_layout: this case must stay paired with the
        // "layout/action_task_detail_tasktome_mom_layout_0" key in InnerLayoutIdLookup so that
        // getLayoutId and this check accept the same tag.
        case  LAYOUT_ACTIONTASKDETAILTASKTOMEMOMLAYOUT: {
          if ("layout/action_task_detail_tasktome_mom_layout_0".equals(tag)) {
            return new ActionTaskDetailTasktomeMomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_task_detail_tasktome_mom_layout is invalid. Received: " + tag);
        }
        // Local 5, activity_add_additional_information: the first activity_ layout. A tag ending
        // in a suffix other than _0 is rejected, because only the _0 string is compared.
        case  LAYOUT_ACTIVITYADDADDITIONALINFORMATION: {
          if ("layout/activity_add_additional_information_0".equals(tag)) {
            return new ActivityAddAdditionalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_additional_information is invalid. Received: " + tag);
        }
        // Local 6, activity_add_down_time: the binding is built only when the root carries exactly
        // "layout/activity_add_down_time_0"; otherwise the IllegalArgumentException below names
        // activity_add_down_time.
        case  LAYOUT_ACTIVITYADDDOWNTIME: {
          if ("layout/activity_add_down_time_0".equals(tag)) {
            return new ActivityAddDownTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_down_time is invalid. Received: " + tag);
        }
        // Local 7, activity_add_material_management: renaming this layout means changing its
        // constant, its lookup put, this literal and its InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYADDMATERIALMANAGEMENT: {
          if ("layout/activity_add_material_management_0".equals(tag)) {
            return new ActivityAddMaterialManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_material_management is invalid. Received: " + tag);
        }
        // Local 8, activity_add_rejection: a root inflated from another layout but passed with
        // this layout id is refused here instead of being bound to the wrong class.
        case  LAYOUT_ACTIVITYADDREJECTION: {
          if ("layout/activity_add_rejection_0".equals(tag)) {
            return new ActivityAddRejectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_rejection is invalid. Received: " + tag);
        }
        // Local 9, activity_add_support: the tag
        // "layout/activity_additional_information_details_0", which is number 10, does not match
        // here even though the two names share a prefix.
        case  LAYOUT_ACTIVITYADDSUPPORT: {
          if ("layout/activity_add_support_0".equals(tag)) {
            return new ActivityAddSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_support is invalid. Received: " + tag);
        }
        // Local 10, activity_additional_information_details: only the exact tag string builds the
        // binding; any other value, including a non-String tag object, is reported by the throw.
        case  LAYOUT_ACTIVITYADDITIONALINFORMATIONDETAILS: {
          if ("layout/activity_additional_information_details_0".equals(tag)) {
            return new ActivityAdditionalInformationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_information_details is invalid. Received: " + tag);
        }
        // Local 11, activity_adout_us: the tag comparison uses the name exactly as spelled in the
        // resource, so the literal and the InnerLayoutIdLookup key must keep that spelling.
        case  LAYOUT_ACTIVITYADOUTUS: {
          if ("layout/activity_adout_us_0".equals(tag)) {
            return new ActivityAdoutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adout_us is invalid. Received: " + tag);
        }
        // Local 12, activity_alarms_trigger_iot: a fresh binding is constructed for every matching
        // call; repeated calls with the same root create separate objects.
        case  LAYOUT_ACTIVITYALARMSTRIGGERIOT: {
          if ("layout/activity_alarms_trigger_iot_0".equals(tag)) {
            return new ActivityAlarmsTriggerIotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarms_trigger_iot is invalid. Received: " + tag);
        }
        // Local 13, activity_approval_audit: a String tag for a different variant suffix of this
        // layout fails the equals test and reaches the throw.
        case  LAYOUT_ACTIVITYAPPROVALAUDIT: {
          if ("layout/activity_approval_audit_0".equals(tag)) {
            return new ActivityApprovalAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_audit is invalid. Received: " + tag);
        }
        // Local 14, activity_approvar_detail: this case is reached only when
        // INTERNAL_LAYOUT_ID_LOOKUP maps the layout id to 14; the tag then has to agree with that
        // layout.
        case  LAYOUT_ACTIVITYAPPROVARDETAIL: {
          if ("layout/activity_approvar_detail_0".equals(tag)) {
            return new ActivityApprovarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approvar_detail is invalid. Received: " + tag);
        }
        // Local 15, activity_approve_history: a tag naming number 16,
        // activity_approved_fvf_question_details, is refused here even though the names begin
        // alike.
        case  LAYOUT_ACTIVITYAPPROVEHISTORY: {
          if ("layout/activity_approve_history_0".equals(tag)) {
            return new ActivityApproveHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_history is invalid. Received: " + tag);
        }
        // Local 16, activity_approved_fvf_question_details: only
        // "layout/activity_approved_fvf_question_details_0" builds the binding; any other tag
        // produces an IllegalArgumentException carrying that tag.
        case  LAYOUT_ACTIVITYAPPROVEDFVFQUESTIONDETAILS: {
          if ("layout/activity_approved_fvf_question_details_0".equals(tag)) {
            return new ActivityApprovedFvfQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approved_fvf_question_details is invalid. Received: " + tag);
        }
        // Local 17, activity_assets_management: numbers 18 to 22 extend this name, and each has
        // its own tag, so a root tagged for any of them is rejected here.
        case  LAYOUT_ACTIVITYASSETSMANAGEMENT: {
          if ("layout/activity_assets_management_0".equals(tag)) {
            return new ActivityAssetsManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_management is invalid. Received: " + tag);
        }
        // Local 18, activity_assets_management_details: this literal must stay equal to the
        // matching InnerLayoutIdLookup key, or getLayoutId and getDataBinder would disagree about
        // the same root.
        case  LAYOUT_ACTIVITYASSETSMANAGEMENTDETAILS: {
          if ("layout/activity_assets_management_details_0".equals(tag)) {
            return new ActivityAssetsManagementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_management_details is invalid. Received: " + tag);
        }
        // Local 19, activity_assets_management_module_report: a root with a missing tag never gets
        // this far, because the null check above throws first.
        case  LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORT: {
          if ("layout/activity_assets_management_module_report_0".equals(tag)) {
            return new ActivityAssetsManagementModuleReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_management_module_report is invalid. Received: " + tag);
        }
        // Local 20, activity_assets_management_module_report_mom: the equals call is made on the
        // literal, so a tag of any other type just fails the test and is reported below.
        case  LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTMOM: {
          if ("layout/activity_assets_management_module_report_mom_0".equals(tag)) {
            return new ActivityAssetsManagementModuleReportMomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_management_module_report_mom is invalid. Received: " + tag);
        }
        // Local 21, activity_assets_management_module_report_question_audit_details: the longest
        // name in this group. Its tag is the name wrapped in "layout/" and "_0" with no
        // shortening.
        case  LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTQUESTIONAUDITDETAILS: {
          if ("layout/activity_assets_management_module_report_question_audit_details_0".equals(tag)) {
            return new ActivityAssetsManagementModuleReportQuestionAuditDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_management_module_report_question_audit_details is invalid. Received: " + tag);
        }
        // Local 22, activity_assets_management_module_report_tags: only the _0 variant tag is
        // accepted; other variant suffixes of the same name are rejected.
        case  LAYOUT_ACTIVITYASSETSMANAGEMENTMODULEREPORTTAGS: {
          if ("layout/activity_assets_management_module_report_tags_0".equals(tag)) {
            return new ActivityAssetsManagementModuleReportTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_management_module_report_tags is invalid. Received: " + tag);
        }
        // Local 23, activity_attachment_viewer: a tag that belongs to another layout, passed in
        // with this layout id, fails here rather than being bound with the wrong class.
        case  LAYOUT_ACTIVITYATTACHMENTVIEWER: {
          if ("layout/activity_attachment_viewer_0".equals(tag)) {
            return new ActivityAttachmentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment_viewer is invalid. Received: " + tag);
        }
        // Local 24, activity_audit_details: each call with a matching tag returns a new
        // ActivityAuditDetailsBindingImpl for the given root.
        case  LAYOUT_ACTIVITYAUDITDETAILS: {
          if ("layout/activity_audit_details_0".equals(tag)) {
            return new ActivityAuditDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_details is invalid. Received: " + tag);
        }
        // Local 25, activity_audit_report: if the tag differs by even one character from
        // "layout/activity_audit_report_0", the IllegalArgumentException below is thrown.
        case  LAYOUT_ACTIVITYAUDITREPORT: {
          if ("layout/activity_audit_report_0".equals(tag)) {
            return new ActivityAuditReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_report is invalid. Received: " + tag);
        }
        // Local 26, activity_base_url_config: this case, its constant, its lookup put and its
        // InnerLayoutIdLookup key form one entry and must be changed together.
        case  LAYOUT_ACTIVITYBASEURLCONFIG: {
          if ("layout/activity_base_url_config_0".equals(tag)) {
            return new ActivityBaseUrlConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_url_config is invalid. Received: " + tag);
        }
        // Local 27, activity_bluetooth: a non-String tag, such as a view holder object, never
        // equals the literal and is reported by its toString in the exception.
        case  LAYOUT_ACTIVITYBLUETOOTH: {
          if ("layout/activity_bluetooth_0".equals(tag)) {
            return new ActivityBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth is invalid. Received: " + tag);
        }
        // Local 28, activity_booking_detail: numbers 28 to 31 share the activity_booking_ prefix,
        // but each case accepts only its own full tag.
        case  LAYOUT_ACTIVITYBOOKINGDETAIL: {
          if ("layout/activity_booking_detail_0".equals(tag)) {
            return new ActivityBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_detail is invalid. Received: " + tag);
        }
        // Local 29, activity_booking_edit_time: the binding is constructed only after the tag has
        // matched, so a wrong tag never produces a partly built binding.
        case  LAYOUT_ACTIVITYBOOKINGEDITTIME: {
          if ("layout/activity_booking_edit_time_0".equals(tag)) {
            return new ActivityBookingEditTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_edit_time is invalid. Received: " + tag);
        }
        // Local 30, activity_booking_module_pager: the exact tag string is required; a root tagged
        // for number 31 but passed with this id fails.
        case  LAYOUT_ACTIVITYBOOKINGMODULEPAGER: {
          if ("layout/activity_booking_module_pager_0".equals(tag)) {
            return new ActivityBookingModulePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_module_pager is invalid. Received: " + tag);
        }
        // Local 31, activity_booking_question: getLayoutId turns
        // "layout/activity_booking_question_0" back into this layout's id, so the two lookups must
        // use the same string.
        case  LAYOUT_ACTIVITYBOOKINGQUESTION: {
          if ("layout/activity_booking_question_0".equals(tag)) {
            return new ActivityBookingQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_question is invalid. Received: " + tag);
        }
        // Local 32, activity_chat: only this one tag string builds ActivityChatBindingImpl; any
        // other value throws, naming activity_chat and the received tag.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // Local 33, activity_check_sheet_alarm_detail: numbers 33 to 36 share the
        // activity_check_sheet_ prefix; a root tagged for any of the others is rejected here.
        case  LAYOUT_ACTIVITYCHECKSHEETALARMDETAIL: {
          if ("layout/activity_check_sheet_alarm_detail_0".equals(tag)) {
            return new ActivityCheckSheetAlarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_sheet_alarm_detail is invalid. Received: " + tag);
        }
        // Local 34, activity_check_sheet_audits_details: the tag is compared as a whole string, so
        // a name that only starts the same way does not match.
        case  LAYOUT_ACTIVITYCHECKSHEETAUDITSDETAILS: {
          if ("layout/activity_check_sheet_audits_details_0".equals(tag)) {
            return new ActivityCheckSheetAuditsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_sheet_audits_details is invalid. Received: " + tag);
        }
        // Local 35, activity_check_sheet_question: reached only when the lookup maps this layout
        // id to 35; the tag must then name the same layout.
        case  LAYOUT_ACTIVITYCHECKSHEETQUESTION: {
          if ("layout/activity_check_sheet_question_0".equals(tag)) {
            return new ActivityCheckSheetQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_sheet_question is invalid. Received: " + tag);
        }
        // Local 36, activity_check_sheet_web_view: a variant suffix other than _0 is not accepted
        // by this case.
        case  LAYOUT_ACTIVITYCHECKSHEETWEBVIEW: {
          if ("layout/activity_check_sheet_web_view_0".equals(tag)) {
            return new ActivityCheckSheetWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_sheet_web_view is invalid. Received: " + tag);
        }
        // Local 37, activity_dashboard: this is a different layout from fragment_dashboard (152);
        // each has its own tag and binding class.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // Local 38, activity_digital_process_pager: a fresh binding is returned for each matching
        // call, built from the component and root given.
        case  LAYOUT_ACTIVITYDIGITALPROCESSPAGER: {
          if ("layout/activity_digital_process_pager_0".equals(tag)) {
            return new ActivityDigitalProcessPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_process_pager is invalid. Received: " + tag);
        }
        // Local 39, activity_edit_production_planning: the equals receiver is the literal, so a
        // null tag could not reach here anyway, and a non-String tag simply fails.
        case  LAYOUT_ACTIVITYEDITPRODUCTIONPLANNING: {
          if ("layout/activity_edit_production_planning_0".equals(tag)) {
            return new ActivityEditProductionPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_production_planning is invalid. Received: " + tag);
        }
        // Local 40, activity_edit_sub_fvf_question: the tag literal and the InnerLayoutIdLookup
        // key for this layout must stay identical.
        case  LAYOUT_ACTIVITYEDITSUBFVFQUESTION: {
          if ("layout/activity_edit_sub_fvf_question_0".equals(tag)) {
            return new ActivityEditSubFvfQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sub_fvf_question is invalid. Received: " + tag);
        }
        // Local 41, activity_form_approval: a root tagged for another layout but passed with this
        // id throws instead of being bound with the wrong class.
        case  LAYOUT_ACTIVITYFORMAPPROVAL: {
          if ("layout/activity_form_approval_0".equals(tag)) {
            return new ActivityFormApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_approval is invalid. Received: " + tag);
        }
        // Local 42, activity_form_task_to_me_details: only the exact "_0" tag of this name builds
        // the binding.
        case  LAYOUT_ACTIVITYFORMTASKTOMEDETAILS: {
          if ("layout/activity_form_task_to_me_details_0".equals(tag)) {
            return new ActivityFormTaskToMeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_task_to_me_details is invalid. Received: " + tag);
        }
        // Local 43, activity_form_via_form_action_detail: numbers 43 to 55 share the
        // activity_form_via_form_ prefix, and each case checks its own full tag.
        case  LAYOUT_ACTIVITYFORMVIAFORMACTIONDETAIL: {
          if ("layout/activity_form_via_form_action_detail_0".equals(tag)) {
            return new ActivityFormViaFormActionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_action_detail is invalid. Received: " + tag);
        }
        // Local 44, activity_form_via_form_advance_search: this differs from number 50,
        // activity_form_via_form_nc_advance_search; the two tags are not interchangeable.
        case  LAYOUT_ACTIVITYFORMVIAFORMADVANCESEARCH: {
          if ("layout/activity_form_via_form_advance_search_0".equals(tag)) {
            return new ActivityFormViaFormAdvanceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_advance_search is invalid. Received: " + tag);
        }
        // Local 45, activity_form_via_form_audit_report: any tag other than the exact string
        // reaches the throw, which reports both the layout name and the tag.
        case  LAYOUT_ACTIVITYFORMVIAFORMAUDITREPORT: {
          if ("layout/activity_form_via_form_audit_report_0".equals(tag)) {
            return new ActivityFormViaFormAuditReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_audit_report is invalid. Received: " + tag);
        }
        // Local 46, activity_form_via_form_detail: the tag
        // "layout/activity_form_via_form_detail2_0" belongs to number 47 and fails here, because
        // the whole string must match.
        case  LAYOUT_ACTIVITYFORMVIAFORMDETAIL: {
          if ("layout/activity_form_via_form_detail_0".equals(tag)) {
            return new ActivityFormViaFormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_detail is invalid. Received: " + tag);
        }
        // Local 47, activity_form_via_form_detail2: the 2 sits inside the name, before the _0
        // variant suffix, in both the tag and the InnerLayoutIdLookup key.
        case  LAYOUT_ACTIVITYFORMVIAFORMDETAIL2: {
          if ("layout/activity_form_via_form_detail2_0".equals(tag)) {
            return new ActivityFormViaFormDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_detail2 is invalid. Received: " + tag);
        }
        // Local 48, activity_form_via_form_main_nc_detail: compare number 55, the sub_nc_detail
        // layout; each accepts only its own tag.
        case  LAYOUT_ACTIVITYFORMVIAFORMMAINNCDETAIL: {
          if ("layout/activity_form_via_form_main_nc_detail_0".equals(tag)) {
            return new ActivityFormViaFormMainNcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_main_nc_detail is invalid. Received: " + tag);
        }
        // Local 49, activity_form_via_form_my_form: a new binding is made for each matching call;
        // nothing here reuses an earlier one.
        case  LAYOUT_ACTIVITYFORMVIAFORMMYFORM: {
          if ("layout/activity_form_via_form_my_form_0".equals(tag)) {
            return new ActivityFormViaFormMyFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_my_form is invalid. Received: " + tag);
        }
        // Local 50, activity_form_via_form_nc_advance_search: only this exact tag matches; number
        // 44's advance_search tag is refused.
        case  LAYOUT_ACTIVITYFORMVIAFORMNCADVANCESEARCH: {
          if ("layout/activity_form_via_form_nc_advance_search_0".equals(tag)) {
            return new ActivityFormViaFormNcAdvanceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_nc_advance_search is invalid. Received: " + tag);
        }
        // Local 51, activity_form_via_form_nc_audit_approval: the tag must match the
        // "layout/activity_form_via_form_nc_audit_approval_0" key held for getLayoutId.
        case  LAYOUT_ACTIVITYFORMVIAFORMNCAUDITAPPROVAL: {
          if ("layout/activity_form_via_form_nc_audit_approval_0".equals(tag)) {
            return new ActivityFormViaFormNcAuditApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_nc_audit_approval is invalid. Received: " + tag);
        }
        // Local 52, activity_form_via_form_nc_task: a non-String tag fails equals and is reported
        // through its toString in the exception below.
        case  LAYOUT_ACTIVITYFORMVIAFORMNCTASK: {
          if ("layout/activity_form_via_form_nc_task_0".equals(tag)) {
            return new ActivityFormViaFormNcTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_nc_task is invalid. Received: " + tag);
        }
        // Local 53, activity_form_via_form_pager: a root tagged for a sibling in this group,
        // passed with this id, is rejected here.
        case  LAYOUT_ACTIVITYFORMVIAFORMPAGER: {
          if ("layout/activity_form_via_form_pager_0".equals(tag)) {
            return new ActivityFormViaFormPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_pager is invalid. Received: " + tag);
        }
        // Local 54, activity_form_via_form_question_by_scan: only the _0 variant of this name
        // builds the binding.
        case  LAYOUT_ACTIVITYFORMVIAFORMQUESTIONBYSCAN: {
          if ("layout/activity_form_via_form_question_by_scan_0".equals(tag)) {
            return new ActivityFormViaFormQuestionByScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_question_by_scan is invalid. Received: " + tag);
        }
        // Local 55, activity_form_via_form_sub_nc_detail: the last of the activity_form_via_form_
        // group; it accepts only its own full tag.
        case  LAYOUT_ACTIVITYFORMVIAFORMSUBNCDETAIL: {
          if ("layout/activity_form_via_form_sub_nc_detail_0".equals(tag)) {
            return new ActivityFormViaFormSubNcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_sub_nc_detail is invalid. Received: " + tag);
        }
        // Local 56, activity_fvf_copy_questions: numbers 56 to 64 share the activity_fvf_ prefix,
        // and each case compares its complete tag string.
        case  LAYOUT_ACTIVITYFVFCOPYQUESTIONS: {
          if ("layout/activity_fvf_copy_questions_0".equals(tag)) {
            return new ActivityFvfCopyQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_copy_questions is invalid. Received: " + tag);
        }
        // Local 57, activity_fvf_draft_questions: renaming this layout requires changing this
        // literal, its constant, its lookup put and its tag key together.
        case  LAYOUT_ACTIVITYFVFDRAFTQUESTIONS: {
          if ("layout/activity_fvf_draft_questions_0".equals(tag)) {
            return new ActivityFvfDraftQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_draft_questions is invalid. Received: " + tag);
        }
        // Local 58, activity_fvf_main_form_details: compare number 64,
        // activity_fvf_sub_form_details; the two tags differ and neither is accepted in the
        // other's case.
        case  LAYOUT_ACTIVITYFVFMAINFORMDETAILS: {
          if ("layout/activity_fvf_main_form_details_0".equals(tag)) {
            return new ActivityFvfMainFormDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_main_form_details is invalid. Received: " + tag);
        }
        // Local 59, activity_fvf_question_audit: it sorts before number 62,
        // activity_fvf_questions, because "question_" precedes "questions"; the tags are separate.
        case  LAYOUT_ACTIVITYFVFQUESTIONAUDIT: {
          if ("layout/activity_fvf_question_audit_0".equals(tag)) {
            return new ActivityFvfQuestionAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_question_audit is invalid. Received: " + tag);
        }
        // Local 60, activity_fvf_question_qr_code_detail: only the exact tag builds the binding;
        // any other tag throws, naming this layout.
        case  LAYOUT_ACTIVITYFVFQUESTIONQRCODEDETAIL: {
          if ("layout/activity_fvf_question_qr_code_detail_0".equals(tag)) {
            return new ActivityFvfQuestionQrCodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_question_qr_code_detail is invalid. Received: " + tag);
        }
        // Local 61, activity_fvf_question_scan_sub_qr_result: the exception message appends the
        // received tag, which shows which layout the root actually came from.
        case  LAYOUT_ACTIVITYFVFQUESTIONSCANSUBQRRESULT: {
          if ("layout/activity_fvf_question_scan_sub_qr_result_0".equals(tag)) {
            return new ActivityFvfQuestionScanSubQrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_question_scan_sub_qr_result is invalid. Received: " + tag);
        }
        // Local 62, activity_fvf_questions: a root tagged "layout/activity_fvf_question_audit_0",
        // which is number 59, passed with this id fails here.
        case  LAYOUT_ACTIVITYFVFQUESTIONS: {
          if ("layout/activity_fvf_questions_0".equals(tag)) {
            return new ActivityFvfQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_questions is invalid. Received: " + tag);
        }
        // Local 63, activity_fvf_section_list: a fresh binding is constructed for every matching
        // call.
        case  LAYOUT_ACTIVITYFVFSECTIONLIST: {
          if ("layout/activity_fvf_section_list_0".equals(tag)) {
            return new ActivityFvfSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_section_list is invalid. Received: " + tag);
        }
        // Local 64, activity_fvf_sub_form_details: this literal must match its InnerLayoutIdLookup
        // key so that getLayoutId maps the same tag back to this layout.
        case  LAYOUT_ACTIVITYFVFSUBFORMDETAILS: {
          if ("layout/activity_fvf_sub_form_details_0".equals(tag)) {
            return new ActivityFvfSubFormDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_sub_form_details is invalid. Received: " + tag);
        }
        // Local 65, activity_graph_dashboard: this is separate from number 37, activity_dashboard;
        // a root tagged for that layout is rejected here.
        case  LAYOUT_ACTIVITYGRAPHDASHBOARD: {
          if ("layout/activity_graph_dashboard_0".equals(tag)) {
            return new ActivityGraphDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_graph_dashboard is invalid. Received: " + tag);
        }
        // Local 66, activity_iot_trigger_details: any other tag value, String or not, leads to the
        // IllegalArgumentException below.
        case  LAYOUT_ACTIVITYIOTTRIGGERDETAILS: {
          if ("layout/activity_iot_trigger_details_0".equals(tag)) {
            return new ActivityIotTriggerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iot_trigger_details is invalid. Received: " + tag);
        }
        // Local 67, activity_login: for example, a root tagged "layout/activity_login_0" and
        // passed with this layout's id yields an ActivityLoginBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local 68, activity_manpower_management: number 69 adds _details to this name, so its tag
        // does not match here.
        case  LAYOUT_ACTIVITYMANPOWERMANAGEMENT: {
          if ("layout/activity_manpower_management_0".equals(tag)) {
            return new ActivityManpowerManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manpower_management is invalid. Received: " + tag);
        }
        // Local 69, activity_manpower_management_details: only this exact tag builds the binding;
        // the missing-tag case was already rejected before the switch.
        case  LAYOUT_ACTIVITYMANPOWERMANAGEMENTDETAILS: {
          if ("layout/activity_manpower_management_details_0".equals(tag)) {
            return new ActivityManpowerManagementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manpower_management_details is invalid. Received: " + tag);
        }
        // Local 70, activity_material_management_list: it sits next to number 71, the _pager
        // layout; each case accepts only its own tag.
        case  LAYOUT_ACTIVITYMATERIALMANAGEMENTLIST: {
          if ("layout/activity_material_management_list_0".equals(tag)) {
            return new ActivityMaterialManagementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_management_list is invalid. Received: " + tag);
        }
        // Local 71, activity_material_management_pager: a variant suffix other than _0 is refused
        // by the equals test.
        case  LAYOUT_ACTIVITYMATERIALMANAGEMENTPAGER: {
          if ("layout/activity_material_management_pager_0".equals(tag)) {
            return new ActivityMaterialManagementPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_management_pager is invalid. Received: " + tag);
        }
        // Local 72, activity_module_selection: the literal is the receiver of equals, so a tag of
        // another type fails quietly and is reported below.
        case  LAYOUT_ACTIVITYMODULESELECTION: {
          if ("layout/activity_module_selection_0".equals(tag)) {
            return new ActivityModuleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_module_selection is invalid. Received: " + tag);
        }
        // Local 73, activity_mom_add: numbers 73 to 76 share the activity_mom_ prefix; each case
        // checks its complete tag string.
        case  LAYOUT_ACTIVITYMOMADD: {
          if ("layout/activity_mom_add_0".equals(tag)) {
            return new ActivityMomAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mom_add is invalid. Received: " + tag);
        }
        // Local 74, activity_mom_closure_view_details: this tag is distinct from number 75's, and
        // only this one builds this binding.
        case  LAYOUT_ACTIVITYMOMCLOSUREVIEWDETAILS: {
          if ("layout/activity_mom_closure_view_details_0".equals(tag)) {
            return new ActivityMomClosureViewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mom_closure_view_details is invalid. Received: " + tag);
        }
        // Local 75, activity_mom_clouser: the name is used exactly as spelled in the resource, in
        // both this literal and the InnerLayoutIdLookup key.
        case  LAYOUT_ACTIVITYMOMCLOUSER: {
          if ("layout/activity_mom_clouser_0".equals(tag)) {
            return new ActivityMomClouserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mom_clouser is invalid. Received: " + tag);
        }
        // Local 76, activity_mom_pager: a root tagged for another mom layout but passed with this
        // id throws here.
        case  LAYOUT_ACTIVITYMOMPAGER: {
          if ("layout/activity_mom_pager_0".equals(tag)) {
            return new ActivityMomPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mom_pager is invalid. Received: " + tag);
        }
        // Local 77, activity_multiple_sub_form_list: a new binding is built for each matching
        // call, from the given component and root.
        case  LAYOUT_ACTIVITYMULTIPLESUBFORMLIST: {
          if ("layout/activity_multiple_sub_form_list_0".equals(tag)) {
            return new ActivityMultipleSubFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_sub_form_list is invalid. Received: " + tag);
        }
        // Local 78, activity_my_advance_search_history: only the exact tag is accepted; a name
        // that merely shares the prefix is refused.
        case  LAYOUT_ACTIVITYMYADVANCESEARCHHISTORY: {
          if ("layout/activity_my_advance_search_history_0".equals(tag)) {
            return new ActivityMyAdvanceSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_advance_search_history is invalid. Received: " + tag);
        }
        // Local 79, activity_nc_action_detail: number 80 extends this name with _with_secondary,
        // and its tag fails here because the whole string is compared.
        case  LAYOUT_ACTIVITYNCACTIONDETAIL: {
          if ("layout/activity_nc_action_detail_0".equals(tag)) {
            return new ActivityNcActionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nc_action_detail is invalid. Received: " + tag);
        }
        // Local 80, activity_nc_action_detail_with_secondary: this literal must stay equal to its
        // InnerLayoutIdLookup key.
        case  LAYOUT_ACTIVITYNCACTIONDETAILWITHSECONDARY: {
          if ("layout/activity_nc_action_detail_with_secondary_0".equals(tag)) {
            return new ActivityNcActionDetailWithSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nc_action_detail_with_secondary is invalid. Received: " + tag);
        }
        // Local 81, activity_nc_approval: any tag other than the exact string throws, and the
        // message includes the tag that was received.
        case  LAYOUT_ACTIVITYNCAPPROVAL: {
          if ("layout/activity_nc_approval_0".equals(tag)) {
            return new ActivityNcApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nc_approval is invalid. Received: " + tag);
        }
        // Local 82, activity_notification_pager: this differs from number 83,
        // activity_notifications; each accepts only its own tag.
        case  LAYOUT_ACTIVITYNOTIFICATIONPAGER: {
          if ("layout/activity_notification_pager_0".equals(tag)) {
            return new ActivityNotificationPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_pager is invalid. Received: " + tag);
        }
        // Local 83, activity_notifications: a root tagged for number 82 but passed with this id is
        // rejected here.
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // Local 84, activity_offline: this is a separate layout from fragment_offline (179), with
        // its own tag and binding class.
        case  LAYOUT_ACTIVITYOFFLINE: {
          if ("layout/activity_offline_0".equals(tag)) {
            return new ActivityOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
        }
        // Local 85, activity_option_audit_detail: the tag must be exactly this name wrapped in
        // "layout/" and "_0".
        case  LAYOUT_ACTIVITYOPTIONAUDITDETAIL: {
          if ("layout/activity_option_audit_detail_0".equals(tag)) {
            return new ActivityOptionAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option_audit_detail is invalid. Received: " + tag);
        }
        // Local 86, activity_otp: a non-String tag never matches the literal and is reported by
        // the throw below.
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        // Local 87, activity_performance_pager: numbers 87 to 89 share the activity_performance_
        // prefix, and each case compares its full tag.
        case  LAYOUT_ACTIVITYPERFORMANCEPAGER: {
          if ("layout/activity_performance_pager_0".equals(tag)) {
            return new ActivityPerformancePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance_pager is invalid. Received: " + tag);
        }
        // Local 88, activity_performance_resource: a fresh binding is constructed on each matching
        // call.
        case  LAYOUT_ACTIVITYPERFORMANCERESOURCE: {
          if ("layout/activity_performance_resource_0".equals(tag)) {
            return new ActivityPerformanceResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance_resource is invalid. Received: " + tag);
        }
        // Local 89, activity_performance_updated_pager_layout: this tag differs from number 87's
        // pager tag, which is refused here.
        case  LAYOUT_ACTIVITYPERFORMANCEUPDATEDPAGERLAYOUT: {
          if ("layout/activity_performance_updated_pager_layout_0".equals(tag)) {
            return new ActivityPerformanceUpdatedPagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance_updated_pager_layout is invalid. Received: " + tag);
        }
        // Local 90, activity_product_record_pager: number 91 is
        // activity_product_records_questions; despite the similar names, the tags differ.
        case  LAYOUT_ACTIVITYPRODUCTRECORDPAGER: {
          if ("layout/activity_product_record_pager_0".equals(tag)) {
            return new ActivityProductRecordPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_record_pager is invalid. Received: " + tag);
        }
        // Local 91, activity_product_records_questions: it sorts before number 92 because
        // "product_" precedes "products"; each case checks only its own tag.
        case  LAYOUT_ACTIVITYPRODUCTRECORDSQUESTIONS: {
          if ("layout/activity_product_records_questions_0".equals(tag)) {
            return new ActivityProductRecordsQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_records_questions is invalid. Received: " + tag);
        }
        // Local 92, activity_products_check_sheet_record_list: compare
        // fragment_products_check_sheet_record_list (183), a different layout with a different
        // tag.
        case  LAYOUT_ACTIVITYPRODUCTSCHECKSHEETRECORDLIST: {
          if ("layout/activity_products_check_sheet_record_list_0".equals(tag)) {
            return new ActivityProductsCheckSheetRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_products_check_sheet_record_list is invalid. Received: " + tag);
        }
        // Local 93, activity_qr_scanner_layout: only the exact tag builds the binding; any other
        // tag reaches the IllegalArgumentException.
        case  LAYOUT_ACTIVITYQRSCANNERLAYOUT: {
          if ("layout/activity_qr_scanner_layout_0".equals(tag)) {
            return new ActivityQrScannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanner_layout is invalid. Received: " + tag);
        }
        // Local 94, activity_qry_approval: it follows number 93 because "qr_" sorts before "qry";
        // its tag is matched in full.
        case  LAYOUT_ACTIVITYQRYAPPROVAL: {
          if ("layout/activity_qry_approval_0".equals(tag)) {
            return new ActivityQryApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qry_approval is invalid. Received: " + tag);
        }
        // Local 95, activity_question_audit_task_to_me_action_task_details: a long name, used
        // unchanged inside the tag literal and the InnerLayoutIdLookup key.
        case  LAYOUT_ACTIVITYQUESTIONAUDITTASKTOMEACTIONTASKDETAILS: {
          if ("layout/activity_question_audit_task_to_me_action_task_details_0".equals(tag)) {
            return new ActivityQuestionAuditTaskToMeActionTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_audit_task_to_me_action_task_details is invalid. Received: " + tag);
        }
        // Local 96, activity_question_wise_audit_check_point_location: numbers 96 to 100 share the
        // activity_question_wise_audit_ prefix; each case accepts only its own tag.
        case  LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTLOCATION: {
          if ("layout/activity_question_wise_audit_check_point_location_0".equals(tag)) {
            return new ActivityQuestionWiseAuditCheckPointLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_wise_audit_check_point_location is invalid. Received: " + tag);
        }
        // Local 97, activity_question_wise_audit_check_point_question: a root tagged for number 96
        // or 98 but passed with this id fails.
        case  LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTQUESTION: {
          if ("layout/activity_question_wise_audit_check_point_question_0".equals(tag)) {
            return new ActivityQuestionWiseAuditCheckPointQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_wise_audit_check_point_question is invalid. Received: " + tag);
        }
        // Local 98, activity_question_wise_audit_check_point_schedule_list: a new binding is
        // returned for each matching call.
        case  LAYOUT_ACTIVITYQUESTIONWISEAUDITCHECKPOINTSCHEDULELIST: {
          if ("layout/activity_question_wise_audit_check_point_schedule_list_0".equals(tag)) {
            return new ActivityQuestionWiseAuditCheckPointScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_wise_audit_check_point_schedule_list is invalid. Received: " + tag);
        }
        // Local 99, activity_question_wise_audit_pager: only the _0 variant of this name is
        // accepted.
        case  LAYOUT_ACTIVITYQUESTIONWISEAUDITPAGER: {
          if ("layout/activity_question_wise_audit_pager_0".equals(tag)) {
            return new ActivityQuestionWiseAuditPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_wise_audit_pager is invalid. Received: " + tag);
        }
        // Local 100, activity_question_wise_audit_task_to_me_details: the literal must stay equal
        // to the InnerLayoutIdLookup key for this layout.
        case  LAYOUT_ACTIVITYQUESTIONWISEAUDITTASKTOMEDETAILS: {
          if ("layout/activity_question_wise_audit_task_to_me_details_0".equals(tag)) {
            return new ActivityQuestionWiseAuditTaskToMeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_wise_audit_task_to_me_details is invalid. Received: " + tag);
        }
        // Local 101, activity_reservation_booking_form: this is separate from
        // fragment_booking_form (145); neither accepts the other's tag.
        case  LAYOUT_ACTIVITYRESERVATIONBOOKINGFORM: {
          if ("layout/activity_reservation_booking_form_0".equals(tag)) {
            return new ActivityReservationBookingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_booking_form is invalid. Received: " + tag);
        }
        // Local 102, activity_resource_detail: any tag other than the exact string throws, and the
        // message names this layout and the tag received.
        case  LAYOUT_ACTIVITYRESOURCEDETAIL: {
          if ("layout/activity_resource_detail_0".equals(tag)) {
            return new ActivityResourceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resource_detail is invalid. Received: " + tag);
        }
        // Local 103, activity_schedule_search: a non-String tag fails equals and is reported
        // rather than causing a cast failure.
        case  LAYOUT_ACTIVITYSCHEDULESEARCH: {
          if ("layout/activity_schedule_search_0".equals(tag)) {
            return new ActivityScheduleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_search is invalid. Received: " + tag);
        }
        // Local 104, activity_search_module: only "layout/activity_search_module_0" builds this
        // binding.
        case  LAYOUT_ACTIVITYSEARCHMODULE: {
          if ("layout/activity_search_module_0".equals(tag)) {
            return new ActivitySearchModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_module is invalid. Received: " + tag);
        }
        // Local 105, activity_secondary_form_audit_list: it sits beside number 106,
        // activity_secondary_form_task_detail; the tags are not interchangeable.
        case  LAYOUT_ACTIVITYSECONDARYFORMAUDITLIST: {
          if ("layout/activity_secondary_form_audit_list_0".equals(tag)) {
            return new ActivitySecondaryFormAuditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary_form_audit_list is invalid. Received: " + tag);
        }
        // Local 106, activity_secondary_form_task_detail: a root tagged for number 105 but passed
        // with this id throws here.
        case  LAYOUT_ACTIVITYSECONDARYFORMTASKDETAIL: {
          if ("layout/activity_secondary_form_task_detail_0".equals(tag)) {
            return new ActivitySecondaryFormTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary_form_task_detail is invalid. Received: " + tag);
        }
        // Local 107, activity_section_audit_detail: a fresh binding is made per matching call,
        // from the given component and root.
        case  LAYOUT_ACTIVITYSECTIONAUDITDETAIL: {
          if ("layout/activity_section_audit_detail_0".equals(tag)) {
            return new ActivitySectionAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_audit_detail is invalid. Received: " + tag);
        }
        // Local 108, activity_sign_up: the tag must match exactly, including the "_0" suffix.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        // Local 109, activity_sub_form_detail: number 110 adds _task to this name, and its tag
        // fails here because the whole string is compared.
        case  LAYOUT_ACTIVITYSUBFORMDETAIL: {
          if ("layout/activity_sub_form_detail_0".equals(tag)) {
            return new ActivitySubFormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_form_detail is invalid. Received: " + tag);
        }
        // Local 110, activity_sub_form_task_detail: only this exact tag builds the binding.
        case  LAYOUT_ACTIVITYSUBFORMTASKDETAIL: {
          if ("layout/activity_sub_form_task_detail_0".equals(tag)) {
            return new ActivitySubFormTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_form_task_detail is invalid. Received: " + tag);
        }
        // Local 111, activity_sub_fvf_audit_list: this literal and its InnerLayoutIdLookup key
        // must be identical.
        case  LAYOUT_ACTIVITYSUBFVFAUDITLIST: {
          if ("layout/activity_sub_fvf_audit_list_0".equals(tag)) {
            return new ActivitySubFvfAuditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_fvf_audit_list is invalid. Received: " + tag);
        }
        // Local 112, activity_sub_fvf_questions: this is different from number 62,
        // activity_fvf_questions; each accepts only its own tag.
        case  LAYOUT_ACTIVITYSUBFVFQUESTIONS: {
          if ("layout/activity_sub_fvf_questions_0".equals(tag)) {
            return new ActivitySubFvfQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_fvf_questions is invalid. Received: " + tag);
        }
        // Local 113, activity_sub_nc_action_detail: compare number 79, activity_nc_action_detail;
        // neither case accepts the other's tag.
        case  LAYOUT_ACTIVITYSUBNCACTIONDETAIL: {
          if ("layout/activity_sub_nc_action_detail_0".equals(tag)) {
            return new ActivitySubNcActionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_nc_action_detail is invalid. Received: " + tag);
        }
        // Local 114, activity_submitted_answer_options_question: numbers 114 to 120 share the
        // activity_submitted_ prefix, and each case compares its full tag.
        case  LAYOUT_ACTIVITYSUBMITTEDANSWEROPTIONSQUESTION: {
          if ("layout/activity_submitted_answer_options_question_0".equals(tag)) {
            return new ActivitySubmittedAnswerOptionsQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_answer_options_question is invalid. Received: " + tag);
        }
        // Local 115, activity_submitted_fvf_answer_options_question: the extra "fvf_" separates
        // this tag from number 114's, which is refused here.
        case  LAYOUT_ACTIVITYSUBMITTEDFVFANSWEROPTIONSQUESTION: {
          if ("layout/activity_submitted_fvf_answer_options_question_0".equals(tag)) {
            return new ActivitySubmittedFvfAnswerOptionsQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_fvf_answer_options_question is invalid. Received: " + tag);
        }
        // Local 116, activity_submitted_fvf_question_details: a new binding is built for each call
        // whose tag matches.
        case  LAYOUT_ACTIVITYSUBMITTEDFVFQUESTIONDETAILS: {
          if ("layout/activity_submitted_fvf_question_details_0".equals(tag)) {
            return new ActivitySubmittedFvfQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_fvf_question_details is invalid. Received: " + tag);
        }
        // Local 117, activity_submitted_question_wise_audit_check_point_details: only the exact
        // tag matches; number 118's shorter name is refused.
        case  LAYOUT_ACTIVITYSUBMITTEDQUESTIONWISEAUDITCHECKPOINTDETAILS: {
          if ("layout/activity_submitted_question_wise_audit_check_point_details_0".equals(tag)) {
            return new ActivitySubmittedQuestionWiseAuditCheckPointDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_question_wise_audit_check_point_details is invalid. Received: " + tag);
        }
        // Local 118, activity_submitted_question_wise_audit_details: a tag for number 117, passed
        // with this id, fails here.
        case  LAYOUT_ACTIVITYSUBMITTEDQUESTIONWISEAUDITDETAILS: {
          if ("layout/activity_submitted_question_wise_audit_details_0".equals(tag)) {
            return new ActivitySubmittedQuestionWiseAuditDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_question_wise_audit_details is invalid. Received: " + tag);
        }
        // Local 119, activity_submitted_records_question_details: any other tag value, including a
        // non-String tag, reaches the throw.
        case  LAYOUT_ACTIVITYSUBMITTEDRECORDSQUESTIONDETAILS: {
          if ("layout/activity_submitted_records_question_details_0".equals(tag)) {
            return new ActivitySubmittedRecordsQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_records_question_details is invalid. Received: " + tag);
        }
        // Local 120, activity_submitted_sub_fvf_question_details: this literal must stay in step
        // with its InnerLayoutIdLookup key.
        case  LAYOUT_ACTIVITYSUBMITTEDSUBFVFQUESTIONDETAILS: {
          if ("layout/activity_submitted_sub_fvf_question_details_0".equals(tag)) {
            return new ActivitySubmittedSubFvfQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_sub_fvf_question_details is invalid. Received: " + tag);
        }
        // Local 121, activity_support: number 122 adds _details to this name; only this exact tag
        // builds ActivitySupportBindingImpl.
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        // Local 122, activity_support_details: a root tagged for number 121 but passed with this
        // id is rejected.
        case  LAYOUT_ACTIVITYSUPPORTDETAILS: {
          if ("layout/activity_support_details_0".equals(tag)) {
            return new ActivitySupportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_details is invalid. Received: " + tag);
        }
        // Local 123, activity_tag_pager: only the _0 variant of this name is accepted.
        case  LAYOUT_ACTIVITYTAGPAGER: {
          if ("layout/activity_tag_pager_0".equals(tag)) {
            return new ActivityTagPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_pager is invalid. Received: " + tag);
        }
        // Local 124, activity_tatt: compare fragment_tatt (201) and activity_ttat_detail (125);
        // each has its own tag.
        case  LAYOUT_ACTIVITYTATT: {
          if ("layout/activity_tatt_0".equals(tag)) {
            return new ActivityTattBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tatt is invalid. Received: " + tag);
        }
        // Local 125, activity_ttat_detail: the last activity_ layout; the name is matched exactly
        // as spelled.
        case  LAYOUT_ACTIVITYTTATDETAIL: {
          if ("layout/activity_ttat_detail_0".equals(tag)) {
            return new ActivityTtatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ttat_detail is invalid. Received: " + tag);
        }
        // Local 126, audit_approver_detail_layout: this differs from
        // item_audit_approver_detail_layout (209); neither accepts the other's tag.
        case  LAYOUT_AUDITAPPROVERDETAILLAYOUT: {
          if ("layout/audit_approver_detail_layout_0".equals(tag)) {
            return new AuditApproverDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audit_approver_detail_layout is invalid. Received: " + tag);
        }
        // Local 127, change_password_layout: a fresh binding is constructed on each matching call.
        case  LAYOUT_CHANGEPASSWORDLAYOUT: {
          if ("layout/change_password_layout_0".equals(tag)) {
            return new ChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
        }
        // Local 128, checksheet_layout: this tag is separate from those of the section_ and
        // single_ checksheet layouts (269, 271).
        case  LAYOUT_CHECKSHEETLAYOUT: {
          if ("layout/checksheet_layout_0".equals(tag)) {
            return new ChecksheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checksheet_layout is invalid. Received: " + tag);
        }
        // Local 129, deviation_layout: compare item_deviation_layout (220); only this exact tag
        // builds this binding.
        case  LAYOUT_DEVIATIONLAYOUT: {
          if ("layout/deviation_layout_0".equals(tag)) {
            return new DeviationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deviation_layout is invalid. Received: " + tag);
        }
        // Local 130, dialog__new_question_info: the double underscore must appear in the tag too,
        // so "layout/dialog_new_question_info_0" would be refused.
        case  LAYOUT_DIALOGNEWQUESTIONINFO: {
          if ("layout/dialog__new_question_info_0".equals(tag)) {
            return new DialogNewQuestionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog__new_question_info is invalid. Received: " + tag);
        }
        // Local 131, dialog_question_info: a single underscore, distinct from number 130; each
        // case accepts only its own tag.
        case  LAYOUT_DIALOGQUESTIONINFO: {
          if ("layout/dialog_question_info_0".equals(tag)) {
            return new DialogQuestionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_info is invalid. Received: " + tag);
        }
        // Local 132, dialog_sub_forms_information: any other tag throws, naming this layout and
        // the received tag.
        case  LAYOUT_DIALOGSUBFORMSINFORMATION: {
          if ("layout/dialog_sub_forms_information_0".equals(tag)) {
            return new DialogSubFormsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sub_forms_information is invalid. Received: " + tag);
        }
        // Local 133, edit_profile_layout: the literal must match its InnerLayoutIdLookup key so
        // getLayoutId agrees with this check.
        case  LAYOUT_EDITPROFILELAYOUT: {
          if ("layout/edit_profile_layout_0".equals(tag)) {
            return new EditProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_layout is invalid. Received: " + tag);
        }
        // Local 134, forgot_password_layout: a non-String tag never equals the literal and is
        // reported below.
        case  LAYOUT_FORGOTPASSWORDLAYOUT: {
          if ("layout/forgot_password_layout_0".equals(tag)) {
            return new ForgotPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
        }
        // Local 135, form_task_action_layout: compare task_action_layout (274), a different layout
        // with a different tag.
        case  LAYOUT_FORMTASKACTIONLAYOUT: {
          if ("layout/form_task_action_layout_0".equals(tag)) {
            return new FormTaskActionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_task_action_layout is invalid. Received: " + tag);
        }
        // Local 136, fragment_activity_booking: the first fragment_ layout. Only the exact tag
        // builds the binding.
        case  LAYOUT_FRAGMENTACTIVITYBOOKING: {
          if ("layout/fragment_activity_booking_0".equals(tag)) {
            return new FragmentActivityBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_booking is invalid. Received: " + tag);
        }
        // Local 137, fragment_activity_form: a root tagged for number 136 but passed with this id
        // fails here.
        case  LAYOUT_FRAGMENTACTIVITYFORM: {
          if ("layout/fragment_activity_form_0".equals(tag)) {
            return new FragmentActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_form is invalid. Received: " + tag);
        }
        // Local 138, fragment_alarm: this is separate from fragment_ttat_alarm (205); each accepts
        // only its own tag.
        case  LAYOUT_FRAGMENTALARM: {
          if ("layout/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
        }
        // Local 139, fragment_approval: numbers 140 and 141 begin with similar names, but only
        // this exact tag matches.
        case  LAYOUT_FRAGMENTAPPROVAL: {
          if ("layout/fragment_approval_0".equals(tag)) {
            return new FragmentApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval is invalid. Received: " + tag);
        }
        // Local 140, fragment_approval_booking: a fresh binding is made for each matching call.
        case  LAYOUT_FRAGMENTAPPROVALBOOKING: {
          if ("layout/fragment_approval_booking_0".equals(tag)) {
            return new FragmentApprovalBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_booking is invalid. Received: " + tag);
        }
        // Local 141, fragment_approver: the whole tag string is compared, so the similar
        // fragment_approval tags are refused.
        case  LAYOUT_FRAGMENTAPPROVER: {
          if ("layout/fragment_approver_0".equals(tag)) {
            return new FragmentApproverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approver is invalid. Received: " + tag);
        }
        // Local 142, fragment_audit_approval: any tag other than
        // "layout/fragment_audit_approval_0" reaches the IllegalArgumentException.
        case  LAYOUT_FRAGMENTAUDITAPPROVAL: {
          if ("layout/fragment_audit_approval_0".equals(tag)) {
            return new FragmentAuditApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_approval is invalid. Received: " + tag);
        }
        // Local 143, fragment_audit_checksheet_schedule: this literal and its InnerLayoutIdLookup
        // key must stay identical.
        case  LAYOUT_FRAGMENTAUDITCHECKSHEETSCHEDULE: {
          if ("layout/fragment_audit_checksheet_schedule_0".equals(tag)) {
            return new FragmentAuditChecksheetScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_checksheet_schedule is invalid. Received: " + tag);
        }
        // Local 144, fragment_audit_detail: only the _0 variant of this name is accepted.
        case  LAYOUT_FRAGMENTAUDITDETAIL: {
          if ("layout/fragment_audit_detail_0".equals(tag)) {
            return new FragmentAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_detail is invalid. Received: " + tag);
        }
        // Local 145, fragment_booking_form: a root tagged for activity_reservation_booking_form
        // (101) but passed with this id fails.
        case  LAYOUT_FRAGMENTBOOKINGFORM: {
          if ("layout/fragment_booking_form_0".equals(tag)) {
            return new FragmentBookingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_form is invalid. Received: " + tag);
        }
        // Local 146, fragment_check_sheet_audit_approval: numbers 146 to 149 share
        // fragment_check_sheet_; each case compares its full tag.
        case  LAYOUT_FRAGMENTCHECKSHEETAUDITAPPROVAL: {
          if ("layout/fragment_check_sheet_audit_approval_0".equals(tag)) {
            return new FragmentCheckSheetAuditApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_sheet_audit_approval is invalid. Received: " + tag);
        }
        // Local 147, fragment_check_sheet_audit_iot: a non-String tag fails equals and is reported
        // through its toString.
        case  LAYOUT_FRAGMENTCHECKSHEETAUDITIOT: {
          if ("layout/fragment_check_sheet_audit_iot_0".equals(tag)) {
            return new FragmentCheckSheetAuditIotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_sheet_audit_iot is invalid. Received: " + tag);
        }
        // Local 148, fragment_check_sheet_audit_task_to_me: compare number 151, the cheksheet
        // task_by_me layout, whose tag differs.
        case  LAYOUT_FRAGMENTCHECKSHEETAUDITTASKTOME: {
          if ("layout/fragment_check_sheet_audit_task_to_me_0".equals(tag)) {
            return new FragmentCheckSheetAuditTaskToMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_sheet_audit_task_to_me is invalid. Received: " + tag);
        }
        // Local 149, fragment_check_sheet_dashboard: this sorts before number 150 because "check_"
        // precedes "checks"; the tags are distinct.
        case  LAYOUT_FRAGMENTCHECKSHEETDASHBOARD: {
          if ("layout/fragment_check_sheet_dashboard_0".equals(tag)) {
            return new FragmentCheckSheetDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_sheet_dashboard is invalid. Received: " + tag);
        }
        // Local 150, fragment_checksheet: a root tagged "layout/fragment_check_sheet_dashboard_0",
        // which is number 149, passed with this id fails here.
        case  LAYOUT_FRAGMENTCHECKSHEET: {
          if ("layout/fragment_checksheet_0".equals(tag)) {
            return new FragmentChecksheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checksheet is invalid. Received: " + tag);
        }
        // Local 151, fragment_cheksheet_audit_task_by_me: the name is matched exactly as spelled,
        // in this literal and in the tag key.
        case  LAYOUT_FRAGMENTCHEKSHEETAUDITTASKBYME: {
          if ("layout/fragment_cheksheet_audit_task_by_me_0".equals(tag)) {
            return new FragmentCheksheetAuditTaskByMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cheksheet_audit_task_by_me is invalid. Received: " + tag);
        }
        // Local 152, fragment_dashboard: this is separate from activity_dashboard (37) and
        // fragment_check_sheet_dashboard (149).
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        // Local 153, fragment_down_time: compare item_down_time (221); only this exact tag builds
        // this binding.
        case  LAYOUT_FRAGMENTDOWNTIME: {
          if ("layout/fragment_down_time_0".equals(tag)) {
            return new FragmentDownTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_time is invalid. Received: " + tag);
        }
        // Local 154, fragment_form_task: number 155 adds _to_me to this name, and its tag is
        // refused here.
        case  LAYOUT_FRAGMENTFORMTASK: {
          if ("layout/fragment_form_task_0".equals(tag)) {
            return new FragmentFormTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_task is invalid. Received: " + tag);
        }
        // Local 155, fragment_form_task_to_me: a fresh binding is constructed on each matching
        // call.
        case  LAYOUT_FRAGMENTFORMTASKTOME: {
          if ("layout/fragment_form_task_to_me_0".equals(tag)) {
            return new FragmentFormTaskToMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_task_to_me is invalid. Received: " + tag);
        }
        // Local 156, fragment_fvf_approval: any other tag throws, naming fragment_fvf_approval and
        // the received tag.
        case  LAYOUT_FRAGMENTFVFAPPROVAL: {
          if ("layout/fragment_fvf_approval_0".equals(tag)) {
            return new FragmentFvfApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fvf_approval is invalid. Received: " + tag);
        }
        // Local 157, fragment_inbox: this literal must match its InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        // Local 158, fragment_material_planning: number 159 shares the prefix, but only this exact
        // tag matches here.
        case  LAYOUT_FRAGMENTMATERIALPLANNING: {
          if ("layout/fragment_material_planning_0".equals(tag)) {
            return new FragmentMaterialPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_planning is invalid. Received: " + tag);
        }
        // Local 159, fragment_material_requirement: compare item_material_requirement (232), a
        // different layout with a different tag.
        case  LAYOUT_FRAGMENTMATERIALREQUIREMENT: {
          if ("layout/fragment_material_requirement_0".equals(tag)) {
            return new FragmentMaterialRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_requirement is invalid. Received: " + tag);
        }
        // Local 160, fragment_mom_schedule: only the _0 variant of this name is accepted.
        case  LAYOUT_FRAGMENTMOMSCHEDULE: {
          if ("layout/fragment_mom_schedule_0".equals(tag)) {
            return new FragmentMomScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mom_schedule is invalid. Received: " + tag);
        }
        // Local 161, fragment_my_advance_search: this is separate from
        // activity_my_advance_search_history (78).
        case  LAYOUT_FRAGMENTMYADVANCESEARCH: {
          if ("layout/fragment_my_advance_search_0".equals(tag)) {
            return new FragmentMyAdvanceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_advance_search is invalid. Received: " + tag);
        }
        // Local 162, fragment_my_draft: number 163 adds _local to this name, and its tag fails
        // here because the whole string is compared.
        case  LAYOUT_FRAGMENTMYDRAFT: {
          if ("layout/fragment_my_draft_0".equals(tag)) {
            return new FragmentMyDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_draft is invalid. Received: " + tag);
        }
        // Local 163, fragment_my_draft_local: a root tagged for number 162 but passed with this id
        // throws.
        case  LAYOUT_FRAGMENTMYDRAFTLOCAL: {
          if ("layout/fragment_my_draft_local_0".equals(tag)) {
            return new FragmentMyDraftLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_draft_local is invalid. Received: " + tag);
        }
        // Local 164, fragment_my_from: the name is used as spelled in the resource, in this
        // literal and in the InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTMYFROM: {
          if ("layout/fragment_my_from_0".equals(tag)) {
            return new FragmentMyFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_from is invalid. Received: " + tag);
        }
        // Local 165, fragment_my_history: number 166 extends this name, so its tag is refused
        // here.
        case  LAYOUT_FRAGMENTMYHISTORY: {
          if ("layout/fragment_my_history_0".equals(tag)) {
            return new FragmentMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_history is invalid. Received: " + tag);
        }
        // Local 166, fragment_my_history_product_records: a new binding is returned for each
        // matching call.
        case  LAYOUT_FRAGMENTMYHISTORYPRODUCTRECORDS: {
          if ("layout/fragment_my_history_product_records_0".equals(tag)) {
            return new FragmentMyHistoryProductRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_history_product_records is invalid. Received: " + tag);
        }
        // Local 167, fragment_my_mom_history: only the exact tag builds the binding; any other tag
        // reaches the throw.
        case  LAYOUT_FRAGMENTMYMOMHISTORY: {
          if ("layout/fragment_my_mom_history_0".equals(tag)) {
            return new FragmentMyMomHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_mom_history is invalid. Received: " + tag);
        }
        // Local 168, fragment_my_question_wise_history: a non-String tag never equals the literal
        // and is reported below.
        case  LAYOUT_FRAGMENTMYQUESTIONWISEHISTORY: {
          if ("layout/fragment_my_question_wise_history_0".equals(tag)) {
            return new FragmentMyQuestionWiseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_question_wise_history is invalid. Received: " + tag);
        }
        // Local 169, fragment_my_resource: this literal and its tag key must change together if
        // the layout is renamed.
        case  LAYOUT_FRAGMENTMYRESOURCE: {
          if ("layout/fragment_my_resource_0".equals(tag)) {
            return new FragmentMyResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_resource is invalid. Received: " + tag);
        }
        // Local 170, fragment_nc: the shortest of the fragment_nc names (170 to 176); longer names
        // such as fragment_nc_main do not match this tag.
        case  LAYOUT_FRAGMENTNC: {
          if ("layout/fragment_nc_0".equals(tag)) {
            return new FragmentNcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nc is invalid. Received: " + tag);
        }
        // Local 171, fragment_nc_approval: compare number 173, fragment_nc_audit_approval; the
        // tags differ.
        case  LAYOUT_FRAGMENTNCAPPROVAL: {
          if ("layout/fragment_nc_approval_0".equals(tag)) {
            return new FragmentNcApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nc_approval is invalid. Received: " + tag);
        }
        // Local 172, fragment_nc_audit: number 173 adds _approval to this name, and its tag is
        // refused here.
        case  LAYOUT_FRAGMENTNCAUDIT: {
          if ("layout/fragment_nc_audit_0".equals(tag)) {
            return new FragmentNcAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nc_audit is invalid. Received: " + tag);
        }
        // Local 173, fragment_nc_audit_approval: only the exact tag builds the binding.
        case  LAYOUT_FRAGMENTNCAUDITAPPROVAL: {
          if ("layout/fragment_nc_audit_approval_0".equals(tag)) {
            return new FragmentNcAuditApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nc_audit_approval is invalid. Received: " + tag);
        }
        // Local 174, fragment_nc_list: a fresh binding is made per matching call, from the given
        // component and root.
        case  LAYOUT_FRAGMENTNCLIST: {
          if ("layout/fragment_nc_list_0".equals(tag)) {
            return new FragmentNcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nc_list is invalid. Received: " + tag);
        }
        // Local 175, fragment_nc_main: this is separate from number 176, fragment_nc_sub; each
        // accepts only its own tag.
        case  LAYOUT_FRAGMENTNCMAIN: {
          if ("layout/fragment_nc_main_0".equals(tag)) {
            return new FragmentNcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nc_main is invalid. Received: " + tag);
        }
        // Local 176, fragment_nc_sub: a root tagged for number 175 but passed with this id fails.
        case  LAYOUT_FRAGMENTNCSUB: {
          if ("layout/fragment_nc_sub_0".equals(tag)) {
            return new FragmentNcSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nc_sub is invalid. Received: " + tag);
        }
        // Local 177, fragment_notification: compare activity_notifications (83), a different
        // layout with its own tag.
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // Local 178, fragment_observation: any other tag throws, and the message includes the
        // received tag.
        case  LAYOUT_FRAGMENTOBSERVATION: {
          if ("layout/fragment_observation_0".equals(tag)) {
            return new FragmentObservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_observation is invalid. Received: " + tag);
        }
        // Local 179, fragment_offline: this is separate from activity_offline (84).
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        // Local 180, fragment_performance_dashboard: only the _0 variant of this name is accepted.
        case  LAYOUT_FRAGMENTPERFORMANCEDASHBOARD: {
          if ("layout/fragment_performance_dashboard_0".equals(tag)) {
            return new FragmentPerformanceDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_dashboard is invalid. Received: " + tag);
        }
        // Local 181, fragment_permormance_resource: the name is matched exactly as spelled in the
        // resource, which differs from activity_performance_resource (88).
        case  LAYOUT_FRAGMENTPERMORMANCERESOURCE: {
          if ("layout/fragment_permormance_resource_0".equals(tag)) {
            return new FragmentPermormanceResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permormance_resource is invalid. Received: " + tag);
        }
        // Local 182, fragment_planning: this literal must stay equal to its InnerLayoutIdLookup
        // key.
        case  LAYOUT_FRAGMENTPLANNING: {
          if ("layout/fragment_planning_0".equals(tag)) {
            return new FragmentPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planning is invalid. Received: " + tag);
        }
        // Local 183, fragment_products_check_sheet_record_list: compare
        // activity_products_check_sheet_record_list (92); the tags differ in their prefix.
        case  LAYOUT_FRAGMENTPRODUCTSCHECKSHEETRECORDLIST: {
          if ("layout/fragment_products_check_sheet_record_list_0".equals(tag)) {
            return new FragmentProductsCheckSheetRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products_check_sheet_record_list is invalid. Received: " + tag);
        }
        // Local 184, fragment_qty_approval: this is separate from item_qty_approval (245) and
        // activity_qry_approval (94).
        case  LAYOUT_FRAGMENTQTYAPPROVAL: {
          if ("layout/fragment_qty_approval_0".equals(tag)) {
            return new FragmentQtyApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qty_approval is invalid. Received: " + tag);
        }
        // Local 185, fragment_question_wise_audit_check_point_location: compare
        // activity_question_wise_audit_check_point_location (96); only this tag matches here.
        case  LAYOUT_FRAGMENTQUESTIONWISEAUDITCHECKPOINTLOCATION: {
          if ("layout/fragment_question_wise_audit_check_point_location_0".equals(tag)) {
            return new FragmentQuestionWiseAuditCheckPointLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_wise_audit_check_point_location is invalid. Received: " + tag);
        }
        // Local 186, fragment_question_wise_task_by_me: number 187, the task_to_me layout, has a
        // different tag that is refused here.
        case  LAYOUT_FRAGMENTQUESTIONWISETASKBYME: {
          if ("layout/fragment_question_wise_task_by_me_0".equals(tag)) {
            return new FragmentQuestionWiseTaskByMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_wise_task_by_me is invalid. Received: " + tag);
        }
        // Local 187, fragment_question_wise_task_to_me: a fresh binding is constructed on each
        // matching call.
        case  LAYOUT_FRAGMENTQUESTIONWISETASKTOME: {
          if ("layout/fragment_question_wise_task_to_me_0".equals(tag)) {
            return new FragmentQuestionWiseTaskToMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_wise_task_to_me is invalid. Received: " + tag);
        }
        // Local 188, fragment_rejection: compare item_rejection (247) and activity_add_rejection
        // (8); each has its own tag.
        case  LAYOUT_FRAGMENTREJECTION: {
          if ("layout/fragment_rejection_0".equals(tag)) {
            return new FragmentRejectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rejection is invalid. Received: " + tag);
        }
        // Local 189, fragment_resource_inventory: a non-String tag fails equals and is reported
        // through its toString.
        case  LAYOUT_FRAGMENTRESOURCEINVENTORY: {
          if ("layout/fragment_resource_inventory_0".equals(tag)) {
            return new FragmentResourceInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource_inventory is invalid. Received: " + tag);
        }
        // Local 190, fragment_schedule_booking: only "layout/fragment_schedule_booking_0" builds
        // this binding.
        case  LAYOUT_FRAGMENTSCHEDULEBOOKING: {
          if ("layout/fragment_schedule_booking_0".equals(tag)) {
            return new FragmentScheduleBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_booking is invalid. Received: " + tag);
        }
        // Local 191, fragment_secondary_audit: number 192, fragment_secondary_task, shares the
        // prefix but not the tag.
        case  LAYOUT_FRAGMENTSECONDARYAUDIT: {
          if ("layout/fragment_secondary_audit_0".equals(tag)) {
            return new FragmentSecondaryAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secondary_audit is invalid. Received: " + tag);
        }
        // Local 192, fragment_secondary_task: a root tagged for number 191 but passed with this id
        // throws here.
        case  LAYOUT_FRAGMENTSECONDARYTASK: {
          if ("layout/fragment_secondary_task_0".equals(tag)) {
            return new FragmentSecondaryTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secondary_task is invalid. Received: " + tag);
        }
        // Local 193, fragment_store_inventory: this is separate from fragment_resource_inventory
        // (189).
        case  LAYOUT_FRAGMENTSTOREINVENTORY: {
          if ("layout/fragment_store_inventory_0".equals(tag)) {
            return new FragmentStoreInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_inventory is invalid. Received: " + tag);
        }
        // Local 194, fragment_sub_audit: any other tag reaches the IllegalArgumentException below.
        case  LAYOUT_FRAGMENTSUBAUDIT: {
          if ("layout/fragment_sub_audit_0".equals(tag)) {
            return new FragmentSubAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_audit is invalid. Received: " + tag);
        }
        // Local 195, fragment_sub_fvf_schedule: this literal and its InnerLayoutIdLookup key must
        // stay identical.
        case  LAYOUT_FRAGMENTSUBFVFSCHEDULE: {
          if ("layout/fragment_sub_fvf_schedule_0".equals(tag)) {
            return new FragmentSubFvfScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_fvf_schedule is invalid. Received: " + tag);
        }
        // Local 196, fragment_sub_task: compare fragment_secondary_task (192); the tags differ.
        case  LAYOUT_FRAGMENTSUBTASK: {
          if ("layout/fragment_sub_task_0".equals(tag)) {
            return new FragmentSubTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_task is invalid. Received: " + tag);
        }
        // Local 197, fragment_support: this is separate from activity_support (121).
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        // Local 198, fragment_tag: the shortest of the fragment_tag names (198 to 200); only this
        // exact tag matches.
        case  LAYOUT_FRAGMENTTAG: {
          if ("layout/fragment_tag_0".equals(tag)) {
            return new FragmentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
        }
        // Local 199, fragment_tag_my_history: a root tagged for number 198 or 200 but passed with
        // this id fails.
        case  LAYOUT_FRAGMENTTAGMYHISTORY: {
          if ("layout/fragment_tag_my_history_0".equals(tag)) {
            return new FragmentTagMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_my_history is invalid. Received: " + tag);
        }
        // Local 200, fragment_tag_task_to_me: a fresh binding is made for each matching call.
        case  LAYOUT_FRAGMENTTAGTASKTOME: {
          if ("layout/fragment_tag_task_to_me_0".equals(tag)) {
            return new FragmentTagTaskToMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_task_to_me is invalid. Received: " + tag);
        }
        // Local 201, fragment_tatt: number 202 adds _dashboard to this name, and its tag is
        // refused here.
        case  LAYOUT_FRAGMENTTATT: {
          if ("layout/fragment_tatt_0".equals(tag)) {
            return new FragmentTattBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tatt is invalid. Received: " + tag);
        }
        // Local 202, fragment_tatt_dashboard: only the _0 variant of this name is accepted.
        case  LAYOUT_FRAGMENTTATTDASHBOARD: {
          if ("layout/fragment_tatt_dashboard_0".equals(tag)) {
            return new FragmentTattDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tatt_dashboard is invalid. Received: " + tag);
        }
        // Local 203, fragment_to_do: this sorts before number 204 because "to_" precedes "tod";
        // the two tags are separate.
        case  LAYOUT_FRAGMENTTODO: {
          if ("layout/fragment_to_do_0".equals(tag)) {
            return new FragmentToDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to_do is invalid. Received: " + tag);
        }
        // Local 204, fragment_today_checksheet: compare item_today_checksheet_layout (264); each
        // has its own tag.
        case  LAYOUT_FRAGMENTTODAYCHECKSHEET: {
          if ("layout/fragment_today_checksheet_0".equals(tag)) {
            return new FragmentTodayChecksheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_checksheet is invalid. Received: " + tag);
        }
        // Local 205, fragment_ttat_alarm: the last fragment_ layout. Any other tag throws, naming
        // this layout.
        case  LAYOUT_FRAGMENTTTATALARM: {
          if ("layout/fragment_ttat_alarm_0".equals(tag)) {
            return new FragmentTtatAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ttat_alarm is invalid. Received: " + tag);
        }
        // Local 206, item__header_question_layout: the double underscore must appear in the tag,
        // so a single-underscore spelling would be refused.
        case  LAYOUT_ITEMHEADERQUESTIONLAYOUT: {
          if ("layout/item__header_question_layout_0".equals(tag)) {
            return new ItemHeaderQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__header_question_layout is invalid. Received: " + tag);
        }
        // Local 207, item_alarm_description: a non-String tag never equals the literal and is
        // reported by the throw.
        case  LAYOUT_ITEMALARMDESCRIPTION: {
          if ("layout/item_alarm_description_0".equals(tag)) {
            return new ItemAlarmDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_description is invalid. Received: " + tag);
        }
        // Local 208, item_audit_approve_layout: compare number 209,
        // item_audit_approver_detail_layout; only this exact tag matches here.
        case  LAYOUT_ITEMAUDITAPPROVELAYOUT: {
          if ("layout/item_audit_approve_layout_0".equals(tag)) {
            return new ItemAuditApproveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_approve_layout is invalid. Received: " + tag);
        }
        // Local 209, item_audit_approver_detail_layout: this is separate from
        // audit_approver_detail_layout (126), which has no item_ prefix.
        case  LAYOUT_ITEMAUDITAPPROVERDETAILLAYOUT: {
          if ("layout/item_audit_approver_detail_layout_0".equals(tag)) {
            return new ItemAuditApproverDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_approver_detail_layout is invalid. Received: " + tag);
        }
        // Local 210, item_audit_detail: numbers 211 and 212 extend this name, and their tags fail
        // here because the whole string is compared.
        case  LAYOUT_ITEMAUDITDETAIL: {
          if ("layout/item_audit_detail_0".equals(tag)) {
            return new ItemAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_detail is invalid. Received: " + tag);
        }
        // Local 211, item_audit_detail_list: a fresh binding is constructed on each matching call.
        case  LAYOUT_ITEMAUDITDETAILLIST: {
          if ("layout/item_audit_detail_list_0".equals(tag)) {
            return new ItemAuditDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_detail_list is invalid. Received: " + tag);
        }
        // Local 212, item_audit_details_section: this sorts after number 211 because "detail_"
        // precedes "details"; the tags are distinct.
        case  LAYOUT_ITEMAUDITDETAILSSECTION: {
          if ("layout/item_audit_details_section_0".equals(tag)) {
            return new ItemAuditDetailsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_details_section is invalid. Received: " + tag);
        }
        // Local 213, item_audit_history: only the exact tag builds the binding.
        case  LAYOUT_ITEMAUDITHISTORY: {
          if ("layout/item_audit_history_0".equals(tag)) {
            return new ItemAuditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_history is invalid. Received: " + tag);
        }
        // Local 214, item_audit_section_report: this literal must match its InnerLayoutIdLookup
        // key.
        case  LAYOUT_ITEMAUDITSECTIONREPORT: {
          if ("layout/item_audit_section_report_0".equals(tag)) {
            return new ItemAuditSectionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_section_report is invalid. Received: " + tag);
        }
        // Local 215, item_audit_task_details: any other tag throws, and the message carries the
        // received tag.
        case  LAYOUT_ITEMAUDITTASKDETAILS: {
          if ("layout/item_audit_task_details_0".equals(tag)) {
            return new ItemAuditTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_task_details is invalid. Received: " + tag);
        }
        // Local 216, item_audit_view_layout: compare item_fvf_audit_view_layout (229) and
        // tag_audit_view_layout (272); each has its own tag.
        case  LAYOUT_ITEMAUDITVIEWLAYOUT: {
          if ("layout/item_audit_view_layout_0".equals(tag)) {
            return new ItemAuditViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_view_layout is invalid. Received: " + tag);
        }
        // Local 217, item_bluetooth_device: this is separate from activity_bluetooth (27).
        case  LAYOUT_ITEMBLUETOOTHDEVICE: {
          if ("layout/item_bluetooth_device_0".equals(tag)) {
            return new ItemBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth_device is invalid. Received: " + tag);
        }
        // Local 218, item_closure_form_detail: only the _0 variant of this name is accepted.
        case  LAYOUT_ITEMCLOSUREFORMDETAIL: {
          if ("layout/item_closure_form_detail_0".equals(tag)) {
            return new ItemClosureFormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_closure_form_detail is invalid. Received: " + tag);
        }
        // Local 219, item_completed_audit_detail: a root tagged for item_audit_detail (210) but
        // passed with this id fails.
        case  LAYOUT_ITEMCOMPLETEDAUDITDETAIL: {
          if ("layout/item_completed_audit_detail_0".equals(tag)) {
            return new ItemCompletedAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_completed_audit_detail is invalid. Received: " + tag);
        }
        // Local 220, item_deviation_layout: this is separate from deviation_layout (129).
        case  LAYOUT_ITEMDEVIATIONLAYOUT: {
          if ("layout/item_deviation_layout_0".equals(tag)) {
            return new ItemDeviationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deviation_layout is invalid. Received: " + tag);
        }
        // Local 221, item_down_time: a fresh binding is made per matching call.
        case  LAYOUT_ITEMDOWNTIME: {
          if ("layout/item_down_time_0".equals(tag)) {
            return new ItemDownTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_down_time is invalid. Received: " + tag);
        }
        // Local 222, item_external_api: number 223 adds _main to this name, and its tag is refused
        // here.
        case  LAYOUT_ITEMEXTERNALAPI: {
          if ("layout/item_external_api_0".equals(tag)) {
            return new ItemExternalApiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_external_api is invalid. Received: " + tag);
        }
        // Local 223, item_external_api_main: only this exact tag builds the binding.
        case  LAYOUT_ITEMEXTERNALAPIMAIN: {
          if ("layout/item_external_api_main_0".equals(tag)) {
            return new ItemExternalApiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_external_api_main is invalid. Received: " + tag);
        }
        // Local 224, item_form_nc_task_details: compare item_nc_form_task_detail (241); the word
        // order differs and so do the tags.
        case  LAYOUT_ITEMFORMNCTASKDETAILS: {
          if ("layout/item_form_nc_task_details_0".equals(tag)) {
            return new ItemFormNcTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_nc_task_details is invalid. Received: " + tag);
        }
        // Local 225, item_form_view_form: numbers 226 and 227 extend this name; their tags do not
        // match here.
        case  LAYOUT_ITEMFORMVIEWFORM: {
          if ("layout/item_form_view_form_0".equals(tag)) {
            return new ItemFormViewFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_view_form is invalid. Received: " + tag);
        }
        // Local 226, item_form_view_form_secondary_list: a non-String tag fails equals and is
        // reported below.
        case  LAYOUT_ITEMFORMVIEWFORMSECONDARYLIST: {
          if ("layout/item_form_view_form_secondary_list_0".equals(tag)) {
            return new ItemFormViewFormSecondaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_view_form_secondary_list is invalid. Received: " + tag);
        }
        // Local 227, item_form_view_form_section_list: a root tagged for number 226 but passed
        // with this id throws.
        case  LAYOUT_ITEMFORMVIEWFORMSECTIONLIST: {
          if ("layout/item_form_view_form_section_list_0".equals(tag)) {
            return new ItemFormViewFormSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_view_form_section_list is invalid. Received: " + tag);
        }
        // Local 228, item_fvf_audit_approval: this literal must stay equal to its
        // InnerLayoutIdLookup key.
        case  LAYOUT_ITEMFVFAUDITAPPROVAL: {
          if ("layout/item_fvf_audit_approval_0".equals(tag)) {
            return new ItemFvfAuditApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fvf_audit_approval is invalid. Received: " + tag);
        }
        // Local 229, item_fvf_audit_view_layout: only the exact tag builds the binding.
        case  LAYOUT_ITEMFVFAUDITVIEWLAYOUT: {
          if ("layout/item_fvf_audit_view_layout_0".equals(tag)) {
            return new ItemFvfAuditViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fvf_audit_view_layout is invalid. Received: " + tag);
        }
        // Local 230, item_home_module_layout: compare item_module_layout (234), a different layout
        // with a different tag.
        case  LAYOUT_ITEMHOMEMODULELAYOUT: {
          if ("layout/item_home_module_layout_0".equals(tag)) {
            return new ItemHomeModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_layout is invalid. Received: " + tag);
        }
        // Local 231, item_main_form_task_details: a fresh binding is constructed on each matching
        // call.
        case  LAYOUT_ITEMMAINFORMTASKDETAILS: {
          if ("layout/item_main_form_task_details_0".equals(tag)) {
            return new ItemMainFormTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_form_task_details is invalid. Received: " + tag);
        }
        // Local 232, item_material_requirement: this is separate from
        // fragment_material_requirement (159).
        case  LAYOUT_ITEMMATERIALREQUIREMENT: {
          if ("layout/item_material_requirement_0".equals(tag)) {
            return new ItemMaterialRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_requirement is invalid. Received: " + tag);
        }
        // Local 233, item_mm_material_layout: the name is matched exactly as spelled, both here
        // and in the tag key.
        case  LAYOUT_ITEMMMMATERIALLAYOUT: {
          if ("layout/item_mm_material_layout_0".equals(tag)) {
            return new ItemMmMaterialLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mm_material_layout is invalid. Received: " + tag);
        }
        // Local 234, item_module_layout: a root tagged for item_home_module_layout (230) but
        // passed with this id fails.
        case  LAYOUT_ITEMMODULELAYOUT: {
          if ("layout/item_module_layout_0".equals(tag)) {
            return new ItemModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_module_layout is invalid. Received: " + tag);
        }
        // Local 235, item_multiple_sub_form: any other tag throws, naming this layout and the
        // received tag.
        case  LAYOUT_ITEMMULTIPLESUBFORM: {
          if ("layout/item_multiple_sub_form_0".equals(tag)) {
            return new ItemMultipleSubFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_sub_form is invalid. Received: " + tag);
        }
        // Local 236, item_my_form_history: this sorts before number 237 because "my_" precedes
        // "myd"; each case checks its own tag.
        case  LAYOUT_ITEMMYFORMHISTORY: {
          if ("layout/item_my_form_history_0".equals(tag)) {
            return new ItemMyFormHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_form_history is invalid. Received: " + tag);
        }
        // Local 237, item_mydrafts_layout: compare my_drafts_layout (266), a different name with a
        // different tag.
        case  LAYOUT_ITEMMYDRAFTSLAYOUT: {
          if ("layout/item_mydrafts_layout_0".equals(tag)) {
            return new ItemMydraftsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mydrafts_layout is invalid. Received: " + tag);
        }
        // Local 238, item_navigation_drawer: only the _0 variant of this name is accepted.
        case  LAYOUT_ITEMNAVIGATIONDRAWER: {
          if ("layout/item_navigation_drawer_0".equals(tag)) {
            return new ItemNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_drawer is invalid. Received: " + tag);
        }
        // Local 239, item_nc_approval: number 240 adds _detail to this name, and its tag is
        // refused here.
        case  LAYOUT_ITEMNCAPPROVAL: {
          if ("layout/item_nc_approval_0".equals(tag)) {
            return new ItemNcApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nc_approval is invalid. Received: " + tag);
        }
        // Local 240, item_nc_approval_detail: a fresh binding is made for each matching call.
        case  LAYOUT_ITEMNCAPPROVALDETAIL: {
          if ("layout/item_nc_approval_detail_0".equals(tag)) {
            return new ItemNcApprovalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nc_approval_detail is invalid. Received: " + tag);
        }
        // Local 241, item_nc_form_task_detail: this literal and its InnerLayoutIdLookup key must
        // stay identical.
        case  LAYOUT_ITEMNCFORMTASKDETAIL: {
          if ("layout/item_nc_form_task_detail_0".equals(tag)) {
            return new ItemNcFormTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nc_form_task_detail is invalid. Received: " + tag);
        }
        // Local 242, item_nc_main_task: only the exact tag builds the binding.
        case  LAYOUT_ITEMNCMAINTASK: {
          if ("layout/item_nc_main_task_0".equals(tag)) {
            return new ItemNcMainTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nc_main_task is invalid. Received: " + tag);
        }
        // Local 243, item_new_checksheet_layout: compare checksheet_layout (128); the tags differ.
        case  LAYOUT_ITEMNEWCHECKSHEETLAYOUT: {
          if ("layout/item_new_checksheet_layout_0".equals(tag)) {
            return new ItemNewChecksheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_checksheet_layout is invalid. Received: " + tag);
        }
        // Local 244, item_production_planning: this is separate from
        // activity_edit_production_planning (39).
        case  LAYOUT_ITEMPRODUCTIONPLANNING: {
          if ("layout/item_production_planning_0".equals(tag)) {
            return new ItemProductionPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_production_planning is invalid. Received: " + tag);
        }
        // Local 245, item_qty_approval: a non-String tag never matches and is reported through its
        // toString.
        case  LAYOUT_ITEMQTYAPPROVAL: {
          if ("layout/item_qty_approval_0".equals(tag)) {
            return new ItemQtyApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qty_approval is invalid. Received: " + tag);
        }
        // Local 246, item_question_layout: compare qusetion_layout (268), matched exactly as
        // spelled; neither accepts the other's tag.
        case  LAYOUT_ITEMQUESTIONLAYOUT: {
          if ("layout/item_question_layout_0".equals(tag)) {
            return new ItemQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_layout is invalid. Received: " + tag);
        }
        // Local 247, item_rejection: any other tag reaches the IllegalArgumentException.
        case  LAYOUT_ITEMREJECTION: {
          if ("layout/item_rejection_0".equals(tag)) {
            return new ItemRejectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rejection is invalid. Received: " + tag);
        }
        // Local 248, item_secondary_multiple_audit_detail_list: compare number 255,
        // item_sub_multiple_audit_detail_list; the tags differ.
        case  LAYOUT_ITEMSECONDARYMULTIPLEAUDITDETAILLIST: {
          if ("layout/item_secondary_multiple_audit_detail_list_0".equals(tag)) {
            return new ItemSecondaryMultipleAuditDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_multiple_audit_detail_list is invalid. Received: " + tag);
        }
        // Local 249, item_section_checksheet_layout: this is separate from
        // section_checksheet_layout (269), which has no item_ prefix.
        case  LAYOUT_ITEMSECTIONCHECKSHEETLAYOUT: {
          if ("layout/item_section_checksheet_layout_0".equals(tag)) {
            return new ItemSectionChecksheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_checksheet_layout is invalid. Received: " + tag);
        }
        // Local 250, item_single_checksheet_layout: this is separate from single_checksheet_layout
        // (271).
        case  LAYOUT_ITEMSINGLECHECKSHEETLAYOUT: {
          if ("layout/item_single_checksheet_layout_0".equals(tag)) {
            return new ItemSingleChecksheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_checksheet_layout is invalid. Received: " + tag);
        }
        // Local 251, item_sub_audit_detail: number 252 adds _list to this name, and its tag fails
        // here.
        case  LAYOUT_ITEMSUBAUDITDETAIL: {
          if ("layout/item_sub_audit_detail_0".equals(tag)) {
            return new ItemSubAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_audit_detail is invalid. Received: " + tag);
        }
        // Local 252, item_sub_audit_detail_list: a fresh binding is constructed on each matching
        // call.
        case  LAYOUT_ITEMSUBAUDITDETAILLIST: {
          if ("layout/item_sub_audit_detail_list_0".equals(tag)) {
            return new ItemSubAuditDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_audit_detail_list is invalid. Received: " + tag);
        }
        // Local 253, item_sub_form_task_details: only the exact tag builds the binding.
        case  LAYOUT_ITEMSUBFORMTASKDETAILS: {
          if ("layout/item_sub_form_task_details_0".equals(tag)) {
            return new ItemSubFormTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_form_task_details is invalid. Received: " + tag);
        }
        // Local 254, item_sub_fvf: a short name, but the full "layout/item_sub_fvf_0" string must
        // still match.
        case  LAYOUT_ITEMSUBFVF: {
          if ("layout/item_sub_fvf_0".equals(tag)) {
            return new ItemSubFvfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_fvf is invalid. Received: " + tag);
        }
        // Local 255, item_sub_multiple_audit_detail_list: a root tagged for number 248 but passed
        // with this id throws.
        case  LAYOUT_ITEMSUBMULTIPLEAUDITDETAILLIST: {
          if ("layout/item_sub_multiple_audit_detail_list_0".equals(tag)) {
            return new ItemSubMultipleAuditDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_multiple_audit_detail_list is invalid. Received: " + tag);
        }
        // Local 256, item_tag_layout: this is separate from tag_layout (273).
        case  LAYOUT_ITEMTAGLAYOUT: {
          if ("layout/item_tag_layout_0".equals(tag)) {
            return new ItemTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_layout is invalid. Received: " + tag);
        }
        // Local 257, item_tag_myaudit_layout: this literal must match its InnerLayoutIdLookup key.
        case  LAYOUT_ITEMTAGMYAUDITLAYOUT: {
          if ("layout/item_tag_myaudit_layout_0".equals(tag)) {
            return new ItemTagMyauditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_myaudit_layout is invalid. Received: " + tag);
        }
        // Local 258, item_tag_task_completed_tasktome_layout: only the _0 variant of this name is
        // accepted.
        case  LAYOUT_ITEMTAGTASKCOMPLETEDTASKTOMELAYOUT: {
          if ("layout/item_tag_task_completed_tasktome_layout_0".equals(tag)) {
            return new ItemTagTaskCompletedTasktomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_task_completed_tasktome_layout is invalid. Received: " + tag);
        }
        // Local 259, item_tag_task_form_layout: a root tagged for number 258 but passed with this
        // id fails.
        case  LAYOUT_ITEMTAGTASKFORMLAYOUT: {
          if ("layout/item_tag_task_form_layout_0".equals(tag)) {
            return new ItemTagTaskFormLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_task_form_layout is invalid. Received: " + tag);
        }
        // Local 260, item_task_to_me: number 261 extends this name, and its tag is refused because
        // the whole string is compared.
        case  LAYOUT_ITEMTASKTOME: {
          if ("layout/item_task_to_me_0".equals(tag)) {
            return new ItemTaskToMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_to_me is invalid. Received: " + tag);
        }
        // Local 261, item_task_to_me_form_history: a fresh binding is made per matching call.
        case  LAYOUT_ITEMTASKTOMEFORMHISTORY: {
          if ("layout/item_task_to_me_form_history_0".equals(tag)) {
            return new ItemTaskToMeFormHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_to_me_form_history is invalid. Received: " + tag);
        }
        // Local 262, item_taskbyme_layout: this sorts after number 261 because "task_" precedes
        // "taskb"; the name is matched as spelled.
        case  LAYOUT_ITEMTASKBYMELAYOUT: {
          if ("layout/item_taskbyme_layout_0".equals(tag)) {
            return new ItemTaskbymeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taskbyme_layout is invalid. Received: " + tag);
        }
        // Local 263, item_tasktome_layout: compare item_task_to_me (260) and task_to_me_layout
        // (276); each has its own tag.
        case  LAYOUT_ITEMTASKTOMELAYOUT: {
          if ("layout/item_tasktome_layout_0".equals(tag)) {
            return new ItemTasktomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tasktome_layout is invalid. Received: " + tag);
        }
        // Local 264, item_today_checksheet_layout: the last item_ layout. Any other tag throws.
        case  LAYOUT_ITEMTODAYCHECKSHEETLAYOUT: {
          if ("layout/item_today_checksheet_layout_0".equals(tag)) {
            return new ItemTodayChecksheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_checksheet_layout is invalid. Received: " + tag);
        }
        // Local 265, mom_layout: only the exact tag builds MomLayoutBindingImpl.
        case  LAYOUT_MOMLAYOUT: {
          if ("layout/mom_layout_0".equals(tag)) {
            return new MomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mom_layout is invalid. Received: " + tag);
        }
        // Local 266, my_drafts_layout: this is separate from item_mydrafts_layout (237).
        case  LAYOUT_MYDRAFTSLAYOUT: {
          if ("layout/my_drafts_layout_0".equals(tag)) {
            return new MyDraftsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_drafts_layout is invalid. Received: " + tag);
        }
        // Local 267, myschedule_layout: the name is matched exactly as spelled, with no underscore
        // after "my".
        case  LAYOUT_MYSCHEDULELAYOUT: {
          if ("layout/myschedule_layout_0".equals(tag)) {
            return new MyscheduleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myschedule_layout is invalid. Received: " + tag);
        }
        // Local 268, qusetion_layout: the literal and the InnerLayoutIdLookup key must both keep
        // this spelling, or getLayoutId and this check would disagree.
        case  LAYOUT_QUSETIONLAYOUT: {
          if ("layout/qusetion_layout_0".equals(tag)) {
            return new QusetionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qusetion_layout is invalid. Received: " + tag);
        }
        // Local 269, section_checksheet_layout: a root tagged for item_section_checksheet_layout
        // (249) but passed with this id fails.
        case  LAYOUT_SECTIONCHECKSHEETLAYOUT: {
          if ("layout/section_checksheet_layout_0".equals(tag)) {
            return new SectionChecksheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checksheet_layout is invalid. Received: " + tag);
        }
        // Local 270, setting_layout: a fresh binding is constructed on each matching call.
        case  LAYOUT_SETTINGLAYOUT: {
          if ("layout/setting_layout_0".equals(tag)) {
            return new SettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout is invalid. Received: " + tag);
        }
        // Local 271, single_checksheet_layout: only the _0 variant of this name is accepted.
        case  LAYOUT_SINGLECHECKSHEETLAYOUT: {
          if ("layout/single_checksheet_layout_0".equals(tag)) {
            return new SingleChecksheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_checksheet_layout is invalid. Received: " + tag);
        }
        // Local 272, tag_audit_view_layout: compare item_audit_view_layout (216); the tags differ.
        case  LAYOUT_TAGAUDITVIEWLAYOUT: {
          if ("layout/tag_audit_view_layout_0".equals(tag)) {
            return new TagAuditViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_audit_view_layout is invalid. Received: " + tag);
        }
        // Local 273, tag_layout: this is separate from item_tag_layout (256).
        case  LAYOUT_TAGLAYOUT: {
          if ("layout/tag_layout_0".equals(tag)) {
            return new TagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_layout is invalid. Received: " + tag);
        }
        // Local 274, task_action_layout: this is separate from form_task_action_layout (135).
        case  LAYOUT_TASKACTIONLAYOUT: {
          if ("layout/task_action_layout_0".equals(tag)) {
            return new TaskActionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_action_layout is invalid. Received: " + tag);
        }
        // Local 275, task_by_me_layout: compare item_taskbyme_layout (262), which is spelled
        // without underscores.
        case  LAYOUT_TASKBYMELAYOUT: {
          if ("layout/task_by_me_layout_0".equals(tag)) {
            return new TaskByMeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_by_me_layout is invalid. Received: " + tag);
        }
        // Local 276, task_to_me_layout: a non-String tag fails equals and is reported below.
        case  LAYOUT_TASKTOMELAYOUT: {
          if ("layout/task_to_me_layout_0".equals(tag)) {
            return new TaskToMeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_to_me_layout is invalid. Received: " + tag);
        }
        // Local 277, toolbar_layout: any other tag throws, naming toolbar_layout and the received
        // tag.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        // Local 278, tour_activity: only the exact tag builds the binding.
        case  LAYOUT_TOURACTIVITY: {
          if ("layout/tour_activity_0".equals(tag)) {
            return new TourActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_activity is invalid. Received: " + tag);
        }
        // Local 279, tour_sliding_layout_1: the tag is "layout/tour_sliding_layout_1_0"; dropping
        // the final _0 would not match.
        case  LAYOUT_TOURSLIDINGLAYOUT1: {
          if ("layout/tour_sliding_layout_1_0".equals(tag)) {
            return new TourSlidingLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_sliding_layout_1 is invalid. Received: " + tag);
        }
        // Local 280, tour_sliding_layout_2: a root tagged for screen 1 or 3 but passed with this
        // id fails.
        case  LAYOUT_TOURSLIDINGLAYOUT2: {
          if ("layout/tour_sliding_layout_2_0".equals(tag)) {
            return new TourSlidingLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_sliding_layout_2 is invalid. Received: " + tag);
        }
        // Local 281, tour_sliding_layout_3: this literal must match its InnerLayoutIdLookup key.
        case  LAYOUT_TOURSLIDINGLAYOUT3: {
          if ("layout/tour_sliding_layout_3_0".equals(tag)) {
            return new TourSlidingLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_sliding_layout_3 is invalid. Received: " + tag);
        }
        // Local 282, training_pdf_layout: a fresh binding is made per matching call.
        case  LAYOUT_TRAININGPDFLAYOUT: {
          if ("layout/training_pdf_layout_0".equals(tag)) {
            return new TrainingPdfLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for training_pdf_layout is invalid. Received: " + tag);
        }
        // Local 283, training_video_layout: number 284 adds _player to this name, and its tag is
        // refused here.
        case  LAYOUT_TRAININGVIDEOLAYOUT: {
          if ("layout/training_video_layout_0".equals(tag)) {
            return new TrainingVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for training_video_layout is invalid. Received: " + tag);
        }
        // Local 284, training_video_player_layout: only the exact tag builds the binding.
        case  LAYOUT_TRAININGVIDEOPLAYERLAYOUT: {
          if ("layout/training_video_player_layout_0".equals(tag)) {
            return new TrainingVideoPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for training_video_player_layout is invalid. Received: " + tag);
        }
        // Local 285, view_no_data_found: the last case. Its tag must match the last key in
        // InnerLayoutIdLookup.
        case  LAYOUT_VIEWNODATAFOUND: {
          if ("layout/view_no_data_found_0".equals(tag)) {
            return new ViewNoDataFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_data_found is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that the lookup does not hold; every owned id has already
    // returned or thrown in the switch.
    return null;
  }

  /**
   * Handles layouts whose inflated content is several root views. It returns null for a null or
   * empty array. For a layout this mapper owns, it still requires the first view to carry a tag
   * and throws RuntimeException when it does not. Past that check, none of the layouts here is
   * built from several roots, so the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking this first keeps views[0] below from throwing a NullPointerException or an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same narrowing as in the single-view overload: 0 means the layout is not among
    // the 285 owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for ids not owned here and for owned ids whose first view passed the tag
    // check.
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder. For example, "layout/activity_login_0" returns
   * R.layout.activity_login. It returns 0 for null and for any string not in the map, including a
   * known layout name with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer an unknown tag gets; the map holds no null
    // key, so a lookup would find nothing either.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers the building of its 285-entry map; if
    // getLayoutId is never called, the map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is known, as "_all"; any other id returns
   * null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer, which fills its one entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This mapper chains to no other mappers, so the list is empty. A new list is returned on each
   * call, so a caller that adds to it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 0 fits a list that is never filled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * A holder class: its static table is built the first time the class is used, and the JVM runs
   * class initialization once and under a lock, so concurrent first calls still see a fully filled
   * table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is bound to "_all"; no other binding-variable id has a name in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A reverse table from root tag string to R.layout id, built on first use and read only by
   * getLayoutId. Its keys must be spelled exactly like the strings tested in getDataBinder;
   * otherwise a tag accepted there would map to 0 here, or a tag known here would be rejected
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, a requested capacity of 285 is rounded up to a 512-slot
     * table with a resize threshold of 384, so the 285 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(285);

    static {
      // Each key is "layout/" plus the resource name plus "_0", and each value is the same
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so getLayoutId's result can be
      // passed straight to getDataBinder.
      sKeys.put("layout/action_detail_taskbyme_layout_0", com.raldemex.techfiles.R.layout.action_detail_taskbyme_layout);
      sKeys.put("layout/action_tag_task_detail_tasktome_layout_0", com.raldemex.techfiles.R.layout.action_tag_task_detail_tasktome_layout);
      sKeys.put("layout/action_task_detail_tasktome_layout_0", com.raldemex.techfiles.R.layout.action_task_detail_tasktome_layout);
      sKeys.put("layout/action_task_detail_tasktome_mom_layout_0", com.raldemex.techfiles.R.layout.action_task_detail_tasktome_mom_layout);
      sKeys.put("layout/activity_add_additional_information_0", com.raldemex.techfiles.R.layout.activity_add_additional_information);
      sKeys.put("layout/activity_add_down_time_0", com.raldemex.techfiles.R.layout.activity_add_down_time);
      sKeys.put("layout/activity_add_material_management_0", com.raldemex.techfiles.R.layout.activity_add_material_management);
      sKeys.put("layout/activity_add_rejection_0", com.raldemex.techfiles.R.layout.activity_add_rejection);
      sKeys.put("layout/activity_add_support_0", com.raldemex.techfiles.R.layout.activity_add_support);
      sKeys.put("layout/activity_additional_information_details_0", com.raldemex.techfiles.R.layout.activity_additional_information_details);
      sKeys.put("layout/activity_adout_us_0", com.raldemex.techfiles.R.layout.activity_adout_us);
      sKeys.put("layout/activity_alarms_trigger_iot_0", com.raldemex.techfiles.R.layout.activity_alarms_trigger_iot);
      sKeys.put("layout/activity_approval_audit_0", com.raldemex.techfiles.R.layout.activity_approval_audit);
      sKeys.put("layout/activity_approvar_detail_0", com.raldemex.techfiles.R.layout.activity_approvar_detail);
      sKeys.put("layout/activity_approve_history_0", com.raldemex.techfiles.R.layout.activity_approve_history);
      sKeys.put("layout/activity_approved_fvf_question_details_0", com.raldemex.techfiles.R.layout.activity_approved_fvf_question_details);
      sKeys.put("layout/activity_assets_management_0", com.raldemex.techfiles.R.layout.activity_assets_management);
      sKeys.put("layout/activity_assets_management_details_0", com.raldemex.techfiles.R.layout.activity_assets_management_details);
      sKeys.put("layout/activity_assets_management_module_report_0", com.raldemex.techfiles.R.layout.activity_assets_management_module_report);
      sKeys.put("layout/activity_assets_management_module_report_mom_0", com.raldemex.techfiles.R.layout.activity_assets_management_module_report_mom);
      sKeys.put("layout/activity_assets_management_module_report_question_audit_details_0", com.raldemex.techfiles.R.layout.activity_assets_management_module_report_question_audit_details);
      sKeys.put("layout/activity_assets_management_module_report_tags_0", com.raldemex.techfiles.R.layout.activity_assets_management_module_report_tags);
      sKeys.put("layout/activity_attachment_viewer_0", com.raldemex.techfiles.R.layout.activity_attachment_viewer);
      sKeys.put("layout/activity_audit_details_0", com.raldemex.techfiles.R.layout.activity_audit_details);
      sKeys.put("layout/activity_audit_report_0", com.raldemex.techfiles.R.layout.activity_audit_report);
      sKeys.put("layout/activity_base_url_config_0", com.raldemex.techfiles.R.layout.activity_base_url_config);
      sKeys.put("layout/activity_bluetooth_0", com.raldemex.techfiles.R.layout.activity_bluetooth);
      sKeys.put("layout/activity_booking_detail_0", com.raldemex.techfiles.R.layout.activity_booking_detail);
      sKeys.put("layout/activity_booking_edit_time_0", com.raldemex.techfiles.R.layout.activity_booking_edit_time);
      sKeys.put("layout/activity_booking_module_pager_0", com.raldemex.techfiles.R.layout.activity_booking_module_pager);
      sKeys.put("layout/activity_booking_question_0", com.raldemex.techfiles.R.layout.activity_booking_question);
      sKeys.put("layout/activity_chat_0", com.raldemex.techfiles.R.layout.activity_chat);
      sKeys.put("layout/activity_check_sheet_alarm_detail_0", com.raldemex.techfiles.R.layout.activity_check_sheet_alarm_detail);
      sKeys.put("layout/activity_check_sheet_audits_details_0", com.raldemex.techfiles.R.layout.activity_check_sheet_audits_details);
      sKeys.put("layout/activity_check_sheet_question_0", com.raldemex.techfiles.R.layout.activity_check_sheet_question);
      sKeys.put("layout/activity_check_sheet_web_view_0", com.raldemex.techfiles.R.layout.activity_check_sheet_web_view);
      sKeys.put("layout/activity_dashboard_0", com.raldemex.techfiles.R.layout.activity_dashboard);
      sKeys.put("layout/activity_digital_process_pager_0", com.raldemex.techfiles.R.layout.activity_digital_process_pager);
      sKeys.put("layout/activity_edit_production_planning_0", com.raldemex.techfiles.R.layout.activity_edit_production_planning);
      sKeys.put("layout/activity_edit_sub_fvf_question_0", com.raldemex.techfiles.R.layout.activity_edit_sub_fvf_question);
      sKeys.put("layout/activity_form_approval_0", com.raldemex.techfiles.R.layout.activity_form_approval);
      sKeys.put("layout/activity_form_task_to_me_details_0", com.raldemex.techfiles.R.layout.activity_form_task_to_me_details);
      sKeys.put("layout/activity_form_via_form_action_detail_0", com.raldemex.techfiles.R.layout.activity_form_via_form_action_detail);
      sKeys.put("layout/activity_form_via_form_advance_search_0", com.raldemex.techfiles.R.layout.activity_form_via_form_advance_search);
      sKeys.put("layout/activity_form_via_form_audit_report_0", com.raldemex.techfiles.R.layout.activity_form_via_form_audit_report);
      sKeys.put("layout/activity_form_via_form_detail_0", com.raldemex.techfiles.R.layout.activity_form_via_form_detail);
      sKeys.put("layout/activity_form_via_form_detail2_0", com.raldemex.techfiles.R.layout.activity_form_via_form_detail2);
      sKeys.put("layout/activity_form_via_form_main_nc_detail_0", com.raldemex.techfiles.R.layout.activity_form_via_form_main_nc_detail);
      sKeys.put("layout/activity_form_via_form_my_form_0", com.raldemex.techfiles.R.layout.activity_form_via_form_my_form);
      sKeys.put("layout/activity_form_via_form_nc_advance_search_0", com.raldemex.techfiles.R.layout.activity_form_via_form_nc_advance_search);
      sKeys.put("layout/activity_form_via_form_nc_audit_approval_0", com.raldemex.techfiles.R.layout.activity_form_via_form_nc_audit_approval);
      sKeys.put("layout/activity_form_via_form_nc_task_0", com.raldemex.techfiles.R.layout.activity_form_via_form_nc_task);
      sKeys.put("layout/activity_form_via_form_pager_0", com.raldemex.techfiles.R.layout.activity_form_via_form_pager);
      sKeys.put("layout/activity_form_via_form_question_by_scan_0", com.raldemex.techfiles.R.layout.activity_form_via_form_question_by_scan);
      sKeys.put("layout/activity_form_via_form_sub_nc_detail_0", com.raldemex.techfiles.R.layout.activity_form_via_form_sub_nc_detail);
      sKeys.put("layout/activity_fvf_copy_questions_0", com.raldemex.techfiles.R.layout.activity_fvf_copy_questions);
      sKeys.put("layout/activity_fvf_draft_questions_0", com.raldemex.techfiles.R.layout.activity_fvf_draft_questions);
      sKeys.put("layout/activity_fvf_main_form_details_0", com.raldemex.techfiles.R.layout.activity_fvf_main_form_details);
      sKeys.put("layout/activity_fvf_question_audit_0", com.raldemex.techfiles.R.layout.activity_fvf_question_audit);
      sKeys.put("layout/activity_fvf_question_qr_code_detail_0", com.raldemex.techfiles.R.layout.activity_fvf_question_qr_code_detail);
      sKeys.put("layout/activity_fvf_question_scan_sub_qr_result_0", com.raldemex.techfiles.R.layout.activity_fvf_question_scan_sub_qr_result);
      sKeys.put("layout/activity_fvf_questions_0", com.raldemex.techfiles.R.layout.activity_fvf_questions);
      sKeys.put("layout/activity_fvf_section_list_0", com.raldemex.techfiles.R.layout.activity_fvf_section_list);
      sKeys.put("layout/activity_fvf_sub_form_details_0", com.raldemex.techfiles.R.layout.activity_fvf_sub_form_details);
      sKeys.put("layout/activity_graph_dashboard_0", com.raldemex.techfiles.R.layout.activity_graph_dashboard);
      sKeys.put("layout/activity_iot_trigger_details_0", com.raldemex.techfiles.R.layout.activity_iot_trigger_details);
      sKeys.put("layout/activity_login_0", com.raldemex.techfiles.R.layout.activity_login);
      sKeys.put("layout/activity_manpower_management_0", com.raldemex.techfiles.R.layout.activity_manpower_management);
      sKeys.put("layout/activity_manpower_management_details_0", com.raldemex.techfiles.R.layout.activity_manpower_management_details);
      sKeys.put("layout/activity_material_management_list_0", com.raldemex.techfiles.R.layout.activity_material_management_list);
      sKeys.put("layout/activity_material_management_pager_0", com.raldemex.techfiles.R.layout.activity_material_management_pager);
      sKeys.put("layout/activity_module_selection_0", com.raldemex.techfiles.R.layout.activity_module_selection);
      sKeys.put("layout/activity_mom_add_0", com.raldemex.techfiles.R.layout.activity_mom_add);
      sKeys.put("layout/activity_mom_closure_view_details_0", com.raldemex.techfiles.R.layout.activity_mom_closure_view_details);
      sKeys.put("layout/activity_mom_clouser_0", com.raldemex.techfiles.R.layout.activity_mom_clouser);
      sKeys.put("layout/activity_mom_pager_0", com.raldemex.techfiles.R.layout.activity_mom_pager);
      sKeys.put("layout/activity_multiple_sub_form_list_0", com.raldemex.techfiles.R.layout.activity_multiple_sub_form_list);
      sKeys.put("layout/activity_my_advance_search_history_0", com.raldemex.techfiles.R.layout.activity_my_advance_search_history);
      sKeys.put("layout/activity_nc_action_detail_0", com.raldemex.techfiles.R.layout.activity_nc_action_detail);
      sKeys.put("layout/activity_nc_action_detail_with_secondary_0", com.raldemex.techfiles.R.layout.activity_nc_action_detail_with_secondary);
      sKeys.put("layout/activity_nc_approval_0", com.raldemex.techfiles.R.layout.activity_nc_approval);
      sKeys.put("layout/activity_notification_pager_0", com.raldemex.techfiles.R.layout.activity_notification_pager);
      sKeys.put("layout/activity_notifications_0", com.raldemex.techfiles.R.layout.activity_notifications);
      sKeys.put("layout/activity_offline_0", com.raldemex.techfiles.R.layout.activity_offline);
      sKeys.put("layout/activity_option_audit_detail_0", com.raldemex.techfiles.R.layout.activity_option_audit_detail);
      sKeys.put("layout/activity_otp_0", com.raldemex.techfiles.R.layout.activity_otp);
      sKeys.put("layout/activity_performance_pager_0", com.raldemex.techfiles.R.layout.activity_performance_pager);
      sKeys.put("layout/activity_performance_resource_0", com.raldemex.techfiles.R.layout.activity_performance_resource);
      sKeys.put("layout/activity_performance_updated_pager_layout_0", com.raldemex.techfiles.R.layout.activity_performance_updated_pager_layout);
      sKeys.put("layout/activity_product_record_pager_0", com.raldemex.techfiles.R.layout.activity_product_record_pager);
      sKeys.put("layout/activity_product_records_questions_0", com.raldemex.techfiles.R.layout.activity_product_records_questions);
      sKeys.put("layout/activity_products_check_sheet_record_list_0", com.raldemex.techfiles.R.layout.activity_products_check_sheet_record_list);
      sKeys.put("layout/activity_qr_scanner_layout_0", com.raldemex.techfiles.R.layout.activity_qr_scanner_layout);
      sKeys.put("layout/activity_qry_approval_0", com.raldemex.techfiles.R.layout.activity_qry_approval);
      sKeys.put("layout/activity_question_audit_task_to_me_action_task_details_0", com.raldemex.techfiles.R.layout.activity_question_audit_task_to_me_action_task_details);
      sKeys.put("layout/activity_question_wise_audit_check_point_location_0", com.raldemex.techfiles.R.layout.activity_question_wise_audit_check_point_location);
      sKeys.put("layout/activity_question_wise_audit_check_point_question_0", com.raldemex.techfiles.R.layout.activity_question_wise_audit_check_point_question);
      sKeys.put("layout/activity_question_wise_audit_check_point_schedule_list_0", com.raldemex.techfiles.R.layout.activity_question_wise_audit_check_point_schedule_list);
      sKeys.put("layout/activity_question_wise_audit_pager_0", com.raldemex.techfiles.R.layout.activity_question_wise_audit_pager);
      sKeys.put("layout/activity_question_wise_audit_task_to_me_details_0", com.raldemex.techfiles.R.layout.activity_question_wise_audit_task_to_me_details);
      sKeys.put("layout/activity_reservation_booking_form_0", com.raldemex.techfiles.R.layout.activity_reservation_booking_form);
      sKeys.put("layout/activity_resource_detail_0", com.raldemex.techfiles.R.layout.activity_resource_detail);
      sKeys.put("layout/activity_schedule_search_0", com.raldemex.techfiles.R.layout.activity_schedule_search);
      sKeys.put("layout/activity_search_module_0", com.raldemex.techfiles.R.layout.activity_search_module);
      sKeys.put("layout/activity_secondary_form_audit_list_0", com.raldemex.techfiles.R.layout.activity_secondary_form_audit_list);
      sKeys.put("layout/activity_secondary_form_task_detail_0", com.raldemex.techfiles.R.layout.activity_secondary_form_task_detail);
      sKeys.put("layout/activity_section_audit_detail_0", com.raldemex.techfiles.R.layout.activity_section_audit_detail);
      sKeys.put("layout/activity_sign_up_0", com.raldemex.techfiles.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sub_form_detail_0", com.raldemex.techfiles.R.layout.activity_sub_form_detail);
      sKeys.put("layout/activity_sub_form_task_detail_0", com.raldemex.techfiles.R.layout.activity_sub_form_task_detail);
      sKeys.put("layout/activity_sub_fvf_audit_list_0", com.raldemex.techfiles.R.layout.activity_sub_fvf_audit_list);
      sKeys.put("layout/activity_sub_fvf_questions_0", com.raldemex.techfiles.R.layout.activity_sub_fvf_questions);
      sKeys.put("layout/activity_sub_nc_action_detail_0", com.raldemex.techfiles.R.layout.activity_sub_nc_action_detail);
      sKeys.put("layout/activity_submitted_answer_options_question_0", com.raldemex.techfiles.R.layout.activity_submitted_answer_options_question);
      sKeys.put("layout/activity_submitted_fvf_answer_options_question_0", com.raldemex.techfiles.R.layout.activity_submitted_fvf_answer_options_question);
      sKeys.put("layout/activity_submitted_fvf_question_details_0", com.raldemex.techfiles.R.layout.activity_submitted_fvf_question_details);
      sKeys.put("layout/activity_submitted_question_wise_audit_check_point_details_0", com.raldemex.techfiles.R.layout.activity_submitted_question_wise_audit_check_point_details);
      sKeys.put("layout/activity_submitted_question_wise_audit_details_0", com.raldemex.techfiles.R.layout.activity_submitted_question_wise_audit_details);
      sKeys.put("layout/activity_submitted_records_question_details_0", com.raldemex.techfiles.R.layout.activity_submitted_records_question_details);
      sKeys.put("layout/activity_submitted_sub_fvf_question_details_0", com.raldemex.techfiles.R.layout.activity_submitted_sub_fvf_question_details);
      sKeys.put("layout/activity_support_0", com.raldemex.techfiles.R.layout.activity_support);
      sKeys.put("layout/activity_support_details_0", com.raldemex.techfiles.R.layout.activity_support_details);
      sKeys.put("layout/activity_tag_pager_0", com.raldemex.techfiles.R.layout.activity_tag_pager);
      sKeys.put("layout/activity_tatt_0", com.raldemex.techfiles.R.layout.activity_tatt);
      sKeys.put("layout/activity_ttat_detail_0", com.raldemex.techfiles.R.layout.activity_ttat_detail);
      sKeys.put("layout/audit_approver_detail_layout_0", com.raldemex.techfiles.R.layout.audit_approver_detail_layout);
      sKeys.put("layout/change_password_layout_0", com.raldemex.techfiles.R.layout.change_password_layout);
      sKeys.put("layout/checksheet_layout_0", com.raldemex.techfiles.R.layout.checksheet_layout);
      sKeys.put("layout/deviation_layout_0", com.raldemex.techfiles.R.layout.deviation_layout);
      // The key keeps the double underscore of dialog__new_question_info, matching the literal
      // tested for local 130.
      sKeys.put("layout/dialog__new_question_info_0", com.raldemex.techfiles.R.layout.dialog__new_question_info);
      sKeys.put("layout/dialog_question_info_0", com.raldemex.techfiles.R.layout.dialog_question_info);
      sKeys.put("layout/dialog_sub_forms_information_0", com.raldemex.techfiles.R.layout.dialog_sub_forms_information);
      sKeys.put("layout/edit_profile_layout_0", com.raldemex.techfiles.R.layout.edit_profile_layout);
      sKeys.put("layout/forgot_password_layout_0", com.raldemex.techfiles.R.layout.forgot_password_layout);
      sKeys.put("layout/form_task_action_layout_0", com.raldemex.techfiles.R.layout.form_task_action_layout);
      sKeys.put("layout/fragment_activity_booking_0", com.raldemex.techfiles.R.layout.fragment_activity_booking);
      sKeys.put("layout/fragment_activity_form_0", com.raldemex.techfiles.R.layout.fragment_activity_form);
      sKeys.put("layout/fragment_alarm_0", com.raldemex.techfiles.R.layout.fragment_alarm);
      sKeys.put("layout/fragment_approval_0", com.raldemex.techfiles.R.layout.fragment_approval);
      sKeys.put("layout/fragment_approval_booking_0", com.raldemex.techfiles.R.layout.fragment_approval_booking);
      sKeys.put("layout/fragment_approver_0", com.raldemex.techfiles.R.layout.fragment_approver);
      sKeys.put("layout/fragment_audit_approval_0", com.raldemex.techfiles.R.layout.fragment_audit_approval);
      sKeys.put("layout/fragment_audit_checksheet_schedule_0", com.raldemex.techfiles.R.layout.fragment_audit_checksheet_schedule);
      sKeys.put("layout/fragment_audit_detail_0", com.raldemex.techfiles.R.layout.fragment_audit_detail);
      sKeys.put("layout/fragment_booking_form_0", com.raldemex.techfiles.R.layout.fragment_booking_form);
      sKeys.put("layout/fragment_check_sheet_audit_approval_0", com.raldemex.techfiles.R.layout.fragment_check_sheet_audit_approval);
      sKeys.put("layout/fragment_check_sheet_audit_iot_0", com.raldemex.techfiles.R.layout.fragment_check_sheet_audit_iot);
      sKeys.put("layout/fragment_check_sheet_audit_task_to_me_0", com.raldemex.techfiles.R.layout.fragment_check_sheet_audit_task_to_me);
      sKeys.put("layout/fragment_check_sheet_dashboard_0", com.raldemex.techfiles.R.layout.fragment_check_sheet_dashboard);
      sKeys.put("layout/fragment_checksheet_0", com.raldemex.techfiles.R.layout.fragment_checksheet);
      sKeys.put("layout/fragment_cheksheet_audit_task_by_me_0", com.raldemex.techfiles.R.layout.fragment_cheksheet_audit_task_by_me);
      sKeys.put("layout/fragment_dashboard_0", com.raldemex.techfiles.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_down_time_0", com.raldemex.techfiles.R.layout.fragment_down_time);
      sKeys.put("layout/fragment_form_task_0", com.raldemex.techfiles.R.layout.fragment_form_task);
      sKeys.put("layout/fragment_form_task_to_me_0", com.raldemex.techfiles.R.layout.fragment_form_task_to_me);
      sKeys.put("layout/fragment_fvf_approval_0", com.raldemex.techfiles.R.layout.fragment_fvf_approval);
      sKeys.put("layout/fragment_inbox_0", com.raldemex.techfiles.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_material_planning_0", com.raldemex.techfiles.R.layout.fragment_material_planning);
      sKeys.put("layout/fragment_material_requirement_0", com.raldemex.techfiles.R.layout.fragment_material_requirement);
      sKeys.put("layout/fragment_mom_schedule_0", com.raldemex.techfiles.R.layout.fragment_mom_schedule);
      sKeys.put("layout/fragment_my_advance_search_0", com.raldemex.techfiles.R.layout.fragment_my_advance_search);
      sKeys.put("layout/fragment_my_draft_0", com.raldemex.techfiles.R.layout.fragment_my_draft);
      sKeys.put("layout/fragment_my_draft_local_0", com.raldemex.techfiles.R.layout.fragment_my_draft_local);
      sKeys.put("layout/fragment_my_from_0", com.raldemex.techfiles.R.layout.fragment_my_from);
      sKeys.put("layout/fragment_my_history_0", com.raldemex.techfiles.R.layout.fragment_my_history);
      sKeys.put("layout/fragment_my_history_product_records_0", com.raldemex.techfiles.R.layout.fragment_my_history_product_records);
      sKeys.put("layout/fragment_my_mom_history_0", com.raldemex.techfiles.R.layout.fragment_my_mom_history);
      sKeys.put("layout/fragment_my_question_wise_history_0", com.raldemex.techfiles.R.layout.fragment_my_question_wise_history);
      sKeys.put("layout/fragment_my_resource_0", com.raldemex.techfiles.R.layout.fragment_my_resource);
      sKeys.put("layout/fragment_nc_0", com.raldemex.techfiles.R.layout.fragment_nc);
      sKeys.put("layout/fragment_nc_approval_0", com.raldemex.techfiles.R.layout.fragment_nc_approval);
      sKeys.put("layout/fragment_nc_audit_0", com.raldemex.techfiles.R.layout.fragment_nc_audit);
      sKeys.put("layout/fragment_nc_audit_approval_0", com.raldemex.techfiles.R.layout.fragment_nc_audit_approval);
      sKeys.put("layout/fragment_nc_list_0", com.raldemex.techfiles.R.layout.fragment_nc_list);
      sKeys.put("layout/fragment_nc_main_0", com.raldemex.techfiles.R.layout.fragment_nc_main);
      sKeys.put("layout/fragment_nc_sub_0", com.raldemex.techfiles.R.layout.fragment_nc_sub);
      sKeys.put("layout/fragment_notification_0", com.raldemex.techfiles.R.layout.fragment_notification);
      sKeys.put("layout/fragment_observation_0", com.raldemex.techfiles.R.layout.fragment_observation);
      sKeys.put("layout/fragment_offline_0", com.raldemex.techfiles.R.layout.fragment_offline);
      sKeys.put("layout/fragment_performance_dashboard_0", com.raldemex.techfiles.R.layout.fragment_performance_dashboard);
      sKeys.put("layout/fragment_permormance_resource_0", com.raldemex.techfiles.R.layout.fragment_permormance_resource);
      sKeys.put("layout/fragment_planning_0", com.raldemex.techfiles.R.layout.fragment_planning);
      sKeys.put("layout/fragment_products_check_sheet_record_list_0", com.raldemex.techfiles.R.layout.fragment_products_check_sheet_record_list);
      sKeys.put("layout/fragment_qty_approval_0", com.raldemex.techfiles.R.layout.fragment_qty_approval);
      sKeys.put("layout/fragment_question_wise_audit_check_point_location_0", com.raldemex.techfiles.R.layout.fragment_question_wise_audit_check_point_location);
      sKeys.put("layout/fragment_question_wise_task_by_me_0", com.raldemex.techfiles.R.layout.fragment_question_wise_task_by_me);
      sKeys.put("layout/fragment_question_wise_task_to_me_0", com.raldemex.techfiles.R.layout.fragment_question_wise_task_to_me);
      sKeys.put("layout/fragment_rejection_0", com.raldemex.techfiles.R.layout.fragment_rejection);
      sKeys.put("layout/fragment_resource_inventory_0", com.raldemex.techfiles.R.layout.fragment_resource_inventory);
      sKeys.put("layout/fragment_schedule_booking_0", com.raldemex.techfiles.R.layout.fragment_schedule_booking);
      sKeys.put("layout/fragment_secondary_audit_0", com.raldemex.techfiles.R.layout.fragment_secondary_audit);
      sKeys.put("layout/fragment_secondary_task_0", com.raldemex.techfiles.R.layout.fragment_secondary_task);
      sKeys.put("layout/fragment_store_inventory_0", com.raldemex.techfiles.R.layout.fragment_store_inventory);
      sKeys.put("layout/fragment_sub_audit_0", com.raldemex.techfiles.R.layout.fragment_sub_audit);
      sKeys.put("layout/fragment_sub_fvf_schedule_0", com.raldemex.techfiles.R.layout.fragment_sub_fvf_schedule);
      sKeys.put("layout/fragment_sub_task_0", com.raldemex.techfiles.R.layout.fragment_sub_task);
      sKeys.put("layout/fragment_support_0", com.raldemex.techfiles.R.layout.fragment_support);
      sKeys.put("layout/fragment_tag_0", com.raldemex.techfiles.R.layout.fragment_tag);
      sKeys.put("layout/fragment_tag_my_history_0", com.raldemex.techfiles.R.layout.fragment_tag_my_history);
      sKeys.put("layout/fragment_tag_task_to_me_0", com.raldemex.techfiles.R.layout.fragment_tag_task_to_me);
      sKeys.put("layout/fragment_tatt_0", com.raldemex.techfiles.R.layout.fragment_tatt);
      sKeys.put("layout/fragment_tatt_dashboard_0", com.raldemex.techfiles.R.layout.fragment_tatt_dashboard);
      sKeys.put("layout/fragment_to_do_0", com.raldemex.techfiles.R.layout.fragment_to_do);
      sKeys.put("layout/fragment_today_checksheet_0", com.raldemex.techfiles.R.layout.fragment_today_checksheet);
      sKeys.put("layout/fragment_ttat_alarm_0", com.raldemex.techfiles.R.layout.fragment_ttat_alarm);
      // The double underscore in item__header_question_layout is kept here, as in the literal
      // tested for local 206.
      sKeys.put("layout/item__header_question_layout_0", com.raldemex.techfiles.R.layout.item__header_question_layout);
      sKeys.put("layout/item_alarm_description_0", com.raldemex.techfiles.R.layout.item_alarm_description);
      sKeys.put("layout/item_audit_approve_layout_0", com.raldemex.techfiles.R.layout.item_audit_approve_layout);
      sKeys.put("layout/item_audit_approver_detail_layout_0", com.raldemex.techfiles.R.layout.item_audit_approver_detail_layout);
      sKeys.put("layout/item_audit_detail_0", com.raldemex.techfiles.R.layout.item_audit_detail);
      sKeys.put("layout/item_audit_detail_list_0", com.raldemex.techfiles.R.layout.item_audit_detail_list);
      sKeys.put("layout/item_audit_details_section_0", com.raldemex.techfiles.R.layout.item_audit_details_section);
      sKeys.put("layout/item_audit_history_0", com.raldemex.techfiles.R.layout.item_audit_history);
      sKeys.put("layout/item_audit_section_report_0", com.raldemex.techfiles.R.layout.item_audit_section_report);
      sKeys.put("layout/item_audit_task_details_0", com.raldemex.techfiles.R.layout.item_audit_task_details);
      sKeys.put("layout/item_audit_view_layout_0", com.raldemex.techfiles.R.layout.item_audit_view_layout);
      sKeys.put("layout/item_bluetooth_device_0", com.raldemex.techfiles.R.layout.item_bluetooth_device);
      sKeys.put("layout/item_closure_form_detail_0", com.raldemex.techfiles.R.layout.item_closure_form_detail);
      sKeys.put("layout/item_completed_audit_detail_0", com.raldemex.techfiles.R.layout.item_completed_audit_detail);
      sKeys.put("layout/item_deviation_layout_0", com.raldemex.techfiles.R.layout.item_deviation_layout);
      sKeys.put("layout/item_down_time_0", com.raldemex.techfiles.R.layout.item_down_time);
      sKeys.put("layout/item_external_api_0", com.raldemex.techfiles.R.layout.item_external_api);
      sKeys.put("layout/item_external_api_main_0", com.raldemex.techfiles.R.layout.item_external_api_main);
      sKeys.put("layout/item_form_nc_task_details_0", com.raldemex.techfiles.R.layout.item_form_nc_task_details);
      sKeys.put("layout/item_form_view_form_0", com.raldemex.techfiles.R.layout.item_form_view_form);
      sKeys.put("layout/item_form_view_form_secondary_list_0", com.raldemex.techfiles.R.layout.item_form_view_form_secondary_list);
      sKeys.put("layout/item_form_view_form_section_list_0", com.raldemex.techfiles.R.layout.item_form_view_form_section_list);
      sKeys.put("layout/item_fvf_audit_approval_0", com.raldemex.techfiles.R.layout.item_fvf_audit_approval);
      sKeys.put("layout/item_fvf_audit_view_layout_0", com.raldemex.techfiles.R.layout.item_fvf_audit_view_layout);
      sKeys.put("layout/item_home_module_layout_0", com.raldemex.techfiles.R.layout.item_home_module_layout);
      sKeys.put("layout/item_main_form_task_details_0", com.raldemex.techfiles.R.layout.item_main_form_task_details);
      sKeys.put("layout/item_material_requirement_0", com.raldemex.techfiles.R.layout.item_material_requirement);
      sKeys.put("layout/item_mm_material_layout_0", com.raldemex.techfiles.R.layout.item_mm_material_layout);
      sKeys.put("layout/item_module_layout_0", com.raldemex.techfiles.R.layout.item_module_layout);
      sKeys.put("layout/item_multiple_sub_form_0", com.raldemex.techfiles.R.layout.item_multiple_sub_form);
      sKeys.put("layout/item_my_form_history_0", com.raldemex.techfiles.R.layout.item_my_form_history);
      sKeys.put("layout/item_mydrafts_layout_0", com.raldemex.techfiles.R.layout.item_mydrafts_layout);
      sKeys.put("layout/item_navigation_drawer_0", com.raldemex.techfiles.R.layout.item_navigation_drawer);
      sKeys.put("layout/item_nc_approval_0", com.raldemex.techfiles.R.layout.item_nc_approval);
      sKeys.put("layout/item_nc_approval_detail_0", com.raldemex.techfiles.R.layout.item_nc_approval_detail);
      sKeys.put("layout/item_nc_form_task_detail_0", com.raldemex.techfiles.R.layout.item_nc_form_task_detail);
      sKeys.put("layout/item_nc_main_task_0", com.raldemex.techfiles.R.layout.item_nc_main_task);
      sKeys.put("layout/item_new_checksheet_layout_0", com.raldemex.techfiles.R.layout.item_new_checksheet_layout);
      sKeys.put("layout/item_production_planning_0", com.raldemex.techfiles.R.layout.item_production_planning);
      sKeys.put("layout/item_qty_approval_0", com.raldemex.techfiles.R.layout.item_qty_approval);
      sKeys.put("layout/item_question_layout_0", com.raldemex.techfiles.R.layout.item_question_layout);
      sKeys.put("layout/item_rejection_0", com.raldemex.techfiles.R.layout.item_rejection);
      sKeys.put("layout/item_secondary_multiple_audit_detail_list_0", com.raldemex.techfiles.R.layout.item_secondary_multiple_audit_detail_list);
      sKeys.put("layout/item_section_checksheet_layout_0", com.raldemex.techfiles.R.layout.item_section_checksheet_layout);
      sKeys.put("layout/item_single_checksheet_layout_0", com.raldemex.techfiles.R.layout.item_single_checksheet_layout);
      sKeys.put("layout/item_sub_audit_detail_0", com.raldemex.techfiles.R.layout.item_sub_audit_detail);
      sKeys.put("layout/item_sub_audit_detail_list_0", com.raldemex.techfiles.R.layout.item_sub_audit_detail_list);
      sKeys.put("layout/item_sub_form_task_details_0", com.raldemex.techfiles.R.layout.item_sub_form_task_details);
      sKeys.put("layout/item_sub_fvf_0", com.raldemex.techfiles.R.layout.item_sub_fvf);
      sKeys.put("layout/item_sub_multiple_audit_detail_list_0", com.raldemex.techfiles.R.layout.item_sub_multiple_audit_detail_list);
      sKeys.put("layout/item_tag_layout_0", com.raldemex.techfiles.R.layout.item_tag_layout);
      sKeys.put("layout/item_tag_myaudit_layout_0", com.raldemex.techfiles.R.layout.item_tag_myaudit_layout);
      sKeys.put("layout/item_tag_task_completed_tasktome_layout_0", com.raldemex.techfiles.R.layout.item_tag_task_completed_tasktome_layout);
      sKeys.put("layout/item_tag_task_form_layout_0", com.raldemex.techfiles.R.layout.item_tag_task_form_layout);
      sKeys.put("layout/item_task_to_me_0", com.raldemex.techfiles.R.layout.item_task_to_me);
      sKeys.put("layout/item_task_to_me_form_history_0", com.raldemex.techfiles.R.layout.item_task_to_me_form_history);
      sKeys.put("layout/item_taskbyme_layout_0", com.raldemex.techfiles.R.layout.item_taskbyme_layout);
      sKeys.put("layout/item_tasktome_layout_0", com.raldemex.techfiles.R.layout.item_tasktome_layout);
      sKeys.put("layout/item_today_checksheet_layout_0", com.raldemex.techfiles.R.layout.item_today_checksheet_layout);
      sKeys.put("layout/mom_layout_0", com.raldemex.techfiles.R.layout.mom_layout);
      sKeys.put("layout/my_drafts_layout_0", com.raldemex.techfiles.R.layout.my_drafts_layout);
      sKeys.put("layout/myschedule_layout_0", com.raldemex.techfiles.R.layout.myschedule_layout);
      sKeys.put("layout/qusetion_layout_0", com.raldemex.techfiles.R.layout.qusetion_layout);
      sKeys.put("layout/section_checksheet_layout_0", com.raldemex.techfiles.R.layout.section_checksheet_layout);
      sKeys.put("layout/setting_layout_0", com.raldemex.techfiles.R.layout.setting_layout);
      sKeys.put("layout/single_checksheet_layout_0", com.raldemex.techfiles.R.layout.single_checksheet_layout);
      sKeys.put("layout/tag_audit_view_layout_0", com.raldemex.techfiles.R.layout.tag_audit_view_layout);
      sKeys.put("layout/tag_layout_0", com.raldemex.techfiles.R.layout.tag_layout);
      sKeys.put("layout/task_action_layout_0", com.raldemex.techfiles.R.layout.task_action_layout);
      sKeys.put("layout/task_by_me_layout_0", com.raldemex.techfiles.R.layout.task_by_me_layout);
      sKeys.put("layout/task_to_me_layout_0", com.raldemex.techfiles.R.layout.task_to_me_layout);
      sKeys.put("layout/toolbar_layout_0", com.raldemex.techfiles.R.layout.toolbar_layout);
      sKeys.put("layout/tour_activity_0", com.raldemex.techfiles.R.layout.tour_activity);
      // In "tour_sliding_layout_1_0", the _1 is part of the layout name and only the trailing _0
      // is the variant suffix; the same holds for screens 2 and 3.
      sKeys.put("layout/tour_sliding_layout_1_0", com.raldemex.techfiles.R.layout.tour_sliding_layout_1);
      sKeys.put("layout/tour_sliding_layout_2_0", com.raldemex.techfiles.R.layout.tour_sliding_layout_2);
      sKeys.put("layout/tour_sliding_layout_3_0", com.raldemex.techfiles.R.layout.tour_sliding_layout_3);
      sKeys.put("layout/training_pdf_layout_0", com.raldemex.techfiles.R.layout.training_pdf_layout);
      sKeys.put("layout/training_video_layout_0", com.raldemex.techfiles.R.layout.training_video_layout);
      sKeys.put("layout/training_video_player_layout_0", com.raldemex.techfiles.R.layout.training_video_player_layout);
      // This is the 285th and last key, matching local 285, the last case in getDataBinder.
      sKeys.put("layout/view_no_data_found_0", com.raldemex.techfiles.R.layout.view_no_data_found);
    }
  }
}
