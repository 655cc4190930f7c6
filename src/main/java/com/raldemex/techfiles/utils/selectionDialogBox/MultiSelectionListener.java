/*
 * Callbacks a multi-selection dialog uses to report chosen items or an error, keyed by tag.
 */
package com.raldemex.techfiles.utils.selectionDialogBox;

import java.util.ArrayList;

public interface MultiSelectionListener
{
    void onMultiDialogItemsSelected(String field, String tag, ArrayList<String> selectedPositions);
    void onMultiDialogError(String error, String tag);
}
