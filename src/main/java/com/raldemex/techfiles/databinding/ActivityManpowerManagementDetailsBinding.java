/*
 * Gives typed access to the manpower details screen. It holds a submit button, a temperature
 * input, a scroll container, text views for first and last name, employee id, department and
 * location (the last two with labels), and toolbar and no-data includes. The inflate overloads
 * build a new tree from activity_manpower_management_details, and the bind overloads wrap one that
 * already exists. The shorter forms supply DataBindingUtil's default component and forward to the
 * longer, deprecated forms.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is final and assigned once in the constructor, so these references never point at
 * other views later.
 */
public abstract class ActivityManpowerManagementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edtTemperature;

  @NonNull
  public final ToolbarLayoutBinding llHeader;

  @NonNull
  public final ScrollView scrollMainView;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentLable;

  @NonNull
  public final TextView tvEmployeeID;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLable;

  @NonNull
  public final ViewNoDataFoundBinding viewNoDataFound;

  /**
   * Parameters come in alphabetical order by field name, not layout order, so the subclass passes
   * its slots out of sequence (btnSubmit is read from slot 12 first).
   */
  protected ActivityManpowerManagementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, TextInputEditText edtTemperature,
      ToolbarLayoutBinding llHeader, ScrollView scrollMainView, TextView tvDepartment,
      TextView tvDepartmentLable, TextView tvEmployeeID, TextView tvFirstName, TextView tvLastName,
      TextView tvLocation, TextView tvLocationLable, ViewNoDataFoundBinding viewNoDataFound) {
    // _localFieldCount is the number of observed fields; the subclass passes 2, one per included
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtTemperature = edtTemperature;
    this.llHeader = llHeader;
    this.scrollMainView = scrollMainView;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentLable = tvDepartmentLable;
    this.tvEmployeeID = tvEmployeeID;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLocation = tvLocation;
    this.tvLocationLable = tvLocationLable;
    this.viewNoDataFound = viewNoDataFound;
  }

  @NonNull
  public static ActivityManpowerManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManpowerManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_manpower_management_details and returns its binding cast
    // to this type.
    return ViewDataBinding.<ActivityManpowerManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_manpower_management_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManpowerManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManpowerManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: no layout parameters come from a container and nothing is
    // attached.
    return ViewDataBinding.<ActivityManpowerManagementDetailsBinding>inflateInternal(inflater, R.layout.activity_manpower_management_details, null, false, component);
  }

  public static ActivityManpowerManagementDetailsBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManpowerManagementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to come from activity_manpower_management_details.
    return (ActivityManpowerManagementDetailsBinding)bind(component, view, R.layout.activity_manpower_management_details);
  }
}
