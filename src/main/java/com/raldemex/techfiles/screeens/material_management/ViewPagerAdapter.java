package com.raldemex.techfiles.screeens.material_management;

import androidx.fragment.app.FragmentManager;

/**
 * The pager adapter the material, question-audit, record and tag pagers import from this package:
 * the same fragment-and-title pages as introduction.ViewPagerAdapter.
 */
public class ViewPagerAdapter extends com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter {

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
