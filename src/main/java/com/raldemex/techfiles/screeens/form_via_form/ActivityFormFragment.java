/*
 * Shows a tabbed pager of form history lists for one module. newInstance stores the module id and
 * labels as arguments, and onCreateView inflates the layout into a static binding before setPager
 * builds the tabs. The stored app labels from AppPrefHelper decide which tabs appear and what they
 * are called: a non-empty submission or draft label adds that tab under that label. When
 * isActivityBothVisible is false, any tab not yet added is added with a default title. With no
 * stored labels, both tabs are added with default titles. The tab index saved in preferences is
 * selected once and then reset to "0".
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentActivityFormBinding;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;
import com.raldemex.techfiles.screeens.resource.MyResourceFragment;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.google.android.material.tabs.TabLayout;

public class ActivityFormFragment extends BaseFragment {

    /**
     * Static, so it holds the view of whichever instance of this fragment was created most
     * recently.
     */
    public static FragmentActivityFormBinding binding;

    public static ActivityFormFragment newInstance(String moduleID, AppLabels appLabels) {
        ActivityFormFragment fragment = new ActivityFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putParcelable("App_Labels", appLabels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivityFormBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private String getModuleID() {
        // Falls back to an empty id when no arguments were set, although newInstance always sets
        // them.
        return (getArguments() != null) ? getArguments().getString("module_id") : "";
    }

    private AppLabels getAppLabels() {
        return (getArguments() != null) ? getArguments().getParcelable("App_Labels") : null;
    }

    private void init() {
        setPager();
    }


    public void setPager() {

        // The draft tab's title comes from the stored draft label and defaults to "Section Audits"
        // when that label is missing or empty.
        MyFormHistoryFragment myAuditsFragment = MyFormHistoryFragment.newInstance(getModuleID());

        MyDraftFormHistoryFragment myDraftFormFragment;
        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            myDraftFormFragment = MyDraftFormHistoryFragment.newInstance(getModuleID(), (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabMydraft())) ? AppPrefHelper.getNewModuleAppLabel().getTabMydraft() : "Section Audits");
        } else {
            myDraftFormFragment = MyDraftFormHistoryFragment.newInstance(getModuleID(), "Section Audits");
        }

        MyDraftFromLocalFragment.newInstance(getModuleID());

        MyResourceFragment.newInstance(getModuleID());

        MyAdvanceSearchHistoryFragment.newInstance(getModuleID());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Records which tabs the label checks added, so the fallback below never adds the same tab
        // twice.
        boolean isFragSubmissionAdd = false, isFragDraftAdd = false;

        if (AppPrefHelper.getNewModuleAppLabel() != null) {
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabMysubmission())) {
                String label = (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabMysubmission())) ? AppPrefHelper.getNewModuleAppLabel().getTabMysubmission() : getContext().getString(R.string.my_audits);
                viewPagerAdapter.addFrag(myAuditsFragment, label);
                isFragSubmissionAdd = true;
            }
            if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabMydraft())) {
                String label = (AppPrefHelper.getNewModuleAppLabel() != null && !TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getTabMydraft())) ? AppPrefHelper.getNewModuleAppLabel().getTabMydraft() : "Section Audits";
                viewPagerAdapter.addFrag(myDraftFormFragment, label);
                isFragDraftAdd = true;
            }

            // When isActivityBothVisible is true, only tabs with a non-empty label appear, so
            // empty submission and draft labels leave the pager with no tabs.
            if (!AppPrefHelper.getNewModuleAppLabel().isActivityBothVisible())
            {
                if (!isFragSubmissionAdd)
                    viewPagerAdapter.addFrag(myAuditsFragment, getContext().getString(R.string.my_audits));

                if (!isFragDraftAdd)
                    viewPagerAdapter.addFrag(myDraftFormFragment, "Section Audits");

            }
        } else {
            viewPagerAdapter.addFrag(myAuditsFragment, getContext().getString(R.string.my_audits));
            viewPagerAdapter.addFrag(myDraftFormFragment, "Section Audits");
        }


        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The stored selection is parsed as a tab index; for example, "1" selects the second tab.
        // getTabAt returns null for an index outside the tabs, and in that case the stored value
        // is left unchanged.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(Integer.parseInt(AppPrefHelper.getActivitySelection()));
        if (tab != null) {
            tab.select();
            AppPrefHelper.saveFvfActivitySelection("0");
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The filter icon on the parent activity's toolbar is visible only while the first
                // tab is selected. The listener is added after the initial select, so that select
                // leaves the icon as it was.
                if (tab.getPosition() == 0)FormViaFormPagerActivity.binding.toolbar.imgFilterToolbar.setVisibility(View.VISIBLE);
                else FormViaFormPagerActivity.binding.toolbar.imgFilterToolbar.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
