package com.raldemex.techfiles.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldemex.techfiles.R;

/**
 * Count badges on the items of a bottom menu.
 */
public class BottomMenuHelper {

    /**
     * Shows the count on the item; a value that is not a number shows a plain dot.
     */
    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, int itemId, String value) {
        BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(itemId);
        badge.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        badge.setVisible(true);
        try {
            badge.setNumber(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            badge.clearNumber();
        }
    }

    public static void removeBadge(BottomNavigationView bottomNavigationView, int itemId) {
        bottomNavigationView.removeBadge(itemId);
    }
}
