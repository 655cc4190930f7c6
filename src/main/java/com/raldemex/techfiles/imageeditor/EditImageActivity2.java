package com.raldemex.techfiles.imageeditor;

import android.text.TextUtils;

/**
 * The photo editor that PermissionsActivity opens after a capture or a gallery pick. It edits and
 * returns the image like EditImageActivity; the saved picture's name starts with the form's
 * unique number ("EXTRA_FORM_UNIQUE_NUMBER") when the caller gives one.
 */
public class EditImageActivity2 extends EditImageActivity {

    @Override
    protected String getOutputFileName() {
        String uniqueNumber = getIntent().getStringExtra("EXTRA_FORM_UNIQUE_NUMBER");
        return TextUtils.isEmpty(uniqueNumber) ? super.getOutputFileName() : uniqueNumber.replaceAll("[^A-Za-z0-9_-]", "_") + "_" + super.getOutputFileName();
    }
}
