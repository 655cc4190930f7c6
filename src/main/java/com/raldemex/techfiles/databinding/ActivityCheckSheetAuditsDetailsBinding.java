/*
 * Declares the view fields of the audit details screen and the static factories that create or
 * attach a binding for layout activity_check_sheet_audits_details. Each field is a final reference
 * handed in once by the constructor, which a subclass calls with views it has found in the
 * inflated tree. The inflate methods build the view tree from the layout, and the bind methods
 * wrap a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component, and callers then read views directly, e.g. binding.tvQues.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Abstract because finding the views in the inflated tree is left to a subclass;
 * ActivityCheckSheetAuditsDetailsBindingImpl fills it from a 35-slot array.
 */
public abstract class ActivityCheckSheetAuditsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardApprove;

  @NonNull
  public final CardView cardReject;

  @NonNull
  public final AppCompatImageView ivAudit;

  @NonNull
  public final AppCompatImageView ivAuditCompletion;

  @NonNull
  public final LinearLayout llAns;

  @NonNull
  public final LinearLayout llApproveReject;

  @NonNull
  public final LinearLayout llImprovementPoint;

  @NonNull
  public final LinearLayout llNcApproveStatusName;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRepeatedNC;

  @NonNull
  public final LinearLayout llResponsibility;

  @NonNull
  public final LinearLayout llSuggestedCounterMeasure;

  @NonNull
  public final LinearLayout llTargetDate;

  @NonNull
  public final LinearLayout llTaskCompleteView;

  @NonNull
  public final LinearLayout llTaskCompletedDate;

  @NonNull
  public final LinearLayout llTaskRemark;

  @NonNull
  public final LinearLayout llTaskResponsbility;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAns;

  @NonNull
  public final TextView tvAuditCompletionImage;

  @NonNull
  public final TextView tvAuditImage;

  @NonNull
  public final TextView tvImprovementPoint;

  @NonNull
  public final TextView tvNcApproveStatusName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvQues;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRepeatedNC;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvSuggestedCounterMeasure;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvTaskCompletedDate;

  @NonNull
  public final TextView tvTaskRemark;

  @NonNull
  public final TextView tvTaskResponsbility;

  /**
   * Views are taken sorted by field name, not in layout order, so a caller must pass each one in
   * exactly this position; _localFieldCount tells the parent how many observed fields, such as an
   * included binding, the subclass tracks.
   */
  protected ActivityCheckSheetAuditsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardApprove, CardView cardReject,
      AppCompatImageView ivAudit, AppCompatImageView ivAuditCompletion, LinearLayout llAns,
      LinearLayout llApproveReject, LinearLayout llImprovementPoint,
      LinearLayout llNcApproveStatusName, LinearLayout llNotes, LinearLayout llRemark,
      LinearLayout llRepeatedNC, LinearLayout llResponsibility,
      LinearLayout llSuggestedCounterMeasure, LinearLayout llTargetDate,
      LinearLayout llTaskCompleteView, LinearLayout llTaskCompletedDate,
      LinearLayout llTaskRemark, LinearLayout llTaskResponsbility, ToolbarLayoutBinding toolbar,
      TextView tvAns, TextView tvAuditCompletionImage, TextView tvAuditImage,
      TextView tvImprovementPoint, TextView tvNcApproveStatusName, TextView tvNotes,
      TextView tvQues, TextView tvRemark, TextView tvRepeatedNC, TextView tvResponsibility,
      TextView tvSuggestedCounterMeasure, TextView tvTargetDate, TextView tvTaskCompletedDate,
      TextView tvTaskRemark, TextView tvTaskResponsbility) {
    // The parent stores the component, root and observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardApprove = cardApprove;
    this.cardReject = cardReject;
    this.ivAudit = ivAudit;
    this.ivAuditCompletion = ivAuditCompletion;
    this.llAns = llAns;
    this.llApproveReject = llApproveReject;
    this.llImprovementPoint = llImprovementPoint;
    this.llNcApproveStatusName = llNcApproveStatusName;
    this.llNotes = llNotes;
    this.llRemark = llRemark;
    this.llRepeatedNC = llRepeatedNC;
    this.llResponsibility = llResponsibility;
    this.llSuggestedCounterMeasure = llSuggestedCounterMeasure;
    this.llTargetDate = llTargetDate;
    this.llTaskCompleteView = llTaskCompleteView;
    this.llTaskCompletedDate = llTaskCompletedDate;
    this.llTaskRemark = llTaskRemark;
    this.llTaskResponsbility = llTaskResponsbility;
    this.toolbar = toolbar;
    this.tvAns = tvAns;
    this.tvAuditCompletionImage = tvAuditCompletionImage;
    this.tvAuditImage = tvAuditImage;
    this.tvImprovementPoint = tvImprovementPoint;
    this.tvNcApproveStatusName = tvNcApproveStatusName;
    this.tvNotes = tvNotes;
    this.tvQues = tvQues;
    this.tvRemark = tvRemark;
    this.tvRepeatedNC = tvRepeatedNC;
    this.tvResponsibility = tvResponsibility;
    this.tvSuggestedCounterMeasure = tvSuggestedCounterMeasure;
    this.tvTargetDate = tvTargetDate;
    this.tvTaskCompletedDate = tvTaskCompletedDate;
    this.tvTaskRemark = tvTaskRemark;
    this.tvTaskResponsbility = tvTaskResponsbility;
  }

  /**
   * Uses the default component; the inflated tree is added to root only when attachToRoot is true,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityCheckSheetAuditsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSheetAuditsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding built for that layout, typed
    // to this class.
    return ViewDataBinding.<ActivityCheckSheetAuditsDetailsBinding>inflateInternal(inflater, R.layout.activity_check_sheet_audits_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is not attached anywhere; the caller adds it, e.g. with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCheckSheetAuditsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSheetAuditsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied to the layout's root.
    return ViewDataBinding.<ActivityCheckSheetAuditsDetailsBinding>inflateInternal(inflater, R.layout.activity_check_sheet_audits_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout, e.g. an Activity's content view; the default
   * component is used.
   */
  public static ActivityCheckSheetAuditsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckSheetAuditsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built; the cast expects the view to be the root of
    // activity_check_sheet_audits_details.
    return (ActivityCheckSheetAuditsDetailsBinding)bind(component, view, R.layout.activity_check_sheet_audits_details);
  }
}
