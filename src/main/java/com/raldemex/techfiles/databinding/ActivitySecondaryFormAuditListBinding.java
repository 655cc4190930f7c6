/*
 * Holds typed references to the views of the activity_secondary_form_audit_list layout, and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. Those overloads hand the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The protected constructor only stores views that a subclass has already
 * resolved, so every field is set once and never changes.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivitySecondaryFormAuditListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * A nested binding for an included layout rather than a plain view, so the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  protected ActivitySecondaryFormAuditListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RelativeLayout rlHeader,
      RecyclerView rvQuestions, TextView tvTitleToolbar, ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.rvQuestions = rvQuestions;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivitySecondaryFormAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryFormAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. A non-null root also
    // supplies the layout parameters for the new views.
    return ViewDataBinding.<ActivitySecondaryFormAuditListBinding>inflateInternal(inflater, R.layout.activity_secondary_form_audit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondaryFormAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryFormAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySecondaryFormAuditListBinding>inflateInternal(inflater, R.layout.activity_secondary_form_audit_list, null, false, component);
  }

  public static ActivitySecondaryFormAuditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondaryFormAuditListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // activity_secondary_form_audit_list.
    return (ActivitySecondaryFormAuditListBinding)bind(component, view, R.layout.activity_secondary_form_audit_list);
  }
}
