/*
 * Provides typed access to ten views of the fragment_nc layout, plus static factories that inflate
 * or bind it. Convenience overloads fill in DataBindingUtil's default component. The deprecated
 * overloads pass R.layout.fragment_nc to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * A subclass supplies every view through the protected constructor, after which the fields cannot
 * change. The field names and types match the audit-approval binding, but this class is tied to a
 * different layout id.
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

public abstract class FragmentNcBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView rvTaskByMe;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentNcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, RelativeLayout content, AppCompatImageView filter,
      LinearLayout linearNoRecord, LinearLayoutCompat llProgress, RelativeLayout llView,
      CardView mCardFilter, LinearLayoutCompat progressHorizontal, RecyclerView rvTaskByMe,
      SwipeRefreshLayout swipeRefresh) {
    // The superclass receives component, root and local field count first. Each view parameter is
    // then stored in the field of the same name, so callers must keep this parameter order.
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
  public static FragmentNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root may be null, and attachToRoot controls whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here determines which XML is inflated on every parented inflate path.
    return ViewDataBinding.<FragmentNcBinding>inflateInternal(inflater, R.layout.fragment_nc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNcBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, inflating without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so placing the root view in a container is the
    // caller's job.
    return ViewDataBinding.<FragmentNcBinding>inflateInternal(inflater, R.layout.fragment_nc, null, false, component);
  }

  public static FragmentNcBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNcBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for R.layout.fragment_nc. A result of another class would throw
    // ClassCastException.
    return (FragmentNcBinding)bind(component, view, R.layout.fragment_nc);
  }
}
