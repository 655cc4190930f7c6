/*
 * Holds typed references to the views of the item_mydrafts_layout layout and the static methods
 * that produce them. inflate builds a new tree from R.layout.item_mydrafts_layout, and bind wraps
 * a tree already inflated from it. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call into
 * ViewDataBinding with this layout id. Each field is assigned once in the protected constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so the views are supplied only through a subclass constructor; all eight fields are
 * final and non-null.
 */
public abstract class ItemMydraftsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgColorMydraftItem;

  /**
   * Typed as the de.hdodenhof CircleImageView, so callers reach that class's API without casting.
   */
  @NonNull
  public final CircleImageView imgMydraftItem;

  @NonNull
  public final LinearLayout linearMydraftItem;

  @NonNull
  public final TextView tvAuditIdMydraftItem;

  @NonNull
  public final TextView tvDateMydraftItem;

  @NonNull
  public final TextView tvNameChecksheetItem;

  @NonNull
  public final TextView tvNameMydraftItem;

  @NonNull
  public final TextView tvStatusMydraftItem;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass views in that
   * order, not in layout order.
   */
  protected ItemMydraftsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgColorMydraftItem, CircleImageView imgMydraftItem, LinearLayout linearMydraftItem,
      TextView tvAuditIdMydraftItem, TextView tvDateMydraftItem, TextView tvNameChecksheetItem,
      TextView tvNameMydraftItem, TextView tvStatusMydraftItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgColorMydraftItem = imgColorMydraftItem;
    this.imgMydraftItem = imgMydraftItem;
    this.linearMydraftItem = linearMydraftItem;
    this.tvAuditIdMydraftItem = tvAuditIdMydraftItem;
    this.tvDateMydraftItem = tvDateMydraftItem;
    this.tvNameChecksheetItem = tvNameChecksheetItem;
    this.tvNameMydraftItem = tvNameMydraftItem;
    this.tvStatusMydraftItem = tvStatusMydraftItem;
  }

  /**
   * The caller decides attachment; pass false inside a RecyclerView adapter and let the adapter
   * add the view.
   */
  @NonNull
  public static ItemMydraftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMydraftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMydraftsLayoutBinding>inflateInternal(inflater, R.layout.item_mydrafts_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout params are applied to the
   * root.
   */
  @NonNull
  public static ItemMydraftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMydraftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMydraftsLayoutBinding>inflateInternal(inflater, R.layout.item_mydrafts_layout, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static ItemMydraftsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMydraftsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (ItemMydraftsLayoutBinding)bind(component, view, R.layout.item_mydrafts_layout);
  }
}
