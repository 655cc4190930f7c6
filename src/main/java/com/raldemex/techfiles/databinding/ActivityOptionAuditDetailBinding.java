/*
 * Holds typed references to a back button and a list in R.layout.activity_option_audit_detail, and
 * offers static factories that create them. The inflate overloads without a component forward
 * DataBindingUtil's default component to their overloads. Those call inflateInternal with this
 * layout's id. bind wraps a view tree that already exists, looked up by the same id. The protected
 * constructor sets the two final fields once from views its subclass has resolved.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

/**
 * Typed holder for R.layout.activity_option_audit_detail: a back button and the list of option
 * answers.
 */
public abstract class ActivityOptionAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAuditOption;

  /**
   * _localFieldCount tells the base class how many observable slots to watch; the views become
   * fixed references.
   */
  protected ActivityOptionAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvAuditOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvAuditOption = rvAuditOption;
  }

  @NonNull
  public static ActivityOptionAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionAuditDetailBinding>inflateInternal(inflater, R.layout.activity_option_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptionAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built detached and without parent layout parameters.
    return ViewDataBinding.<ActivityOptionAuditDetailBinding>inflateInternal(inflater, R.layout.activity_option_audit_detail, null, false, component);
  }

  public static ActivityOptionAuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout, because the base bind chooses
    // the binding class by layout id.
    return (ActivityOptionAuditDetailBinding)bind(component, view, R.layout.activity_option_audit_detail);
  }
}
