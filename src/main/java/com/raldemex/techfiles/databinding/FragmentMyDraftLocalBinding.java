/*
 * Declares the typed view handles for the fragment_my_draft_local layout and the static factories
 * that produce them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this fixed layout id, so the library decides which concrete subclass fills the fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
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
 * Binding for R.layout.fragment_my_draft_local: one field for each view of the layout that has an id.
 */
public abstract class FragmentMyDraftLocalBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the same LinearLayout instance is returned for the
   * whole life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOffline;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is the number of observable local fields the subclass tracks.
   */
  protected FragmentMyDraftLocalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView rvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.rvOffline = rvOffline;
  }

  @NonNull
  public static FragmentMyDraftLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDraftLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDraftLocalBinding>inflateInternal(inflater, R.layout.fragment_my_draft_local, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDraftLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDraftLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentMyDraftLocalBinding>inflateInternal(inflater, R.layout.fragment_my_draft_local, null, false, component);
  }

  public static FragmentMyDraftLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDraftLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns the general ViewDataBinding type for a view
    // already inflated from this layout.
    return (FragmentMyDraftLocalBinding)bind(component, view, R.layout.fragment_my_draft_local);
  }
}
