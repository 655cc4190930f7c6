/*
 * Typed holder for the views of activity_mom_clouser. These are a remark field, a project field
 * tvProject that is a TextInputEditText, a project type text view, an isFinalMeeting check box,
 * three image views, a RecyclerView, a submit button and the toolbar include's binding. Static
 * inflate overloads delegate to ViewDataBinding.inflateInternal and bind overloads to the base
 * bind, all with R.layout.activity_mom_clouser. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). The final fields are set once in the protected
 * constructor, which the concrete subclass calls after mapping the views.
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
 * Binding for R.layout.activity_mom_clouser: one field for each view of the layout that has an id.
 */
public abstract class ActivityMomClouserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtRemark;

  @NonNull
  public final android.widget.CheckBox isFinalMeeting;

  @NonNull
  public final android.widget.ImageView ivDoc;

  @NonNull
  public final android.widget.ImageView ivEditDocument;

  @NonNull
  public final android.widget.ImageView ivRemoveDoc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tvProject;

  @NonNull
  public final android.widget.TextView tvProjectType;

  /**
   * Ten views follow _localFieldCount in alphabetical order of field name, btnSubmit first and
   * tvProjectType last. Swapping two arguments of the same type, such as two ImageViews, would
   * compile but bind the wrong view.
   */
  protected ActivityMomClouserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText edtRemark, android.widget.CheckBox isFinalMeeting, android.widget.ImageView ivDoc, android.widget.ImageView ivEditDocument, android.widget.ImageView ivRemoveDoc, androidx.recyclerview.widget.RecyclerView recyclerView, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.google.android.material.textfield.TextInputEditText tvProject, android.widget.TextView tvProjectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtRemark = edtRemark;
    this.isFinalMeeting = isFinalMeeting;
    this.ivDoc = ivDoc;
    this.ivEditDocument = ivEditDocument;
    this.ivRemoveDoc = ivRemoveDoc;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvProject = tvProject;
    this.tvProjectType = tvProjectType;
  }

  @NonNull
  public static ActivityMomClouserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomClouserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomClouserBinding>inflateInternal(inflater, R.layout.activity_mom_clouser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomClouserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout parameters apply and
    // the caller must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomClouserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomClouserBinding>inflateInternal(inflater, R.layout.activity_mom_clouser, null, false, component);
  }

  public static ActivityMomClouserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomClouserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding produced for R.layout.activity_mom_clouser.
    return (ActivityMomClouserBinding)bind(component, view, R.layout.activity_mom_clouser);
  }
}
