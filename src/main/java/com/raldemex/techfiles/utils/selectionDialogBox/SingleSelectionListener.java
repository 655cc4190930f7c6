/*
 * Two callbacks, each with a tag: a picked item and its position, or an error.
 */
package com.raldemex.techfiles.utils.selectionDialogBox;

public interface SingleSelectionListener
{
    void onDialogItemSelected(String item, int position, String tag);

    void onDialogError(String error, String tag);
}
