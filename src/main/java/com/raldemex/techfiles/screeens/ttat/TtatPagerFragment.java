/*
 * Builds the two-tab pager for one module: a dashboard page and an alarms page, both created from
 * the module ID stored in the fragment's arguments. Tabs take their titles from the adapter in the
 * order added, dashboard first. The child fragment manager ties the pages to this fragment's
 * lifecycle.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentTattBinding;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;

public class TtatPagerFragment extends BaseFragment {
    private FragmentTattBinding binding;

    /**
     * The ID is kept in the arguments bundle so it survives fragment recreation; getModuleID reads
     * it back.
     */
    public static TtatPagerFragment newInstance(String moduleID) {
        TtatPagerFragment myFragment = new TtatPagerFragment();

        Bundle args = new Bundle();
        args.putString("module_id", moduleID);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTattBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        TtatDashboardFragment dashboardFragment = TtatDashboardFragment.newInstance(getModuleID());
        TtatAlarmFragment alarmFragment = TtatAlarmFragment.newInstance(getModuleID());

        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than hosted by the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        adapter.addFrag(dashboardFragment, getString(R.string.dashboard));
        adapter.addFrag(alarmFragment, getString(R.string.alarms));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    /**
     * An empty ID is returned only when no arguments were set; a bundle without the key gives
     * null.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }
}
