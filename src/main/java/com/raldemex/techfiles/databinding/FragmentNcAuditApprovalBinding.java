/*
 * Holds typed references to ten views of the fragment_nc_audit_approval layout, plus static
 * factories that inflate or bind that layout. The three- and one-argument inflate methods add
 * DataBindingUtil's default component and forward. The deprecated overloads pass
 * R.layout.fragment_nc_audit_approval to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * A concrete subclass supplies the views through the protected constructor, and the fields stay
 * fixed after that.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public abstract class FragmentNcAuditApprovalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final CardView mCardFilter;

  @NonNull
  public final LinearLayoutCompat progressHorizontal;

  /**
   * The list view here is named rvTaskByMe, so code written against the approval binding's
   * rvApproval field does not carry over.
   */
  @NonNull
  public final RecyclerView rvTaskByMe;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentNcAuditApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClear, RelativeLayout content, AppCompatImageView filter,
      LinearLayout linearNoRecord, LinearLayoutCompat llProgress, RelativeLayout llView,
      CardView mCardFilter, LinearLayoutCompat progressHorizontal, RecyclerView rvTaskByMe,
      SwipeRefreshLayout swipeRefresh) {
    // Component, root and local field count go to the superclass before any view is stored. The
    // view parameters then map one-to-one onto fields in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.content = content;
    this.filter = filter;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.llView = llView;
    this.mCardFilter = mCardFilter;
    this.progressHorizontal = progressHorizontal;
    this.rvTaskByMe = rvTaskByMe;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentNcAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. A null root is allowed, and attachToRoot chooses whether the
    // inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call with a parent ends here, so this layout id alone selects the XML.
    return ViewDataBinding.<FragmentNcAuditApprovalBinding>inflateInternal(inflater, R.layout.fragment_nc_audit_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNcAuditApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, giving a parentless
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with parent null and attachToRoot false, so the caller must place the returned root
    // view into a container.
    return ViewDataBinding.<FragmentNcAuditApprovalBinding>inflateInternal(inflater, R.layout.fragment_nc_audit_approval, null, false, component);
  }

  public static FragmentNcAuditApprovalBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNcAuditApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns. If it were a binding of another class, this cast
    // would throw ClassCastException.
    return (FragmentNcAuditApprovalBinding)bind(component, view, R.layout.fragment_nc_audit_approval);
  }
}
