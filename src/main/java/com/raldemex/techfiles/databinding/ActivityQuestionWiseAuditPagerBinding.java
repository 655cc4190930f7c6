/*
 * Declares typed access to the audit pager screen: a tab strip, a view pager and one included
 * toolbar. The inflate and bind methods route through the data binding library. The library
 * constructs the concrete subclass and passes the found views to the protected constructor for
 * storage. The toolbar arrives as a nested binding whose own fields reach its views.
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
 * Binding for R.layout.activity_question_wise_audit_pager: one field for each view of the layout that has an id.
 */
public abstract class ActivityQuestionWiseAuditPagerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The included toolbar, held as its own binding rather than as a view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Subclasses pass the located views in this order. The count sets the base class's observed
   * slots.
   */
  protected ActivityQuestionWiseAuditPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityQuestionWiseAuditPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding in a single call.
    return ViewDataBinding.<ActivityQuestionWiseAuditPagerBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionWiseAuditPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionWiseAuditPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view.
    return ViewDataBinding.<ActivityQuestionWiseAuditPagerBinding>inflateInternal(inflater, R.layout.activity_question_wise_audit_pager, null, false, component);
  }

  public static ActivityQuestionWiseAuditPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionWiseAuditPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base type, hence the cast. The view must be the root of this layout.
    return (ActivityQuestionWiseAuditPagerBinding)bind(component, view, R.layout.activity_question_wise_audit_pager);
  }
}
