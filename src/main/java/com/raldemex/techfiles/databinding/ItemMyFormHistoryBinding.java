/*
 * Holds typed, non-null references to the views of the item_my_form_history layout, plus the
 * static entry points that create or attach them. Callers use inflate to build a new view tree
 * from R.layout.item_my_form_history, or bind to wrap a tree already inflated from it. Both paths
 * end in ViewDataBinding, which builds the concrete binding whose constructor fills these fields.
 * The shorter overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take an explicit component, so every path reaches the same layout id.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Abstract, so only a subclass can supply the views. Every field is final, so one binding instance
 * points at the same views of one inflated tree for its whole life.
 */
public abstract class ItemMyFormHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardActionStatus;

  @NonNull
  public final LinearLayout cardMainView;

  @NonNull
  public final CardView cardSecondary;

  @NonNull
  public final CardView cardTaskStatus;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgIndicaterActionStatus;

  @NonNull
  public final AppCompatImageView imgIndicaterTaskStatus;

  @NonNull
  public final AppCompatImageView imgQRCode;

  @NonNull
  public final AppCompatImageView imgSecondary;

  @NonNull
  public final AppCompatImageButton ivImage;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final LinearLayoutCompat llActionStatus;

  @NonNull
  public final LinearLayout llAnswerImage;

  /**
   * Typed as a plain ImageView even though its prefix matches the layout containers beside it, so
   * code that casts it to a LinearLayout would throw.
   */
  @NonNull
  public final ImageView llLocalStatus;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llReSubmit;

  @NonNull
  public final LinearLayoutCompat llStatus;

  /**
   * Also a plain ImageView, like llLocalStatus.
   */
  @NonNull
  public final ImageView llWorkFlowStatus;

  @NonNull
  public final TextView tagSerialId;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvProxyDate;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtScore;

  /**
   * Takes the views in the alphabetical order of the fields, not in layout order. Any change to
   * this parameter list must be matched argument for argument in the subclass that calls it.
   */
  protected ItemMyFormHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardActionStatus, LinearLayout cardMainView, CardView cardSecondary,
      CardView cardTaskStatus, AppCompatImageView imgCopy, AppCompatImageView imgEdit,
      AppCompatImageView imgIndicaterActionStatus, AppCompatImageView imgIndicaterTaskStatus,
      AppCompatImageView imgQRCode, AppCompatImageView imgSecondary, AppCompatImageButton ivImage,
      AppCompatImageView ivInformation, LinearLayoutCompat llActionStatus,
      LinearLayout llAnswerImage, ImageView llLocalStatus, LinearLayout llQr,
      LinearLayout llReSubmit, LinearLayoutCompat llStatus, ImageView llWorkFlowStatus,
      TextView tagSerialId, TextView tvAnswer, TextView tvDate, TextView tvDuration,
      TextView tvFormName, TextView tvProxyDate, TextView tvResource, TextView tvSku,
      TextView tvTicketNo, TextView tvUserName, TextView txtScore) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActionStatus = cardActionStatus;
    this.cardMainView = cardMainView;
    this.cardSecondary = cardSecondary;
    this.cardTaskStatus = cardTaskStatus;
    this.imgCopy = imgCopy;
    this.imgEdit = imgEdit;
    this.imgIndicaterActionStatus = imgIndicaterActionStatus;
    this.imgIndicaterTaskStatus = imgIndicaterTaskStatus;
    this.imgQRCode = imgQRCode;
    this.imgSecondary = imgSecondary;
    this.ivImage = ivImage;
    this.ivInformation = ivInformation;
    this.llActionStatus = llActionStatus;
    this.llAnswerImage = llAnswerImage;
    this.llLocalStatus = llLocalStatus;
    this.llQr = llQr;
    this.llReSubmit = llReSubmit;
    this.llStatus = llStatus;
    this.llWorkFlowStatus = llWorkFlowStatus;
    this.tagSerialId = tagSerialId;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvFormName = tvFormName;
    this.tvProxyDate = tvProxyDate;
    this.tvResource = tvResource;
    this.tvSku = tvSku;
    this.tvTicketNo = tvTicketNo;
    this.tvUserName = tvUserName;
    this.txtScore = txtScore;
  }

  /**
   * With attachToRoot false the caller must add the returned root to a parent itself, which a
   * RecyclerView adapter requires.
   */
  @NonNull
  public static ItemMyFormHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; the component is passed straight
   * through and may be null.
   */
  @Deprecated
  @NonNull
  public static ItemMyFormHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyFormHistoryBinding>inflateInternal(inflater, R.layout.item_my_form_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemMyFormHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFormHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyFormHistoryBinding>inflateInternal(inflater, R.layout.item_my_form_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static ItemMyFormHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFormHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, so the result is narrowed to this type for
    // the caller.
    return (ItemMyFormHistoryBinding)bind(component, view, R.layout.item_my_form_history);
  }
}
