/*
 * Gives a fragment typed access to the ten id-bearing views of the check sheet dashboard layout.
 * The static inflate overloads build the view tree from R.layout.fragment_check_sheet_dashboard,
 * and the bind overloads attach to a tree that is already inflated. Both routes end in the
 * androidx data binding library, which creates the concrete subclass, and that subclass passes the
 * located views to the protected constructor. Every field is final, so the references stay fixed
 * for the life of the binding and point into that one view tree.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.fragment_check_sheet_dashboard; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class FragmentCheckSheetDashboardBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor. Callers read these views through this field and the ones
   * below instead of searching the tree by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvDashboard;

  @NonNull
  public final RecyclerView rvDashboardRecycler;

  @NonNull
  public final TextView txtClosed;

  @NonNull
  public final TextView txtGenerate;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final TextView txtTaskByMe;

  @NonNull
  public final TextView txtTaskToMe;

  @NonNull
  public final TextView txtTotalSubmit;

  /**
   * The WebView is exposed unchanged, so the caller owns its settings and whatever content it
   * loads.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Each view argument is stored as given, so the argument order must match the order in
   * which the subclass casts its slots.
   */
  protected FragmentCheckSheetDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent,
      RecyclerView rvDashboard,
      RecyclerView rvDashboardRecycler,
      TextView txtClosed,
      TextView txtGenerate,
      TextView txtOpen,
      TextView txtTaskByMe,
      TextView txtTaskToMe,
      TextView txtTotalSubmit,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvDashboard = rvDashboard;
    this.rvDashboardRecycler = rvDashboardRecycler;
    this.txtClosed = txtClosed;
    this.txtGenerate = txtGenerate;
    this.txtOpen = txtOpen;
    this.txtTaskByMe = txtTaskByMe;
    this.txtTaskToMe = txtTaskToMe;
    this.txtTotalSubmit = txtTotalSubmit;
    this.webView = webView;
  }

  /**
   * Uses the library's default component. When attachToRoot is true the layout is added to root at
   * once; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCheckSheetDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overload passes the layout id to inflateInternal, which inflates the layout and
   * returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckSheetDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSheetDashboardBinding>inflateInternal(inflater, R.layout.fragment_check_sheet_dashboard, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater ignores the layout's own root layout attributes, and the
   * caller must set parameters when adding the view.
   */
  @NonNull
  public static FragmentCheckSheetDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSheetDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSheetDashboardBinding>inflateInternal(inflater, R.layout.fragment_check_sheet_dashboard, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout. The layout id passed on by the next
   * overload tells the library which binding to build for it.
   */
  public static FragmentCheckSheetDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckSheetDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckSheetDashboardBinding)bind(component, view, R.layout.fragment_check_sheet_dashboard);
  }
}
