/*
 * Holds typed references to the views of the tag_audit_view_layout resource, so screen code can
 * reach the audit widgets without looking each one up by id. The static inflate overloads build a
 * new view tree from that layout through ViewDataBinding.inflateInternal, while the bind overloads
 * wrap a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component on to the ones that take it. A concrete subclass fills every
 * field once through the protected constructor, passing the views in a fixed parameter order, and
 * the final fields keep those references for the life of the binding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come only from a subclass reached through the static factories below; the
 * subclass decides which located view goes into which constructor argument.
 */
public abstract class TagAuditViewLayoutBinding extends ViewDataBinding {
  /**
   * Every view field here is marked non-null, which promises callers that the layout has a view
   * with the matching id; the subclass casts its array slot straight into the field without a null
   * check.
   */
  @NonNull
  public final CardView cardApprove;

  @NonNull
  public final CardView cardReject;

  @NonNull
  public final TextInputEditText editRemark;

  @NonNull
  public final AppCompatImageView imgTagImage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTagCompletionImage;

  @NonNull
  public final LinearLayout linearAuditView;

  @NonNull
  public final LinearLayout linearTagDataDynamic;

  @NonNull
  public final LinearLayout linearTaskDataDynamic;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTagCompletionImage;

  @NonNull
  public final LinearLayout llTaskApprovalFlow;

  @NonNull
  public final LinearLayout llTaskApproveRemark;

  @NonNull
  public final LinearLayout llTaskApproveStatus;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ScrollView scrollMainView;

  /**
   * The Material wrapper is kept apart from editRemark: hint and error display belong to this
   * TextInputLayout, while the typed text is read from the edit field.
   */
  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextView tvAreaLable;

  @NonNull
  public final TextView tvAssignTo;

  @NonNull
  public final TextView tvAuditDate;

  @NonNull
  public final TextView tvAuditRemark;

  @NonNull
  public final TextView tvAuditedName;

  @NonNull
  public final TextView tvCheckSheetName;

  @NonNull
  public final TextView tvCompleteddate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvLableTagImage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvResourceLable;

  @NonNull
  public final TextView tvShareReport;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagAuditView;

  @NonNull
  public final TextView tvTaskApproveRemark;

  @NonNull
  public final TextView tvTaskApproveStatus;

  @NonNull
  public final TextView tvTaskremark;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * All views arrive as positional arguments, and many share the TextView type, so swapping two of
   * them still compiles but wires the wrong widget; the subclass call must follow this exact
   * order. _localFieldCount is the number of observable fields the base class should track.
   */
  protected TagAuditViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardApprove, CardView cardReject, TextInputEditText editRemark,
      AppCompatImageView imgTagImage, AppCompatImageView ivBack,
      AppCompatImageView ivTagCompletionImage, LinearLayout linearAuditView,
      LinearLayout linearTagDataDynamic, LinearLayout linearTaskDataDynamic, LinearLayout llHeader,
      LinearLayout llTagCompletionImage, LinearLayout llTaskApprovalFlow,
      LinearLayout llTaskApproveRemark, LinearLayout llTaskApproveStatus, RelativeLayout rlHeader,
      ScrollView scrollMainView, TextInputLayout tilRemark, TextView tvAreaLable,
      TextView tvAssignTo, TextView tvAuditDate, TextView tvAuditRemark, TextView tvAuditedName,
      TextView tvCheckSheetName, TextView tvCompleteddate, TextView tvDate, TextView tvDepartment,
      TextView tvLableTagImage, TextView tvLocation, TextView tvMachine, TextView tvResourceLable,
      TextView tvShareReport, TextView tvStatus, TextView tvTagAuditView,
      TextView tvTaskApproveRemark, TextView tvTaskApproveStatus, TextView tvTaskremark,
      TextView tvTitleToolbar, View viewLine) {
    // The root view and the field count go to ViewDataBinding before any field is assigned; the
    // field assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardApprove = cardApprove;
    this.cardReject = cardReject;
    this.editRemark = editRemark;
    this.imgTagImage = imgTagImage;
    this.ivBack = ivBack;
    this.ivTagCompletionImage = ivTagCompletionImage;
    this.linearAuditView = linearAuditView;
    this.linearTagDataDynamic = linearTagDataDynamic;
    this.linearTaskDataDynamic = linearTaskDataDynamic;
    this.llHeader = llHeader;
    this.llTagCompletionImage = llTagCompletionImage;
    this.llTaskApprovalFlow = llTaskApprovalFlow;
    this.llTaskApproveRemark = llTaskApproveRemark;
    this.llTaskApproveStatus = llTaskApproveStatus;
    this.rlHeader = rlHeader;
    this.scrollMainView = scrollMainView;
    this.tilRemark = tilRemark;
    this.tvAreaLable = tvAreaLable;
    this.tvAssignTo = tvAssignTo;
    this.tvAuditDate = tvAuditDate;
    this.tvAuditRemark = tvAuditRemark;
    this.tvAuditedName = tvAuditedName;
    this.tvCheckSheetName = tvCheckSheetName;
    this.tvCompleteddate = tvCompleteddate;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvLableTagImage = tvLableTagImage;
    this.tvLocation = tvLocation;
    this.tvMachine = tvMachine;
    this.tvResourceLable = tvResourceLable;
    this.tvShareReport = tvShareReport;
    this.tvStatus = tvStatus;
    this.tvTagAuditView = tvTagAuditView;
    this.tvTaskApproveRemark = tvTaskApproveRemark;
    this.tvTaskApproveStatus = tvTaskApproveStatus;
    this.tvTaskremark = tvTaskremark;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller adds the view later.
   */
  @NonNull
  public static TagAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, and component is handed to the base class
    // unchanged; the annotation allows it to be null.
    return ViewDataBinding.<TagAuditViewLayoutBinding>inflateInternal(inflater, R.layout.tag_audit_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * resolve against until the caller places the view.
   */
  @NonNull
  public static TagAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the attach form, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<TagAuditViewLayoutBinding>inflateInternal(inflater, R.layout.tag_audit_view_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree, using the default
   * component.
   */
  @NonNull
  public static TagAuditViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagAuditViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tag_audit_view_layout tree, because the lookup is
    // keyed by that layout id.
    return (TagAuditViewLayoutBinding)bind(component, view, R.layout.tag_audit_view_layout);
  }
}
