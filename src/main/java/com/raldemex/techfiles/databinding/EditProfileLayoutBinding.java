/*
 * Holds typed references to the profile-editing layout's views: name and email fields, profile
 * image, a text item, a save card and the included toolbar. Static factories inflate
 * R.layout.edit_profile_layout or bind a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component, and inflateInternal or bind then returns
 * the concrete subclass, which assigns every final field once.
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
 * Binding for R.layout.edit_profile_layout: one field for each view of the layout that has an id.
 */
public abstract class EditProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardSave;

  @NonNull
  public final android.widget.ImageView imgProfile;

  /**
   * This field is the nested binding of the included toolbar layout, not a view; its own views are
   * reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvItem;

  @NonNull
  public final android.widget.EditText txtEmail;

  @NonNull
  public final android.widget.EditText txtFirstName;

  @NonNull
  public final android.widget.EditText txtLastName;

  /**
   * The parameters are in alphabetical order of field name, not in layout order; the subclass's
   * casts (for example cardSave from bindings[7]) must follow this order.
   */
  protected EditProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardSave, android.widget.ImageView imgProfile, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvItem, android.widget.EditText txtEmail, android.widget.EditText txtFirstName, android.widget.EditText txtLastName) {
    // _localFieldCount is passed on unchanged; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSave = cardSave;
    this.imgProfile = imgProfile;
    this.toolbar = toolbar;
    this.tvItem = tvItem;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
  }

  @NonNull
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root may be null and only
    // supplies layout parameters.
    return ViewDataBinding.<EditProfileLayoutBinding>inflateInternal(inflater, R.layout.edit_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null, no parent layout parameters are applied.
    return ViewDataBinding.<EditProfileLayoutBinding>inflateInternal(inflater, R.layout.edit_profile_layout, null, false, component);
  }

  public static EditProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.edit_profile_layout, so the view must be the root of that
    // layout; the result is cast to this type.
    return (EditProfileLayoutBinding)bind(component, view, R.layout.edit_profile_layout);
  }
}
