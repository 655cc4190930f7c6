/*
 * Gives typed access to the views of R.layout.tour_activity: a ViewPager, a WormDotsIndicator, two
 * Button fields and a LinearLayout. The inflate overloads inflate the layout, and bind resolves an
 * existing tree. Each path ends in ViewDataBinding with this layout id, which builds the concrete
 * subclass. The fields are final and assigned once in the constructor, so an instance only refers
 * to the views of the one tree it was created from.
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
 * Binding for R.layout.tour_activity: one field for each view of the layout that has an id.
 */
public abstract class TourActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSkip;

  @NonNull
  public final android.widget.LinearLayout llNext;

  @NonNull
  public final android.widget.Button moveToLogin;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpagerImgHomeDetail;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotsIndicator;

  /**
   * Arguments come from the subclass in this declaration order, which differs from the order of
   * the bindings array slots.
   */
  protected TourActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSkip, android.widget.LinearLayout llNext, android.widget.Button moveToLogin, androidx.viewpager.widget.ViewPager viewpagerImgHomeDetail, com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.llNext = llNext;
    this.moveToLogin = moveToLogin;
    this.viewpagerImgHomeDetail = viewpagerImgHomeDetail;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @NonNull
  public static TourActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the deprecated four-argument
    // overload lets a caller supply another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TourActivityBinding>inflateInternal(inflater, R.layout.tour_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TourActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller places
    // it.
    return ViewDataBinding.<TourActivityBinding>inflateInternal(inflater, R.layout.tour_activity, null, false, component);
  }

  public static TourActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TourActivityBinding)bind(component, view, R.layout.tour_activity);
  }
}
