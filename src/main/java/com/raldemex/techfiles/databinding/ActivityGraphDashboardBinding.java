/*
 * Holds typed references to the views of activity_graph_dashboard and offers static factories that
 * inflate that layout or attach to an already inflated view. Each factory without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin hands R.layout.activity_graph_dashboard to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. ActivityGraphDashboardBindingImpl casts the views out of its bindings
 * array and passes them once through the protected constructor, after which the final fields never
 * change.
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
 * Binding for R.layout.activity_graph_dashboard: one field for each view of the layout that has an id.
 */
public abstract class ActivityGraphDashboardBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null, so the subclass must supply a real view for each
   * when it calls the constructor.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.HorizontalBarChart barChart1;

  @NonNull
  public final com.github.mikephil.charting.charts.HorizontalBarChart barChart2;

  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final android.widget.EditText edtFromDate;

  @NonNull
  public final android.widget.EditText edtToDate;

  @NonNull
  public final android.widget.FrameLayout flNoDataAvailPieChart;

  @NonNull
  public final android.widget.FrameLayout flNoDataAvailTaskByMe;

  @NonNull
  public final android.widget.FrameLayout flNoDataAvailTaskToMe;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCalender;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.LinearLayout llDateFormat;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Parameters follow the fields' alphabetical order, not layout order, so a subclass must put
   * each view in its matching slot. For example, barChart1 comes first here though
   * ActivityGraphDashboardBindingImpl reads it from bindings[9]. _localFieldCount tells the base
   * class how many observed fields to track, and the Impl passes 0.
   */
  protected ActivityGraphDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.HorizontalBarChart barChart1, com.github.mikephil.charting.charts.HorizontalBarChart barChart2, android.widget.Button btnApply, android.widget.EditText edtFromDate, android.widget.EditText edtToDate, android.widget.FrameLayout flNoDataAvailPieChart, android.widget.FrameLayout flNoDataAvailTaskByMe, android.widget.FrameLayout flNoDataAvailTaskToMe, android.widget.ImageView ivBack, android.widget.ImageView ivCalender, android.widget.ImageView ivRefresh, android.widget.LinearLayout llDateFormat, com.github.mikephil.charting.charts.PieChart pieChart, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.btnApply = btnApply;
    this.edtFromDate = edtFromDate;
    this.edtToDate = edtToDate;
    this.flNoDataAvailPieChart = flNoDataAvailPieChart;
    this.flNoDataAvailTaskByMe = flNoDataAvailTaskByMe;
    this.flNoDataAvailTaskToMe = flNoDataAvailTaskToMe;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.ivRefresh = ivRefresh;
    this.llDateFormat = llDateFormat;
    this.pieChart = pieChart;
    this.tabLayout = tabLayout;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * inflated tree is not added to it.
   */
  @NonNull
  public static ActivityGraphDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery and returns the
    // binding built for it; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityGraphDashboardBinding>inflateInternal(inflater, R.layout.activity_graph_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<ActivityGraphDashboardBinding>inflateInternal(inflater, R.layout.activity_graph_dashboard, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component as the
   * inflate overloads do.
   */
  public static ActivityGraphDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityGraphDashboardBinding)bind(component, view, R.layout.activity_graph_dashboard);
  }
}
