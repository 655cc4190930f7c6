/*
 * Abstract binding for the training video player layout. It holds three final fields: the media3
 * PlayerView, a ProgressBar and the included toolbar's binding, all set once by the protected
 * constructor. The static inflate methods inflate R.layout.training_video_player_layout. bind
 * wraps a view inflated from that layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.training_video_player_layout: one field for each view of the layout that has an id.
 */
public abstract class TrainingVideoPlayerLayoutBinding extends ViewDataBinding {
  /**
   * The field name keeps the view id exactly, including its capital V.
   */
  @NonNull
  public final androidx.media3.ui.PlayerView idExoPlayerVIew;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * The subclass passes 1 as the local field count and supplies the views in this parameter order.
   */
  protected TrainingVideoPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.media3.ui.PlayerView idExoPlayerVIew, android.widget.ProgressBar progressBar, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idExoPlayerVIew = idExoPlayerVIew;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static TrainingVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingVideoPlayerLayoutBinding>inflateInternal(inflater, R.layout.training_video_player_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static TrainingVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrainingVideoPlayerLayoutBinding>inflateInternal(inflater, R.layout.training_video_player_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from training_video_player_layout.
   */
  public static TrainingVideoPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingVideoPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainingVideoPlayerLayoutBinding)bind(component, view, R.layout.training_video_player_layout);
  }
}
