/*
 * Holds the view references of the check-sheet question screen, layout
 * activity_check_sheet_question, and the static factories that inflate that layout or bind an
 * existing view of it. The constructor stores each view once in a final field, including the
 * toolbar's own binding. The inflate and bind overloads without a component delegate to the ones
 * that take DataBindingUtil's default component. Those in turn call inflateInternal or bind with
 * this layout's id.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class ActivityCheckSheetQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSaveAsDraft;

  @NonNull
  public final ImageView ivSignatureImage;

  @NonNull
  public final LinearLayout llInfraSection;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSelectedInfra;

  @NonNull
  public final LinearLayout llSelectors;

  @NonNull
  public final NestedScrollView nestedScrollMainView;

  @NonNull
  public final RelativeLayout rlSignaturePad;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * A nested binding for the included toolbar, not a view; its own views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAreaList;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvPlantList;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvSiteList;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Views are taken sorted by field name, not in layout order, so each must be passed in its exact
   * position; _localFieldCount is how many observed fields the subclass tracks and goes straight
   * to the parent.
   */
  protected ActivityCheckSheetQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, AppCompatButton btnSaveAsDraft,
      ImageView ivSignatureImage, LinearLayout llInfraSection, LinearLayout llSave,
      LinearLayout llSelectedInfra, LinearLayout llSelectors, NestedScrollView nestedScrollMainView,
      RelativeLayout rlSignaturePad, RecyclerView rvQuestions, ToolbarLayoutBinding toolbar,
      TextView tvAreaList, TextView tvAreaName, TextView tvPlaceHolder, TextView tvPlantList,
      TextView tvPlantName, TextView tvSiteList, TextView tvSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSaveAsDraft = btnSaveAsDraft;
    this.ivSignatureImage = ivSignatureImage;
    this.llInfraSection = llInfraSection;
    this.llSave = llSave;
    this.llSelectedInfra = llSelectedInfra;
    this.llSelectors = llSelectors;
    this.nestedScrollMainView = nestedScrollMainView;
    this.rlSignaturePad = rlSignaturePad;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
    this.tvAreaList = tvAreaList;
    this.tvAreaName = tvAreaName;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPlantList = tvPlantList;
    this.tvPlantName = tvPlantName;
    this.tvSiteList = tvSiteList;
    this.tvSiteName = tvSiteName;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityCheckSheetQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSheetQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding built for that layout, cast to
    // this type.
    return ViewDataBinding.<ActivityCheckSheetQuestionBinding>inflateInternal(inflater, R.layout.activity_check_sheet_question, root, attachToRoot, component);
  }

  /**
   * The returned root has no parent; the caller adds it, e.g. with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCheckSheetQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSheetQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<ActivityCheckSheetQuestionBinding>inflateInternal(inflater, R.layout.activity_check_sheet_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_check_sheet_question, using the default component.
   */
  public static ActivityCheckSheetQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckSheetQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built; the cast expects the view to be the root of
    // this layout.
    return (ActivityCheckSheetQuestionBinding)bind(component, view, R.layout.activity_check_sheet_question);
  }
}
