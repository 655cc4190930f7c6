/*
 * Holds typed references for fragment_my_question_wise_history: a progress container, a
 * RecyclerView and the binding of an included no-data layout. The static inflate and bind
 * overloads create the views from that layout or attach to an existing view. The overloads without
 * a component supply DataBindingUtil's default component before forwarding to the deprecated
 * variants that call ViewDataBinding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyQuestionWiseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView recyclerMyaudit;

  /**
   * Binding of the included view_no_data_found layout, exposed as an object through which its own
   * views are reached.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored unchanged.
   */
  protected FragmentMyQuestionWiseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llProgress, RecyclerView recyclerMyaudit,
      ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.recyclerMyaudit = recyclerMyaudit;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static FragmentMyQuestionWiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyQuestionWiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_question_wise_history under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMyQuestionWiseHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_question_wise_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyQuestionWiseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyQuestionWiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: root is null and attachToRoot is false, so the caller places the root
    // view.
    return ViewDataBinding.<FragmentMyQuestionWiseHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_question_wise_history, null, false, component);
  }

  public static FragmentMyQuestionWiseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyQuestionWiseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_my_question_wise_history.
    return (FragmentMyQuestionWiseHistoryBinding)bind(component, view, R.layout.fragment_my_question_wise_history);
  }
}
