/*
 * Exposes the two id-bearing views of item_single_checksheet_layout, a CardView and a TextView, as
 * non-null final fields. Instances come from inflating the layout or from binding an existing
 * tree. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones that take it.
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
 * Binding for R.layout.item_single_checksheet_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemSingleChecksheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardChecksheetSingle;

  @NonNull
  public final android.widget.TextView tvChecksheetNameSingle;

  /**
   * Arguments are stored as given. The concrete subclass passes 0 as the local field count because
   * the layout observes nothing.
   */
  protected ItemSingleChecksheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardChecksheetSingle, android.widget.TextView tvChecksheetNameSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChecksheetSingle = cardChecksheetSingle;
    this.tvChecksheetNameSingle = tvChecksheetNameSingle;
  }

  @NonNull
  public static ItemSingleChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. With attachToRoot true the new tree is added to root; otherwise root only
    // shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleChecksheetLayoutBinding>inflateInternal(inflater, R.layout.item_single_checksheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<ItemSingleChecksheetLayoutBinding>inflateInternal(inflater, R.layout.item_single_checksheet_layout, null, false, component);
  }

  public static ItemSingleChecksheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleChecksheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the general binding from the base helper is cast
    // to this type.
    return (ItemSingleChecksheetLayoutBinding)bind(component, view, R.layout.item_single_checksheet_layout);
  }
}
