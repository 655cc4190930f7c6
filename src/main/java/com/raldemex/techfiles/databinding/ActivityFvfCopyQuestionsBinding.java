/*
 * Gives typed, final access to the views of the activity_fvf_copy_questions layout, including a
 * progress area, score and min/avg/max texts, site/plant/area/line selectors, a question list, a
 * signature image and cancel/submit buttons. Two of the fields are nested bindings for included
 * layouts rather than plain views. A subclass locates every view and passes it to the protected
 * constructor, which stores each one once. The static inflate and bind overloads create or attach
 * that subclass. The overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.utils.StickyScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that callers get an instance only through inflate or bind, which return the layout's
 * concrete binding. Every field is final and set in the constructor, so the references never
 * change after creation and are non-null per their annotations.
 */
public abstract class ActivityFvfCopyQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardFormData;

  @NonNull
  public final TextInputEditText edtProxyDate;

  @NonNull
  public final ImageView ivSignatureImage;

  @NonNull
  public final LinearLayoutCompat llAverage;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llFormMaterial;

  @NonNull
  public final LinearLayout llFormResource;

  @NonNull
  public final LinearLayout llInfraSection;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayout llSelectedInfra;

  @NonNull
  public final LinearLayout llSelectors;

  @NonNull
  public final RelativeLayout llTotalScore;

  /**
   * The progress bar inside the llProgress container, next to the txtPercentage, txtFill and
   * txtTotal texts.
   */
  @NonNull
  public final ProgressBar mHorizantalProgress;

  /**
   * A StickyScrollView from this app's utils package, not a platform scroll view.
   */
  @NonNull
  public final StickyScrollView nestedScrollMainView;

  @NonNull
  public final RelativeLayout rlSignaturePad;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextInputLayout tilProxyDate;

  /**
   * A nested binding, not a View: reach the toolbar's own views through this object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaList;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvFormMaterial;

  @NonNull
  public final TextView tvFormResource;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineList;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvPlant;

  @NonNull
  public final TextView tvPlantList;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvResourceQuestion;

  @NonNull
  public final TextView tvResourceQuestionAns;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteList;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSkuQuestion;

  @NonNull
  public final TextView tvSubResourceQuestion;

  @NonNull
  public final TextView tvSubResourceQuestionAns;

  @NonNull
  public final TextView txtAvg;

  @NonNull
  public final AppCompatTextView txtFill;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final AppCompatTextView txtPercentage;

  @NonNull
  public final AppCompatTextView txtTotal;

  /**
   * Nested binding for the included no-data view, which works like toolbar; its views are reached
   * through this object.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument lands
   * in the same-named field. _localFieldCount is forwarded to ViewDataBinding. The subclass passes
   * 2, matching the two nested bindings whose changes it observes as local fields.
   */
  protected ActivityFvfCopyQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, CardView cardFormData, TextInputEditText edtProxyDate,
      ImageView ivSignatureImage, LinearLayoutCompat llAverage, LinearLayout llButton,
      LinearLayout llFormMaterial, LinearLayout llFormResource, LinearLayout llInfraSection,
      LinearLayoutCompat llLayout, LinearLayoutCompat llProgress, LinearLayout llSelectedInfra,
      LinearLayout llSelectors, RelativeLayout llTotalScore, ProgressBar mHorizantalProgress,
      StickyScrollView nestedScrollMainView, RelativeLayout rlSignaturePad, RecyclerView rvQuestions,
      TextInputLayout tilProxyDate, ToolbarLayoutBinding toolbar, TextView totalScore, TextView tvArea,
      TextView tvAreaList, TextView tvAreaName, TextView tvFormMaterial, TextView tvFormResource,
      TextView tvLine, TextView tvLineList, TextView tvPlaceHolder, TextView tvPlant, TextView tvPlantList,
      TextView tvPlantName, TextView tvResourceQuestion, TextView tvResourceQuestionAns, TextView tvSite,
      TextView tvSiteList, TextView tvSiteName, TextView tvSku, TextView tvSkuQuestion,
      TextView tvSubResourceQuestion, TextView tvSubResourceQuestionAns, TextView txtAvg,
      AppCompatTextView txtFill, TextView txtMax, TextView txtMin, AppCompatTextView txtPercentage,
      AppCompatTextView txtTotal, ViewNoDataFoundBinding viewNoRecord) {
    // ViewDataBinding keeps the component and root, and sizes its observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cardFormData = cardFormData;
    this.edtProxyDate = edtProxyDate;
    this.ivSignatureImage = ivSignatureImage;
    this.llAverage = llAverage;
    this.llButton = llButton;
    this.llFormMaterial = llFormMaterial;
    this.llFormResource = llFormResource;
    this.llInfraSection = llInfraSection;
    this.llLayout = llLayout;
    this.llProgress = llProgress;
    this.llSelectedInfra = llSelectedInfra;
    this.llSelectors = llSelectors;
    this.llTotalScore = llTotalScore;
    this.mHorizantalProgress = mHorizantalProgress;
    this.nestedScrollMainView = nestedScrollMainView;
    this.rlSignaturePad = rlSignaturePad;
    this.rvQuestions = rvQuestions;
    this.tilProxyDate = tilProxyDate;
    this.toolbar = toolbar;
    this.totalScore = totalScore;
    this.tvArea = tvArea;
    this.tvAreaList = tvAreaList;
    this.tvAreaName = tvAreaName;
    this.tvFormMaterial = tvFormMaterial;
    this.tvFormResource = tvFormResource;
    this.tvLine = tvLine;
    this.tvLineList = tvLineList;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPlant = tvPlant;
    this.tvPlantList = tvPlantList;
    this.tvPlantName = tvPlantName;
    this.tvResourceQuestion = tvResourceQuestion;
    this.tvResourceQuestionAns = tvResourceQuestionAns;
    this.tvSite = tvSite;
    this.tvSiteList = tvSiteList;
    this.tvSiteName = tvSiteName;
    this.tvSku = tvSku;
    this.tvSkuQuestion = tvSkuQuestion;
    this.tvSubResourceQuestion = tvSubResourceQuestion;
    this.tvSubResourceQuestionAns = tvSubResourceQuestionAns;
    this.txtAvg = txtAvg;
    this.txtFill = txtFill;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
    this.txtPercentage = txtPercentage;
    this.txtTotal = txtTotal;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. With a non-null root and
   * attachToRoot false, the root only supplies layout params.
   */
  @NonNull
  public static ActivityFvfCopyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfCopyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fvf_copy_questions and binds the result in one
    // step. The generic argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityFvfCopyQuestionsBinding>inflateInternal(inflater, R.layout.activity_fvf_copy_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFvfCopyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent, for example for setContentView, so the root gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfCopyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned root view is detached. The caller must
    // add it somewhere.
    return ViewDataBinding.<ActivityFvfCopyQuestionsBinding>inflateInternal(inflater, R.layout.activity_fvf_copy_questions, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_fvf_copy_questions layout. Nothing is
   * inflated here.
   */
  public static ActivityFvfCopyQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFvfCopyQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with this layout's id and casts the result
    // to this type.
    return (ActivityFvfCopyQuestionsBinding)bind(component, view, R.layout.activity_fvf_copy_questions);
  }
}
