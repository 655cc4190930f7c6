/*
 * Gives typed access to the views of activity_fvf_question_qr_code_detail: one RecyclerView, two
 * LinearLayouts, a LinearLayoutCompat and the included toolbar binding. As with the audit binding,
 * the static inflate and bind methods pass the layout id to ViewDataBinding. The concrete class
 * for that layout finds the views and hands them to the protected constructor, where each final
 * field is set once.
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

import com.raldemex.techfiles.R;

public abstract class ActivityFvfQuestionQrCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView externalRecyclerView;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llContentInner;

  /**
   * Holds the binding of the included toolbar layout, so its views are reached through this object
   * rather than by id lookup.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Arguments are matched by position in alphabetical field order; swapping linearNoRecord and
   * llContentInner still compiles but binds the wrong layout.
   */
  protected ActivityFvfQuestionQrCodeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView externalRecyclerView, LinearLayout linearNoRecord,
      LinearLayoutCompat llContent, LinearLayout llContentInner, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalRecyclerView = externalRecyclerView;
    this.linearNoRecord = linearNoRecord;
    this.llContent = llContent;
    this.llContentInner = llContentInner;
    this.toolbar = toolbar;
  }

  /**
   * When root is non-null it supplies the layout params, and with attachToRoot true the tree is
   * also added to it.
   */
  @NonNull
  public static ActivityFvfQuestionQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFvfQuestionQrCodeDetailBinding>inflateInternal(inflater, R.layout.activity_fvf_question_qr_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFvfQuestionQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFvfQuestionQrCodeDetailBinding>inflateInternal(inflater, R.layout.activity_fvf_question_qr_code_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  @NonNull
  public static ActivityFvfQuestionQrCodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionQrCodeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFvfQuestionQrCodeDetailBinding)bind(component, view, R.layout.activity_fvf_question_qr_code_detail);
  }
}
