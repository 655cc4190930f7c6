/*
 * Gives typed access to the four text views and the text-input field of a material row, and
 * supplies static helpers that inflate or attach R.layout.item_mm_material_layout. The inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward it to the deprecated versions, which pass the layout id to ViewDataBinding. All five
 * fields are final and are set once in the protected constructor. A subclass calls that
 * constructor with the views it has found, in parameter order.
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
 * Binding for R.layout.item_mm_material_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemMmMaterialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAvailable;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvLastUpdate;

  @NonNull
  public final android.widget.TextView tvMaterialName;

  /**
   * An editable material-design field; it is the one view here that takes user input rather than
   * only showing text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText txtAnsQues;

  /**
   * The views must arrive in this parameter order; the subclass maps slot 2 to tvAvailable first
   * and slot 5 to txtAnsQues last.
   */
  protected ItemMmMaterialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAvailable, android.widget.TextView tvDate, android.widget.TextView tvLastUpdate, android.widget.TextView tvMaterialName, com.google.android.material.textfield.TextInputEditText txtAnsQues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvailable = tvAvailable;
    this.tvDate = tvDate;
    this.tvLastUpdate = tvLastUpdate;
    this.tvMaterialName = tvMaterialName;
    this.txtAnsQues = txtAnsQues;
  }

  @NonNull
  public static ItemMmMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMmMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned root view is already inside root; when it is false,
    // root only shapes the layout parameters.
    return ViewDataBinding.<ItemMmMaterialLayoutBinding>inflateInternal(inflater, R.layout.item_mm_material_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMmMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMmMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMmMaterialLayoutBinding>inflateInternal(inflater, R.layout.item_mm_material_layout, null, false, component);
  }

  public static ItemMmMaterialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMmMaterialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id on the given view, and the
    // cast narrows it to this type.
    return (ItemMmMaterialLayoutBinding)bind(component, view, R.layout.item_mm_material_layout);
  }
}
