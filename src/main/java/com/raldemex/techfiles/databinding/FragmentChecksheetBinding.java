/*
 * Exposes four views of the fragment_checksheet layout (empty-state row, progress row, list and
 * search box) as final fields, and provides static factories that inflate or attach that layout.
 * Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.fragment_checksheet. The library builds the concrete subclass, which finds the views
 * and passes them into the protected constructor. Overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class FragmentChecksheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView recyclerChecksheet;

  @NonNull
  public final SearchView searchviewChecksheet;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree. The
   * local field count tells the base class how many observable fields to track.
   */
  protected FragmentChecksheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoRecord, LinearLayoutCompat llProgress, RecyclerView recyclerChecksheet,
      SearchView searchviewChecksheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.recyclerChecksheet = recyclerChecksheet;
    this.searchviewChecksheet = searchviewChecksheet;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentChecksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the non-deprecated overloads forward here with
   * the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentChecksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChecksheetBinding>inflateInternal(inflater, R.layout.fragment_checksheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentChecksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChecksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChecksheetBinding>inflateInternal(inflater, R.layout.fragment_checksheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_checksheet instead of inflating a new one.
   */
  @NonNull
  public static FragmentChecksheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChecksheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChecksheetBinding)bind(component, view, R.layout.fragment_checksheet);
  }
}
