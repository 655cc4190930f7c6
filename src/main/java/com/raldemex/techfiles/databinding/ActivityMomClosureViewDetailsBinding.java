/*
 * Gives typed access to the views of activity_mom_closure_view_details. These are text views for
 * meeting name, project name, project type, closed-by and remark, a RecyclerView, a LinearLayout
 * llViewDoc, a text view viewDocument and the toolbar include's own binding. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal and the bind overloads in the base bind,
 * each with R.layout.activity_mom_closure_view_details. Overloads without a component parameter
 * supply DataBindingUtil.getDefaultComponent(). The protected constructor sets every final field
 * once, from views the concrete subclass has mapped.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for R.layout.activity_mom_closure_view_details: one field for each view of the layout that has an id.
 */
public abstract class ActivityMomClosureViewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llViewDoc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvClosedBy;

  @NonNull
  public final android.widget.TextView tvMeetingName;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvProjectType;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView viewDocument;

  /**
   * Fields are passed in alphabetical order, llViewDoc through viewDocument, regardless of where
   * the views sit in the layout. The subclass passes 1 for _localFieldCount, for the toolbar
   * include.
   */
  protected ActivityMomClosureViewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llViewDoc, androidx.recyclerview.widget.RecyclerView recyclerView, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvClosedBy, android.widget.TextView tvMeetingName, android.widget.TextView tvProjectName, android.widget.TextView tvProjectType, android.widget.TextView tvRemark, android.widget.TextView viewDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewDoc = llViewDoc;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvClosedBy = tvClosedBy;
    this.tvMeetingName = tvMeetingName;
    this.tvProjectName = tvProjectName;
    this.tvProjectType = tvProjectType;
    this.tvRemark = tvRemark;
    this.viewDocument = viewDocument;
  }

  @NonNull
  public static ActivityMomClosureViewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomClosureViewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomClosureViewDetailsBinding>inflateInternal(inflater, R.layout.activity_mom_closure_view_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomClosureViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomClosureViewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMomClosureViewDetailsBinding>inflateInternal(inflater, R.layout.activity_mom_closure_view_details, null, false, component);
  }

  public static ActivityMomClosureViewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomClosureViewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding produced for this layout id.
    return (ActivityMomClosureViewDetailsBinding)bind(component, view, R.layout.activity_mom_closure_view_details);
  }
}
