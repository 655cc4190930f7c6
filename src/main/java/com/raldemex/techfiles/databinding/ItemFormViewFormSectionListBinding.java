/*
 * Gives typed access to the views of the item_form_view_form_section_list layout, which has eight
 * views with ids, each held in a final field. A concrete subclass locates those views and passes
 * them in through the protected constructor. Callers get an instance in one of two ways: the
 * inflate overloads inflate the layout, and bind wraps a view tree that is already inflated. The
 * shorter overloads supply DataBindingUtil's default component and forward to the longer ones,
 * which pass this layout's resource id to ViewDataBinding.
 */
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

@SuppressWarnings("unchecked")
public abstract class ItemFormViewFormSectionListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivColorSchedule;

  @NonNull
  public final AppCompatImageView ivForm;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llBackGround;

  @NonNull
  public final LinearLayout llThumbNail;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvFormNameExpendable;

  @NonNull
  public final TextView txtLocal;

  /**
   * Only a subclass calls this, after it has found every view in the tree. _localFieldCount is the
   * number of observable objects that subclass tracks, and it goes unchanged to ViewDataBinding.
   */
  protected ItemFormViewFormSectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivColorSchedule, AppCompatImageView ivForm,
      AppCompatImageView ivStatus, LinearLayout llBackGround, LinearLayout llThumbNail,
      TextView tvFormName, TextView tvFormNameExpendable, TextView txtLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColorSchedule = ivColorSchedule;
    this.ivForm = ivForm;
    this.ivStatus = ivStatus;
    this.llBackGround = llBackGround;
    this.llThumbNail = llThumbNail;
    this.tvFormName = tvFormName;
    this.tvFormNameExpendable = tvFormNameExpendable;
    this.txtLocal = txtLocal;
  }

  @NonNull
  public static ItemFormViewFormSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument overload so that inflation happens in one place; the only added step
    // is picking the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormViewFormSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_form_view_form_section_list and returns the binding
    // for it; when attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemFormViewFormSectionListBinding>inflateInternal(inflater, R.layout.item_form_view_form_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormViewFormSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormViewFormSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached, with no layout params from a parent, so
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemFormViewFormSectionListBinding>inflateInternal(inflater, R.layout.item_form_view_form_section_list, null, false, component);
  }

  public static ItemFormViewFormSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormViewFormSectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding, which builds this layout's binding
    // over the given view; the cast narrows its base-typed result.
    return (ItemFormViewFormSectionListBinding)bind(component, view, R.layout.item_form_view_form_section_list);
  }
}
