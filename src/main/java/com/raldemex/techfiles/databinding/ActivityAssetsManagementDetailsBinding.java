/*
 * Declares the abstract binding for the asset details layout: one public, final, non-null
 * reference per view with an id, plus static factories that return the concrete binding. The
 * constructor only stores the views it is handed, so a subclass must look them up and pass them in
 * the declared parameter order. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_assets_management_details. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public abstract class ActivityAssetsManagementDetailsBinding extends ViewDataBinding
{
    /**
     * Each reference is set once in the constructor and never reassigned, so callers read these
     * fields directly instead of looking views up.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final FrameLayout flResourceStatus;
    @NonNull
    public final LinearLayout flShowMore;
    /**
     * A hashtag view from an external library, named by its full class name because it has no
     * import.
     */
    @NonNull
    public final com.greenfrvr.hashtagview.HashtagView hashtag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    /**
     * A second image view, separate from ivImage.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImageAttached;
    @NonNull
    public final ImageView ivShowMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivToggle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llResource;
    @NonNull
    public final LinearLayout llResourceInfo;
    /**
     * Two lists share this layout; this one and rvResourceModule below are set up independently by
     * whoever owns the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAssetsManagementModules;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResourceModule;
    @NonNull
    public final Spinner spinnerResourceStatus;
    /**
     * Here the toolbar is a plain RelativeLayout inside this layout, not an included
     * ToolbarLayoutBinding as in the other asset screens, so it has no binding of its own.
     */
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final TextView tvAssetCurrentLocation;
    @NonNull
    public final TextView tvAssetsSpecification;
    @NonNull
    public final TextView tvAssetsType;
    @NonNull
    public final TextView tvAttachedDataFile;
    @NonNull
    public final TextView tvAttachedInvoice;
    @NonNull
    public final TextView tvCalibrationCertificate;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvInvoiceNumber;
    @NonNull
    public final TextView tvPurchaseDate;
    @NonNull
    public final TextView tvResourceID;
    @NonNull
    public final TextView tvResourceName;
    @NonNull
    public final TextView tvResourceStatus;
    /**
     * The only text view typed as AppCompatTextView; the others are plain TextView, so code
     * relying on AppCompat features must use this field's type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShowMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVendorEmail;
    @NonNull
    public final TextView tvVendorID;
    @NonNull
    public final TextView tvVendorName;
    @NonNull
    public final TextView tvVendorPhoneNumber;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields. The
     * views follow in the same order as the fields and are stored unchanged, so swapping two
     * arguments of the same type would silently swap the fields.
     */
    protected ActivityAssetsManagementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNext, FrameLayout flResourceStatus, LinearLayout flShowMore, com.greenfrvr.hashtagview.HashtagView hashtag, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivImage, androidx.appcompat.widget.AppCompatImageView ivImageAttached, ImageView ivShowMore, androidx.appcompat.widget.AppCompatImageView ivToggle, androidx.appcompat.widget.LinearLayoutCompat llResource, LinearLayout llResourceInfo, androidx.recyclerview.widget.RecyclerView rvAssetsManagementModules, androidx.recyclerview.widget.RecyclerView rvResourceModule, Spinner spinnerResourceStatus, android.widget.RelativeLayout toolbar, TextView tvAssetCurrentLocation, TextView tvAssetsSpecification, TextView tvAssetsType, TextView tvAttachedDataFile, TextView tvAttachedInvoice, TextView tvCalibrationCertificate, TextView tvCost, TextView tvInvoiceNumber, TextView tvPurchaseDate, TextView tvResourceID, TextView tvResourceName, TextView tvResourceStatus, androidx.appcompat.widget.AppCompatTextView tvShowMore, TextView tvTitle, TextView tvVendorEmail, TextView tvVendorID, TextView tvVendorName, TextView tvVendorPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.flResourceStatus = flResourceStatus;
        this.flShowMore = flShowMore;
        this.hashtag = hashtag;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivImageAttached = ivImageAttached;
        this.ivShowMore = ivShowMore;
        this.ivToggle = ivToggle;
        this.llResource = llResource;
        this.llResourceInfo = llResourceInfo;
        this.rvAssetsManagementModules = rvAssetsManagementModules;
        this.rvResourceModule = rvResourceModule;
        this.spinnerResourceStatus = spinnerResourceStatus;
        this.toolbar = toolbar;
        this.tvAssetCurrentLocation = tvAssetCurrentLocation;
        this.tvAssetsSpecification = tvAssetsSpecification;
        this.tvAssetsType = tvAssetsType;
        this.tvAttachedDataFile = tvAttachedDataFile;
        this.tvAttachedInvoice = tvAttachedInvoice;
        this.tvCalibrationCertificate = tvCalibrationCertificate;
        this.tvCost = tvCost;
        this.tvInvoiceNumber = tvInvoiceNumber;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvResourceID = tvResourceID;
        this.tvResourceName = tvResourceName;
        this.tvResourceStatus = tvResourceStatus;
        this.tvShowMore = tvShowMore;
        this.tvTitle = tvTitle;
        this.tvVendorEmail = tvVendorEmail;
        this.tvVendorID = tvVendorID;
        this.tvVendorName = tvVendorName;
        this.tvVendorPhoneNumber = tvVendorPhoneNumber;
    }

    @NonNull
    public static ActivityAssetsManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityAssetsManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (ActivityAssetsManagementDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_assets_management_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAssetsManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityAssetsManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null and false mean the root view is not attached, so the caller must add getRoot() to a
        // hierarchy itself.
        return (ActivityAssetsManagementDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_assets_management_details, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAssetsManagementDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssetsManagementDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id; the view passed in must be the
        // root of this layout for the result to match.
        return (ActivityAssetsManagementDetailsBinding) bind(bindingComponent, view, R.layout.activity_assets_management_details);
    }
}
