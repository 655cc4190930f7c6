/*
 * Wraps the fragment_qty_approval layout in a data binding whose eight final fields hold its
 * button, layouts, card, list and swipe-refresh container. Inflate overloads without a component
 * pass DataBindingUtil's default to the component overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. The two bind overloads follow the same
 * pattern through the base bind. The subclass the library maps to this layout fills every field
 * through the protected constructor.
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
 * Binding for R.layout.fragment_qty_approval: one field for each view of the layout that has an id.
 */
public abstract class FragmentQtyApprovalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClear;

  @NonNull
  public final android.widget.RelativeLayout content;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.cardview.widget.CardView mCardFilter;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApproval;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters come in alphabetical order of field name, not layout order; callers must keep that
   * order exactly, because two parameters share the type LinearLayoutCompat and a swap would still
   * compile.
   */
  protected FragmentQtyApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClear,
      android.widget.RelativeLayout content,
      android.widget.LinearLayout linearNoRecord,
      androidx.appcompat.widget.LinearLayoutCompat llProgress,
      androidx.cardview.widget.CardView mCardFilter,
      androidx.appcompat.widget.LinearLayoutCompat progressHorizontal,
      androidx.recyclerview.widget.RecyclerView rvApproval,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.content = content;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.mCardFilter = mCardFilter;
    this.progressHorizontal = progressHorizontal;
    this.rvApproval = rvApproval;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentQtyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQtyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the new view.
    return ViewDataBinding.<FragmentQtyApprovalBinding>inflateInternal(inflater, R.layout.fragment_qty_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQtyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQtyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentQtyApprovalBinding>inflateInternal(inflater, R.layout.fragment_qty_approval, null, false, component);
  }

  public static FragmentQtyApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQtyApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // view needs to be the root of this layout, since the base result is cast.
    return (FragmentQtyApprovalBinding)bind(component, view, R.layout.fragment_qty_approval);
  }
}
