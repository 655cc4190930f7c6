/*
 * Callback that delivers a selected PhotoEditor PhotoFilter to its implementer.
 */
package com.raldemex.techfiles.imageeditor.filters;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
