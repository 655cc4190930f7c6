package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for R.layout.item_material_requirement, exposing its eight views with ids; a
 * subclass supplies the instances.
 */
public abstract class ItemMaterialRequirementBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtRemark;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final LinearLayout llBackGround;

  @NonNull
  public final TextInputLayout tilRemarkQues;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemType;

  /**
   * The subclass passes views by position, so parameter order must match its argument order;
   * _localFieldCount is 0 because nothing is observed.
   */
  protected ItemMaterialRequirementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtRemark, AppCompatImageView imgMore,
      LinearLayout llBackGround, TextInputLayout tilRemarkQues, TextView tvCode,
      TextView tvDifference, TextView tvItemDescription, TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRemark = edtRemark;
    this.imgMore = imgMore;
    this.llBackGround = llBackGround;
    this.tilRemarkQues = tilRemarkQues;
    this.tvCode = tvCode;
    this.tvDifference = tvDifference;
    this.tvItemDescription = tvItemDescription;
    this.tvItemType = tvItemType;
  }

  @NonNull
  public static ItemMaterialRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data binding generation.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ItemMaterialRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is left
    // unattached.
    return ViewDataBinding.<ItemMaterialRequirementBinding>inflateInternal(inflater, R.layout.item_material_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data binding generation.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ItemMaterialRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller must attach it.
    return ViewDataBinding.<ItemMaterialRequirementBinding>inflateInternal(inflater, R.layout.item_material_requirement, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_material_requirement layout.
   */
  public static ItemMaterialRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data binding generation.
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemMaterialRequirementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned value is cast unchecked, so a binding created for another layout fails here at
    // runtime.
    return (ItemMaterialRequirementBinding)bind(component, view, R.layout.item_material_requirement);
  }
}
