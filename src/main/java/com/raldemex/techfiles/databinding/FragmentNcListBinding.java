/*
 * Declares the typed view handles for the fragment_nc_list layout and the static factories that
 * create or attach a binding for it. A concrete subclass supplies the views through the protected
 * constructor; callers reach the binding only through inflate or bind. Each inflate overload
 * without a component fetches DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls inflateInternal with R.layout.fragment_nc_list. The bind pair does the
 * same for a view that is already inflated.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;

/**
 * Abstract: instances come from the factories below, which return the generated implementation.
 */
public abstract class FragmentNcListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  /**
   * The layout's root view, held as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final CardView mCardFilter;

  @NonNull
  public final LinearLayoutCompat progressHorizontal;

  @NonNull
  public final RecyclerView rvTaskByMe;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the views exactly as given; the superclass stores the component, root and count of
   * observable fields.
   */
  protected FragmentNcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, RelativeLayout content, AppCompatImageView filter,
      LinearLayout linearNoRecord, LinearLayoutCompat llProgress, RelativeLayout llView,
      CardView mCardFilter, LinearLayoutCompat progressHorizontal, RecyclerView rvTaskByMe,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.content = content;
    this.filter = filter;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.llView = llView;
    this.mCardFilter = mCardFilter;
    this.progressHorizontal = progressHorizontal;
    this.rvTaskByMe = rvTaskByMe;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentNcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the data-binding setup registered for the app applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNcListBinding>inflateInternal(inflater, R.layout.fragment_nc_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNcListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentNcListBinding>inflateInternal(inflater, R.layout.fragment_nc_list, null, false, component);
  }

  public static FragmentNcListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_nc_list, such as one a fragment created earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNcListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_nc_list.
    return (FragmentNcListBinding)bind(component, view, R.layout.fragment_nc_list);
  }
}
