/*
 * Holds typed references to the views of the tag_layout resource, plus the binding of its included
 * toolbar, so screen code reaches the widgets without id lookups. The static inflate overloads
 * create a fresh tree from tag_layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a tree that already exists. The overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass calls the protected constructor once
 * with every member in a fixed parameter order, and the final fields keep those references for the
 * life of the binding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so instances come only from a subclass reached through the static factories; that
 * subclass maps the located views onto the constructor arguments.
 */
public abstract class TagLayoutBinding extends ViewDataBinding {
  /**
   * Shows suggestions only once an adapter has been attached to it; this class attaches none.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button btnSaveAssignTo;

  @NonNull
  public final Button btnSaveTag;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final ImageView imgTaskbymeCompleted;

  @NonNull
  public final ImageView imgTaskbymeSubmitted;

  @NonNull
  public final LinearLayout linearTagItems;

  @NonNull
  public final LinearLayout linearTaskbymeCompleted;

  @NonNull
  public final LinearLayout linearTaskbymePending;

  @NonNull
  public final LinearLayout linearTaskbymeSubmitted;

  @NonNull
  public final LinearLayout llAssignTo;

  @NonNull
  public final ScrollView scrollMainView;

  /**
   * This is the only nullable member and the only one typed as a binding instead of a view. It
   * wraps the included toolbar layout, so the toolbar's widgets are reached through this binding's
   * own fields, not through this class.
   */
  @Nullable
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAreaLable;

  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvCompletiondateTaskbymeCompleted;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvLocation;

  /**
   * Typed as TextInputEditText even though its neighbours are plain TextViews, so it accepts user
   * input and its text should be read back from it.
   */
  @NonNull
  public final TextInputEditText tvRemark;

  @NonNull
  public final TextView tvResourceLable;

  @NonNull
  public final TextView tvResponsibilityTaskbymeCompleted;

  @NonNull
  public final TextView tvResponsibilityTaskbymeSubmitted;

  @NonNull
  public final TextView tvSuggestedTaskbymeCompleted;

  @NonNull
  public final TextView tvSuggestedTaskbymeSubmitted;

  @NonNull
  public final TextView tvTargetdateTaskbymeCompleted;

  @NonNull
  public final TextView tvTargetdateTaskbymeSubmitted;

  @NonNull
  public final TextView tvTaskremarkTaskbymeCompleted;

  /**
   * The views and the toolbar binding come in as positional arguments, and many of them share the
   * TextView type, so a swapped pair still compiles but binds the wrong widget. The subclass call
   * must keep exactly this order. _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected TagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextView, Button btnSaveAssignTo, Button btnSaveTag,
      AppCompatImageView imgTag, ImageView imgTaskbymeCompleted, ImageView imgTaskbymeSubmitted,
      LinearLayout linearTagItems, LinearLayout linearTaskbymeCompleted,
      LinearLayout linearTaskbymePending, LinearLayout linearTaskbymeSubmitted,
      LinearLayout llAssignTo, ScrollView scrollMainView, ToolbarLayoutBinding toolbar,
      TextView tvAreaLable, TextView tvAssignedTo, TextView tvCompletiondateTaskbymeCompleted,
      TextView tvDate, TextView tvDepartment, TextView tvLocation, TextInputEditText tvRemark,
      TextView tvResourceLable, TextView tvResponsibilityTaskbymeCompleted,
      TextView tvResponsibilityTaskbymeSubmitted, TextView tvSuggestedTaskbymeCompleted,
      TextView tvSuggestedTaskbymeSubmitted, TextView tvTargetdateTaskbymeCompleted,
      TextView tvTargetdateTaskbymeSubmitted, TextView tvTaskremarkTaskbymeCompleted) {
    // The base class is given the root and the field count before any field is assigned; the
    // assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnSaveAssignTo = btnSaveAssignTo;
    this.btnSaveTag = btnSaveTag;
    this.imgTag = imgTag;
    this.imgTaskbymeCompleted = imgTaskbymeCompleted;
    this.imgTaskbymeSubmitted = imgTaskbymeSubmitted;
    this.linearTagItems = linearTagItems;
    this.linearTaskbymeCompleted = linearTaskbymeCompleted;
    this.linearTaskbymePending = linearTaskbymePending;
    this.linearTaskbymeSubmitted = linearTaskbymeSubmitted;
    this.llAssignTo = llAssignTo;
    this.scrollMainView = scrollMainView;
    this.toolbar = toolbar;
    this.tvAreaLable = tvAreaLable;
    this.tvAssignedTo = tvAssignedTo;
    this.tvCompletiondateTaskbymeCompleted = tvCompletiondateTaskbymeCompleted;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvLocation = tvLocation;
    this.tvRemark = tvRemark;
    this.tvResourceLable = tvResourceLable;
    this.tvResponsibilityTaskbymeCompleted = tvResponsibilityTaskbymeCompleted;
    this.tvResponsibilityTaskbymeSubmitted = tvResponsibilityTaskbymeSubmitted;
    this.tvSuggestedTaskbymeCompleted = tvSuggestedTaskbymeCompleted;
    this.tvSuggestedTaskbymeSubmitted = tvSuggestedTaskbymeSubmitted;
    this.tvTargetdateTaskbymeCompleted = tvTargetdateTaskbymeCompleted;
    this.tvTargetdateTaskbymeSubmitted = tvTargetdateTaskbymeSubmitted;
    this.tvTaskremarkTaskbymeCompleted = tvTaskremarkTaskbymeCompleted;
  }

  /**
   * If attachToRoot is true the inflated tree becomes a child of root. If it is false, root only
   * provides layout parameters.
   */
  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which resource is inflated, and component passes unchanged to the base
    // class; a null component is allowed by the annotation.
    return ViewDataBinding.<TagLayoutBinding>inflateInternal(inflater, R.layout.tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied against
    // any container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, then takes the same inflateInternal path as
    // the attaching overload.
    return ViewDataBinding.<TagLayoutBinding>inflateInternal(inflater, R.layout.tag_layout, null, false, component);
  }

  @NonNull
  public static TagLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tag_layout tree, because the lookup is keyed by that
    // layout id.
    return (TagLayoutBinding)bind(component, view, R.layout.tag_layout);
  }
}
