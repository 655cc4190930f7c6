/*
 * Gives typed access to R.layout.training_pdf_layout: a WebView and the included toolbar, exposed
 * as its nested ToolbarLayoutBinding. The inflate overloads inflate the layout, and bind attaches
 * to an existing tree. Each ends in ViewDataBinding with this layout id, which builds the concrete
 * subclass. Both fields are final and set once in the constructor.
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
 * Binding for R.layout.training_pdf_layout: one field for each view of the layout that has an id.
 */
public abstract class TrainingPdfLayoutBinding extends ViewDataBinding {
  /**
   * A binding rather than a view, so the toolbar's ImageView and TextView fields are reached
   * through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.webkit.WebView webview;

  protected TrainingPdfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static TrainingPdfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingPdfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingPdfLayoutBinding>inflateInternal(inflater, R.layout.training_pdf_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingPdfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<TrainingPdfLayoutBinding>inflateInternal(inflater, R.layout.training_pdf_layout, null, false, component);
  }

  public static TrainingPdfLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingPdfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a tree already inflated from this layout and casts it to this type.
    return (TrainingPdfLayoutBinding)bind(component, view, R.layout.training_pdf_layout);
  }
}
