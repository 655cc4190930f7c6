/*
 * Declares the typed handles for the questions screen. This includes buttons, cards, text fields,
 * two lists, a progress bar, a shimmer placeholder, a sticky scroll container and three nested
 * bindings: audit detail, toolbar and the no-record view. A subclass passes every view to the
 * constructor, which stores each in a final field, and the static methods either inflate
 * activity_fvf_questions or bind a view of it that is already inflated. Screen code then reads and
 * updates views only through these fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.utils.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFvfQuestionsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view: its own fields give access to the widgets of the
   * included audit detail layout.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

  /**
   * The four buttons are exposed as plain Button fields, so click handling is attached by whoever
   * holds this binding.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDraft;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardAuditDetails;

  @NonNull
  public final CardView cardFormData;

  /**
   * The edit field sits inside tilProxyDate declared below; the text comes from edtProxyDate,
   * while the layout handles hint and error display.
   */
  @NonNull
  public final TextInputEditText edtProxyDate;

  @NonNull
  public final AppCompatImageView imgTabStatusCode;

  @NonNull
  public final ImageView ivSignatureImage;

  @NonNull
  public final AppCompatImageView ivStep1Expand;

  @NonNull
  public final LinearLayout llAuditDetails;

  @NonNull
  public final LinearLayoutCompat llAverage;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayoutCompat llContent;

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

  @NonNull
  public final ProgressBar mHorizantalProgress;

  /**
   * The scroll container's type comes from the app's own utils package, so scroll behaviour is
   * defined there rather than by a platform class.
   */
  @NonNull
  public final StickyScrollView nestedScrollMainView;

  @NonNull
  public final RelativeLayout rlSignaturePad;

  /**
   * Two separate lists are exposed; each needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvSecondaryAudit;

  /**
   * The shimmer view comes from the Facebook shimmer library, and its animation is started and
   * stopped by the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final LinearLayoutCompat tabStatusCode;

  @NonNull
  public final TextInputLayout tilProxyDate;

  /**
   * This is another nested binding; its views are reached through its own fields.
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
  public final TextView tvAuditedDate;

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
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView txtAvg;

  /**
   * txtFill, txtPercentage and txtTotal are AppCompatTextView, while the other text fields here
   * are plain TextView. Assigning one group's type to the other needs a cast.
   */
  @NonNull
  public final AppCompatTextView txtFill;

  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final AppCompatTextView txtPercentage;

  @NonNull
  public final AppCompatTextView txtTotal;

  /**
   * This third nested binding wraps the included no-data layout; showing or hiding it is left to
   * the caller.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  /**
   * This field is typed as a plain View, so only generic View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewStep1;

  /**
   * Sixty-three views and bindings arrive in a fixed order that the subclass must reproduce. Since
   * many share the TextView type, a swapped pair compiles but silently wires the wrong view.
   */
  protected ActivityFvfQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAuditDetailBinding auditDetail, Button btnCancel, Button btnDraft,
      Button btnPreview, Button btnSubmit, CardView cardAuditDetails, CardView cardFormData,
      TextInputEditText edtProxyDate, AppCompatImageView imgTabStatusCode,
      ImageView ivSignatureImage, AppCompatImageView ivStep1Expand, LinearLayout llAuditDetails,
      LinearLayoutCompat llAverage, LinearLayout llButton, LinearLayoutCompat llContent,
      LinearLayout llFormMaterial, LinearLayout llFormResource, LinearLayout llInfraSection,
      LinearLayoutCompat llLayout, LinearLayoutCompat llProgress, LinearLayout llSelectedInfra,
      LinearLayout llSelectors, RelativeLayout llTotalScore, ProgressBar mHorizantalProgress,
      StickyScrollView nestedScrollMainView, RelativeLayout rlSignaturePad, RecyclerView rvQuestions,
      RecyclerView rvSecondaryAudit, ShimmerFrameLayout shimmerFrameLayout, LinearLayoutCompat tabStatusCode, TextInputLayout tilProxyDate,
      ToolbarLayoutBinding toolbar, TextView totalScore, TextView tvArea, TextView tvAreaList,
      TextView tvAreaName, TextView tvAuditedDate, TextView tvFormMaterial,
      TextView tvFormResource, TextView tvLine, TextView tvLineList, TextView tvPlaceHolder,
      TextView tvPlant, TextView tvPlantList, TextView tvPlantName, TextView tvResourceQuestion,
      TextView tvResourceQuestionAns, TextView tvSite, TextView tvSiteList, TextView tvSiteName,
      TextView tvSku, TextView tvSkuQuestion, TextView tvSubResourceQuestion,
      TextView tvSubResourceQuestionAns, TextView tvSubmittedBy, TextView txtAvg,
      AppCompatTextView txtFill, TextView txtFormName, TextView txtMax, TextView txtMin,
      AppCompatTextView txtPercentage, AppCompatTextView txtTotal, ViewNoDataFoundBinding viewNoRecord,
      View viewStep1) {
    // The base class records the component, the root and how many observable fields the subclass
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and assigned exactly once here, so the handles cannot be replaced after
    // construction.
    this.auditDetail = auditDetail;
    this.btnCancel = btnCancel;
    this.btnDraft = btnDraft;
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.cardAuditDetails = cardAuditDetails;
    this.cardFormData = cardFormData;
    this.edtProxyDate = edtProxyDate;
    this.imgTabStatusCode = imgTabStatusCode;
    this.ivSignatureImage = ivSignatureImage;
    this.ivStep1Expand = ivStep1Expand;
    this.llAuditDetails = llAuditDetails;
    this.llAverage = llAverage;
    this.llButton = llButton;
    this.llContent = llContent;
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
    this.rvSecondaryAudit = rvSecondaryAudit;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tabStatusCode = tabStatusCode;
    this.tilProxyDate = tilProxyDate;
    this.toolbar = toolbar;
    this.totalScore = totalScore;
    this.tvArea = tvArea;
    this.tvAreaList = tvAreaList;
    this.tvAreaName = tvAreaName;
    this.tvAuditedDate = tvAuditedDate;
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
    this.tvSubmittedBy = tvSubmittedBy;
    this.txtAvg = txtAvg;
    this.txtFill = txtFill;
    this.txtFormName = txtFormName;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
    this.txtPercentage = txtPercentage;
    this.txtTotal = txtTotal;
    this.viewNoRecord = viewNoRecord;
    this.viewStep1 = viewStep1;
  }

  @NonNull
  public static ActivityFvfQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default binding component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to activity_fvf_questions. When attachToRoot is true and root
    // is not null, the inflated view is added to root; with a null root, the flag has no effect.
    return ViewDataBinding.<ActivityFvfQuestionsBinding>inflateInternal(inflater, R.layout.activity_fvf_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFvfQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and then follows the detached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, which suits callers that add the view
    // themselves, such as an activity passing it to setContentView.
    return ViewDataBinding.<ActivityFvfQuestionsBinding>inflateInternal(inflater, R.layout.activity_fvf_questions, null, false, component);
  }

  public static ActivityFvfQuestionsBinding bind(@NonNull View view) {
    // This binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFvfQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_fvf_questions.
    return (ActivityFvfQuestionsBinding)bind(component, view, R.layout.activity_fvf_questions);
  }
}
