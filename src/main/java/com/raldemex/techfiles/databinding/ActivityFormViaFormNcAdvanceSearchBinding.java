/*
 * Gives typed access to the views of the activity_form_via_form_nc_advance_search layout: search
 * and clear buttons, six text inputs, a container around the main-form-answer input, a task-status
 * text and the toolbar binding. Every static inflate and bind factory ends in the data binding
 * library, which either inflates the layout or wraps a view tree that already exists, then returns
 * the matching subclass. That subclass finds the views and passes them to the protected
 * constructor. Each field is final and set only once, so a reference taken from it stays valid for
 * the life of the binding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ActivityFormViaFormNcAdvanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final AppCompatEditText edtAuditorName;

  @NonNull
  public final AppCompatEditText edtCheckSheetName;

  @NonNull
  public final AppCompatEditText edtMainFormAnswer;

  @NonNull
  public final AppCompatEditText edtResourceName;

  @NonNull
  public final AppCompatEditText edtTicketNo;

  @NonNull
  public final AppCompatEditText edtUniqueNo;

  @NonNull
  public final LinearLayoutCompat llMainFormAnswer;

  /**
   * The included toolbar is held as its own binding rather than as a view, so reach its views
   * through this object's members.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   * The view arguments come in alphabetical order of field name, not layout order, and are stored
   * as given.
   */
  protected ActivityFormViaFormNcAdvanceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClear, Button btnSearch, AppCompatEditText edtAuditorName,
      AppCompatEditText edtCheckSheetName, AppCompatEditText edtMainFormAnswer,
      AppCompatEditText edtResourceName, AppCompatEditText edtTicketNo,
      AppCompatEditText edtUniqueNo, LinearLayoutCompat llMainFormAnswer,
      ToolbarLayoutBinding toolbar, TextView tvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.edtAuditorName = edtAuditorName;
    this.edtCheckSheetName = edtCheckSheetName;
    this.edtMainFormAnswer = edtMainFormAnswer;
    this.edtResourceName = edtResourceName;
    this.edtTicketNo = edtTicketNo;
    this.edtUniqueNo = edtUniqueNo;
    this.llMainFormAnswer = llMainFormAnswer;
    this.toolbar = toolbar;
    this.tvTaskStatus = tvTaskStatus;
  }

  /**
   * Uses the application-wide default component, which is null unless one was registered through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityFormViaFormNcAdvanceSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFormViaFormNcAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new tree detached and ignores the top
    // view's layout params. The caller must attach getRoot() itself, for example with
    // setContentView.
    return (ActivityFormViaFormNcAdvanceSearchBinding)ViewDataBinding.<ActivityFormViaFormNcAdvanceSearchBinding>inflateInternal(inflater, R.layout.activity_form_via_form_nc_advance_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFormViaFormNcAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFormViaFormNcAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params for the top view, and attachToRoot decides whether
    // the tree is also added to it.
    return (ActivityFormViaFormNcAdvanceSearchBinding)ViewDataBinding.<ActivityFormViaFormNcAdvanceSearchBinding>inflateInternal(inflater, R.layout.activity_form_via_form_nc_advance_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFormViaFormNcAdvanceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFormViaFormNcAdvanceSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Nothing is inflated here. The view must come from this same layout, because the library
    // picks the binding class by this layout id.
    return (ActivityFormViaFormNcAdvanceSearchBinding)bind(bindingComponent, view, R.layout.activity_form_via_form_nc_advance_search);
  }
}
