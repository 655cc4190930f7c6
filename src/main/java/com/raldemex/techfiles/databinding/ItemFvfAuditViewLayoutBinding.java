/*
 * Holds typed references to the 24 id-bearing views of the item_fvf_audit_view_layout layout, each
 * in a final field set once by a subclass. These include three RecyclerViews, five CardViews, a
 * pair of AppCompatButtons with a LinearLayoutCompat, and a dozen TextViews. Unlike the other
 * layouts' bindings, the layout root is a public field here: cardModule is the same view as
 * getRoot(). Callers obtain an instance through inflate or bind. Overloads without a component
 * fill in DataBindingUtil's default component and forward to the ones that take it.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

@SuppressWarnings("unchecked")
public abstract class ItemFvfAuditViewLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView answerImageTxt;

  /**
   * The layout root; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final CardView cardModule;

  @NonNull
  public final CardView cardNcHold;

  @NonNull
  public final CardView cardReference;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView ivAnswerCard;

  @NonNull
  public final AppCompatImageView ivAnswerImage;

  @NonNull
  public final AppCompatImageView ivEditQuestion;

  @NonNull
  public final LinearLayout linearAuditView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final AppCompatButton qtyAccept;

  @NonNull
  public final LinearLayoutCompat qtyActionBtn;

  @NonNull
  public final AppCompatButton qtyReject;

  /**
   * Filled from R.id.recyclerView; the adapter and layout manager, if any, must be set by the
   * caller, since this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAttachment;

  @NonNull
  public final RecyclerView recyclerViewOptional;

  @NonNull
  public final TextView referenceFormName;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerNumberValue;

  @NonNull
  public final TextView tvAnswerRemark;

  @NonNull
  public final TextView tvEnableAttachment;

  @NonNull
  public final TextView tvQtyAnswer;

  @NonNull
  public final TextView tvQue;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView txtNcHold;

  /**
   * Twenty-four views arrive here in alphabetical order of field name, not in tree order. A
   * subclass must keep this order exactly, because many parameters share the TextView or
   * RecyclerView type and a swap would still compile.
   */
  protected ItemFvfAuditViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerImageTxt, CardView cardModule, CardView cardNcHold,
      CardView cardReference, CardView cardView, CardView ivAnswerCard,
      AppCompatImageView ivAnswerImage, AppCompatImageView ivEditQuestion,
      LinearLayout linearAuditView, LinearLayout llBack, AppCompatButton qtyAccept,
      LinearLayoutCompat qtyActionBtn, AppCompatButton qtyReject, RecyclerView recyclerView,
      RecyclerView recyclerViewAttachment, RecyclerView recyclerViewOptional,
      TextView referenceFormName, TextView tvAnswer, TextView tvAnswerNumberValue,
      TextView tvAnswerRemark, TextView tvEnableAttachment, TextView tvQtyAnswer, TextView tvQue,
      TextView tvSectionName, TextView txtNcHold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerImageTxt = answerImageTxt;
    this.cardModule = cardModule;
    this.cardNcHold = cardNcHold;
    this.cardReference = cardReference;
    this.cardView = cardView;
    this.ivAnswerCard = ivAnswerCard;
    this.ivAnswerImage = ivAnswerImage;
    this.ivEditQuestion = ivEditQuestion;
    this.linearAuditView = linearAuditView;
    this.llBack = llBack;
    this.qtyAccept = qtyAccept;
    this.qtyActionBtn = qtyActionBtn;
    this.qtyReject = qtyReject;
    this.recyclerView = recyclerView;
    this.recyclerViewAttachment = recyclerViewAttachment;
    this.recyclerViewOptional = recyclerViewOptional;
    this.referenceFormName = referenceFormName;
    this.tvAnswer = tvAnswer;
    this.tvAnswerNumberValue = tvAnswerNumberValue;
    this.tvAnswerRemark = tvAnswerRemark;
    this.tvEnableAttachment = tvEnableAttachment;
    this.tvQtyAnswer = tvQtyAnswer;
    this.tvQue = tvQue;
    this.tvSectionName = tvSectionName;
    this.txtNcHold = txtNcHold;
  }

  @NonNull
  public static ItemFvfAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the four-argument overload touches
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFvfAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_fvf_audit_view_layout. With attachToRoot false, root only contributes
    // layout params, and the card is returned detached.
    return ViewDataBinding.<ItemFvfAuditViewLayoutBinding>inflateInternal(inflater, R.layout.item_fvf_audit_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFvfAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding for the parentless case, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFvfAuditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached card with no parent layout params, which the caller
    // must add to a container.
    return ViewDataBinding.<ItemFvfAuditViewLayoutBinding>inflateInternal(inflater, R.layout.item_fvf_audit_view_layout, null, false, component);
  }

  public static ItemFvfAuditViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFvfAuditViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind for this layout id over an existing view; the cast
    // narrows the base-typed result to this class.
    return (ItemFvfAuditViewLayoutBinding)bind(component, view, R.layout.item_fvf_audit_view_layout);
  }
}
