/*
 * Declares the typed view handles for the sub QR result screen and the static ways to obtain them.
 * A subclass supplies every view to the constructor, which stores each one in a final field.
 * Callers then reach the labels and lists of the main and sub sections, plus the nested toolbar
 * binding, through those fields. Instances come either from inflating
 * activity_fvf_question_scan_sub_qr_result or from binding a root view of that layout that is
 * already inflated.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivityFvfQuestionScanSubQrResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayoutCompat llMainView;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvSubMain;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvMainAuditBy;

  @NonNull
  public final TextView tvMainCreateAt;

  @NonNull
  public final TextView tvMainSectionName;

  @NonNull
  public final TextView tvSubAuditBy;

  @NonNull
  public final TextView tvSubCreateAt;

  @NonNull
  public final TextView tvSubSectionName;

  /**
   * Views arrive in this parameter order, which a subclass must match exactly. Because several
   * parameters share the TextView and RecyclerView types, swapping two of them still compiles but
   * wires the wrong view.
   */
  protected ActivityFvfQuestionScanSubQrResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, LinearLayoutCompat llMainView, LinearLayout llSub,
      RecyclerView rvMain, RecyclerView rvSubMain, ToolbarLayoutBinding toolbar,
      TextView tvMainAuditBy, TextView tvMainCreateAt, TextView tvMainSectionName,
      TextView tvSubAuditBy, TextView tvSubCreateAt, TextView tvSubSectionName) {
    // The local field count tells the base class how many observable fields, such as the toolbar
    // binding, the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.llMainView = llMainView;
    this.llSub = llSub;
    this.rvMain = rvMain;
    this.rvSubMain = rvSubMain;
    this.toolbar = toolbar;
    this.tvMainAuditBy = tvMainAuditBy;
    this.tvMainCreateAt = tvMainCreateAt;
    this.tvMainSectionName = tvMainSectionName;
    this.tvSubAuditBy = tvSubAuditBy;
    this.tvSubCreateAt = tvSubCreateAt;
    this.tvSubSectionName = tvSubSectionName;
  }

  @NonNull
  public static ActivityFvfQuestionScanSubQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionScanSubQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the new view is added to root. With a null
    // root, the flag has no effect.
    return ViewDataBinding.<ActivityFvfQuestionScanSubQrResultBinding>inflateInternal(inflater, R.layout.activity_fvf_question_scan_sub_qr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFvfQuestionScanSubQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionScanSubQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the returned root is detached and its layout params
    // come from no parent.
    return ViewDataBinding.<ActivityFvfQuestionScanSubQrResultBinding>inflateInternal(inflater, R.layout.activity_fvf_question_scan_sub_qr_result, null, false, component);
  }

  public static ActivityFvfQuestionScanSubQrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFvfQuestionScanSubQrResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_fvf_question_scan_sub_qr_result.
    return (ActivityFvfQuestionScanSubQrResultBinding)bind(component, view, R.layout.activity_fvf_question_scan_sub_qr_result);
  }
}
