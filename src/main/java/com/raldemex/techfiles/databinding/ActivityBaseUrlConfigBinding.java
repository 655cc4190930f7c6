/*
 * Gives typed access to the base URL settings screen: a save button, an edit field and a toolbar
 * image, all set once in the constructor. The inflate overloads that take no component forward
 * DataBindingUtil.getDefaultComponent(). The bind methods wrap a view tree already inflated from
 * R.layout.activity_base_url_config instead of inflating a new one.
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
 * Binding for R.layout.activity_base_url_config: one field for each view of the layout that has an id.
 */
public abstract class ActivityBaseUrlConfigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText edtBaseUrl;

  @NonNull
  public final android.widget.ImageView imgLeftToolbar;

  /**
   * The parameter order must match the casts in the subclass constructor, which reads btnSave,
   * edtBaseUrl and imgLeftToolbar from slots 3, 2 and 1.
   */
  protected ActivityBaseUrlConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave, android.widget.EditText edtBaseUrl, android.widget.ImageView imgLeftToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtBaseUrl = edtBaseUrl;
    this.imgLeftToolbar = imgLeftToolbar;
  }

  @NonNull
  public static ActivityBaseUrlConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseUrlConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityBaseUrlConfigBinding>inflateInternal(inflater, R.layout.activity_base_url_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseUrlConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseUrlConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the result carries no layout parameters from a container.
    return ViewDataBinding.<ActivityBaseUrlConfigBinding>inflateInternal(inflater, R.layout.activity_base_url_config, null, false, component);
  }

  public static ActivityBaseUrlConfigBinding bind(@NonNull View view) {
    // No inflation happens here; the views must already exist, and the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseUrlConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseUrlConfigBinding)bind(component, view, R.layout.activity_base_url_config);
  }
}
