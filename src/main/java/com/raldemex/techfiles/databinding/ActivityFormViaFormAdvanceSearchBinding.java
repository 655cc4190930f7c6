/*
 * Holds typed references to the advance search screen: two buttons, six text inputs and the
 * binding of the included toolbar. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and
 * passes them to the protected constructor, which stores each one in a final field, so the
 * references stay fixed for the life of the binding.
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
 * Binding for R.layout.activity_form_via_form_advance_search: one field for each view of the layout that has an id.
 */
public abstract class ActivityFormViaFormAdvanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClear;

  @NonNull
  public final android.widget.Button btnSearch;

  @NonNull
  public final android.widget.EditText edtAuditorName;

  @NonNull
  public final android.widget.EditText edtCheckSheetName;

  @NonNull
  public final android.widget.EditText edtMainFormAnswer;

  @NonNull
  public final android.widget.EditText edtResourceName;

  @NonNull
  public final android.widget.EditText edtTicketNo;

  @NonNull
  public final android.widget.EditText edtUniqueNo;

  /**
   * A binding rather than a view: the toolbar's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityFormViaFormAdvanceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnClear, android.widget.Button btnSearch, android.widget.EditText edtAuditorName, android.widget.EditText edtCheckSheetName, android.widget.EditText edtMainFormAnswer, android.widget.EditText edtResourceName, android.widget.EditText edtTicketNo, android.widget.EditText edtUniqueNo, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.edtAuditorName = edtAuditorName;
    this.edtCheckSheetName = edtCheckSheetName;
    this.edtMainFormAnswer = edtMainFormAnswer;
    this.edtResourceName = edtResourceName;
    this.edtTicketNo = edtTicketNo;
    this.edtUniqueNo = edtUniqueNo;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params and the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityFormViaFormAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormAdvanceSearchBinding>inflateInternal(inflater, R.layout.activity_form_via_form_advance_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormViaFormAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is attached
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityFormViaFormAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormAdvanceSearchBinding>inflateInternal(inflater, R.layout.activity_form_via_form_advance_search, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because bind looks the binding up by this
   * layout's id and the result is cast to this type.
   */
  public static ActivityFormViaFormAdvanceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormViaFormAdvanceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormViaFormAdvanceSearchBinding)bind(component, view, R.layout.activity_form_via_form_advance_search);
  }
}
