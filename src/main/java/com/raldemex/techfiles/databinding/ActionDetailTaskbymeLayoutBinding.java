/*
 * Declares typed fields for the views of action_detail_taskbyme_layout. The views cover completed,
 * submitted and pending task sections, question, answer and remark texts, and an included toolbar
 * binding. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that one layout resource id. ActionDetailTaskbymeLayoutBindingImpl maps the inflated
 * views and passes them in through the protected constructor. The fields are final and assigned
 * once, so callers read them after inflating or binding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActionDetailTaskbymeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveTaskbymePending;

  @NonNull
  public final ImageView imgRemark;

  @NonNull
  public final ImageView imgTaskbymeCompleted;

  @NonNull
  public final ImageView imgTaskbymePending;

  @NonNull
  public final ImageView imgTaskbymeSubmitted;

  @NonNull
  public final LinearLayout linearTaskbymeCompleted;

  @NonNull
  public final LinearLayout linearTaskbymePending;

  @NonNull
  public final LinearLayout linearTaskbymeSubmitted;

  /**
   * This is the nested binding of the included toolbar layout, not a plain View. The toolbar's own
   * views are reached through it, and the Impl invalidates and rebinds it together with this
   * binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAnsName;

  @NonNull
  public final TextView tvCompletiondateTaskbymeCompleted;

  @NonNull
  public final TextView tvQuesName;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvResponsibilityTaskbymeCompleted;

  @NonNull
  public final TextView tvResponsibilityTaskbymePending;

  @NonNull
  public final TextView tvResponsibilityTaskbymeSubmitted;

  @NonNull
  public final TextView tvSuggestedTaskbymeCompleted;

  /**
   * Unlike the completed and submitted suggestion views, the pending one is a TextInputEditText,
   * so it takes user input. It sits beside btnSaveTaskbymePending in the pending section.
   */
  @NonNull
  public final TextInputEditText tvSuggestedTaskbymePending;

  @NonNull
  public final TextView tvSuggestedTaskbymeSubmitted;

  @NonNull
  public final TextView tvTargetdateTaskbymeCompleted;

  @NonNull
  public final TextView tvTargetdateTaskbymePending;

  @NonNull
  public final TextView tvTargetdateTaskbymeSubmitted;

  @NonNull
  public final TextView tvTaskremarkTaskbymeCompleted;

  /**
   * Only subclasses call this. _localFieldCount goes unchanged to ViewDataBinding; the Impl passes
   * 1 for the observed toolbar. Each argument is stored in the field of the same name. Many
   * arguments share the type TextView, so a swapped order would still compile but would put views
   * in the wrong fields.
   */
  protected ActionDetailTaskbymeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveTaskbymePending, ImageView imgRemark,
      ImageView imgTaskbymeCompleted, ImageView imgTaskbymePending, ImageView imgTaskbymeSubmitted,
      LinearLayout linearTaskbymeCompleted, LinearLayout linearTaskbymePending,
      LinearLayout linearTaskbymeSubmitted, ToolbarLayoutBinding toolbar, TextView tvAnsName,
      TextView tvCompletiondateTaskbymeCompleted, TextView tvQuesName, TextView tvRemarkName,
      TextView tvResponsibilityTaskbymeCompleted, TextView tvResponsibilityTaskbymePending,
      TextView tvResponsibilityTaskbymeSubmitted, TextView tvSuggestedTaskbymeCompleted,
      TextInputEditText tvSuggestedTaskbymePending, TextView tvSuggestedTaskbymeSubmitted,
      TextView tvTargetdateTaskbymeCompleted, TextView tvTargetdateTaskbymePending,
      TextView tvTargetdateTaskbymeSubmitted, TextView tvTaskremarkTaskbymeCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveTaskbymePending = btnSaveTaskbymePending;
    this.imgRemark = imgRemark;
    this.imgTaskbymeCompleted = imgTaskbymeCompleted;
    this.imgTaskbymePending = imgTaskbymePending;
    this.imgTaskbymeSubmitted = imgTaskbymeSubmitted;
    this.linearTaskbymeCompleted = linearTaskbymeCompleted;
    this.linearTaskbymePending = linearTaskbymePending;
    this.linearTaskbymeSubmitted = linearTaskbymeSubmitted;
    this.toolbar = toolbar;
    this.tvAnsName = tvAnsName;
    this.tvCompletiondateTaskbymeCompleted = tvCompletiondateTaskbymeCompleted;
    this.tvQuesName = tvQuesName;
    this.tvRemarkName = tvRemarkName;
    this.tvResponsibilityTaskbymeCompleted = tvResponsibilityTaskbymeCompleted;
    this.tvResponsibilityTaskbymePending = tvResponsibilityTaskbymePending;
    this.tvResponsibilityTaskbymeSubmitted = tvResponsibilityTaskbymeSubmitted;
    this.tvSuggestedTaskbymeCompleted = tvSuggestedTaskbymeCompleted;
    this.tvSuggestedTaskbymePending = tvSuggestedTaskbymePending;
    this.tvSuggestedTaskbymeSubmitted = tvSuggestedTaskbymeSubmitted;
    this.tvTargetdateTaskbymeCompleted = tvTargetdateTaskbymeCompleted;
    this.tvTargetdateTaskbymePending = tvTargetdateTaskbymePending;
    this.tvTargetdateTaskbymeSubmitted = tvTargetdateTaskbymeSubmitted;
    this.tvTaskremarkTaskbymeCompleted = tvTaskremarkTaskbymeCompleted;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActionDetailTaskbymeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. This method and the two-argument overload
   * below are the only ones that inflate.
   */
  @NonNull
  @Deprecated
  public static ActionDetailTaskbymeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionDetailTaskbymeLayoutBinding>inflateInternal(inflater, R.layout.action_detail_taskbyme_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. No parent layout parameters are applied, and the view is attached
   * nowhere.
   */
  @NonNull
  public static ActionDetailTaskbymeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionDetailTaskbymeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, which matches the one-argument overload above.
    return ViewDataBinding.<ActionDetailTaskbymeLayoutBinding>inflateInternal(inflater, R.layout.action_detail_taskbyme_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActionDetailTaskbymeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionDetailTaskbymeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding for this layout id, and the cast narrows its result to this
    // type.
    return (ActionDetailTaskbymeLayoutBinding)bind(component, view, R.layout.action_detail_taskbyme_layout);
  }
}
