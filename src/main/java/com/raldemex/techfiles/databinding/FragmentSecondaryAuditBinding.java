/*
 * Gives typed access to the four views of the secondary-audit fragment layout. Every inflate and
 * bind factory passes R.layout.fragment_secondary_audit to ViewDataBinding, and ViewDataBinding
 * builds the concrete binding through its mapper lookup for that layout id. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The deprecated overloads take the
 * component as a plain Object.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;

/**
 * Holds the four views of R.layout.fragment_secondary_audit. All fields are non-null and are assigned
 * once in the constructor.
 */
public abstract class FragmentSecondaryAuditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView rvAuditView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameter order must match the bindings[] casts in FragmentSecondaryAuditBindingImpl. The view
   * types differ here, so a swap would fail at run time with a ClassCastException.
   */
  protected FragmentSecondaryAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoRecord, LinearLayoutCompat llProgress, RecyclerView rvAuditView,
      SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount is the number of observable fields the binding watches. The Impl passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.rvAuditView = rvAuditView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated root, and the
   * caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentSecondaryAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondaryAuditBinding>inflateInternal(inflater, R.layout.fragment_secondary_audit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root take effect only once the
   * caller adds the view to a parent.
   */
  @NonNull
  public static FragmentSecondaryAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondaryAuditBinding>inflateInternal(inflater, R.layout.fragment_secondary_audit, null, false, component);
  }

  /**
   * view must be the root of R.layout.fragment_secondary_audit.
   */
  public static FragmentSecondaryAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the mapper which generated class to build. The result is cast to this
   * abstract type, so a view from another layout yields the wrong binding or none.
   */
  @Deprecated
  public static FragmentSecondaryAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecondaryAuditBinding)bind(component, view, R.layout.fragment_secondary_audit);
  }
}
