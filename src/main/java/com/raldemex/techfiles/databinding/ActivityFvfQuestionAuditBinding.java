/*
 * Gives typed access to each view with an id in the activity_fvf_question_audit layout, and to the
 * bindings of its three included layouts: toolbar, audit detail and the no-data view. Instances
 * come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 * That library returns the concrete binding class for the layout, which finds the views and passes
 * them to the protected constructor. Every field is final and set once there, so a reference stays
 * valid for the binding's life. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because only the layout-specific subclass knows where each view sits in the inflated
 * tree; callers hold this type and never construct it directly.
 */
public abstract class ActivityFvfQuestionAuditBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included item_audit_detail layout, not a view, so the views inside
   * that include are reached through this object, and its pending work runs when this binding
   * executes.
   */
  @NonNull
  public final ItemAuditDetailBinding auditDetail;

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
  public final LinearLayoutCompat llInfra;

  @NonNull
  public final LinearLayout llInfraSection;

  @NonNull
  public final LinearLayoutCompat llLayout;

  /**
   * Declared as a CardView despite its ll prefix, so casting it to a LinearLayout fails at run
   * time.
   */
  @NonNull
  public final CardView llOther;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayout llSelectedInfra;

  @NonNull
  public final LinearLayout llSelectors;

  /**
   * Typed as a RelativeLayout despite the ll prefix.
   */
  @NonNull
  public final RelativeLayout llTotalScore;

  @NonNull
  public final ProgressBar mHorizantalProgress;

  /**
   * Typed as the app's StickyScrollView, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final StickyScrollView nestedScrollMainView;

  @NonNull
  public final RelativeLayout rlSignaturePad;

  @NonNull
  public final RecyclerView rvAuditTask;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvSecondaryAudit;

  @NonNull
  public final LinearLayoutCompat tabStatusCode;

  @NonNull
  public final TextInputLayout tilProxyDate;

  /**
   * Holds the binding of the included toolbar_layout, not a view; its child views are fields of
   * that binding, and getRoot() returns the included root.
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
  public final TextView tvInfra;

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
   * Holds the binding of the included view_no_data_found layout; getRoot() on it gives the
   * included root view.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  @NonNull
  public final View viewStep1;

  /**
   * Parameters follow the alphabetical field order, not the layout order, and are matched by
   * position only. The subclass must pass each found view in exactly this order: swapping two
   * arguments of the same type, such as btnDraft and btnPreview, still compiles but binds the
   * wrong button. _localFieldCount is how many observer slots the base class reserves.
   */
  protected ActivityFvfQuestionAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAuditDetailBinding auditDetail, Button btnCancel, Button btnDraft,
      Button btnPreview, Button btnSubmit, CardView cardAuditDetails, CardView cardFormData,
      TextInputEditText edtProxyDate, AppCompatImageView imgTabStatusCode, ImageView ivSignatureImage,
      AppCompatImageView ivStep1Expand, LinearLayout llAuditDetails, LinearLayoutCompat llAverage,
      LinearLayout llButton, LinearLayoutCompat llContent, LinearLayout llFormMaterial,
      LinearLayout llFormResource, LinearLayoutCompat llInfra, LinearLayout llInfraSection,
      LinearLayoutCompat llLayout, CardView llOther, LinearLayoutCompat llProgress,
      LinearLayout llSelectedInfra, LinearLayout llSelectors, RelativeLayout llTotalScore,
      ProgressBar mHorizantalProgress, StickyScrollView nestedScrollMainView,
      RelativeLayout rlSignaturePad, RecyclerView rvAuditTask, RecyclerView rvQuestions,
      RecyclerView rvSecondaryAudit, LinearLayoutCompat tabStatusCode, TextInputLayout tilProxyDate,
      ToolbarLayoutBinding toolbar, TextView totalScore, TextView tvArea, TextView tvAreaList,
      TextView tvAreaName, TextView tvAuditedDate, TextView tvFormMaterial, TextView tvFormResource,
      TextView tvInfra, TextView tvLine, TextView tvLineList, TextView tvPlaceHolder,
      TextView tvPlant, TextView tvPlantList, TextView tvPlantName, TextView tvResourceQuestion,
      TextView tvResourceQuestionAns, TextView tvSite, TextView tvSiteList, TextView tvSiteName,
      TextView tvSku, TextView tvSkuQuestion, TextView tvSubResourceQuestion,
      TextView tvSubResourceQuestionAns, TextView tvSubmittedBy, TextView txtAvg,
      AppCompatTextView txtFill, TextView txtFormName, TextView txtMax, TextView txtMin,
      AppCompatTextView txtPercentage, AppCompatTextView txtTotal,
      ViewNoDataFoundBinding viewNoRecord, View viewStep1) {
    // The base constructor runs first; it stores the root and creates an observer array of
    // _localFieldCount entries before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.llInfra = llInfra;
    this.llInfraSection = llInfraSection;
    this.llLayout = llLayout;
    this.llOther = llOther;
    this.llProgress = llProgress;
    this.llSelectedInfra = llSelectedInfra;
    this.llSelectors = llSelectors;
    this.llTotalScore = llTotalScore;
    this.mHorizantalProgress = mHorizantalProgress;
    this.nestedScrollMainView = nestedScrollMainView;
    this.rlSignaturePad = rlSignaturePad;
    this.rvAuditTask = rvAuditTask;
    this.rvQuestions = rvQuestions;
    this.rvSecondaryAudit = rvSecondaryAudit;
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
    this.tvInfra = tvInfra;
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

  /**
   * Inflates with the default binding component. When root is non-null it supplies the layout
   * params for the new tree, and when attachToRoot is also true the tree is added to root.
   */
  @NonNull
  public static ActivityFvfQuestionAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object; inflateInternal inflates the audit layout and
   * returns the binding built for it, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityFvfQuestionAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFvfQuestionAuditBinding>inflateInternal(inflater, R.layout.activity_fvf_question_audit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to be
   * resolved against.
   */
  @NonNull
  public static ActivityFvfQuestionAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned tree
    // is detached.
    return ViewDataBinding.<ActivityFvfQuestionAuditBinding>inflateInternal(inflater, R.layout.activity_fvf_question_audit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the view must be that layout's root,
   * and bind fails on a view from another layout.
   */
  @NonNull
  public static ActivityFvfQuestionAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFvfQuestionAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the binding
    // returned for this layout id is of this type.
    return (ActivityFvfQuestionAuditBinding)bind(component, view, R.layout.activity_fvf_question_audit);
  }
}
