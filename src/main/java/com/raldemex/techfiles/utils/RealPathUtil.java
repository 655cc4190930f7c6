package com.raldemex.techfiles.utils;

import android.content.Context;
import android.net.Uri;

/**
 * The same lookup as FileUtils.getReadablePathFromUri, under the names its callers use.
 */
public class RealPathUtil {

    public static String getRealPath(Context context, Uri uri) {
        return FileUtils.getReadablePathFromUri(context, uri);
    }

    public static String getReadablePathFromUri(Context context, Uri uri) {
        return FileUtils.getReadablePathFromUri(context, uri);
    }
}
