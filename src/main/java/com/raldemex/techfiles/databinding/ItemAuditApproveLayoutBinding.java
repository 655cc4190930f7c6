/*
 * Exposes the eight views of the item_audit_approve_layout row that have ids as public final
 * fields: two images, a LinearLayout and five text views. It also provides the static inflate and
 * bind entry points that produce a binding for that layout. The shorter overloads look up
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.item_audit_approve_layout to the ViewDataBinding helpers. A concrete subclass supplies
 * the views through the protected constructor.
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
 * Binding for R.layout.item_audit_approve_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemAuditApproveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgAuditApproveItem;

  @NonNull
  public final android.widget.ImageView imgColorAuditApproveItem;

  @NonNull
  public final android.widget.LinearLayout linearAuditApproveItem;

  @NonNull
  public final android.widget.TextView tvAuditIdAuditApproveItem;

  @NonNull
  public final android.widget.TextView tvDateAuditApproveItem;

  @NonNull
  public final android.widget.TextView tvNameAuditApproveItem;

  @NonNull
  public final android.widget.TextView tvNameChecksheetItem;

  @NonNull
  public final android.widget.TextView tvStatusAuditApproveItem;

  /**
   * Parameters come in alphabetical order of field name, which differs from the slot order of the
   * subclass's id table. Each view must be passed in its matching position: five share the
   * TextView type, so a mix-up among them would still compile.
   */
  protected ItemAuditApproveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView imgAuditApproveItem, android.widget.ImageView imgColorAuditApproveItem, android.widget.LinearLayout linearAuditApproveItem, android.widget.TextView tvAuditIdAuditApproveItem, android.widget.TextView tvDateAuditApproveItem, android.widget.TextView tvNameAuditApproveItem, android.widget.TextView tvNameChecksheetItem, android.widget.TextView tvStatusAuditApproveItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuditApproveItem = imgAuditApproveItem;
    this.imgColorAuditApproveItem = imgColorAuditApproveItem;
    this.linearAuditApproveItem = linearAuditApproveItem;
    this.tvAuditIdAuditApproveItem = tvAuditIdAuditApproveItem;
    this.tvDateAuditApproveItem = tvDateAuditApproveItem;
    this.tvNameAuditApproveItem = tvNameAuditApproveItem;
    this.tvNameChecksheetItem = tvNameChecksheetItem;
    this.tvStatusAuditApproveItem = tvStatusAuditApproveItem;
  }

  /**
   * Inflates against the given parent for layout parameters and adds the row to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemAuditApproveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditApproveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditApproveLayoutBinding>inflateInternal(inflater, R.layout.item_audit_approve_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditApproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditApproveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditApproveLayoutBinding>inflateInternal(inflater, R.layout.item_audit_approve_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_audit_approve_layout, using the default
   * component.
   */
  public static ItemAuditApproveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditApproveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuditApproveLayoutBinding)bind(component, view, R.layout.item_audit_approve_layout);
  }
}
