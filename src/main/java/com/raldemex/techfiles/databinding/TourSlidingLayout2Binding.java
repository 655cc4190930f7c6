/*
 * Binds R.layout.tour_sliding_layout_2, which has no views with ids, so the class adds no fields
 * and only provides entry points. The inflate overloads inflate the layout, and bind attaches to a
 * tree already inflated from it. All of them reach ViewDataBinding with this layout id, which
 * builds the concrete subclass.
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
 * Binding for R.layout.tour_sliding_layout_2: one field for each view of the layout that has an id.
 */
public abstract class TourSlidingLayout2Binding extends ViewDataBinding {
  /**
   * Holds nothing of its own; the local field count goes straight to ViewDataBinding.
   */
  protected TourSlidingLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TourSlidingLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourSlidingLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TourSlidingLayout2Binding>inflateInternal(inflater, R.layout.tour_sliding_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static TourSlidingLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourSlidingLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<TourSlidingLayout2Binding>inflateInternal(inflater, R.layout.tour_sliding_layout_2, null, false, component);
  }

  public static TourSlidingLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourSlidingLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the returned binding to this type.
    return (TourSlidingLayout2Binding)bind(component, view, R.layout.tour_sliding_layout_2);
  }
}
