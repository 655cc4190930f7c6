/*
 * Gives typed access to the check sheet web view layout, which holds a WebView and a toolbar bound
 * through its own ToolbarLayoutBinding. Callers get an instance in one of two ways: an inflate
 * overload builds the layout, or bind wraps a root that is already inflated. Both ways end in
 * ViewDataBinding, which creates the concrete subclass. That subclass finds the views and passes
 * them to the protected constructor, which sets the final fields once.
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
 * Binding for R.layout.activity_check_sheet_web_view: one field for each view of the layout that has an id.
 */
public abstract class ActivityCheckSheetWebViewBinding extends ViewDataBinding {
  /**
   * A child binding for the included toolbar layout, not a plain view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Called only by the concrete subclass once it has located each view; the local field count
   * tells the base how many observed fields to track.
   */
  protected ActivityCheckSheetWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Delegates using the default binding component. When root is null, LayoutInflater ignores
   * attachToRoot and the layout's root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCheckSheetWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSheetWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckSheetWebViewBinding>inflateInternal(inflater, R.layout.activity_check_sheet_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityCheckSheetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSheetWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckSheetWebViewBinding>inflateInternal(inflater, R.layout.activity_check_sheet_web_view, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one.
   */
  public static ActivityCheckSheetWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckSheetWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed down selects this binding's type.
    return (ActivityCheckSheetWebViewBinding)bind(component, view, R.layout.activity_check_sheet_web_view);
  }
}
