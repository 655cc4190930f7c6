/*
 * Gives typed access to the views of the activity_form_via_form_nc_task layout. This covers a
 * header with a back image and title, a swipe-to-refresh list, a send-for-approval button, a clear
 * button, a filter card and image, two progress containers and a no-record panel. The inflate and
 * bind factories pass work to the data binding library, which inflates the layout or wraps
 * existing views and returns the concrete subclass. That subclass finds the views, and the
 * protected constructor stores each one in a final field that is set only once.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;

public abstract class ActivityFormViaFormNcTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  /**
   * Found through the btnSendForApproval id; this layout has it where the audit-approval layout
   * has its approve and reject buttons.
   */
  @NonNull
  public final Button btnSendForApproval;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearNoRecord;

  /**
   * The subclass locates this container by its binding tag, not by id, and puts it in slot 1 of
   * its table.
   */
  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final CardView mCardFilter;

  @NonNull
  public final LinearLayoutCompat progressHorizontal;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvTaskByMe;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The views arrive
   * alphabetically by field name and are stored as passed.
   */
  protected ActivityFormViaFormNcTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClear, Button btnSendForApproval, RelativeLayout content,
      AppCompatImageView filter, AppCompatImageView ivBack, LinearLayout linearNoRecord,
      LinearLayoutCompat llProgress, RelativeLayout llView, CardView mCardFilter,
      LinearLayoutCompat progressHorizontal, RelativeLayout rlHeader, RecyclerView rvTaskByMe,
      SwipeRefreshLayout swipeRefresh, TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSendForApproval = btnSendForApproval;
    this.content = content;
    this.filter = filter;
    this.ivBack = ivBack;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.llView = llView;
    this.mCardFilter = mCardFilter;
    this.progressHorizontal = progressHorizontal;
    this.rlHeader = rlHeader;
    this.rvTaskByMe = rvTaskByMe;
    this.swipeRefresh = swipeRefresh;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ActivityFormViaFormNcTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFormViaFormNcTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the tree stays detached and the top view's layout
    // params are ignored. The caller must attach getRoot() itself.
    return (ActivityFormViaFormNcTaskBinding)ViewDataBinding.<ActivityFormViaFormNcTaskBinding>inflateInternal(inflater, R.layout.activity_form_via_form_nc_task, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFormViaFormNcTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFormViaFormNcTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root gives the top view its layout params, and attachToRoot controls whether the
    // tree is also added to root.
    return (ActivityFormViaFormNcTaskBinding)ViewDataBinding.<ActivityFormViaFormNcTaskBinding>inflateInternal(inflater, R.layout.activity_form_via_form_nc_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFormViaFormNcTaskBinding bind(@NonNull View view) {
    // Binds to views that already exist; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFormViaFormNcTaskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library uses this layout id to pick the binding class, so the view must come from this
    // layout.
    return (ActivityFormViaFormNcTaskBinding)bind(bindingComponent, view, R.layout.activity_form_via_form_nc_task);
  }
}
