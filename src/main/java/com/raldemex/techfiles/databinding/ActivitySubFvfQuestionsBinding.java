/*
 * Exposes typed, final references to the views of the sub fvf questions screen, including two
 * nested bindings: one for the included toolbar and one for the no-data area. A subclass hands the
 * views it has already found to the protected constructor. The static inflate overloads build
 * R.layout.activity_sub_fvf_questions, and the bind overloads wrap an existing tree of it.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for the activity_sub_fvf_questions layout.
 */
public abstract class ActivitySubFvfQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar mHorizantalProgress;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Included toolbar, held as its own binding; its views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtFill;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  /**
   * Stores references only; the count of local fields, which the subclass sets to two, goes to the
   * superclass.
   */
  protected ActivitySubFvfQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSubmit, ProgressBar mHorizantalProgress, RecyclerView rvQuestions, ToolbarLayoutBinding toolbar, TextView txtFill, TextView txtPercentage, TextView txtTotal, ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.mHorizantalProgress = mHorizantalProgress;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
    this.txtFill = txtFill;
    this.txtPercentage = txtPercentage;
    this.txtTotal = txtTotal;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivitySubFvfQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFvfQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only shapes its
    // layout params.
    return ViewDataBinding.<ActivitySubFvfQuestionsBinding>inflateInternal(inflater, R.layout.activity_sub_fvf_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubFvfQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFvfQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not resolved against one.
    return ViewDataBinding.<ActivitySubFvfQuestionsBinding>inflateInternal(inflater, R.layout.activity_sub_fvf_questions, null, false, component);
  }

  @NonNull
  public static ActivitySubFvfQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFvfQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the binding returned for its id.
    return (ActivitySubFvfQuestionsBinding)bind(component, view, R.layout.activity_sub_fvf_questions);
  }
}
