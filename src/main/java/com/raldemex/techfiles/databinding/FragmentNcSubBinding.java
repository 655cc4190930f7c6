/*
 * Declares typed handles for the thirteen views of the fragment_nc_sub layout and the static
 * factories that inflate or attach a binding for it. A concrete subclass locates the views and
 * passes them to the protected constructor, which stores them in public final fields. Each inflate
 * overload without a component adds DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls inflateInternal with R.layout.fragment_nc_sub. The bind pair
 * does the same for a view already inflated.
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
 * Abstract: instances come from inflate or bind, which return the generated subclass.
 */
public abstract class FragmentNcSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView complete;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayout linearNoRecord;

  /**
   * llComplete, llPending and llFilter hold the complete, pending and filter images.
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
   * The root view of the layout.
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
   * The order is fixed by the subclass call; the LinearLayoutCompat parameters share one type, so
   * swapping two of them would compile but assign the wrong views.
   */
  protected FragmentNcSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView complete, RelativeLayout content, AppCompatImageView filter,
      LinearLayout linearNoRecord, LinearLayoutCompat llComplete, LinearLayoutCompat llFilter,
      LinearLayoutCompat llPending, LinearLayoutCompat llProgress, RelativeLayout llView,
      CardView mCardFilter, AppCompatImageView pending, LinearLayoutCompat progressHorizontal,
      RecyclerView rvTaskByMe) {
    // Stores the component, root view and observable-field count.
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
  public static FragmentNcSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component brings app-wide binding adapters into the new binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and it may be null.
    return ViewDataBinding.<FragmentNcSubBinding>inflateInternal(inflater, R.layout.fragment_nc_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNcSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<FragmentNcSubBinding>inflateInternal(inflater, R.layout.fragment_nc_sub, null, false, component);
  }

  public static FragmentNcSubBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_nc_sub.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNcSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_nc_sub.
    return (FragmentNcSubBinding)bind(component, view, R.layout.fragment_nc_sub);
  }
}
