/*
 * Exposes the views of the secondary-task fragment layout as typed final fields and offers static
 * ways to create or attach such a binding. Every inflate and bind overload ends in a
 * ViewDataBinding helper, which builds the concrete subclass for R.layout.fragment_secondary_task;
 * that subclass finds the eight views and passes them up through the protected constructor.
 * Overloads without a component read DataBindingUtil's default component and forward to the
 * deprecated overloads that take one, so each pair shares one body.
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
 * Binding for R.layout.fragment_secondary_task: one field for each view of the layout that has an id.
 */
public abstract class FragmentSecondaryTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClear;

  @NonNull
  public final android.widget.RelativeLayout content;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.cardview.widget.CardView mCardFilter;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments follow field order, not layout order, and the subclass's casts from its bindings
   * array must match this sequence. llProgress and progressHorizontal are both LinearLayoutCompat,
   * so swapping those two would still run but hand back the wrong view.
   */
  protected FragmentSecondaryTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClear,
      android.widget.RelativeLayout content,
      android.widget.LinearLayout linearNoRecord,
      androidx.appcompat.widget.LinearLayoutCompat llProgress,
      androidx.cardview.widget.CardView mCardFilter,
      androidx.appcompat.widget.LinearLayoutCompat progressHorizontal,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.content = content;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.mCardFilter = mCardFilter;
    this.progressHorizontal = progressHorizontal;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSecondaryTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondaryTaskBinding>inflateInternal(inflater, R.layout.fragment_secondary_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondaryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false inflates the tree detached, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<FragmentSecondaryTaskBinding>inflateInternal(inflater, R.layout.fragment_secondary_task, null, false, component);
  }

  public static FragmentSecondaryTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondaryTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the layout id passed here
    // decides which binding class is built.
    return (FragmentSecondaryTaskBinding)bind(component, view, R.layout.fragment_secondary_task);
  }
}
