/*
 * Gives typed access to three views of the fragment_cheksheet_audit_task_by_me layout: the
 * empty-state row, the progress row and the task list. Static inflate and bind methods create the
 * binding by resolving to the data binding library's inflateInternal or bind with
 * R.layout.fragment_cheksheet_audit_task_by_me. The library builds the concrete subclass, which
 * finds the views and hands them to the protected constructor to store in the final fields.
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

public abstract class FragmentCheksheetAuditTaskByMeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the binding itself never changes the visibility or content
   * of this or the other views.
   */
  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView rvTaskByMe;

  /**
   * Views are stored exactly as given; the concrete subclass supplies them in this parameter
   * order.
   */
  protected FragmentCheksheetAuditTaskByMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearNoRecord, LinearLayoutCompat llProgress,
      RecyclerView rvTaskByMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.rvTaskByMe = rvTaskByMe;
  }

  /**
   * root may be null. It is attached to only when attachToRoot is true; otherwise it just provides
   * layout parameters.
   */
  @NonNull
  public static FragmentCheksheetAuditTaskByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, reached from the overload above with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentCheksheetAuditTaskByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheksheetAuditTaskByMeBinding>inflateInternal(inflater, R.layout.fragment_cheksheet_audit_task_by_me, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attachment, using the default
   * component.
   */
  @NonNull
  public static FragmentCheksheetAuditTaskByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheksheetAuditTaskByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheksheetAuditTaskByMeBinding>inflateInternal(inflater, R.layout.fragment_cheksheet_audit_task_by_me, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; it wraps the tree without inflating it
   * again.
   */
  @NonNull
  public static FragmentCheksheetAuditTaskByMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheksheetAuditTaskByMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the subclass for
    // fragment_cheksheet_audit_task_by_me.
    return (FragmentCheksheetAuditTaskByMeBinding)bind(component, view, R.layout.fragment_cheksheet_audit_task_by_me);
  }
}
