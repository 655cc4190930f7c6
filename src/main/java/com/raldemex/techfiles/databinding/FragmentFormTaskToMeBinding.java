/*
 * Gives a fragment typed access to the five id-bearing views of R.layout.fragment_form_task_to_me:
 * a filter text view, two progress containers, a no-record container and a list. The inflate
 * overloads create the layout, the bind overloads wrap an existing tree, and the data binding
 * library builds the subclass that passes the found views to the protected constructor. The fields
 * are final, so showing or hiding these containers changes the views, not the references.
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
 * Binding for R.layout.fragment_form_task_to_me: one field for each view of the layout that has an id.
 */
public abstract class FragmentFormTaskToMeBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout. The next two containers are LinearLayoutCompat from appcompat.
   */
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  /**
   * llProgress and progressHorizontal have the same type, so swapping them in the constructor
   * arguments would compile without error.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskByMe;

  @NonNull
  public final android.widget.TextView tvFilter;

  /**
   * Arguments arrive in field-name order, which is not the slot order used in the subclass.
   */
  protected FragmentFormTaskToMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, androidx.recyclerview.widget.RecyclerView rvTaskByMe, android.widget.TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.progressHorizontal = progressHorizontal;
    this.rvTaskByMe = rvTaskByMe;
    this.tvFilter = tvFilter;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentFormTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to inflateInternal selects both the layout and the binding class built
   * for it.
   */
  @NonNull
  @Deprecated
  public static FragmentFormTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormTaskToMeBinding>inflateInternal(inflater, R.layout.fragment_form_task_to_me, root, attachToRoot, component);
  }

  /**
   * With a null parent, the layout's own root layout attributes are ignored until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentFormTaskToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormTaskToMeBinding>inflateInternal(inflater, R.layout.fragment_form_task_to_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_form_task_to_me, so the layout is not inflated a
   * second time.
   */
  public static FragmentFormTaskToMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormTaskToMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFormTaskToMeBinding)bind(component, view, R.layout.fragment_form_task_to_me);
  }
}
