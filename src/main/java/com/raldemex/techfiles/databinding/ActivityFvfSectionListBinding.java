/*
 * Declares the view fields of the activity_fvf_section_list layout, including the binding of the
 * included no-data view, along with the static methods that create an instance. Each inflate
 * overload passes this layout resource to inflateInternal and uses the default component when none
 * is given; bind attaches to views that already exist. A subclass fills the fields through the
 * protected constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivityFvfSectionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAuditTask;

  @NonNull
  public final SearchView svFVF;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  /**
   * Stores each view the subclass hands in. The fields are final, so they are set once here and
   * never change for this binding.
   */
  protected ActivityFvfSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayoutCompat llContent, LinearLayoutCompat llProgress,
      RelativeLayout rlHeader, RecyclerView rvAuditTask, SearchView svFVF, TextView tvTitleToolbar,
      ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.rlHeader = rlHeader;
    this.rvAuditTask = rvAuditTask;
    this.svFVF = svFVF;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only supplies layout
   * parameters and the returned binding's root view is not added to it.
   */
  @NonNull
  public static ActivityFvfSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFvfSectionListBinding>inflateInternal(inflater, R.layout.activity_fvf_section_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityFvfSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFvfSectionListBinding>inflateInternal(inflater, R.layout.activity_fvf_section_list, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one; the cast relies on
   * the view having been inflated from activity_fvf_section_list.
   */
  public static ActivityFvfSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFvfSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFvfSectionListBinding)bind(component, view, R.layout.activity_fvf_section_list);
  }
}
