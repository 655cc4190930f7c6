/*
 * Holds typed references to the alarm list screen's views: a search field, a calendar icon, a
 * progress container, a horizontal progress bar, the list, and the binding of an included no-data
 * layout. Every static inflate and bind overload targets R.layout.fragment_alarm. Overloads
 * without a component use DataBindingUtil's default component. The subclass constructor fills each
 * final field once.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.fragment_alarm; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class FragmentAlarmBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * A child binding for the included layout rather than a view; its own fields reach that layout's
   * views.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoDataFound;

  /**
   * Called only by the subclass, with the views already cast and the child binding already
   * created.
   */
  protected FragmentAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch,
      ImageView imgCalendar,
      LinearLayoutCompat llProgress,
      ProgressBar progressHorizontal,
      RecyclerView rvNotifications,
      ViewNoDataFoundBinding viewNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgCalendar = imgCalendar;
    this.llProgress = llProgress;
    this.progressHorizontal = progressHorizontal;
    this.rvNotifications = rvNotifications;
    this.viewNoDataFound = viewNoDataFound;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, null, false, component);
  }

  /**
   * Wraps an existing tree of this layout, so the views are not inflated twice.
   */
  public static FragmentAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlarmBinding)bind(component, view, R.layout.fragment_alarm);
  }
}
