/*
 * Types the views of the approver layout: an included toolbar, a list, a no-record row, and a
 * footer holding reject and approve cards. Callers get an instance in one of two ways. inflate,
 * when no component is given, uses DataBindingUtil's default and passes R.layout.fragment_approver
 * to ViewDataBinding.inflateInternal. bind works on a view already inflated from that layout.
 * Construction is left to the subclass, which locates each view first and passes them in.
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
 * Binding for R.layout.fragment_approver: one field for each view of the layout that has an id.
 */
public abstract class FragmentApproverBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardApprove;

  @NonNull
  public final androidx.cardview.widget.CardView cardReject;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final android.widget.LinearLayout llFooter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApprove;

  /**
   * toolbar is the child binding of the included toolbar layout, not a view; its views are fields
   * of that binding.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Each argument is stored as given; the base constructor receives the count of fields the
   * subclass observes.
   */
  protected FragmentApproverBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardApprove, androidx.cardview.widget.CardView cardReject, android.widget.LinearLayout linearNoRecord, android.widget.LinearLayout llFooter, androidx.recyclerview.widget.RecyclerView rvApprove, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardApprove = cardApprove;
    this.cardReject = cardReject;
    this.linearNoRecord = linearNoRecord;
    this.llFooter = llFooter;
    this.rvApprove = rvApprove;
    this.toolbar = toolbar;
  }

  /**
   * root supplies the layout params for the layout's root view, and attachToRoot decides whether
   * the new views are also added to it.
   */
  @NonNull
  public static FragmentApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApproverBinding>inflateInternal(inflater, R.layout.fragment_approver, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped and the caller must
   * attach the root itself.
   */
  @NonNull
  public static FragmentApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApproverBinding>inflateInternal(inflater, R.layout.fragment_approver, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_approver, using the default component.
   */
  public static FragmentApproverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApproverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApproverBinding)bind(component, view, R.layout.fragment_approver);
  }
}
