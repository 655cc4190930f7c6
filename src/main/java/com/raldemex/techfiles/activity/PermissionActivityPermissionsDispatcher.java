/*
 * Runs PermissionActivity.showCamera only once both the camera and external-storage permissions
 * are held. It either calls it at once or asks the system. The activity then passes the system's
 * answer back here, and it is routed to one of three activity methods.
 */
package com.raldemex.techfiles.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PermissionActivityPermissionsDispatcher {

	private static final int REQUEST_SHOWCAMERA = 0;

	/**
	 * Both entries are asked for in one request, so they are granted or refused as a pair before
	 * the camera opens.
	 */
	private static final String[] PERMISSION_SHOWCAMERA = new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };

	private PermissionActivityPermissionsDispatcher() { }

	static void showCameraWithPermissionCheck(PermissionActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
			target.showCamera();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
		}
	}

	/**
	 * The activity must forward its own permission result here. Any request code other than
	 * REQUEST_SHOWCAMERA is ignored.
	 */
	static void onRequestPermissionsResult(PermissionActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_SHOWCAMERA:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.showCamera();
				} else {
					// If Android would no longer show a rationale after a refusal, the denial is
					// treated as permanent. Otherwise it is a plain refusal.
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
						target.showNeverAskForCamera();
					} else {
						target.showDeniedForPermission();
					}
				}
				break;
			default:
				break;
		}
	}
}
