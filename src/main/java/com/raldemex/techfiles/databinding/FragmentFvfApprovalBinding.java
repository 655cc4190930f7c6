/*
 * Gives a fragment typed access to the six id-bearing views of R.layout.fragment_fvf_approval: two
 * cards, two plain containers, a progress container and a list. The inflate overloads create the
 * layout, and the bind overloads wrap one that is already inflated. Both lead to the data binding
 * library building the subclass, which passes the found views to the protected constructor.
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
 * Binding for R.layout.fragment_fvf_approval: one field for each view of the layout that has an id.
 */
public abstract class FragmentFvfApprovalBinding extends ViewDataBinding {
  /**
   * cardApprove and cardReject are both CardView. Click handling, if any, is set by the caller on
   * these references.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardApprove;

  @NonNull
  public final androidx.cardview.widget.CardView cardReject;

  /**
   * linearNoRecord and llFooter share a type, so their order in the constructor must stay matched
   * to the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final android.widget.LinearLayout llFooter;

  /**
   * LinearLayoutCompat from appcompat, unlike the plain LinearLayout fields above.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApprove;

  /**
   * _localFieldCount is 0, because the layout observes no fields. Each view is stored as given.
   */
  protected FragmentFvfApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardApprove, androidx.cardview.widget.CardView cardReject, android.widget.LinearLayout linearNoRecord, android.widget.LinearLayout llFooter, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView rvApprove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardApprove = cardApprove;
    this.cardReject = cardReject;
    this.linearNoRecord = linearNoRecord;
    this.llFooter = llFooter;
    this.llProgress = llProgress;
    this.rvApprove = rvApprove;
  }

  /**
   * Default component. attachToRoot decides whether root adopts the new view or only lends it
   * layout parameters.
   */
  @NonNull
  public static FragmentFvfApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes fragment_fvf_approval to inflateInternal, which returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentFvfApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFvfApprovalBinding>inflateInternal(inflater, R.layout.fragment_fvf_approval, root, attachToRoot, component);
  }

  /**
   * The returned view has no parent, so LayoutInflater ignores the layout's root layout
   * attributes.
   */
  @NonNull
  public static FragmentFvfApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFvfApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFvfApprovalBinding>inflateInternal(inflater, R.layout.fragment_fvf_approval, null, false, component);
  }

  /**
   * Wraps an already inflated approval view, using the default component.
   */
  public static FragmentFvfApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFvfApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFvfApprovalBinding)bind(component, view, R.layout.fragment_fvf_approval);
  }
}
