/*
 * Declares typed handles for the views of R.layout.activity_product_records_questions, plus the
 * static entry points that create them. The inflate overloads build a new view tree from that
 * layout. The bind overloads wrap a view tree that already exists. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the
 * work. ActivityProductRecordsQuestionsBindingImpl resolves each view from the mapped tree and
 * hands them to the protected constructor, which only stores them in final fields.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivityProductRecordsQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flDepartment;

  @NonNull
  public final FrameLayout flLocation;

  @NonNull
  public final Spinner groupDepartment;

  @NonNull
  public final Spinner groupLocation;

  @NonNull
  public final LinearLayout llAreaWise;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Holds the binding of an included layout rather than a plain view, so the toolbar's inner views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvSelectDepartment;

  @NonNull
  public final TextView tvSelectLocation;

  /**
   * Also an included layout's binding; the Impl observes it as local field 0 and toolbar as local
   * field 1.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  protected ActivityProductRecordsQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSubmit, FrameLayout flDepartment,
      FrameLayout flLocation, Spinner groupDepartment, Spinner groupLocation,
      LinearLayout llAreaWise, LinearLayout llButton, RecyclerView rvQuestions,
      ToolbarLayoutBinding toolbar, TextView tvSelectDepartment, TextView tvSelectLocation,
      ViewNoDataFoundBinding viewNoRecord) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 2, one
    // slot per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.flDepartment = flDepartment;
    this.flLocation = flLocation;
    this.groupDepartment = groupDepartment;
    this.groupLocation = groupLocation;
    this.llAreaWise = llAreaWise;
    this.llButton = llButton;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
    this.tvSelectDepartment = tvSelectDepartment;
    this.tvSelectLocation = tvSelectLocation;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivityProductRecordsQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards the default component to the deprecated overload that performs the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductRecordsQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller has to place
    // it, for example with setContentView(getRoot()).
    return ViewDataBinding.<ActivityProductRecordsQuestionsBinding>inflateInternal(inflater, R.layout.activity_product_records_questions, null, false, component);
  }

  @NonNull
  public static ActivityProductRecordsQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductRecordsQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the new root is added to it or only
    // borrows its layout parameters.
    return ViewDataBinding.<ActivityProductRecordsQuestionsBinding>inflateInternal(inflater, R.layout.activity_product_records_questions, root, attachToRoot, component);
  }

  public static ActivityProductRecordsQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductRecordsQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the cast narrows its general ViewDataBinding
    // result to this type.
    return (ActivityProductRecordsQuestionsBinding)bind(component, view, R.layout.activity_product_records_questions);
  }
}
