/*
 * Declares typed handles for the QR scanner screen: a CameraX PreviewView and a
 * ScannerOverlayView. Instances come from the inflate overloads, which build
 * R.layout.activity_qr_scanner_layout, or from bind for an existing tree. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The layout declares no included
 * bindings, so these two views are the whole public surface.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.utils.ScannerOverlayView;

public abstract class ActivityQrScannerLayoutBinding extends ViewDataBinding {
  /**
   * To show frames here, a CameraX Preview use case must be given this view's surface provider.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScannerOverlayView scannerOverlay;

  protected ActivityQrScannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView previewView, ScannerOverlayView scannerOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.scannerOverlay = scannerOverlay;
  }

  @NonNull
  public static ActivityQrScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated overload that performs the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, which the caller attaches.
    return ViewDataBinding.<ActivityQrScannerLayoutBinding>inflateInternal(inflater, R.layout.activity_qr_scanner_layout, null, false, component);
  }

  @NonNull
  public static ActivityQrScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityQrScannerLayoutBinding>inflateInternal(inflater, R.layout.activity_qr_scanner_layout, root, attachToRoot, component);
  }

  public static ActivityQrScannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrScannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base lookup's result, keyed by this layout id, to this type.
    return (ActivityQrScannerLayoutBinding)bind(component, view, R.layout.activity_qr_scanner_layout);
  }
}
