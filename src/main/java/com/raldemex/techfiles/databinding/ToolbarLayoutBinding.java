/*
 * Gives typed access to the views of R.layout.toolbar_layout: four ImageView and two TextView
 * fields. Instances come from the inflate overloads, which inflate the layout, or from bind, which
 * attaches to a tree already inflated from it. Both paths end in ViewDataBinding with this layout
 * id, which constructs the concrete subclass. Because the fields are final and assigned once in
 * the constructor, an instance always refers to the views of the tree it was made from.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.toolbar_layout; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilterToolbar;

  @NonNull
  public final ImageView imgLeftToolbar;

  @NonNull
  public final ImageView imgRightRout;

  @NonNull
  public final ImageView imgRightToolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Each argument is a view the subclass has already found in the inflated tree; the local field
   * count passes straight to ViewDataBinding.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFilterToolbar,
      ImageView imgLeftToolbar,
      ImageView imgRightRout,
      ImageView imgRightToolbar,
      TextView tvClear,
      TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilterToolbar = imgFilterToolbar;
    this.imgLeftToolbar = imgLeftToolbar;
    this.imgRightRout = imgRightRout;
    this.imgRightToolbar = imgRightToolbar;
    this.tvClear = tvClear;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and the
    // caller adds it to a container.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up as a tree of this layout id, and the result is cast to this
    // type.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
