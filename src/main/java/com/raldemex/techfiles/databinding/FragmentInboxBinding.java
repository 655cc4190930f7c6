/*
 * Gives a fragment typed access to a chat list and to two included layouts in
 * R.layout.fragment_inbox. The toolbar and viewNoRecord fields are bindings themselves, so their
 * inner views are reached one level deeper, through those bindings' own fields. The inflate
 * overloads create the layout and the bind overloads wrap an existing tree; the data binding
 * library builds the subclass, which passes these three objects to the protected constructor.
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
 * Binding for R.layout.fragment_inbox: one field for each view of the layout that has an id.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChat;

  /**
   * Holds a ToolbarLayoutBinding, not a View. Its views are reached through that binding's fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Also a binding for an included layout, of type ViewNoDataFoundBinding.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Stores the list and both included bindings as given. _localFieldCount is whatever the subclass
   * passes.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvChat, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChat = rvChat;
    this.toolbar = toolbar;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * Uses the default component. attachToRoot chooses between adding the view to root now and only
   * taking root's layout parameters.
   */
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_inbox and returns the binding built for it, included
   * bindings and all.
   */
  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  /**
   * The root is inflated without a parent, so its layout attributes wait until the caller adds it.
   */
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_inbox, using the default component.
   */
  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the given view.
   */
  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
