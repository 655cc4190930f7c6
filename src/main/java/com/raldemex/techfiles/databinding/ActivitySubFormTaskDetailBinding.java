/*
 * Holds final, typed references to the views of the sub form task detail screen and offers static
 * factories that produce them. The protected constructor stores views that a subclass has already
 * found. The inflate overloads build the tree from R.layout.activity_sub_form_task_detail, and the
 * bind overloads attach to an existing tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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
 * Binding for R.layout.activity_sub_form_task_detail: one field for each view of the layout that has an id.
 */
public abstract class ActivitySubFormTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llContent;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llFromDetail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubFvf;

  @NonNull
  public final android.widget.TextView tvTitleToolbar;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must pass views in that order,
   * not in layout order.
   */
  protected ActivitySubFormTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.LinearLayout linearNoRecord,
      androidx.appcompat.widget.LinearLayoutCompat llContent,
      androidx.appcompat.widget.LinearLayoutCompat llFromDetail,
      androidx.recyclerview.widget.RecyclerView rvSubFvf,
      android.widget.TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearNoRecord = linearNoRecord;
    this.llContent = llContent;
    this.llFromDetail = llFromDetail;
    this.rvSubFvf = rvSubFvf;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ActivitySubFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id. When attachToRoot is false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivitySubFormTaskDetailBinding>inflateInternal(inflater, R.layout.activity_sub_form_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFormTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root view has no layout params from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySubFormTaskDetailBinding>inflateInternal(inflater, R.layout.activity_sub_form_task_detail, null, false, component);
  }

  public static ActivitySubFormTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubFormTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_sub_form_task_detail layout; the cast
    // assumes the binding returned for that id is of this type.
    return (ActivitySubFormTaskDetailBinding)bind(component, view, R.layout.activity_sub_form_task_detail);
  }
}
