/*
 * Declares the typed view handle for the attachment viewer screen: a close image, a progress bar
 * and a WebView. The inflate methods create the tree from R.layout.activity_attachment_viewer, and
 * bind wraps one already inflated. A subclass then supplies each located view to the protected
 * constructor, which stores it in a final field for the screen to use directly.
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
 * Binding for R.layout.activity_attachment_viewer: one field for each view of the layout that has an id.
 */
public abstract class ActivityAttachmentViewerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webViewCustom;

  /**
   * Views arrive in field-name order, and the subclass decides which slot feeds each one.
   */
  protected ActivityAttachmentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgClose, android.widget.ProgressBar progressBar, android.webkit.WebView webViewCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.webViewCustom = webViewCustom;
  }

  @NonNull
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays as last installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters to the
    // new view.
    return ViewDataBinding.<ActivityAttachmentViewerBinding>inflateInternal(inflater, R.layout.activity_attachment_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters yet.
    return ViewDataBinding.<ActivityAttachmentViewerBinding>inflateInternal(inflater, R.layout.activity_attachment_viewer, null, false, component);
  }

  public static ActivityAttachmentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to belong to this layout, because the layout id picks the binding class that
    // the cast expects.
    return (ActivityAttachmentViewerBinding)bind(component, view, R.layout.activity_attachment_viewer);
  }
}
