/*
 * Declares final typed fields for the views with ids in
 * R.layout.activity_my_advance_search_history, together with static factories that build the
 * binding. The fields cover a search text field, a QR scan icon, a search button, a horizontal
 * progress container, a no-record panel, a list, and the binding of an included toolbar. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with this layout id. A concrete
 * subclass locates each view and hands all of them to the protected constructor in one call.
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
 * Binding for R.layout.activity_my_advance_search_history: one field for each view of the layout that has an id.
 */
public abstract class ActivityMyAdvanceSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSearch;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckSheetAudit;

  @NonNull
  public final android.widget.ImageView scanQrCode;

  @NonNull
  public final android.widget.Button searchBtn;

  /**
   * Holds a binding object rather than a view; the subclass receives it from the included toolbar
   * layout.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Each field is assigned exactly once here; _localFieldCount is the number of observed field
   * slots, which is 1 in the subclass for the toolbar child.
   */
  protected ActivityMyAdvanceSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText edtSearch, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, androidx.recyclerview.widget.RecyclerView rvCheckSheetAudit, android.widget.ImageView scanQrCode, android.widget.Button searchBtn, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.linearNoRecord = linearNoRecord;
    this.progressHorizontal = progressHorizontal;
    this.rvCheckSheetAudit = rvCheckSheetAudit;
    this.scanQrCode = scanQrCode;
    this.searchBtn = searchBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyAdvanceSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAdvanceSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters, and
    // the caller adds the view later.
    return ViewDataBinding.<ActivityMyAdvanceSearchHistoryBinding>inflateInternal(inflater, R.layout.activity_my_advance_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAdvanceSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAdvanceSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, and its layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivityMyAdvanceSearchHistoryBinding>inflateInternal(inflater, R.layout.activity_my_advance_search_history, null, false, component);
  }

  public static ActivityMyAdvanceSearchHistoryBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAdvanceSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view must come from this
    // layout for the cast to succeed.
    return (ActivityMyAdvanceSearchHistoryBinding)bind(component, view, R.layout.activity_my_advance_search_history);
  }
}
