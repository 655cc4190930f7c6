/*
 * Holds typed references to the views of the fragment_my_history layout, and creates them by
 * inflating that layout or by binding a view that is already inflated. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to their deprecated counterparts, which are the ones that call into ViewDataBinding. The view
 * fields are final and set once in the constructor, so a concrete subclass must find all eight
 * views before calling it.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat progressHorizontal;

  @NonNull
  public final RecyclerView rvCheckSheetAudit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * The third argument is how many observable local fields the subclass tracks. Each view argument
   * is stored as given, so the caller decides which found view ends up in which field.
   */
  protected FragmentMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, TextInputEditText edtSearch, LinearLayout linearNoRecord,
      LinearLayoutCompat llProgress, LinearLayoutCompat progressHorizontal,
      RecyclerView rvCheckSheetAudit, SwipeRefreshLayout swipeRefresh, TextInputLayout tilSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.edtSearch = edtSearch;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.progressHorizontal = progressHorizontal;
    this.rvCheckSheetAudit = rvCheckSheetAudit;
    this.swipeRefresh = swipeRefresh;
    this.tilSearch = tilSearch;
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component. When attachToRoot is true,
    // the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_history and returns the binding the library
    // creates for that layout, typed through the generic parameter.
    return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached (null root, attachToRoot false). Layout
    // params from a parent are not applied, and the caller must add the root view itself.
    return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_history, null, false, component);
  }

  public static FragmentMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_my_history. The cast expects the library to
    // return this layout's binding for that layout id.
    return (FragmentMyHistoryBinding)bind(component, view, R.layout.fragment_my_history);
  }
}
