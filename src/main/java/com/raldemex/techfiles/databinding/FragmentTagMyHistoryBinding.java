/*
 * Exposes the progress, empty-state and list views of the tag history fragment layout as typed
 * final fields, with static factories to inflate it or attach to an existing root. Each inflate
 * and bind overload ends in a ViewDataBinding helper that builds FragmentTagMyHistoryBindingImpl,
 * which locates the three views and passes them to the protected constructor. Overloads without a
 * component use DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_tag_my_history: one field for each view of the layout that has an id.
 */
public abstract class FragmentTagMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final android.widget.LinearLayout llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckSheetAudit;

  /**
   * The argument order must match the subclass's casts. linearNoRecord and llProgress are both
   * LinearLayout, so swapping them would run and show or hide the wrong view.
   */
  protected FragmentTagMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, android.widget.LinearLayout llProgress, androidx.recyclerview.widget.RecyclerView rvCheckSheetAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.rvCheckSheetAudit = rvCheckSheetAudit;
  }

  @NonNull
  public static FragmentTagMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagMyHistoryBinding>inflateInternal(inflater, R.layout.fragment_tag_my_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attach false: the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentTagMyHistoryBinding>inflateInternal(inflater, R.layout.fragment_tag_my_history, null, false, component);
  }

  public static FragmentTagMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_tag_my_history; that layout id selects the
    // binding class.
    return (FragmentTagMyHistoryBinding)bind(component, view, R.layout.fragment_tag_my_history);
  }
}
