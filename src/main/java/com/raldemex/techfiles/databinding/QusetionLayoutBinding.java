/*
 * Exposes the question screen: save and save-as-draft buttons, a signature image inside its pad, a
 * sticky scroll container, placeholder and empty-state views, and the binding of an included
 * toolbar. Static factories inflate R.layout.qusetion_layout through inflateInternal or wrap an
 * existing root through ViewDataBinding.bind, with the default component filled in when none is
 * given. All ten fields are final and assigned once in the constructor.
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
 * Binding for R.layout.qusetion_layout: one field for each view of the layout that has an id.
 */
public abstract class QusetionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.Button btnSaveAsDraft;

  @NonNull
  public final android.widget.ImageView ivSignatureImage;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final android.widget.LinearLayout linearSave;

  @NonNull
  public final android.widget.LinearLayout linearSticky;

  @NonNull
  public final android.widget.RelativeLayout rlSignaturePad;

  /**
   * Typed as the app's own StickyScrollView, so the layout must declare that class for this id.
   */
  @NonNull
  public final com.raldemex.techfiles.utils.StickyScrollView stickyScroll;

  /**
   * The toolbar's views sit behind this child binding, not among this class's own fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvPlaceHolder;

  /**
   * The ten parameters follow the field names in alphabetical order, from btnSave to
   * tvPlaceHolder. The implementation must supply its slots in this same sequence.
   */
  protected QusetionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave, android.widget.Button btnSaveAsDraft, android.widget.ImageView ivSignatureImage, android.widget.LinearLayout linearNoRecord, android.widget.LinearLayout linearSave, android.widget.LinearLayout linearSticky, android.widget.RelativeLayout rlSignaturePad, com.raldemex.techfiles.utils.StickyScrollView stickyScroll, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSaveAsDraft = btnSaveAsDraft;
    this.ivSignatureImage = ivSignatureImage;
    this.linearNoRecord = linearNoRecord;
    this.linearSave = linearSave;
    this.linearSticky = linearSticky;
    this.rlSignaturePad = rlSignaturePad;
    this.stickyScroll = stickyScroll;
    this.toolbar = toolbar;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @NonNull
  public static QusetionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QusetionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false yields correct layout params without adding the
    // view.
    return ViewDataBinding.<QusetionLayoutBinding>inflateInternal(inflater, R.layout.qusetion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QusetionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QusetionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the root view are ignored until the caller adds
    // it to a container.
    return ViewDataBinding.<QusetionLayoutBinding>inflateInternal(inflater, R.layout.qusetion_layout, null, false, component);
  }

  public static QusetionLayoutBinding bind(@NonNull View view) {
    // Fills in the default component so callers need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QusetionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a qusetion_layout tree; otherwise this cast cannot succeed.
    return (QusetionLayoutBinding)bind(component, view, R.layout.qusetion_layout);
  }
}
