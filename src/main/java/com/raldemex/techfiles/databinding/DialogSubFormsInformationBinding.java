/*
 * Exposes the close icon and the sub-form list of R.layout.dialog_sub_forms_information as final
 * fields. Static factories inflate that layout or bind a view already inflated from it. Overloads
 * without a component supply DataBindingUtil's default component, and ViewDataBinding then builds
 * the concrete subclass, which assigns both fields once.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.dialog_sub_forms_information; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class DialogSubFormsInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSubForm;

  /**
   * The parameter order is ivClose then rvSubForm, and the subclass's casts pass them in that
   * order.
   */
  protected DialogSubFormsInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvSubForm) {
    // _localFieldCount is passed on unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvSubForm = rvSubForm;
  }

  @NonNull
  public static DialogSubFormsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubFormsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and is used only for layout parameters.
    return ViewDataBinding.<DialogSubFormsInformationBinding>inflateInternal(inflater, R.layout.dialog_sub_forms_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubFormsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubFormsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied.
    return ViewDataBinding.<DialogSubFormsInformationBinding>inflateInternal(inflater, R.layout.dialog_sub_forms_information, null, false, component);
  }

  public static DialogSubFormsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubFormsInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.dialog_sub_forms_information, so the view must be the root
    // of that layout.
    return (DialogSubFormsInformationBinding)bind(component, view, R.layout.dialog_sub_forms_information);
  }
}
