/*
 * Exposes the four id-bearing views of the minutes screen: a search box, a progress container, a
 * list and a no-record panel. It also gives factory methods that inflate the layout or wrap an
 * existing view. All inflate variants converge on inflateInternal with R.layout.mom_layout, and
 * both bind variants converge on ViewDataBinding.bind. The public fields are assigned once in the
 * constructor and form the only route to these views.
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
 * Binding for R.layout.mom_layout: one field for each view of the layout that has an id.
 */
public abstract class MomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so the layout must use that class for this id or
   * the cast in the implementation fails.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMom;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchviewMom;

  /**
   * Parameters are in field-name order, not layout order. A subclass must pass the views in
   * exactly this sequence.
   */
  protected MomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView recyclerMom, androidx.appcompat.widget.SearchView searchviewMom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.recyclerMom = recyclerMom;
    this.searchviewMom = searchviewMom;
  }

  @NonNull
  public static MomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded untouched; passing null means no custom binding adapters
    // are supplied.
    return ViewDataBinding.<MomLayoutBinding>inflateInternal(inflater, R.layout.mom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<MomLayoutBinding>inflateInternal(inflater, R.layout.mom_layout, null, false, component);
  }

  public static MomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view whose tree came from mom_layout; any other layout
    // cannot be cast here.
    return (MomLayoutBinding)bind(component, view, R.layout.mom_layout);
  }
}
