/*
 * Gives typed access to the seven id-bearing views of R.layout.activity_chat: an EditText, three
 * ImageViews, a LinearLayout, a RecyclerView and a TextView, with no included layouts. A subclass
 * supplies the views through the protected constructor. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component.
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
 * Binding for R.layout.activity_chat: one field for each view of the layout that has an id.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * A plain EditText. Its current text is read through getText().
   */
  @NonNull
  public final android.widget.EditText edtMessage;

  @NonNull
  public final android.widget.ImageView ivAttachImage;

  @NonNull
  public final android.widget.ImageView ivSendMessage;

  @NonNull
  public final android.widget.ImageView ivUser;

  @NonNull
  public final android.widget.LinearLayout llBackView;

  /**
   * The RecyclerView renders items only once an adapter and a layout manager are set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChat;

  @NonNull
  public final android.widget.TextView tvMessengerName;

  /**
   * Views are assigned once, in name order. The subclass must pass them in exactly this order,
   * since the three ImageView arguments can be swapped without a type error.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtMessage, android.widget.ImageView ivAttachImage, android.widget.ImageView ivSendMessage, android.widget.ImageView ivUser, android.widget.LinearLayout llBackView, androidx.recyclerview.widget.RecyclerView rvChat, android.widget.TextView tvMessengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.ivAttachImage = ivAttachImage;
    this.ivSendMessage = ivSendMessage;
    this.ivUser = ivUser;
    this.llBackView = llBackView;
    this.rvChat = rvChat;
    this.tvMessengerName = tvMessengerName;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from R.layout.activity_chat, as the cast assumes.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
