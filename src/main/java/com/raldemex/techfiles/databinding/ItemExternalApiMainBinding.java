/*
 * Gives typed access to a heading text view and a nested RecyclerView in the external-API main
 * item layout, plus static inflate and bind factories for R.layout.item_external_api_main. All
 * inflate overloads reach ViewDataBinding.inflateInternal, and both bind overloads reach
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The concrete subclass hands the two mapped views to the protected constructor, and the fields
 * never change after that.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ItemExternalApiMainBinding extends ViewDataBinding {
  /**
   * This RecyclerView sits inside the item's own view tree, so it gets its own adapter apart from
   * any list that holds this item.
   */
  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final TextView txtData;

  /**
   * RecyclerView comes before TextView here. The subclass passes slot 2 then slot 1 to keep that
   * order.
   */
  protected ItemExternalApiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView innerRecyclerView, TextView txtData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerRecyclerView = innerRecyclerView;
    this.txtData = txtData;
  }

  @NonNull
  public static ItemExternalApiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflater adds the new root to root right away or only uses
    // root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExternalApiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExternalApiMainBinding>inflateInternal(inflater, R.layout.item_external_api_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExternalApiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExternalApiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the root and its layout_ attributes are ignored.
    return ViewDataBinding.<ItemExternalApiMainBinding>inflateInternal(inflater, R.layout.item_external_api_main, null, false, component);
  }

  public static ItemExternalApiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalApiMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the mapper's concrete class for this layout, which is why the cast to
    // this type fits.
    return (ItemExternalApiMainBinding)bind(component, view, R.layout.item_external_api_main);
  }
}
