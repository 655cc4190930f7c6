/*
 * Holds the seven id'd views of item_tasktome_layout as final fields and offers the static inflate
 * and bind routes that build an instance. The views are one ImageView, one LinearLayout and five
 * TextViews. Every route passes R.layout.item_tasktome_layout to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and the default-component forms delegate to the deprecated overloads
 * that take the component. A subclass supplies the views once through the protected constructor.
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
 * Binding for R.layout.item_tasktome_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemTasktomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgColorTasktomeItem;

  @NonNull
  public final android.widget.LinearLayout linearTasktomeItem;

  @NonNull
  public final android.widget.TextView tvAssigned;

  @NonNull
  public final android.widget.TextView tvDateItem;

  @NonNull
  public final android.widget.TextView tvLocationItem;

  @NonNull
  public final android.widget.TextView tvNameChecksheetItem;

  @NonNull
  public final android.widget.TextView tvStatusItem;

  /**
   * Five TextView parameters in a row share a type, so their positions alone decide which field
   * each view lands in.
   */
  protected ItemTasktomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgColorTasktomeItem, android.widget.LinearLayout linearTasktomeItem, android.widget.TextView tvAssigned, android.widget.TextView tvDateItem, android.widget.TextView tvLocationItem, android.widget.TextView tvNameChecksheetItem, android.widget.TextView tvStatusItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgColorTasktomeItem = imgColorTasktomeItem;
    this.linearTasktomeItem = linearTasktomeItem;
    this.tvAssigned = tvAssigned;
    this.tvDateItem = tvDateItem;
    this.tvLocationItem = tvLocationItem;
    this.tvNameChecksheetItem = tvNameChecksheetItem;
    this.tvStatusItem = tvStatusItem;
  }

  /**
   * Default-component form; root may be null, and attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static ItemTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and types the result as this class.
    return ViewDataBinding.<ItemTasktomeLayoutBinding>inflateInternal(inflater, R.layout.item_tasktome_layout, root, attachToRoot, component);
  }

  /**
   * Parent-less form: passes null and false through the overload below.
   */
  @NonNull
  public static ItemTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTasktomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTasktomeLayoutBinding>inflateInternal(inflater, R.layout.item_tasktome_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemTasktomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTasktomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ItemTasktomeLayoutBinding)bind(component, view, R.layout.item_tasktome_layout);
  }
}
