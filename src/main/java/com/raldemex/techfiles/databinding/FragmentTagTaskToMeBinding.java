/*
 * Exposes the empty-state, progress and list views of the tag-task-to-me fragment layout as typed
 * final fields, plus static factories to inflate the layout or attach to an existing root. Each
 * inflate and bind overload reaches a ViewDataBinding helper that constructs the concrete subclass
 * for R.layout.fragment_tag_task_to_me. Overloads without a component read DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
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
 * Binding for R.layout.fragment_tag_task_to_me: one field for each view of the layout that has an id.
 */
public abstract class FragmentTagTaskToMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final android.widget.LinearLayout llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskByMe;

  /**
   * The argument order must match the subclass's casts. linearNoRecord and llProgress are both
   * LinearLayout, so a swap would run without error but bind each name to the other view.
   */
  protected FragmentTagTaskToMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, android.widget.LinearLayout llProgress, androidx.recyclerview.widget.RecyclerView rvTaskByMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.rvTaskByMe = rvTaskByMe;
  }

  @NonNull
  public static FragmentTagTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the top view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagTaskToMeBinding>inflateInternal(inflater, R.layout.fragment_tag_task_to_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagTaskToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false the tree is inflated detached; the caller must add the
    // returned root.
    return ViewDataBinding.<FragmentTagTaskToMeBinding>inflateInternal(inflater, R.layout.fragment_tag_task_to_me, null, false, component);
  }

  public static FragmentTagTaskToMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagTaskToMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the layout id passed here
    // chooses the binding class.
    return (FragmentTagTaskToMeBinding)bind(component, view, R.layout.fragment_tag_task_to_me);
  }
}
