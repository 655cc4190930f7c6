/*
 * Declares typed handles for the thirteen views of the fragment_nc_main layout, plus the static
 * inflate and bind factories that return a binding for it. The protected constructor receives
 * views already located and cast by a concrete subclass and stores them in public final fields.
 * Each inflate overload without a component fetches DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls inflateInternal with R.layout.fragment_nc_main.
 * The bind pair does the same for a view inflated earlier.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.raldemex.techfiles.R;

/**
 * Abstract: callers get an instance only from the factories, never by construction.
 */
public abstract class FragmentNcMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView complete;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayout linearNoRecord;

  /**
   * llComplete, llPending and llFilter are containers around the complete, pending and filter
   * images.
   */
  @NonNull
  public final LinearLayoutCompat llComplete;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final LinearLayoutCompat llPending;

  @NonNull
  public final LinearLayoutCompat llProgress;

  /**
   * The layout's root view.
   */
  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final CardView mCardFilter;

  @NonNull
  public final AppCompatImageView pending;

  @NonNull
  public final LinearLayoutCompat progressHorizontal;

  @NonNull
  public final RecyclerView rvTaskByMe;

  /**
   * Parameters arrive in field order; the subclass must pass them in exactly this order, since
   * several share the LinearLayoutCompat type and a swap would still compile.
   */
  protected FragmentNcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView complete, RelativeLayout content, AppCompatImageView filter,
      LinearLayout linearNoRecord, LinearLayoutCompat llComplete, LinearLayoutCompat llFilter,
      LinearLayoutCompat llPending, LinearLayoutCompat llProgress, RelativeLayout llView,
      CardView mCardFilter, AppCompatImageView pending, LinearLayoutCompat progressHorizontal,
      RecyclerView rvTaskByMe) {
    // Keeps the component, root view and observable-field count, here 0 from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.content = content;
    this.filter = filter;
    this.linearNoRecord = linearNoRecord;
    this.llComplete = llComplete;
    this.llFilter = llFilter;
    this.llPending = llPending;
    this.llProgress = llProgress;
    this.llView = llView;
    this.mCardFilter = mCardFilter;
    this.pending = pending;
    this.progressHorizontal = progressHorizontal;
    this.rvTaskByMe = rvTaskByMe;
  }

  @NonNull
  public static FragmentNcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any app-wide binding adapters into the new binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; otherwise root only shapes its layout
    // parameters, and it may be null.
    return ViewDataBinding.<FragmentNcMainBinding>inflateInternal(inflater, R.layout.fragment_nc_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNcMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentNcMainBinding>inflateInternal(inflater, R.layout.fragment_nc_main, null, false, component);
  }

  public static FragmentNcMainBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_nc_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_nc_main.
    return (FragmentNcMainBinding)bind(component, view, R.layout.fragment_nc_main);
  }
}
