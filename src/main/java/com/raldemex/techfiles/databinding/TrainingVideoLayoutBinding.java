/*
 * Abstract binding for the training video list layout. It exposes each view with an id as a final
 * public field: two spinners with their frames and labels for department and location, the
 * progress and no-record layouts, the RecyclerView and the included toolbar's binding. These
 * fields are filled once through the protected constructor. The static inflate methods inflate
 * R.layout.training_video_layout, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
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
 * Binding for R.layout.training_video_layout: one field for each view of the layout that has an id.
 */
public abstract class TrainingVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flDepartment;

  @NonNull
  public final android.widget.FrameLayout flLocation;

  @NonNull
  public final android.widget.Spinner groupDepartment;

  @NonNull
  public final android.widget.Spinner groupLocation;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final android.widget.LinearLayout llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTrainingVideo;

  /**
   * The included toolbar is held as its own binding, not as a view, and its views are reached
   * through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvSelectDepartment;

  @NonNull
  public final android.widget.TextView tvSelectLocation;

  /**
   * _localFieldCount is the number of observable fields the binding tracks (the subclass passes
   * 1). The views arrive in this parameter order, so any caller must keep it.
   */
  protected TrainingVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flDepartment, android.widget.FrameLayout flLocation, android.widget.Spinner groupDepartment, android.widget.Spinner groupLocation, android.widget.LinearLayout linearNoRecord, android.widget.LinearLayout llProgress, androidx.recyclerview.widget.RecyclerView recyclerTrainingVideo, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvSelectDepartment, android.widget.TextView tvSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDepartment = flDepartment;
    this.flLocation = flLocation;
    this.groupDepartment = groupDepartment;
    this.groupLocation = groupLocation;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.recyclerTrainingVideo = recyclerTrainingVideo;
    this.toolbar = toolbar;
    this.tvSelectDepartment = tvSelectDepartment;
    this.tvSelectLocation = tvSelectLocation;
  }

  /**
   * With attachToRoot true, the inflated views are added to root; with false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static TrainingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingVideoLayoutBinding>inflateInternal(inflater, R.layout.training_video_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static TrainingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrainingVideoLayoutBinding>inflateInternal(inflater, R.layout.training_video_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from training_video_layout instead of inflating a new one.
   */
  public static TrainingVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for this layout id to be of this type.
    return (TrainingVideoLayoutBinding)bind(component, view, R.layout.training_video_layout);
  }
}
