/*
 * Declares typed handles for every view with an id in the activity_schedule_search layout: a
 * search view, left and right image buttons around a date text, a search icon, a container with an
 * id of progressHorizontal, a no-record container, a RecyclerView and an included toolbar binding.
 * Static inflate overloads create the tree, and bind overloads attach to an existing one. The
 * variants without a component delegate with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_schedule_search: one field for each view of the layout that has an id.
 */
public abstract class ActivityScheduleSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBtnSearch;

  @NonNull
  public final android.widget.ImageView imgLeft;

  @NonNull
  public final android.widget.ImageView imgRight;

  /**
   * A plain LinearLayout, not an included binding, so showing or hiding it is done on the view
   * itself.
   */
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  /**
   * Typed as a LinearLayoutCompat container, not as a progress widget; anything shown inside it is
   * reached through the view tree.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSchedule;

  @NonNull
  public final androidx.appcompat.widget.SearchView svFVF;

  /**
   * The only included binding here; its views are reached through this field rather than through
   * their own fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView txtDate;

  /**
   * Parameters run in alphabetical name order, not layout order, so the subclass has to pass the
   * mapped slots in exactly this sequence. A reordered argument would only be caught by the
   * runtime cast if the types differ, and several of them are ImageViews.
   */
  protected ActivityScheduleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBtnSearch, android.widget.ImageView imgLeft, android.widget.ImageView imgRight, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, androidx.recyclerview.widget.RecyclerView recyclerSchedule, androidx.appcompat.widget.SearchView svFVF, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnSearch = imgBtnSearch;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.linearNoRecord = linearNoRecord;
    this.progressHorizontal = progressHorizontal;
    this.recyclerSchedule = recyclerSchedule;
    this.svFVF = svFVF;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_schedule_search; root provides layout parameters and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityScheduleSearchBinding>inflateInternal(inflater, R.layout.activity_schedule_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false: the tree is returned detached, without parent layout parameters.
    return ViewDataBinding.<ActivityScheduleSearchBinding>inflateInternal(inflater, R.layout.activity_schedule_search, null, false, component);
  }

  public static ActivityScheduleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from this
    // layout.
    return (ActivityScheduleSearchBinding)bind(component, view, R.layout.activity_schedule_search);
  }
}
