/*
 * Exposes the nine id'd views of item_tag_layout as final fields and provides the static inflate
 * and bind routes that create an instance for that layout. The field names form three groups of
 * three: Textfield, Dropdown and Checkbox. The protected constructor stores each view once. Every
 * public factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_tag_layout, and the default-component forms delegate to the deprecated overloads
 * that take the component explicitly.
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
 * Binding for R.layout.item_tag_layout: one field for each view of the layout that has an id.
 */
public abstract class ItemTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearTagCheckbox;

  @NonNull
  public final android.widget.LinearLayout linearTagDropdown;

  @NonNull
  public final android.widget.LinearLayout linearTagTextfield;

  @NonNull
  public final android.widget.LinearLayout linearTagValueCheckbox;

  @NonNull
  public final android.widget.TextView tvTagLabelCheckbox;

  @NonNull
  public final android.widget.TextView tvTagLabelDropdown;

  @NonNull
  public final android.widget.TextView tvTagLabelTextfield;

  @NonNull
  public final android.widget.TextView tvTagValueDropdown;

  /**
   * The only field typed as TextInputEditText; the other two Textfield-named views are a
   * LinearLayout and a TextView.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText txtTagLabelTextfield;

  /**
   * Parameters are matched by position. The four LinearLayout arguments share a type, as do the
   * four TextView arguments, so swapping two within either run compiles but stores the wrong view
   * in a field.
   */
  protected ItemTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearTagCheckbox, android.widget.LinearLayout linearTagDropdown, android.widget.LinearLayout linearTagTextfield, android.widget.LinearLayout linearTagValueCheckbox, android.widget.TextView tvTagLabelCheckbox, android.widget.TextView tvTagLabelDropdown, android.widget.TextView tvTagLabelTextfield, android.widget.TextView tvTagValueDropdown, com.google.android.material.textfield.TextInputEditText txtTagLabelTextfield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTagCheckbox = linearTagCheckbox;
    this.linearTagDropdown = linearTagDropdown;
    this.linearTagTextfield = linearTagTextfield;
    this.linearTagValueCheckbox = linearTagValueCheckbox;
    this.tvTagLabelCheckbox = tvTagLabelCheckbox;
    this.tvTagLabelDropdown = tvTagLabelDropdown;
    this.tvTagLabelTextfield = tvTagLabelTextfield;
    this.tvTagValueDropdown = tvTagValueDropdown;
    this.txtTagLabelTextfield = txtTagLabelTextfield;
  }

  /**
   * Delegates with DataBindingUtil's default component; root may be null, and attachToRoot follows
   * LayoutInflater rules.
   */
  @NonNull
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Single inflation point for the forms that take a ViewGroup; the type argument fixes the
    // returned binding type.
    return ViewDataBinding.<ItemTagLayoutBinding>inflateInternal(inflater, R.layout.item_tag_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment by way of the two-argument overload.
   */
  @NonNull
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTagLayoutBinding>inflateInternal(inflater, R.layout.item_tag_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view and this layout id; the result is cast to
    // this type.
    return (ItemTagLayoutBinding)bind(component, view, R.layout.item_tag_layout);
  }
}
