/*
 * Declares typed, final references to the dashboard layout's views, plus static factories that
 * produce a binding for R.layout.fragment_dashboard. The views fall into groups: a header with
 * menu, support and search views; shortcut rows; four progress rows; four sets of TextView, View,
 * FrameLayout and RecyclerView whose names share a suffix; a category list; four pie charts; and
 * an attendance row. Callers get an instance through inflate or bind, which route through the data
 * binding library to the concrete subclass. That subclass fills every field once through the
 * protected constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtSearch;

  /**
   * The four FrameLayouts pair by name suffix (DigitalCompliance, DigitalProcess,
   * TruckTripAroundTime, Other) with the tv, view and rv fields below.
   */
  @NonNull
  public final FrameLayout flDigitalCompliance;

  @NonNull
  public final FrameLayout flDigitalProcess;

  @NonNull
  public final FrameLayout flOther;

  @NonNull
  public final FrameLayout flTruckTripAroundTime;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final AppCompatImageView ivAttendance;

  @NonNull
  public final AppCompatImageView ivMyObservation;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llMyObservation;

  @NonNull
  public final LinearLayout llNewView;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llOldView;

  /**
   * Four progress rows, distinguished only by their numeric suffix; nothing in the binding ties
   * any of them to a particular list or chart.
   */
  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat llProgress2;

  @NonNull
  public final LinearLayoutCompat llProgress3;

  @NonNull
  public final LinearLayoutCompat llProgress4;

  @NonNull
  public final LinearLayout llScanQR;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShortcuts;

  @NonNull
  public final LinearLayout llTaskToMe;

  @NonNull
  public final LinearLayout llbAttendance;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Chart views from the com.github.mikephil.charting library. This class only holds them; any
   * data or styling is applied by the code that uses the binding.
   */
  @NonNull
  public final PieChart pieChart1;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final PieChart pieChart3;

  @NonNull
  public final PieChart pieChart4;

  /**
   * rvCategory is the only RecyclerView outside the four name-matched sections.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDigitalCompliance;

  @NonNull
  public final RecyclerView rvDigitalProcess;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvTruckTripAroundTime;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvDigitalCompliance;

  @NonNull
  public final TextView tvDigitalProcess;

  @NonNull
  public final TextView tvMyObservations;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTruckTripAroundTime;

  /**
   * Typed as plain View, so only View methods (visibility, background and so on) are available
   * without a cast.
   */
  @NonNull
  public final View viewDigitalCompliance;

  @NonNull
  public final View viewDigitalProcess;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewTruckTripAroundTime;

  /**
   * All 44 views arrive as arguments and are stored as they are. The parameter order must stay in
   * step with the casts in the concrete subclass, because swapping two parameters of the same type
   * would still compile but bind the wrong view.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtSearch, FrameLayout flDigitalCompliance, FrameLayout flDigitalProcess,
      FrameLayout flOther, FrameLayout flTruckTripAroundTime, AppCompatImageView imgMenu,
      AppCompatImageView imgSupport, AppCompatImageView ivAttendance,
      AppCompatImageView ivMyObservation, LinearLayout llHeader, LinearLayout llModule,
      LinearLayout llMyObservation, LinearLayout llNewView, LinearLayout llNotifications,
      LinearLayout llOldView, LinearLayoutCompat llProgress, LinearLayoutCompat llProgress2,
      LinearLayoutCompat llProgress3, LinearLayoutCompat llProgress4, LinearLayout llScanQR,
      LinearLayout llSearch, LinearLayout llShortcuts, LinearLayout llTaskToMe,
      LinearLayout llbAttendance, NestedScrollView nsvMain, PieChart pieChart1, PieChart pieChart2,
      PieChart pieChart3, PieChart pieChart4, RecyclerView rvCategory,
      RecyclerView rvDigitalCompliance, RecyclerView rvDigitalProcess, RecyclerView rvOther,
      RecyclerView rvTruckTripAroundTime, TextView tvAttendance, TextView tvDigitalCompliance,
      TextView tvDigitalProcess, TextView tvMyObservations, TextView tvOther,
      TextView tvTruckTripAroundTime, View viewDigitalCompliance, View viewDigitalProcess,
      View viewOther, View viewTruckTripAroundTime) {
    // The concrete subclass passes 0 for _localFieldCount, since the layout has no observable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.flDigitalCompliance = flDigitalCompliance;
    this.flDigitalProcess = flDigitalProcess;
    this.flOther = flOther;
    this.flTruckTripAroundTime = flTruckTripAroundTime;
    this.imgMenu = imgMenu;
    this.imgSupport = imgSupport;
    this.ivAttendance = ivAttendance;
    this.ivMyObservation = ivMyObservation;
    this.llHeader = llHeader;
    this.llModule = llModule;
    this.llMyObservation = llMyObservation;
    this.llNewView = llNewView;
    this.llNotifications = llNotifications;
    this.llOldView = llOldView;
    this.llProgress = llProgress;
    this.llProgress2 = llProgress2;
    this.llProgress3 = llProgress3;
    this.llProgress4 = llProgress4;
    this.llScanQR = llScanQR;
    this.llSearch = llSearch;
    this.llShortcuts = llShortcuts;
    this.llTaskToMe = llTaskToMe;
    this.llbAttendance = llbAttendance;
    this.nsvMain = nsvMain;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.pieChart3 = pieChart3;
    this.pieChart4 = pieChart4;
    this.rvCategory = rvCategory;
    this.rvDigitalCompliance = rvDigitalCompliance;
    this.rvDigitalProcess = rvDigitalProcess;
    this.rvOther = rvOther;
    this.rvTruckTripAroundTime = rvTruckTripAroundTime;
    this.tvAttendance = tvAttendance;
    this.tvDigitalCompliance = tvDigitalCompliance;
    this.tvDigitalProcess = tvDigitalProcess;
    this.tvMyObservations = tvMyObservations;
    this.tvOther = tvOther;
    this.tvTruckTripAroundTime = tvTruckTripAroundTime;
    this.viewDigitalCompliance = viewDigitalCompliance;
    this.viewDigitalProcess = viewDigitalProcess;
    this.viewOther = viewOther;
    this.viewTruckTripAroundTime = viewTruckTripAroundTime;
  }

  /**
   * attachToRoot decides whether the new tree is added to root. With a null root, nothing is
   * attached.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with no parent and no attachment; the single-argument inflate forwards here.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * For a tree that already exists, giving typed access to its views without inflating it again.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass for fragment_dashboard.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
