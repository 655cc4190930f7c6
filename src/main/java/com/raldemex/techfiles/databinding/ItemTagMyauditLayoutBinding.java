/*
 * Holds the seven id'd views of item_tag_myaudit_layout as final fields and provides the static
 * routes that produce an instance. The views are one ImageView, one CircleImageView and five
 * TextViews. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * in ViewDataBinding.bind, each passing R.layout.item_tag_myaudit_layout. A subclass supplies the
 * views once through the protected constructor.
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
 * Binding for R.layout.item_tag_myaudit_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemTagMyauditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgColorMyauditItem;

  /**
   * Typed as CircleImageView, so the view mapped to this field must be of that class, or the cast
   * in the subclass fails during construction.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgMyauditItem;

  @NonNull
  public final android.widget.TextView tvAuditIdMyauditItem;

  @NonNull
  public final android.widget.TextView tvDateMyauditItem;

  @NonNull
  public final android.widget.TextView tvNameChecksheetItem;

  @NonNull
  public final android.widget.TextView tvNameMyauditItem;

  @NonNull
  public final android.widget.TextView tvStatusMyauditItem;

  /**
   * The five TextView parameters share a type and are matched only by position, so the subclass
   * call must pass them in this order.
   */
  protected ItemTagMyauditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgColorMyauditItem, de.hdodenhof.circleimageview.CircleImageView imgMyauditItem, android.widget.TextView tvAuditIdMyauditItem, android.widget.TextView tvDateMyauditItem, android.widget.TextView tvNameChecksheetItem, android.widget.TextView tvNameMyauditItem, android.widget.TextView tvStatusMyauditItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgColorMyauditItem = imgColorMyauditItem;
    this.imgMyauditItem = imgMyauditItem;
    this.tvAuditIdMyauditItem = tvAuditIdMyauditItem;
    this.tvDateMyauditItem = tvDateMyauditItem;
    this.tvNameChecksheetItem = tvNameChecksheetItem;
    this.tvNameMyauditItem = tvNameMyauditItem;
    this.tvStatusMyauditItem = tvStatusMyauditItem;
  }

  /**
   * Default-component form of the four-argument overload; root may be null.
   */
  @NonNull
  public static ItemTagMyauditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagMyauditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemTagMyauditLayoutBinding>inflateInternal(inflater, R.layout.item_tag_myaudit_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment through the two-argument overload.
   */
  @NonNull
  public static ItemTagMyauditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagMyauditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTagMyauditLayoutBinding>inflateInternal(inflater, R.layout.item_tag_myaudit_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ItemTagMyauditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagMyauditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ItemTagMyauditLayoutBinding)bind(component, view, R.layout.item_tag_myaudit_layout);
  }
}
