/*
 * Dialog callbacks, where the positive action carries a File and the negative only the Dialog.
 */
package com.raldemex.techfiles.interfaces;

import android.app.Dialog;

import java.io.File;

public interface IDialogClickListener {
    void onPositiveItemClick(Dialog dialog, File file);

    void onNegativeItemClick(Dialog dialog);
}
