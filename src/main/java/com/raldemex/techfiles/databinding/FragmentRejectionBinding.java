/*
 * Declares the four view fields of R.layout.fragment_rejection and the static factories that build
 * a binding for it. inflate creates the view tree from the layout, and bind attaches to a tree
 * that already exists; both go through ViewDataBinding with the layout id. The default-component
 * overloads forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_rejection: one field for each view of the layout that has an id.
 */
public abstract class FragmentRejectionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtDate;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvShift;

  /**
   * Arguments must match the bindings[] casts in FragmentRejectionBindingImpl. edtDate and tvShift
   * are both TextView subclasses, so swapping them would not fail on the cast but would mix up the
   * fields.
   */
  protected FragmentRejectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText edtDate, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvShift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDate = edtDate;
    this.llProgress = llProgress;
    this.recyclerView = recyclerView;
    this.tvShift = tvShift;
  }

  @NonNull
  public static FragmentRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. A null root leaves it detached.
    return ViewDataBinding.<FragmentRejectionBinding>inflateInternal(inflater, R.layout.fragment_rejection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentRejectionBinding>inflateInternal(inflater, R.layout.fragment_rejection, null, false, component);
  }

  public static FragmentRejectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRejectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_rejection, and the result is cast to this type.
    return (FragmentRejectionBinding)bind(component, view, R.layout.fragment_rejection);
  }
}
