/*
 * Gives a fragment typed access to the four id-bearing views of the down time layout: a Material
 * text field, a progress container, a list and a text view. The inflate overloads create the tree
 * from R.layout.fragment_down_time, and the bind overloads wrap a tree that already exists. In
 * both cases the data binding library builds the concrete subclass, which passes the found views
 * to the protected constructor.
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
 * Binding for R.layout.fragment_down_time: one field for each view of the layout that has an id.
 */
public abstract class FragmentDownTimeBinding extends ViewDataBinding {
  /**
   * TextInputEditText from the Material components library. Reading or watching its text is left
   * to the caller.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtDate;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvShift;

  /**
   * The field order here differs from the slot order in the subclass, so each argument must be
   * matched by name, not by position in the layout.
   */
  protected FragmentDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText edtDate, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvShift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDate = edtDate;
    this.llProgress = llProgress;
    this.recyclerView = recyclerView;
    this.tvShift = tvShift;
  }

  /**
   * Uses the default component. Passing attachToRoot as false returns a detached view that still
   * uses root's layout parameters.
   */
  @NonNull
  public static FragmentDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here decides which layout is inflated and which binding class is built
   * for it.
   */
  @NonNull
  @Deprecated
  public static FragmentDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownTimeBinding>inflateInternal(inflater, R.layout.fragment_down_time, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater drops the layout's own root layout attributes until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static FragmentDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownTimeBinding>inflateInternal(inflater, R.layout.fragment_down_time, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_down_time, without inflating a second
   * time.
   */
  public static FragmentDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownTimeBinding)bind(component, view, R.layout.fragment_down_time);
  }
}
