/*
 * Builds a two-tab pager for one module, using the module ID and type read from the fragment
 * arguments. The alarms tab and the resource tab are each created for that module ID and added
 * under this fragment's child fragment manager.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentActivityFormBinding;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;
import com.raldemex.techfiles.screeens.resource.MyResourceFragment;

public class ActivityPagerFragment extends BaseFragment {

    /**
     * The bundle keys here must match the ones read by getModuleID and getModuleType.
     */
    public static ActivityPagerFragment newInstance(String moduleID, String moduleType) {
        ActivityPagerFragment activityPagerFragment = new ActivityPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        activityPagerFragment.setArguments(bundle);
        return activityPagerFragment;
    }

    private FragmentActivityFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivityFormBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // The history fragment is created but not shown as a tab.
        MyHistoryFragment.newInstance(getModuleID(), getModuleType());
        CheckSheetAlarmFragment checkSheetAlarmFragment = CheckSheetAlarmFragment.newInstance(getModuleID());

        MyResourceFragment myResourceFragment = MyResourceFragment.newInstance(getModuleID());

        // The child fragment manager ties the tab fragments to this fragment. The tab order
        // follows the addFrag calls: alarms first, then Resource. setupWithViewPager runs after
        // setAdapter so the tab layout builds its tabs from the adapter's pages.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFrag(checkSheetAlarmFragment, getString(R.string.alarms));
        adapter.addFrag(myResourceFragment, "Resource");
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Returns an empty string when there are no arguments at all. If the arguments lack the key,
     * Bundle.getString returns null instead.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private String getModuleType() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MODULE_TYPE");
        }
        return "";
    }

}
