/*
 * Builds a tabbed pager of check-sheet task lists for one module. newInstance stores the module
 * id, the module type and an IOT flag in the arguments. onCreateView reads them back, creates the
 * child fragments and adds the task_to_me and approvals tabs, plus the iot_alarms tab only when
 * the flag is set. The pages are hosted by the child fragment manager, and the TabLayout takes its
 * titles from the pager adapter.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.TaskActionLayoutBinding;
import com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms.CheckSheetAuditIOTFragment;
import com.raldemex.techfiles.screeens.introduction.ViewPagerAdapter;

public class TaskActionFragment extends BaseFragment {
    public static TaskActionFragment newInstance(String module_id, String module_type, boolean isIOTType) {
        Bundle args = new Bundle();
        TaskActionFragment fragment = new TaskActionFragment();
        args.putString("module_id", module_id);
        args.putString("EXTRA_MODULE_TYPE", module_type);
        args.putBoolean("EXTRA_IOT_TYPE", isIOTType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        TaskActionLayoutBinding binding = TaskActionLayoutBinding.inflate(inflater, container, false);

        // The IOT fragment is created on every call but is added as a page only when isIOTType
        // returns true.
        CheckSheetAuditIOTFragment checkSheetAuditIOTFragment = CheckSheetAuditIOTFragment.newInstance(TaskActionFragment.this.getModuleID());
        CheckSheetAuditTaskToMeFragment checkSheetAuditTaskToMeFragment = CheckSheetAuditTaskToMeFragment.newInstance(TaskActionFragment.this.getModuleID(), getModuleType());
        CheckSheetAuditApprovalFragment checkSheetAuditApprovalFragment = CheckSheetAuditApprovalFragment.newInstance(TaskActionFragment.this.getModuleID());

        // getChildFragmentManager ties the pages to this fragment, so they are restored and
        // destroyed along with it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Tabs appear in addFrag order: task_to_me first, approvals second, and the IOT tab last
        // when it is present.
        viewPagerAdapter.addFrag(checkSheetAuditTaskToMeFragment, getString(R.string.task_to_me));
        viewPagerAdapter.addFrag(checkSheetAuditApprovalFragment, getString(R.string.approvals));
        if (isIOTType()) {
            viewPagerAdapter.addFrag(checkSheetAuditIOTFragment, getString(R.string.iot_alarms));
        }

        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        return binding.getRoot();
    }

    private boolean isIOTType() {
        if (getArguments() != null) {
            // If arguments exist but hold no flag, the default is true and the IOT tab is shown;
            // if there are no arguments at all, the result is false.
            return getArguments().getBoolean("EXTRA_IOT_TYPE", true);
        }
        return false;
    }

    private String getModuleID() {
        // With no arguments the id is an empty string; with arguments but no "module_id" key,
        // getString returns null.
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    private String getModuleType() {
        return getArguments() != null ? getArguments().getString("EXTRA_MODULE_TYPE") : "";
    }
}
