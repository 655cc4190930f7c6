/*
 * Declares the thirteen views with ids in the draft layout as final fields set once by the
 * constructor: two TextViews, two ImageViews, four LinearLayouts, two LinearLayoutCompats, two
 * RecyclerViews and a SwipeRefreshLayout. Instances come only from the static methods: the inflate
 * overloads without a component, and bind(View), pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.fragment_my_draft.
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
 * Binding for R.layout.fragment_my_draft: one field for each view of the layout that has an id.
 */
public abstract class FragmentMyDraftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView edtSearch;

  @NonNull
  public final android.widget.ImageView ivStepExpandLocal;

  @NonNull
  public final android.widget.ImageView ivStepExpandServer;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final android.widget.LinearLayout llDataView;

  @NonNull
  public final android.widget.LinearLayout llLocal;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final android.widget.LinearLayout llServer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckSheetAudit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckSheetLocalAudit;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvServerSectionName;

  /**
   * Parameters follow field-name order, which differs from the slot order used to fill them.
   */
  protected FragmentMyDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView edtSearch, android.widget.ImageView ivStepExpandLocal, android.widget.ImageView ivStepExpandServer, android.widget.LinearLayout linearNoRecord, android.widget.LinearLayout llDataView, android.widget.LinearLayout llLocal, androidx.appcompat.widget.LinearLayoutCompat llProgress, android.widget.LinearLayout llServer, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, androidx.recyclerview.widget.RecyclerView rvCheckSheetAudit, androidx.recyclerview.widget.RecyclerView rvCheckSheetLocalAudit, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvServerSectionName) {
    // The parent is initialised before the thirteen view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivStepExpandLocal = ivStepExpandLocal;
    this.ivStepExpandServer = ivStepExpandServer;
    this.linearNoRecord = linearNoRecord;
    this.llDataView = llDataView;
    this.llLocal = llLocal;
    this.llProgress = llProgress;
    this.llServer = llServer;
    this.progressHorizontal = progressHorizontal;
    this.rvCheckSheetAudit = rvCheckSheetAudit;
    this.rvCheckSheetLocalAudit = rvCheckSheetLocalAudit;
    this.swipeRefresh = swipeRefresh;
    this.tvServerSectionName = tvServerSectionName;
  }

  @NonNull
  public static FragmentMyDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the inflated layout's binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMyDraftBinding>inflateInternal(inflater, R.layout.fragment_my_draft, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view comes back detached and its root layout parameters from the XML
    // are not applied.
    return ViewDataBinding.<FragmentMyDraftBinding>inflateInternal(inflater, R.layout.fragment_my_draft, null, false, component);
  }

  public static FragmentMyDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_my_draft; the returned binding is cast to
    // this class.
    return (FragmentMyDraftBinding)bind(component, view, R.layout.fragment_my_draft);
  }
}
