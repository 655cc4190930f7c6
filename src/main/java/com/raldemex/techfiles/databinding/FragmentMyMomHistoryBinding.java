/*
 * Holds typed references to the three views of the fragment_my_mom_history layout: a no-record
 * container, a progress container and a RecyclerView. Static inflate and bind overloads create or
 * attach to that layout. Those without a component argument pass DataBindingUtil's default
 * component to the deprecated variants, which call into ViewDataBinding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyMomHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView rvMomTaskToMe;

  /**
   * Stores the views exactly as passed, so the subclass must supply them in this order after the
   * local field count.
   */
  protected FragmentMyMomHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoRecord, LinearLayoutCompat llProgress, RecyclerView rvMomTaskToMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.rvMomTaskToMe = rvMomTaskToMe;
  }

  @NonNull
  public static FragmentMyMomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_mom_history. With attachToRoot true, the new views are added
    // to root.
    return ViewDataBinding.<FragmentMyMomHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_mom_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentMyMomHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_mom_history, null, false, component);
  }

  public static FragmentMyMomHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMomHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_my_mom_history.
    return (FragmentMyMomHistoryBinding)bind(component, view, R.layout.fragment_my_mom_history);
  }
}
