/*
 * Holds non-null references to the five id-bearing views of item_section_checksheet_layout: a
 * CardView, three ImageViews and a TextView. It also offers the standard ways to obtain them. The
 * inflate overloads create the tree from the layout, and the bind overloads wrap an existing one.
 * Forms without a component use DataBindingUtil's default component and forward to the deprecated
 * forms that take one.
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
 * Binding for R.layout.item_section_checksheet_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemSectionChecksheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardSchedule;

  @NonNull
  public final android.widget.ImageView imgStatus;

  @NonNull
  public final android.widget.ImageView ivColorSchedule;

  @NonNull
  public final android.widget.ImageView ivSchedule;

  @NonNull
  public final android.widget.TextView tvScheduleName;

  /**
   * Fields are assigned from the arguments in order and never change afterwards. The concrete
   * subclass passes 0 as _localFieldCount because nothing is observed.
   */
  protected ItemSectionChecksheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardSchedule, android.widget.ImageView imgStatus, android.widget.ImageView ivColorSchedule, android.widget.ImageView ivSchedule, android.widget.TextView tvScheduleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSchedule = cardSchedule;
    this.imgStatus = imgStatus;
    this.ivColorSchedule = ivColorSchedule;
    this.ivSchedule = ivSchedule;
    this.tvScheduleName = tvScheduleName;
  }

  @NonNull
  public static ItemSectionChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root, if one is given, for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionChecksheetLayoutBinding>inflateInternal(inflater, R.layout.item_section_checksheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout params until the caller adds it to
    // a container.
    return ViewDataBinding.<ItemSectionChecksheetLayoutBinding>inflateInternal(inflater, R.layout.item_section_checksheet_layout, null, false, component);
  }

  public static ItemSectionChecksheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionChecksheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the base helper's result is cast to this type.
    return (ItemSectionChecksheetLayoutBinding)bind(component, view, R.layout.item_section_checksheet_layout);
  }
}
