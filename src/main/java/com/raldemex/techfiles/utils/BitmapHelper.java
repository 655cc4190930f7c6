package com.raldemex.techfiles.utils;

import android.graphics.Bitmap;

/**
 * Holds one bitmap in memory so that a screen can hand it to the next without putting it in an
 * intent.
 */
public class BitmapHelper {

    private static final BitmapHelper instance = new BitmapHelper();
    private Bitmap bitmap;

    public static BitmapHelper getInstance() {
        return instance;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
