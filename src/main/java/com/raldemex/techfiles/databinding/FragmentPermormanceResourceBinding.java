/*
 * Wraps the fragment_permormance_resource layout in a data binding whose final fields hold its
 * no-record container, progress bar and list. The inflate overloads without a component pass
 * DataBindingUtil's default one to the component overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. The bind pair works the same way. The
 * object returned is the subclass the library maps to that layout id, and it sets the fields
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
 * Binding for R.layout.fragment_permormance_resource: one field for each view of the layout that has an id.
 */
public abstract class FragmentPermormanceResourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResource;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views come in already
   * cast and are set once here.
   */
  protected FragmentPermormanceResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView rvResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.rvResource = rvResource;
  }

  @NonNull
  public static FragmentPermormanceResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermormanceResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given with attachToRoot false, root only supplies layout params and the new view
    // is left unattached.
    return ViewDataBinding.<FragmentPermormanceResourceBinding>inflateInternal(inflater, R.layout.fragment_permormance_resource, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermormanceResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermormanceResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from one.
    return ViewDataBinding.<FragmentPermormanceResourceBinding>inflateInternal(inflater, R.layout.fragment_permormance_resource, null, false, component);
  }

  public static FragmentPermormanceResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermormanceResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPermormanceResourceBinding)bind(component, view, R.layout.fragment_permormance_resource);
  }
}
