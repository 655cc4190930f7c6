/*
 * Holds the typed handles for the fragment_observation layout: a tab layout inside a LinearLayout,
 * a progress container, a no-record container, a RecyclerView, and the binding of an included
 * toolbar. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_observation, adding DataBindingUtil.getDefaultComponent() when no
 * component is given. The library chooses the concrete subclass, which supplies every field
 * through the protected constructor.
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
 * Binding for R.layout.fragment_observation: one field for each view of the layout that has an id.
 */
public abstract class FragmentObservationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMyaudit;

  @NonNull
  public final android.widget.LinearLayout sflModulesTab;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Child binding of an included layout, not a View; the included view itself is reached with
   * getRoot().
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Assigns every field exactly once. Arguments follow the field order above, while the subclass
   * supplies them from map slots in a different order.
   */
  protected FragmentObservationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView recyclerMyaudit, android.widget.LinearLayout sflModulesTab, com.google.android.material.tabs.TabLayout tabLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.recyclerMyaudit = recyclerMyaudit;
    this.sflModulesTab = sflModulesTab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentObservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true and a non-null root, the inflated tree is
    // added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the concrete binding class the library registered
    // for it.
    return ViewDataBinding.<FragmentObservationBinding>inflateInternal(inflater, R.layout.fragment_observation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<FragmentObservationBinding>inflateInternal(inflater, R.layout.fragment_observation, null, false, component);
  }

  public static FragmentObservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_observation; the cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentObservationBinding)bind(component, view, R.layout.fragment_observation);
  }
}
