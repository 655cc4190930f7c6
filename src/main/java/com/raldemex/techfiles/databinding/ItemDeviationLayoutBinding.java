/*
 * Holds typed references to the views of a deviation list row and offers static entry points that
 * inflate or attach that layout. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards it to its deprecated twin. That twin
 * hands the layout id to ViewDataBinding. The four view fields are final and are set once by the
 * protected constructor, which a subclass calls after it has located the views.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.item_deviation_layout; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class ItemDeviationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDeviation;

  @NonNull
  public final ImageView imgColorDeviationItem;

  @NonNull
  public final TextView tvQuesText;

  @NonNull
  public final TextView tvTaskAssigned;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; it is passed
   * straight through and never stored here.
   */
  protected ItemDeviationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDeviation,
      ImageView imgColorDeviationItem,
      TextView tvQuesText,
      TextView tvTaskAssigned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDeviation = cardDeviation;
    this.imgColorDeviationItem = imgColorDeviationItem;
    this.tvQuesText = tvQuesText;
    this.tvTaskAssigned = tvTaskAssigned;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must still add
   * the returned root view itself.
   */
  @NonNull
  public static ItemDeviationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviationLayoutBinding>inflateInternal(inflater, R.layout.item_deviation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row detached, so it gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemDeviationLayoutBinding>inflateInternal(inflater, R.layout.item_deviation_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static ItemDeviationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class for this layout id on the given view; the cast
    // assumes that view came from item_deviation_layout.
    return (ItemDeviationLayoutBinding)bind(component, view, R.layout.item_deviation_layout);
  }
}
