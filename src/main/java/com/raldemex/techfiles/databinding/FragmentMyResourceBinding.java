/*
 * Holds typed references to the five views of the fragment_my_resource layout: a search field and
 * its layout, a no-record container, a progress container and a RecyclerView. Static inflate and
 * bind methods either inflate that layout or attach to a view that is already inflated. The
 * overloads without a component add DataBindingUtil's default component and forward to their
 * deprecated counterparts, which call into ViewDataBinding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMyResourceBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView rvResource;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * The subclass passes the views it found, in this order, after the local field count. Each is
   * stored as given, and the final fields are never reassigned.
   */
  protected FragmentMyResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtSearch, LinearLayout linearNoRecord, LinearLayoutCompat llProgress,
      RecyclerView rvResource, TextInputLayout tilSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.rvResource = rvResource;
    this.tilSearch = tilSearch;
  }

  @NonNull
  public static FragmentMyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_resource. root supplies layout params, and it receives the
    // views only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyResourceBinding>inflateInternal(inflater, R.layout.fragment_my_resource, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the views are created detached, and the caller adds the root.
    return ViewDataBinding.<FragmentMyResourceBinding>inflateInternal(inflater, R.layout.fragment_my_resource, null, false, component);
  }

  public static FragmentMyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_my_resource, cast to this type.
    return (FragmentMyResourceBinding)bind(component, view, R.layout.fragment_my_resource);
  }
}
