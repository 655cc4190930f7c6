package com.raldemex.techfiles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldemex.techfiles.databinding.ActivityAddSupportBindingImpl;
import com.raldemex.techfiles.databinding.ActivityAttachmentViewerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityBaseUrlConfigBindingImpl;
import com.raldemex.techfiles.databinding.ActivityChatBindingImpl;
import com.raldemex.techfiles.databinding.ActivityDashboardBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormActionDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFormViaFormDetailBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfCopyQuestionsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfDraftQuestionsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfQuestionAuditBindingImpl;
import com.raldemex.techfiles.databinding.ActivityFvfSubFormDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityLoginBindingImpl;
import com.raldemex.techfiles.databinding.ActivityModuleSelectionBindingImpl;
import com.raldemex.techfiles.databinding.ActivityMultipleSubFormListBindingImpl;
import com.raldemex.techfiles.databinding.ActivityNcActionDetailWithSecondaryBindingImpl;
import com.raldemex.techfiles.databinding.ActivityNotificationPagerBindingImpl;
import com.raldemex.techfiles.databinding.ActivityNotificationsBindingImpl;
import com.raldemex.techfiles.databinding.ActivityOfflineBindingImpl;
import com.raldemex.techfiles.databinding.ActivityOtpBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySearchModuleBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySignUpBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubFvfAuditListBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubFvfQuestionsBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySubmittedSubFvfQuestionDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySupportBindingImpl;
import com.raldemex.techfiles.databinding.ActivitySupportDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ChangePasswordLayoutBindingImpl;
import com.raldemex.techfiles.databinding.DialogQuestionInfoBindingImpl;
import com.raldemex.techfiles.databinding.DialogSubFormsInformationBindingImpl;
import com.raldemex.techfiles.databinding.EditProfileLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ForgotPasswordLayoutBindingImpl;
import com.raldemex.techfiles.databinding.FragmentActivityFormBindingImpl;
import com.raldemex.techfiles.databinding.FragmentAlarmBindingImpl;
import com.raldemex.techfiles.databinding.FragmentAuditApprovalBindingImpl;
import com.raldemex.techfiles.databinding.FragmentCheckSheetDashboardBindingImpl;
import com.raldemex.techfiles.databinding.FragmentDashboardBindingImpl;
import com.raldemex.techfiles.databinding.FragmentInboxBindingImpl;
import com.raldemex.techfiles.databinding.FragmentMyHistoryBindingImpl;
import com.raldemex.techfiles.databinding.FragmentNotificationBindingImpl;
import com.raldemex.techfiles.databinding.FragmentOfflineBindingImpl;
import com.raldemex.techfiles.databinding.FragmentSupportBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemAuditDetailsSectionBindingImpl;
import com.raldemex.techfiles.databinding.ItemClosureFormDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemCompletedAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemDeviationLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemFormViewFormBindingImpl;
import com.raldemex.techfiles.databinding.ItemFormViewFormSecondaryListBindingImpl;
import com.raldemex.techfiles.databinding.ItemFvfAuditViewLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ItemMainFormTaskDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ItemMultipleSubFormBindingImpl;
import com.raldemex.techfiles.databinding.ItemNcApprovalDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemNcFormTaskDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemSecondaryMultipleAuditDetailListBindingImpl;
import com.raldemex.techfiles.databinding.ItemSubAuditDetailBindingImpl;
import com.raldemex.techfiles.databinding.ItemSubFormTaskDetailsBindingImpl;
import com.raldemex.techfiles.databinding.ItemSubFvfBindingImpl;
import com.raldemex.techfiles.databinding.ItemTagTaskCompletedTasktomeLayoutBindingImpl;
import com.raldemex.techfiles.databinding.MyDraftsLayoutBindingImpl;
import com.raldemex.techfiles.databinding.SettingLayoutBindingImpl;
import com.raldemex.techfiles.databinding.ToolbarLayoutBindingImpl;
import com.raldemex.techfiles.databinding.TourActivityBindingImpl;
import com.raldemex.techfiles.databinding.TourSlidingLayout1BindingImpl;
import com.raldemex.techfiles.databinding.TourSlidingLayout2BindingImpl;
import com.raldemex.techfiles.databinding.TourSlidingLayout3BindingImpl;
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
  private static final int LAYOUT_ACTIVITYADDSUPPORT = 1;
  private static final int LAYOUT_ACTIVITYATTACHMENTVIEWER = 2;
  private static final int LAYOUT_ACTIVITYBASEURLCONFIG = 3;
  private static final int LAYOUT_ACTIVITYCHAT = 4;
  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMACTIONDETAIL = 6;
  private static final int LAYOUT_ACTIVITYFORMVIAFORMDETAIL = 7;
  private static final int LAYOUT_ACTIVITYFVFCOPYQUESTIONS = 8;
  private static final int LAYOUT_ACTIVITYFVFDRAFTQUESTIONS = 9;
  private static final int LAYOUT_ACTIVITYFVFQUESTIONAUDIT = 10;
  private static final int LAYOUT_ACTIVITYFVFSUBFORMDETAILS = 11;
  private static final int LAYOUT_ACTIVITYLOGIN = 12;
  private static final int LAYOUT_ACTIVITYMODULESELECTION = 13;
  private static final int LAYOUT_ACTIVITYMULTIPLESUBFORMLIST = 14;
  private static final int LAYOUT_ACTIVITYNCACTIONDETAILWITHSECONDARY = 15;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONPAGER = 16;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 17;
  private static final int LAYOUT_ACTIVITYOFFLINE = 18;
  private static final int LAYOUT_ACTIVITYOTP = 19;
  private static final int LAYOUT_ACTIVITYSEARCHMODULE = 20;
  private static final int LAYOUT_ACTIVITYSIGNUP = 21;
  private static final int LAYOUT_ACTIVITYSUBFVFAUDITLIST = 22;
  private static final int LAYOUT_ACTIVITYSUBFVFQUESTIONS = 23;
  private static final int LAYOUT_ACTIVITYSUBMITTEDSUBFVFQUESTIONDETAILS = 24;
  private static final int LAYOUT_ACTIVITYSUPPORT = 25;
  private static final int LAYOUT_ACTIVITYSUPPORTDETAILS = 26;
  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 27;
  private static final int LAYOUT_DIALOGQUESTIONINFO = 28;
  private static final int LAYOUT_DIALOGSUBFORMSINFORMATION = 29;
  private static final int LAYOUT_EDITPROFILELAYOUT = 30;
  private static final int LAYOUT_FORGOTPASSWORDLAYOUT = 31;
  private static final int LAYOUT_FRAGMENTACTIVITYFORM = 32;
  private static final int LAYOUT_FRAGMENTALARM = 33;
  private static final int LAYOUT_FRAGMENTAUDITAPPROVAL = 34;
  private static final int LAYOUT_FRAGMENTCHECKSHEETDASHBOARD = 35;
  private static final int LAYOUT_FRAGMENTDASHBOARD = 36;
  private static final int LAYOUT_FRAGMENTINBOX = 37;
  private static final int LAYOUT_FRAGMENTMYHISTORY = 38;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 39;
  private static final int LAYOUT_FRAGMENTOFFLINE = 40;
  private static final int LAYOUT_FRAGMENTSUPPORT = 41;
  private static final int LAYOUT_ITEMAUDITDETAIL = 42;
  private static final int LAYOUT_ITEMAUDITDETAILSSECTION = 43;
  private static final int LAYOUT_ITEMCLOSUREFORMDETAIL = 44;
  private static final int LAYOUT_ITEMCOMPLETEDAUDITDETAIL = 45;
  private static final int LAYOUT_ITEMDEVIATIONLAYOUT = 46;
  private static final int LAYOUT_ITEMFORMVIEWFORM = 47;
  private static final int LAYOUT_ITEMFORMVIEWFORMSECONDARYLIST = 48;
  private static final int LAYOUT_ITEMFVFAUDITVIEWLAYOUT = 49;
  private static final int LAYOUT_ITEMMAINFORMTASKDETAILS = 50;
  private static final int LAYOUT_ITEMMULTIPLESUBFORM = 51;
  private static final int LAYOUT_ITEMNCAPPROVALDETAIL = 52;
  private static final int LAYOUT_ITEMNCFORMTASKDETAIL = 53;
  private static final int LAYOUT_ITEMSECONDARYMULTIPLEAUDITDETAILLIST = 54;
  private static final int LAYOUT_ITEMSUBAUDITDETAIL = 55;
  private static final int LAYOUT_ITEMSUBFORMTASKDETAILS = 56;
  private static final int LAYOUT_ITEMSUBFVF = 57;
  private static final int LAYOUT_ITEMTAGTASKCOMPLETEDTASKTOMELAYOUT = 58;
  private static final int LAYOUT_MYDRAFTSLAYOUT = 59;
  private static final int LAYOUT_SETTINGLAYOUT = 60;
  private static final int LAYOUT_TOOLBARLAYOUT = 61;
  private static final int LAYOUT_TOURACTIVITY = 62;
  private static final int LAYOUT_TOURSLIDINGLAYOUT1 = 63;
  private static final int LAYOUT_TOURSLIDINGLAYOUT2 = 64;
  private static final int LAYOUT_TOURSLIDINGLAYOUT3 = 65;
  private static final int LAYOUT_VIEWNODATAFOUND = 66;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_add_support, LAYOUT_ACTIVITYADDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_attachment_viewer, LAYOUT_ACTIVITYATTACHMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_base_url_config, LAYOUT_ACTIVITYBASEURLCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_action_detail, LAYOUT_ACTIVITYFORMVIAFORMACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_form_via_form_detail, LAYOUT_ACTIVITYFORMVIAFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_copy_questions, LAYOUT_ACTIVITYFVFCOPYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_draft_questions, LAYOUT_ACTIVITYFVFDRAFTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_question_audit, LAYOUT_ACTIVITYFVFQUESTIONAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_fvf_sub_form_details, LAYOUT_ACTIVITYFVFSUBFORMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_module_selection, LAYOUT_ACTIVITYMODULESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_multiple_sub_form_list, LAYOUT_ACTIVITYMULTIPLESUBFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_nc_action_detail_with_secondary, LAYOUT_ACTIVITYNCACTIONDETAILWITHSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_notification_pager, LAYOUT_ACTIVITYNOTIFICATIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_search_module, LAYOUT_ACTIVITYSEARCHMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sub_fvf_audit_list, LAYOUT_ACTIVITYSUBFVFAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_sub_fvf_questions, LAYOUT_ACTIVITYSUBFVFQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_submitted_sub_fvf_question_details, LAYOUT_ACTIVITYSUBMITTEDSUBFVFQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.activity_support_details, LAYOUT_ACTIVITYSUPPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.dialog_question_info, LAYOUT_DIALOGQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.dialog_sub_forms_information, LAYOUT_DIALOGSUBFORMSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.edit_profile_layout, LAYOUT_EDITPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.forgot_password_layout, LAYOUT_FORGOTPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_activity_form, LAYOUT_FRAGMENTACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_audit_approval, LAYOUT_FRAGMENTAUDITAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_check_sheet_dashboard, LAYOUT_FRAGMENTCHECKSHEETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_my_history, LAYOUT_FRAGMENTMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_detail, LAYOUT_ITEMAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_audit_details_section, LAYOUT_ITEMAUDITDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_closure_form_detail, LAYOUT_ITEMCLOSUREFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_completed_audit_detail, LAYOUT_ITEMCOMPLETEDAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_deviation_layout, LAYOUT_ITEMDEVIATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_form_view_form, LAYOUT_ITEMFORMVIEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_form_view_form_secondary_list, LAYOUT_ITEMFORMVIEWFORMSECONDARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_fvf_audit_view_layout, LAYOUT_ITEMFVFAUDITVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_main_form_task_details, LAYOUT_ITEMMAINFORMTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_multiple_sub_form, LAYOUT_ITEMMULTIPLESUBFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_nc_approval_detail, LAYOUT_ITEMNCAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_nc_form_task_detail, LAYOUT_ITEMNCFORMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_secondary_multiple_audit_detail_list, LAYOUT_ITEMSECONDARYMULTIPLEAUDITDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_sub_audit_detail, LAYOUT_ITEMSUBAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_sub_form_task_details, LAYOUT_ITEMSUBFORMTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_sub_fvf, LAYOUT_ITEMSUBFVF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.item_tag_task_completed_tasktome_layout, LAYOUT_ITEMTAGTASKCOMPLETEDTASKTOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.my_drafts_layout, LAYOUT_MYDRAFTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.setting_layout, LAYOUT_SETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tour_activity, LAYOUT_TOURACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tour_sliding_layout_1, LAYOUT_TOURSLIDINGLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tour_sliding_layout_2, LAYOUT_TOURSLIDINGLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.tour_sliding_layout_3, LAYOUT_TOURSLIDINGLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldemex.techfiles.R.layout.view_no_data_found, LAYOUT_VIEWNODATAFOUND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSUPPORT: {
          if ("layout/activity_add_support_0".equals(tag)) {
            return new ActivityAddSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTACHMENTVIEWER: {
          if ("layout/activity_attachment_viewer_0".equals(tag)) {
            return new ActivityAttachmentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEURLCONFIG: {
          if ("layout/activity_base_url_config_0".equals(tag)) {
            return new ActivityBaseUrlConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_url_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMVIAFORMACTIONDETAIL: {
          if ("layout/activity_form_via_form_action_detail_0".equals(tag)) {
            return new ActivityFormViaFormActionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_action_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMVIAFORMDETAIL: {
          if ("layout/activity_form_via_form_detail_0".equals(tag)) {
            return new ActivityFormViaFormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_via_form_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFVFCOPYQUESTIONS: {
          if ("layout/activity_fvf_copy_questions_0".equals(tag)) {
            return new ActivityFvfCopyQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_copy_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFVFDRAFTQUESTIONS: {
          if ("layout/activity_fvf_draft_questions_0".equals(tag)) {
            return new ActivityFvfDraftQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_draft_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFVFQUESTIONAUDIT: {
          if ("layout/activity_fvf_question_audit_0".equals(tag)) {
            return new ActivityFvfQuestionAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_question_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFVFSUBFORMDETAILS: {
          if ("layout/activity_fvf_sub_form_details_0".equals(tag)) {
            return new ActivityFvfSubFormDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fvf_sub_form_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODULESELECTION: {
          if ("layout/activity_module_selection_0".equals(tag)) {
            return new ActivityModuleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_module_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLESUBFORMLIST: {
          if ("layout/activity_multiple_sub_form_list_0".equals(tag)) {
            return new ActivityMultipleSubFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_sub_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNCACTIONDETAILWITHSECONDARY: {
          if ("layout/activity_nc_action_detail_with_secondary_0".equals(tag)) {
            return new ActivityNcActionDetailWithSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nc_action_detail_with_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONPAGER: {
          if ("layout/activity_notification_pager_0".equals(tag)) {
            return new ActivityNotificationPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINE: {
          if ("layout/activity_offline_0".equals(tag)) {
            return new ActivityOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMODULE: {
          if ("layout/activity_search_module_0".equals(tag)) {
            return new ActivitySearchModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBFVFAUDITLIST: {
          if ("layout/activity_sub_fvf_audit_list_0".equals(tag)) {
            return new ActivitySubFvfAuditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_fvf_audit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBFVFQUESTIONS: {
          if ("layout/activity_sub_fvf_questions_0".equals(tag)) {
            return new ActivitySubFvfQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_fvf_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITTEDSUBFVFQUESTIONDETAILS: {
          if ("layout/activity_submitted_sub_fvf_question_details_0".equals(tag)) {
            return new ActivitySubmittedSubFvfQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_sub_fvf_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTDETAILS: {
          if ("layout/activity_support_details_0".equals(tag)) {
            return new ActivitySupportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDLAYOUT: {
          if ("layout/change_password_layout_0".equals(tag)) {
            return new ChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONINFO: {
          if ("layout/dialog_question_info_0".equals(tag)) {
            return new DialogQuestionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBFORMSINFORMATION: {
          if ("layout/dialog_sub_forms_information_0".equals(tag)) {
            return new DialogSubFormsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sub_forms_information is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILELAYOUT: {
          if ("layout/edit_profile_layout_0".equals(tag)) {
            return new EditProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDLAYOUT: {
          if ("layout/forgot_password_layout_0".equals(tag)) {
            return new ForgotPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYFORM: {
          if ("layout/fragment_activity_form_0".equals(tag)) {
            return new FragmentActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARM: {
          if ("layout/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDITAPPROVAL: {
          if ("layout/fragment_audit_approval_0".equals(tag)) {
            return new FragmentAuditApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKSHEETDASHBOARD: {
          if ("layout/fragment_check_sheet_dashboard_0".equals(tag)) {
            return new FragmentCheckSheetDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_sheet_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYHISTORY: {
          if ("layout/fragment_my_history_0".equals(tag)) {
            return new FragmentMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITDETAIL: {
          if ("layout/item_audit_detail_0".equals(tag)) {
            return new ItemAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITDETAILSSECTION: {
          if ("layout/item_audit_details_section_0".equals(tag)) {
            return new ItemAuditDetailsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOSUREFORMDETAIL: {
          if ("layout/item_closure_form_detail_0".equals(tag)) {
            return new ItemClosureFormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_closure_form_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLETEDAUDITDETAIL: {
          if ("layout/item_completed_audit_detail_0".equals(tag)) {
            return new ItemCompletedAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_completed_audit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVIATIONLAYOUT: {
          if ("layout/item_deviation_layout_0".equals(tag)) {
            return new ItemDeviationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deviation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMVIEWFORM: {
          if ("layout/item_form_view_form_0".equals(tag)) {
            return new ItemFormViewFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_view_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMVIEWFORMSECONDARYLIST: {
          if ("layout/item_form_view_form_secondary_list_0".equals(tag)) {
            return new ItemFormViewFormSecondaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_view_form_secondary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFVFAUDITVIEWLAYOUT: {
          if ("layout/item_fvf_audit_view_layout_0".equals(tag)) {
            return new ItemFvfAuditViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fvf_audit_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINFORMTASKDETAILS: {
          if ("layout/item_main_form_task_details_0".equals(tag)) {
            return new ItemMainFormTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_form_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPLESUBFORM: {
          if ("layout/item_multiple_sub_form_0".equals(tag)) {
            return new ItemMultipleSubFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_sub_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCAPPROVALDETAIL: {
          if ("layout/item_nc_approval_detail_0".equals(tag)) {
            return new ItemNcApprovalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nc_approval_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCFORMTASKDETAIL: {
          if ("layout/item_nc_form_task_detail_0".equals(tag)) {
            return new ItemNcFormTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nc_form_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDARYMULTIPLEAUDITDETAILLIST: {
          if ("layout/item_secondary_multiple_audit_detail_list_0".equals(tag)) {
            return new ItemSecondaryMultipleAuditDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_multiple_audit_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBAUDITDETAIL: {
          if ("layout/item_sub_audit_detail_0".equals(tag)) {
            return new ItemSubAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_audit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBFORMTASKDETAILS: {
          if ("layout/item_sub_form_task_details_0".equals(tag)) {
            return new ItemSubFormTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_form_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBFVF: {
          if ("layout/item_sub_fvf_0".equals(tag)) {
            return new ItemSubFvfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_fvf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGTASKCOMPLETEDTASKTOMELAYOUT: {
          if ("layout/item_tag_task_completed_tasktome_layout_0".equals(tag)) {
            return new ItemTagTaskCompletedTasktomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_task_completed_tasktome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDRAFTSLAYOUT: {
          if ("layout/my_drafts_layout_0".equals(tag)) {
            return new MyDraftsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_drafts_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGLAYOUT: {
          if ("layout/setting_layout_0".equals(tag)) {
            return new SettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURACTIVITY: {
          if ("layout/tour_activity_0".equals(tag)) {
            return new TourActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURSLIDINGLAYOUT1: {
          if ("layout/tour_sliding_layout_1_0".equals(tag)) {
            return new TourSlidingLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_sliding_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURSLIDINGLAYOUT2: {
          if ("layout/tour_sliding_layout_2_0".equals(tag)) {
            return new TourSlidingLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_sliding_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURSLIDINGLAYOUT3: {
          if ("layout/tour_sliding_layout_3_0".equals(tag)) {
            return new TourSlidingLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_sliding_layout_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNODATAFOUND: {
          if ("layout/view_no_data_found_0".equals(tag)) {
            return new ViewNoDataFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_data_found is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      sKeys.put("layout/activity_add_support_0", com.raldemex.techfiles.R.layout.activity_add_support);
      sKeys.put("layout/activity_attachment_viewer_0", com.raldemex.techfiles.R.layout.activity_attachment_viewer);
      sKeys.put("layout/activity_base_url_config_0", com.raldemex.techfiles.R.layout.activity_base_url_config);
      sKeys.put("layout/activity_chat_0", com.raldemex.techfiles.R.layout.activity_chat);
      sKeys.put("layout/activity_dashboard_0", com.raldemex.techfiles.R.layout.activity_dashboard);
      sKeys.put("layout/activity_form_via_form_action_detail_0", com.raldemex.techfiles.R.layout.activity_form_via_form_action_detail);
      sKeys.put("layout/activity_form_via_form_detail_0", com.raldemex.techfiles.R.layout.activity_form_via_form_detail);
      sKeys.put("layout/activity_fvf_copy_questions_0", com.raldemex.techfiles.R.layout.activity_fvf_copy_questions);
      sKeys.put("layout/activity_fvf_draft_questions_0", com.raldemex.techfiles.R.layout.activity_fvf_draft_questions);
      sKeys.put("layout/activity_fvf_question_audit_0", com.raldemex.techfiles.R.layout.activity_fvf_question_audit);
      sKeys.put("layout/activity_fvf_sub_form_details_0", com.raldemex.techfiles.R.layout.activity_fvf_sub_form_details);
      sKeys.put("layout/activity_login_0", com.raldemex.techfiles.R.layout.activity_login);
      sKeys.put("layout/activity_module_selection_0", com.raldemex.techfiles.R.layout.activity_module_selection);
      sKeys.put("layout/activity_multiple_sub_form_list_0", com.raldemex.techfiles.R.layout.activity_multiple_sub_form_list);
      sKeys.put("layout/activity_nc_action_detail_with_secondary_0", com.raldemex.techfiles.R.layout.activity_nc_action_detail_with_secondary);
      sKeys.put("layout/activity_notification_pager_0", com.raldemex.techfiles.R.layout.activity_notification_pager);
      sKeys.put("layout/activity_notifications_0", com.raldemex.techfiles.R.layout.activity_notifications);
      sKeys.put("layout/activity_offline_0", com.raldemex.techfiles.R.layout.activity_offline);
      sKeys.put("layout/activity_otp_0", com.raldemex.techfiles.R.layout.activity_otp);
      sKeys.put("layout/activity_search_module_0", com.raldemex.techfiles.R.layout.activity_search_module);
      sKeys.put("layout/activity_sign_up_0", com.raldemex.techfiles.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sub_fvf_audit_list_0", com.raldemex.techfiles.R.layout.activity_sub_fvf_audit_list);
      sKeys.put("layout/activity_sub_fvf_questions_0", com.raldemex.techfiles.R.layout.activity_sub_fvf_questions);
      sKeys.put("layout/activity_submitted_sub_fvf_question_details_0", com.raldemex.techfiles.R.layout.activity_submitted_sub_fvf_question_details);
      sKeys.put("layout/activity_support_0", com.raldemex.techfiles.R.layout.activity_support);
      sKeys.put("layout/activity_support_details_0", com.raldemex.techfiles.R.layout.activity_support_details);
      sKeys.put("layout/change_password_layout_0", com.raldemex.techfiles.R.layout.change_password_layout);
      sKeys.put("layout/dialog_question_info_0", com.raldemex.techfiles.R.layout.dialog_question_info);
      sKeys.put("layout/dialog_sub_forms_information_0", com.raldemex.techfiles.R.layout.dialog_sub_forms_information);
      sKeys.put("layout/edit_profile_layout_0", com.raldemex.techfiles.R.layout.edit_profile_layout);
      sKeys.put("layout/forgot_password_layout_0", com.raldemex.techfiles.R.layout.forgot_password_layout);
      sKeys.put("layout/fragment_activity_form_0", com.raldemex.techfiles.R.layout.fragment_activity_form);
      sKeys.put("layout/fragment_alarm_0", com.raldemex.techfiles.R.layout.fragment_alarm);
      sKeys.put("layout/fragment_audit_approval_0", com.raldemex.techfiles.R.layout.fragment_audit_approval);
      sKeys.put("layout/fragment_check_sheet_dashboard_0", com.raldemex.techfiles.R.layout.fragment_check_sheet_dashboard);
      sKeys.put("layout/fragment_dashboard_0", com.raldemex.techfiles.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_inbox_0", com.raldemex.techfiles.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_my_history_0", com.raldemex.techfiles.R.layout.fragment_my_history);
      sKeys.put("layout/fragment_notification_0", com.raldemex.techfiles.R.layout.fragment_notification);
      sKeys.put("layout/fragment_offline_0", com.raldemex.techfiles.R.layout.fragment_offline);
      sKeys.put("layout/fragment_support_0", com.raldemex.techfiles.R.layout.fragment_support);
      sKeys.put("layout/item_audit_detail_0", com.raldemex.techfiles.R.layout.item_audit_detail);
      sKeys.put("layout/item_audit_details_section_0", com.raldemex.techfiles.R.layout.item_audit_details_section);
      sKeys.put("layout/item_closure_form_detail_0", com.raldemex.techfiles.R.layout.item_closure_form_detail);
      sKeys.put("layout/item_completed_audit_detail_0", com.raldemex.techfiles.R.layout.item_completed_audit_detail);
      sKeys.put("layout/item_deviation_layout_0", com.raldemex.techfiles.R.layout.item_deviation_layout);
      sKeys.put("layout/item_form_view_form_0", com.raldemex.techfiles.R.layout.item_form_view_form);
      sKeys.put("layout/item_form_view_form_secondary_list_0", com.raldemex.techfiles.R.layout.item_form_view_form_secondary_list);
      sKeys.put("layout/item_fvf_audit_view_layout_0", com.raldemex.techfiles.R.layout.item_fvf_audit_view_layout);
      sKeys.put("layout/item_main_form_task_details_0", com.raldemex.techfiles.R.layout.item_main_form_task_details);
      sKeys.put("layout/item_multiple_sub_form_0", com.raldemex.techfiles.R.layout.item_multiple_sub_form);
      sKeys.put("layout/item_nc_approval_detail_0", com.raldemex.techfiles.R.layout.item_nc_approval_detail);
      sKeys.put("layout/item_nc_form_task_detail_0", com.raldemex.techfiles.R.layout.item_nc_form_task_detail);
      sKeys.put("layout/item_secondary_multiple_audit_detail_list_0", com.raldemex.techfiles.R.layout.item_secondary_multiple_audit_detail_list);
      sKeys.put("layout/item_sub_audit_detail_0", com.raldemex.techfiles.R.layout.item_sub_audit_detail);
      sKeys.put("layout/item_sub_form_task_details_0", com.raldemex.techfiles.R.layout.item_sub_form_task_details);
      sKeys.put("layout/item_sub_fvf_0", com.raldemex.techfiles.R.layout.item_sub_fvf);
      sKeys.put("layout/item_tag_task_completed_tasktome_layout_0", com.raldemex.techfiles.R.layout.item_tag_task_completed_tasktome_layout);
      sKeys.put("layout/my_drafts_layout_0", com.raldemex.techfiles.R.layout.my_drafts_layout);
      sKeys.put("layout/setting_layout_0", com.raldemex.techfiles.R.layout.setting_layout);
      sKeys.put("layout/toolbar_layout_0", com.raldemex.techfiles.R.layout.toolbar_layout);
      sKeys.put("layout/tour_activity_0", com.raldemex.techfiles.R.layout.tour_activity);
      sKeys.put("layout/tour_sliding_layout_1_0", com.raldemex.techfiles.R.layout.tour_sliding_layout_1);
      sKeys.put("layout/tour_sliding_layout_2_0", com.raldemex.techfiles.R.layout.tour_sliding_layout_2);
      sKeys.put("layout/tour_sliding_layout_3_0", com.raldemex.techfiles.R.layout.tour_sliding_layout_3);
      sKeys.put("layout/view_no_data_found_0", com.raldemex.techfiles.R.layout.view_no_data_found);
    }
  }
}
